package android.databinding;

import android.view.View;

import com.lorlemex.mitomato.R;
import com.lorlemex.mitomato.databinding.FragmentTimerBinding;

/**
 * Generated-style mapper from the app's binding layouts to their binding classes, used by
 * DataBindingUtil.
 */
class DataBinderMapper {

  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    switch (layoutId) {
      case R.layout.fragment_timer:
        return FragmentTimerBinding.bind(view, bindingComponent);
    }
    return null;
  }
}
