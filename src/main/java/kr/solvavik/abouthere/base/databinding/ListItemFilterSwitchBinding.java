/*
 * Declares the binding type for the list_item_filter_switch layout: it keeps the SwitchLottieView,
 * its label TextView and the bound FilterItem, while its subclass decides how setting the item
 * updates them. The static inflate and bind helpers all reach ViewDataBinding.inflateInternal or
 * bind with this layout id, using DataBindingUtil's default component when none is passed.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.model.internal.FilterItem;
import kr.solvavik.abouthere.common.ui.lottie.SwitchLottieView;

public abstract class ListItemFilterSwitchBinding extends ViewDataBinding {
  @NonNull
  public final SwitchLottieView switchReservationAvailable;

  @NonNull
  public final TextView tvReservationAvailable;

  /**
   * Holds the last FilterItem given to the subclass's setItem; getItem returns it, null until set.
   */
  public FilterItem mItem;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  public ListItemFilterSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchLottieView switchReservationAvailable, TextView tvReservationAvailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchReservationAvailable = switchReservationAvailable;
    this.tvReservationAvailable = tvReservationAvailable;
  }

  public abstract void setItem(@Nullable FilterItem item);

  @Nullable
  public FilterItem getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemFilterSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemFilterSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFilterSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ListItemFilterSwitchBinding>inflateInternal(inflater, R.layout.list_item_filter_switch, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemFilterSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ListItemFilterSwitchBinding>inflateInternal(inflater, R.layout.list_item_filter_switch, null, false, component);
  }

  public static ListItemFilterSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFilterSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from list_item_filter_switch.
    return (ListItemFilterSwitchBinding)bind(component, view, R.layout.list_item_filter_switch);
  }
}
