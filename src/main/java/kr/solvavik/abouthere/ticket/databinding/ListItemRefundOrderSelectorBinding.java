/*
 * Declares the binding for a refund selector row. It holds ten views from
 * R.layout.list_item_refund_order_selector and the RefundSelector item variable. The static
 * factories inflate or bind that layout through ViewDataBinding. Those without a component use
 * DataBindingUtil's default. The subclass's setItem stores the item and schedules the rebind that
 * writes its selection state, name, pin and passenger info into these views.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.ui.RefundUiData;

public abstract class ListItemRefundOrderSelectorBinding extends ViewDataBinding {
  /**
   * Gets its image from the item's selected flag during a rebind.
   */
  @NonNull
  public final AppCompatImageView ivChecked;

  /**
   * Root view of the row (slot 0 in the mapping). Its background switches between two drawables
   * depending on whether the item is selected.
   */
  @NonNull
  public final LinearLayout ll;

  /**
   * This view and llTicketNumber and the two title TextViews are not driven by the item; they only
   * have ids so they can be reached here.
   */
  @NonNull
  public final LinearLayout llDivide;

  /**
   * Shown or hidden according to whether the item's data has a passenger.
   */
  @NonNull
  public final LinearLayout llPassenger;

  @NonNull
  public final LinearLayout llTicketNumber;

  /**
   * Receives the item name of the pin, not a fixed caption.
   */
  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvPassenger;

  @NonNull
  public final TextView tvPassengerTitle;

  @NonNull
  public final TextView tvTicketNumber;

  @NonNull
  public final TextView tvTicketNumberTitle;

  /**
   * Last value given to setItem; null until one is set.
   */
  public RefundUiData.RefundSelector mItem;

  /**
   * Every view must come from the same inflated hierarchy. The subclass passes them in this
   * parameter order, which differs from their slot order.
   */
  public ListItemRefundOrderSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivChecked, LinearLayout ll, LinearLayout llDivide,
      LinearLayout llPassenger, LinearLayout llTicketNumber, TextView tvAllSelect,
      TextView tvPassenger, TextView tvPassengerTitle, TextView tvTicketNumber,
      TextView tvTicketNumberTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChecked = ivChecked;
    this.ll = ll;
    this.llDivide = llDivide;
    this.llPassenger = llPassenger;
    this.llTicketNumber = llTicketNumber;
    this.tvAllSelect = tvAllSelect;
    this.tvPassenger = tvPassenger;
    this.tvPassengerTitle = tvPassengerTitle;
    this.tvTicketNumber = tvTicketNumber;
    this.tvTicketNumberTitle = tvTicketNumberTitle;
  }

  public abstract void setItem(@Nullable RefundUiData.RefundSelector item);

  @Nullable
  public RefundUiData.RefundSelector getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemRefundOrderSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemRefundOrderSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemRefundOrderSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches, so the caller adds the returned root to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_refund_order_selector, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ListItemRefundOrderSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_refund_order_selector, root, attachToRoot, component);
  }

  public static ListItemRefundOrderSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRefundOrderSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from list_item_refund_order_selector; the result is cast to this type.
    return (ListItemRefundOrderSelectorBinding)ViewDataBinding.bind(component, view, R.layout.list_item_refund_order_selector);
  }
}
