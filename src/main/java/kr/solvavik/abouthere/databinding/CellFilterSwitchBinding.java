/*
 * Declares the binding contract for the switch-filter cell layout R.layout.cell_filter_switch,
 * which exposes one RecyclerView and a bindable FilterUiData.Switch item. setItem is abstract, so
 * a subclass decides how the item reaches rvSwitch and when the view is rebound. Every static
 * inflate and bind overload routes to ViewDataBinding.inflateInternal or bind with that layout id,
 * and uses DataBindingUtil's default component when the caller passes none.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.FilterUiData;

public abstract class CellFilterSwitchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSwitch;

  /**
   * A subclass's setItem is expected to write this field and request a rebind. Assigning it
   * directly leaves rvSwitch unchanged.
   */
  @Bindable
  public FilterUiData.Switch mItem;

  public CellFilterSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSwitch = rvSwitch;
  }

  public abstract void setItem(@Nullable FilterUiData.Switch item);

  @Nullable
  public FilterUiData.Switch getItem() {
    return mItem;
  }

  @NonNull
  public static CellFilterSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so both three-argument and four-argument calls inflate
    // the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellFilterSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellFilterSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_filter_switch, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellFilterSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is left detached and gets no container layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_filter_switch, null, false, component);
  }

  public static CellFilterSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellFilterSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from cell_filter_switch.
    return (CellFilterSwitchBinding)bind(component, view, R.layout.cell_filter_switch);
  }
}
