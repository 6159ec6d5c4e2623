/*
 * Binds the cell_ticket_product_coupon_voucher layout to a TicketProductUiData.VoucherCoupon,
 * exposing its one LinearLayout and the current item. The static factories inflate the layout or
 * bind an existing view by layout id. They return the concrete subclass chosen by the data binding
 * runtime, which implements setItem.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData;

public abstract class CellTicketProductCouponVoucherBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llVoucherDownload;

  /**
   * VoucherCoupon last passed to setItem. It is null until then and is returned as is by getItem.
   */
  public TicketProductUiData.VoucherCoupon item;

  public CellTicketProductCouponVoucherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llVoucherDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llVoucherDownload = llVoucherDownload;
  }

  /**
   * Abstract here; the concrete class decides whether a new item marks views dirty.
   */
  public abstract void setItem(@Nullable TicketProductUiData.VoucherCoupon item);

  @Nullable
  public TicketProductUiData.VoucherCoupon getItem() {
    return item;
  }

  /**
   * Defaults the component to DataBindingUtil's registered default. With attachToRoot true, the
   * view is added to root.
   */
  @NonNull
  public static CellTicketProductCouponVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false.
   */
  @NonNull
  public static CellTicketProductCouponVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTicketProductCouponVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates cell_ticket_product_coupon_voucher and returns its binding, typed by the explicit
    // generic argument.
    return ViewDataBinding.<CellTicketProductCouponVoucherBinding>inflateInternal(inflater, R.layout.cell_ticket_product_coupon_voucher, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CellTicketProductCouponVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellTicketProductCouponVoucherBinding>inflateInternal(inflater, R.layout.cell_ticket_product_coupon_voucher, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static CellTicketProductCouponVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTicketProductCouponVoucherBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellTicketProductCouponVoucherBinding)bind(component, view, R.layout.cell_ticket_product_coupon_voucher);
  }
}
