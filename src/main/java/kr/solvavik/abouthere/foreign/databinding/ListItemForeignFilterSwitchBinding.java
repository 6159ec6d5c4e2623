/*
 * Base class for the switch-style filter row. It holds the layout's switch, the two text views and
 * the bound FilterItem. It also offers static inflate and bind factories for
 * list_item_foreign_filter_switch. The non-deprecated overloads add DataBindingUtil's default
 * component and forward to the deprecated ones. Those call ViewDataBinding.inflateInternal or bind
 * with the layout id and cast the result. setItem is left abstract for the subclass, which stores
 * the item and schedules a rebind.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.lottie.SwitchLottieView;
import kr.solvavik.abouthere.foreign.R;
import kr.solvavik.abouthere.foreign.model.internal.FilterItem;

public abstract class ListItemForeignFilterSwitchBinding extends ViewDataBinding {

  @NonNull
  public final SwitchLottieView switchReservationAvailable;
  @NonNull
  public final TextView tvDesc;
  @NonNull
  public final TextView tvReservationAvailable;
  /**
   * Written by the subclass's setItem. It is null until an item is set, and getItem returns it
   * unchanged.
   */
  public FilterItem item;
  public ListItemForeignFilterSwitchBinding(Object bindingComponent, View root, int localFieldCount
      , SwitchLottieView switchReservationAvailable, TextView tvDesc, TextView tvReservationAvailable
  ) {
    // localFieldCount tells the base class how many observable slots the subclass may register.
    super(bindingComponent, root, localFieldCount);
    this.switchReservationAvailable = switchReservationAvailable;
    this.tvDesc = tvDesc;
    this.tvReservationAvailable = tvReservationAvailable;
  }

  public abstract void setItem(@Nullable FilterItem item);

  @Nullable
  public FilterItem getItem() {
    return item;
  }

  @NonNull
  public static ListItemForeignFilterSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ListItemForeignFilterSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ListItemForeignFilterSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ListItemForeignFilterSwitchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_foreign_filter_switch, null, false, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ListItemForeignFilterSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on the layout id mapping to this binding class.
    return (ListItemForeignFilterSwitchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_foreign_filter_switch, root, attachToRoot, bindingComponent);
  }
  public static ListItemForeignFilterSwitchBinding bind(@NonNull View view) {
    // Attaches a binding to a view that is already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ListItemForeignFilterSwitchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ListItemForeignFilterSwitchBinding)bind(bindingComponent, view, R.layout.list_item_foreign_filter_switch);
  }
}
