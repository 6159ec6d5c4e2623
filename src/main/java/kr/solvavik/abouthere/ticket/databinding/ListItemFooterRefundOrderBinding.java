/*
 * Base type for the refund-order footer. It exposes the rvDetail RecyclerView and the bound
 * RefundUiData.Footer. The static factories pass R.layout.list_item_footer_refund_order to
 * ViewDataBinding, which builds the concrete binding, and the subclass's setItem stores the item
 * and schedules a redraw.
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

public abstract class ListItemFooterRefundOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDetail;

  /**
   * Set by the subclass's setItem and read by getItem and by binding, without a lock.
   */
  public RefundUiData.Footer mItem;

  /**
   * rvDetail is the only view held in the base type, and the subclass passes it from slot 1.
   */
  public ListItemFooterRefundOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDetail = rvDetail;
  }

  @Nullable
  public RefundUiData.Footer getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable RefundUiData.Footer Item);

  @NonNull
  public static ListItemFooterRefundOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and returns a footer with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemFooterRefundOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the footer to root as soon as it is inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFooterRefundOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID passed here picks the binding class that is built.
    return ViewDataBinding.<ListItemFooterRefundOrderBinding>inflateInternal(inflater, R.layout.list_item_footer_refund_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemFooterRefundOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the footer without container layout params.
    return ViewDataBinding.<ListItemFooterRefundOrderBinding>inflateInternal(inflater, R.layout.list_item_footer_refund_order, null, false, component);
  }

  public static ListItemFooterRefundOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFooterRefundOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the footer layout.
    return (ListItemFooterRefundOrderBinding)bind(component, view, R.layout.list_item_footer_refund_order);
  }
}
