/*
 * Holds references to seven id'd views of the activity_ticket_complete_payment layout and a slot
 * for a TicketCompletePaymentViewModel. The inflate overloads create the layout and bind wraps an
 * existing one, both through the data binding library, and each returns the subclass that fills
 * these fields. That subclass writes tvName and tvSubName from the view model; the remaining views
 * are only exposed to the caller.
 */
package kr.solvavik.abouthere.databinding;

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

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.ui.ticket.payment.TicketCompletePaymentViewModel;

public abstract class ActivityTicketCompletePaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSubName;

  /**
   * Null until setViewModel stores a value; getViewModel returns it as is.
   */
  public TicketCompletePaymentViewModel mViewModel;

  /**
   * Parameter order must match the casts in the subclass constructor.
   */
  public ActivityTicketCompletePaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iv, LinearLayout llButton, TextView tvHistory,
      TextView tvHome, TextView tvName, TextView tvState, TextView tvSubName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.llButton = llButton;
    this.tvHistory = tvHistory;
    this.tvHome = tvHome;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvSubName = tvSubName;
  }

  /**
   * The subclass also marks bit 1 dirty and requests a rebind, so the two text views refresh on
   * the next pass.
   */
  public abstract void setViewModel(@Nullable TicketCompletePaymentViewModel viewModel);

  @Nullable
  public TicketCompletePaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTicketCompletePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_ticket_complete_payment with the given component; the
   * three-argument overload delegates here with the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityTicketCompletePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ticket_complete_payment, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller must add getRoot() to the window itself.
   */
  @NonNull
  public static ActivityTicketCompletePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketCompletePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ticket_complete_payment, null, false, component);
  }

  /**
   * Binds an already inflated view that is the root of this layout.
   */
  public static ActivityTicketCompletePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketCompletePaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTicketCompletePaymentBinding)bind(component, view, R.layout.activity_ticket_complete_payment);
  }
}
