/*
 * Declares the binding type for the filter switch row: it holds the switch view and its label,
 * keeps the bound FilterItem in mItem, and leaves setItem abstract for a subclass that turns the
 * item into view state. The static inflate and bind methods all resolve the
 * list_item_filter_switch layout through ViewDataBinding. The overloads without a component
 * argument fill in DataBindingUtil's default component and delegate to the deprecated overloads
 * that take one explicitly.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.lottie.SwitchLottieView;
import kr.solvavik.abouthere.model.internal.FilterItem;

public abstract class ListItemFilterSwitchBinding extends ViewDataBinding {
  @NonNull
  public final SwitchLottieView switchReservationAvailable;

  @NonNull
  public final TextView tvReservationAvailable;

  @Bindable
  public FilterItem mItem;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields the subclass may
   * register.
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
    // Returns the last value given to setItem, or null before any call; reading it does not touch
    // the views.
    return mItem;
  }

  @NonNull
  public static ListItemFilterSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemFilterSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the row is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFilterSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemFilterSwitchBinding>inflateInternal(inflater, R.layout.list_item_filter_switch, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ListItemFilterSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemFilterSwitchBinding>inflateInternal(inflater, R.layout.list_item_filter_switch, root, attachToRoot, component);
  }

  public static ListItemFilterSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFilterSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from list_item_filter_switch, the layout id
    // that ViewDataBinding's bind uses to pick the binding class.
    return (ListItemFilterSwitchBinding)bind(component, view, R.layout.list_item_filter_switch);
  }
}
