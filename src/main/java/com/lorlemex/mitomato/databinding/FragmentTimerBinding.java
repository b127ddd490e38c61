/*
 * Binds the timer layout's two text views and three buttons to a TimerViewModel. Each observable
 * field of the view model owns one bit in mDirtyFlags. setVm sets the vm bit, and a field's change
 * callback sets that field's bit; either path requests a rebind. executeBindings then takes and
 * clears the flags under the lock, rereads only the fields whose own bit, the vm bit or the
 * full-refresh bit is set, re-registers observers on them and pushes the values into the views.
 * The static inflate and bind methods create instances from the layout resource or from an already
 * inflated root view.
 */
package com.lorlemex.mitomato.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorlemex.mitomato.BR;
import com.lorlemex.mitomato.R;
import com.lorlemex.mitomato.viewmodel.TimerViewModel;

public class FragmentTimerBinding extends ViewDataBinding {
    /**
     * Both are null, so mapBindings is given no included layouts and no extra id table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.support.constraint.ConstraintLayout constraintLayout2;
    public final android.widget.Button skip;
    public final android.widget.Button start;
    public final android.widget.TextView state;
    public final android.widget.Button stop;
    public final android.widget.TextView time;
    // variables
    private TimerViewModel mVm;
    // listeners
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;

    public FragmentTimerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the number of observable slots this binding may register, matching localFieldId 0
        // to 4 in onFieldChange.
        super(bindingComponent, root, 5);
        // bindings holds 6 views: index 0 is the root ConstraintLayout, 1 state, 2 time, 3 skip, 4
        // start and 5 stop.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.constraintLayout2 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Each tag only served to locate its view, so it is reset to null once the view is
        // captured.
        this.constraintLayout2.setTag(null);
        this.skip = (android.widget.Button) bindings[3];
        this.skip.setTag(null);
        this.start = (android.widget.Button) bindings[4];
        this.start.setTag(null);
        this.state = (android.widget.TextView) bindings[1];
        this.state.setTag(null);
        this.stop = (android.widget.Button) bindings[5];
        this.stop.setTag(null);
        this.time = (android.widget.TextView) bindings[2];
        this.time.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Requests a first full pass, so the views receive default values even before any vm is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the full-refresh bit, and every mask in executeBindings includes it, so a
            // pass with only this bit refreshes every view. It overwrites the flags instead of
            // ORing them, because a full pass covers any bits already pending.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any bit waits for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.vm is the only variable handled; any other id returns false, which tells the caller
        // the value was not applied.
        switch(variableId) {
            case BR.vm :
                setVm((com.lorlemex.mitomato.viewmodel.TimerViewModel) variable);
                return true;
        }
        return false;
    }

    public void setVm(TimerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is the vm bit. Masks 0x61, 0x62, 0x64, 0x68, 0x70 and 0x60 all include it, so a
            // new vm rereads every field and rebuilds the click listener.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that its vm property changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public TimerViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is start, 1
        // skip and 2 stop visibility, 3 is state and 4 remainTime. Returning true marks the change
        // as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmStartButtonVisibility((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmSkipButtonVisibility((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmStopButtonVisibility((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmState((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmRemainTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmStartButtonVisibility(android.databinding.ObservableInt VmStartButtonVisibility, int fieldId) {
        switch (fieldId) {
            // ObservableInt and ObservableField report a change of their value with BR._all (0);
            // any other field id leaves the flags alone and returns false.
            case BR._all: {
                synchronized(this) {
                        // Bit 0x1, which mask 0x61 tests.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmSkipButtonVisibility(android.databinding.ObservableInt VmSkipButtonVisibility, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x2, which mask 0x62 tests.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmStopButtonVisibility(android.databinding.ObservableInt VmStopButtonVisibility, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x4, which mask 0x64 tests.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmState(android.databinding.ObservableField<java.lang.String> VmState, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x8, which mask 0x68 tests.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmRemainTime(android.databinding.ObservableField<java.lang.String> VmRemainTime, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x10, which mask 0x70 tests.
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change arriving during the pass
        // therefore sets fresh bits for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when vm or a field is null: visibility 0, which is View.VISIBLE, null text
        // and no click listener.
        int vmStartButtonVisibilityGet = 0;
        int vmSkipButtonVisibilityGet = 0;
        com.lorlemex.mitomato.viewmodel.TimerViewModel vm = mVm;
        android.databinding.ObservableInt vmStartButtonVisibility = null;
        android.databinding.ObservableInt vmSkipButtonVisibility = null;
        android.view.View.OnClickListener vmOnClickAndroidViewViewOnClickListener = null;
        java.lang.String vmStateGet = null;
        java.lang.String vmRemainTimeGet = null;
        int vmStopButtonVisibilityGet = 0;
        android.databinding.ObservableInt vmStopButtonVisibility = null;
        android.databinding.ObservableField<java.lang.String> vmState = null;
        android.databinding.ObservableField<java.lang.String> vmRemainTime = null;

        // 0x7f covers all seven bits; when no bit is set, no field is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: if only startButtonVisibility changed, dirtyFlags is 0x1. Mask 0x61 matches
            // here, while 0x62, 0x64, 0x68, 0x70 and 0x60 do not, so only the start button's
            // visibility is reread and reapplied.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.startButtonVisibility
                        vmStartButtonVisibility = vm.startButtonVisibility;
                    }
                    // Points slot 0 at the current field, which drops the observer on a field from
                    // an earlier vm; a null field just leaves the slot unregistered.
                    updateRegistration(0, vmStartButtonVisibility);


                    // The value is read after registration, so a change made after this read still
                    // sets a bit and triggers another pass.
                    if (vmStartButtonVisibility != null) {
                        // read vm.startButtonVisibility.get()
                        vmStartButtonVisibilityGet = vmStartButtonVisibility.get();
                    }
            }
            // Same steps for skip visibility, using slot 1 and bit 0x2.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.skipButtonVisibility
                        vmSkipButtonVisibility = vm.skipButtonVisibility;
                    }
                    updateRegistration(1, vmSkipButtonVisibility);


                    if (vmSkipButtonVisibility != null) {
                        // read vm.skipButtonVisibility.get()
                        vmSkipButtonVisibilityGet = vmSkipButtonVisibility.get();
                    }
            }
            // The listener depends only on vm itself, so it is rebuilt only for the vm bit or the
            // full-refresh bit.
            if ((dirtyFlags & 0x60L) != 0) {

                    // One OnClickListenerImpl is created lazily and reused, and setValue points it
                    // at the current vm. With a null vm the local stays null, and the buttons get
                    // no listener.
                    if (vm != null) {
                        // read vm::onClick
                        vmOnClickAndroidViewViewOnClickListener = (((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
            // Stop visibility uses slot 2 and bit 0x4.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.stopButtonVisibility
                        vmStopButtonVisibility = vm.stopButtonVisibility;
                    }
                    updateRegistration(2, vmStopButtonVisibility);


                    if (vmStopButtonVisibility != null) {
                        // read vm.stopButtonVisibility.get()
                        vmStopButtonVisibilityGet = vmStopButtonVisibility.get();
                    }
            }
            // state uses slot 3 and bit 0x8.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.state
                        vmState = vm.state;
                    }
                    updateRegistration(3, vmState);


                    if (vmState != null) {
                        // read vm.state.get()
                        vmStateGet = vmState.get();
                    }
            }
            // remainTime uses slot 4 and bit 0x10.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.remainTime
                        vmRemainTime = vm.remainTime;
                    }
                    updateRegistration(4, vmRemainTime);


                    if (vmRemainTime != null) {
                        // read vm.remainTime.get()
                        vmRemainTimeGet = vmRemainTime.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // All three buttons share one listener, which forwards the clicked view to vm.onClick.
            this.skip.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.start.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.stop.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Each view update reuses its read mask, so a view is touched only when its value was
            // reread in the same pass.
            this.skip.setVisibility(vmSkipButtonVisibilityGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.start.setVisibility(vmStartButtonVisibilityGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // A null string, as when vm or state is null, reaches the view as null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.state, vmStateGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.stop.setVisibility(vmStopButtonVisibilityGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, vmRemainTimeGet);
        }
    }

    public static FragmentTimerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTimerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding for it, attaching the result
        // to root only if attachToRoot is true.
        return DataBindingUtil.<FragmentTimerBinding>inflate(inflater, R.layout.fragment_timer, root, attachToRoot, bindingComponent);
    }
    public static FragmentTimerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTimerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to check the root's tag.
        return bind(inflater.inflate(R.layout.fragment_timer, null, false), bindingComponent);
    }
    public static FragmentTimerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTimerBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/fragment_timer_0. Any other view, including one with
        // no tag, is rejected with a RuntimeException that shows the tag it found.
        if (!"layout/fragment_timer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTimerBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private TimerViewModel value;
        /**
         * Returns null for a null vm so that no listener gets set; otherwise it returns this same
         * instance.
         */
        public OnClickListenerImpl setValue(TimerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through, so a single vm handler serves the start, skip and
            // stop buttons.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): vm.startButtonVisibility
        flag 1 (0x2L): vm.skipButtonVisibility
        flag 2 (0x4L): vm.stopButtonVisibility
        flag 3 (0x8L): vm.state
        flag 4 (0x10L): vm.remainTime
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
