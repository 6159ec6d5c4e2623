/*
 * Declares the view holder for the ticket payment cell: five text views for the order amount,
 * discount amount, discount detail, payment amount and payment method, plus the payment record
 * they are bound to, with the setter left to a subclass. Static inflate and bind factories either
 * inflate cell_ticket_payment or wrap an existing view. The shorter forms pass DataBindingUtil's
 * default component.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse;

public abstract class CellTicketPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvDiscountDetail;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final TextView tvPaymentMethod;

  // variables
  public TicketDetailResponse.Payment payment;

  /**
   * The view arguments are matched by position, so swapping two TextView arguments still compiles
   * but assigns the wrong views to the fields.
   */
  public CellTicketPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDiscountAmount, TextView tvDiscountDetail, TextView tvOrderAmount,
      TextView tvPaymentAmount, TextView tvPaymentMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvDiscountDetail = tvDiscountDetail;
    this.tvOrderAmount = tvOrderAmount;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPaymentMethod = tvPaymentMethod;
  }

  public abstract void setPayment(@Nullable TicketDetailResponse.Payment payment);

  @Nullable
  public TicketDetailResponse.Payment getPayment() {
    return payment;
  }

  @NonNull
  public static CellTicketPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, inflating into root and attaching only if attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTicketPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ticket_payment, root, attachToRoot, component);
  }

  @NonNull
  public static CellTicketPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTicketPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach; the caller adds the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ticket_payment, null, false, component);
  }

  public static CellTicketPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTicketPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from cell_ticket_payment.
    return (CellTicketPaymentBinding)bind(component, view, R.layout.cell_ticket_payment);
  }
}
