/*
 * Gives typed access to the views of the list_item_ticket_coupon_voucher layout and holds the one
 * Voucher it displays. Every static bind and inflate method ends in ViewDataBinding.bind or
 * inflateInternal with this layout's id and casts the result to this type. A concrete subclass
 * supplies setItem, so it decides how the Voucher reaches the views. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.lottie.DownloadLottieView;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.response.TicketProductsCouponsResponse;

public abstract class ListItemTicketCouponVoucherBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat clDescription;

  @NonNull
  public final ConstraintLayout clDownload;

  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final ConstraintLayout clVoucher;

  @NonNull
  public final DownloadLottieView cvDownload;

  @NonNull
  public final TextView tvBenefit;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  /**
   * Holds the last Voucher given to setItem, and getItem returns it as is; it stays null until the
   * first call and again after setItem(null).
   */
  public TicketProductsCouponsResponse.Voucher mItem;

  /**
   * Stores each view reference once. _localFieldCount tells ViewDataBinding how many observable
   * values the subclass may register; the shown subclass passes 0.
   */
  public ListItemTicketCouponVoucherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat clDescription, ConstraintLayout clDownload,
      ConstraintLayout clIcon, ConstraintLayout clVoucher, DownloadLottieView cvDownload,
      TextView tvBenefit, TextView tvDownload, TextView tvTitle, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDescription = clDescription;
    this.clDownload = clDownload;
    this.clIcon = clIcon;
    this.clVoucher = clVoucher;
    this.cvDownload = cvDownload;
    this.tvBenefit = tvBenefit;
    this.tvDownload = tvDownload;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  public abstract void setItem(@Nullable TicketProductsCouponsResponse.Voucher item);

  @Nullable
  public TicketProductsCouponsResponse.Voucher getItem() {
    return mItem;
  }

  /**
   * The view must be the root of a list_item_ticket_coupon_voucher layout, because the result is
   * cast to this type.
   */
  public static ListItemTicketCouponVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTicketCouponVoucherBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemTicketCouponVoucherBinding)bind(component, view, R.layout.list_item_ticket_coupon_voucher);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * view itself.
   */
  @NonNull
  public static ListItemTicketCouponVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Ends in the two-argument component overload, which inflates with a null root and attachToRoot
   * false.
   */
  @NonNull
  public static ListItemTicketCouponVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemTicketCouponVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemTicketCouponVoucherBinding)inflateInternal(inflater, R.layout.list_item_ticket_coupon_voucher, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemTicketCouponVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ListItemTicketCouponVoucherBinding)inflateInternal(inflater, R.layout.list_item_ticket_coupon_voucher, null, false, component);
  }
}
