/*
 * Declares the binding for the refund order info list item: it holds the layout's single
 * RecyclerView and the RefundOrderInfo item variable, and offers static inflate and bind
 * factories. The factories that take no component pass DataBindingUtil's default component to the
 * overloads that do. Those overloads inflate or bind R.layout.list_item_refund_order_info through
 * ViewDataBinding. Subclasses must implement setItem to store the item and schedule a rebind.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.ui.RefundUiData;

public abstract class ListItemRefundOrderInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvInfo;

  /**
   * Holds the last value given to setItem; getItem returns it unchanged, so it is null until an
   * item is set.
   */
  public RefundUiData.RefundOrderInfo mItem;

  public ListItemRefundOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvInfo = rvInfo;
  }

  public abstract void setItem(@Nullable RefundUiData.RefundOrderInfo item);

  @Nullable
  public RefundUiData.RefundOrderInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemRefundOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root at once, so an adapter
    // building a row must pass false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemRefundOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemRefundOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_refund_order_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ListItemRefundOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_refund_order_info, root, attachToRoot, component);
  }

  public static ListItemRefundOrderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRefundOrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from list_item_refund_order_info and casts the result to this
    // type.
    return (ListItemRefundOrderInfoBinding)ViewDataBinding.bind(component, view, R.layout.list_item_refund_order_info);
  }
}
