/*
 * Binds the cell_ticket_product_coupon layout to a TicketProductUiData.Coupon. It holds the frame,
 * the two LinearLayouts and the three TextViews the layout uses, plus the current item. Static
 * inflate and bind factories create the concrete binding for that layout id. setItem, implemented
 * by the subclass, drives which download panel shows and what voucher text appears.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData;

public abstract class CellTicketProductCouponBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flVoucher;

  /**
   * Panel made VISIBLE when the voucher's availVoucher is true, and GONE otherwise.
   */
  @NonNull
  public final LinearLayout llVoucherDownload;

  /**
   * Shown in the opposite case, when availVoucher is false.
   */
  @NonNull
  public final LinearLayout llVoucherDownloaded;

  /**
   * Shows displayExpired, and is set to GONE when the voucher's outStockYn is true.
   */
  @NonNull
  public final TextView tvVoucherExpired;

  @NonNull
  public final TextView tvVoucherName;

  /**
   * Receives the voucher's disableVoucherText, not a second name.
   */
  @NonNull
  public final TextView tvVoucherName2;

  /**
   * Coupon last set; null until setItem runs.
   */
  public TicketProductUiData.Coupon item;

  public CellTicketProductCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flVoucher, LinearLayout llVoucherDownload,
      LinearLayout llVoucherDownloaded, TextView tvVoucherExpired, TextView tvVoucherName,
      TextView tvVoucherName2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVoucher = flVoucher;
    this.llVoucherDownload = llVoucherDownload;
    this.llVoucherDownloaded = llVoucherDownloaded;
    this.tvVoucherExpired = tvVoucherExpired;
    this.tvVoucherName = tvVoucherName;
    this.tvVoucherName2 = tvVoucherName2;
  }

  public abstract void setItem(@Nullable TicketProductUiData.Coupon item);

  @Nullable
  public TicketProductUiData.Coupon getItem() {
    return item;
  }

  /**
   * Uses the default binding component, and inflates into root when attachToRoot is true.
   */
  @NonNull
  public static CellTicketProductCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellTicketProductCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTicketProductCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellTicketProductCouponBinding>inflateInternal(inflater, R.layout.cell_ticket_product_coupon, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CellTicketProductCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellTicketProductCouponBinding>inflateInternal(inflater, R.layout.cell_ticket_product_coupon, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view of this layout, using the default component.
   */
  public static CellTicketProductCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTicketProductCouponBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellTicketProductCouponBinding)bind(component, view, R.layout.cell_ticket_product_coupon);
  }
}
