/*
 * Declares the typed handle for the ticket coupon voucher dialog layout. It holds five view
 * references, set once in the constructor, and a view model slot that a concrete subclass writes
 * through setViewModel. Callers get an instance either by inflating the layout or by binding a
 * view already inflated from it. Each overload without a component argument forwards to one that
 * takes DataBindingUtil's default component, so both paths end in a ViewDataBinding call with the
 * dialog_ticket_coupon_voucher layout id.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.ui.dialog.voucher.TicketCouponVoucherViewModel;
import kr.solvavik.abouthere.ui.widget.component.button.SendBar;

/**
 * Abstract because setting the view model and evaluating bindings belong to the implementation
 * class; this type only fixes which views and which variable a caller can reach.
 */
public abstract class DialogTicketCouponVoucherBinding extends ViewDataBinding {
  @NonNull
  public final SendBar btDownload;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvVoucher;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null until a view model
   * is set.
   */
  public TicketCouponVoucherViewModel mViewModel;

  public DialogTicketCouponVoucherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SendBar btDownload, ConstraintLayout clContainer,
      FrameLayout flContainer, AppCompatImageView ivClose, RecyclerView rvVoucher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDownload = btDownload;
    this.clContainer = clContainer;
    this.flContainer = flContainer;
    this.ivClose = ivClose;
    this.rvVoucher = rvVoucher;
  }

  public static DialogTicketCouponVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTicketCouponVoucherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects which binding class is built for the view, and the cast
    // expects that class to be this one.
    return (DialogTicketCouponVoucherBinding)ViewDataBinding.bind(component, view, R.layout.dialog_ticket_coupon_voucher);
  }

  @NonNull
  public static DialogTicketCouponVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTicketCouponVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which is the same as passing a null root and attachToRoot false to
    // the overloads below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTicketCouponVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ticket_coupon_voucher, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogTicketCouponVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ticket_coupon_voucher, null, false, component);
  }

  public abstract void setViewModel(@Nullable TicketCouponVoucherViewModel viewModel);

  @Nullable
  public TicketCouponVoucherViewModel getViewModel() {
    // Returns the stored reference unchanged; null if setViewModel was never called or was called
    // with null.
    return mViewModel;
  }
}
