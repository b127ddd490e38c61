package com.lorlemex.mitomato.viewmodel;

import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.lorlemex.mitomato.R;
import com.lorlemex.mitomato.service.ITomatoService;
import com.lorlemex.mitomato.service.TomatoService;
import com.lorlemex.mitomato.utils.Settings;

import java.util.Locale;

import rx.subscriptions.CompositeSubscription;

/**
 * What the timer screen shows of the TomatoService, and its buttons' clicks.
 */
public class TimerViewModel {

    public final ObservableInt startButtonVisibility = new ObservableInt(View.VISIBLE);
    public final ObservableInt skipButtonVisibility = new ObservableInt(View.GONE);
    public final ObservableInt stopButtonVisibility = new ObservableInt(View.GONE);
    public final ObservableField<String> state = new ObservableField<>();
    public final ObservableField<String> remainTime = new ObservableField<>();

    private final String[] mStateNames;
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();
    private ITomatoService mService;

    /**
     * Shows the idle state and the work duration until the service is connected.
     */
    public TimerViewModel(Context context, Settings settings) {
        mStateNames = context.getResources().getStringArray(R.array.states);
        showState(TomatoService.STATE_IDLE);
        showRemainTime(settings.getWorkTime() * 60L);
    }

    public void setService(ITomatoService service) {
        mService = service;
        mSubscriptions.add(service.getStateObservable().subscribe(this::showState));
        mSubscriptions.add(service.getRemainTimeObservable().subscribe(this::showRemainTime));
    }

    /**
     * Lets go of the service's observables, when the screen goes.
     */
    public void unsubscribe() {
        mSubscriptions.clear();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.start:
                mService.start();
                break;
            case R.id.skip:
                mService.skip();
                break;
            case R.id.stop:
                mService.stop();
                break;
        }
    }

    private void showState(int serviceState) {
        boolean idle = serviceState == TomatoService.STATE_IDLE;
        state.set(mStateNames[serviceState]);
        startButtonVisibility.set(idle ? View.VISIBLE : View.GONE);
        skipButtonVisibility.set(idle ? View.GONE : View.VISIBLE);
        stopButtonVisibility.set(idle ? View.GONE : View.VISIBLE);
    }

    private void showRemainTime(long seconds) {
        remainTime.set(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }
}
