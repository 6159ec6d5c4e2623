/*
 * Gives typed access to the views of the dialog_payment_benefit layout: a root FrameLayout, a
 * ConstraintLayout and the RecyclerView that lists the payments, plus the view model slot. Every
 * static inflate and bind entry point uses that layout. Where no component is given,
 * DataBindingUtil's default component is used. The concrete subclass implements setViewModel and
 * fills the list from the model.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.ui.dialog.benefit.PaymentBenefitViewModel;

public abstract class DialogPaymentBenefitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RecyclerView rvPayments;

  /**
   * Last model given to setViewModel, read by the subclass on each rebind; it stays null until
   * set.
   */
  public PaymentBenefitViewModel mViewModel;

  /**
   * The subclass finds the views and passes them in this parameter order. _localFieldCount goes to
   * ViewDataBinding as the number of observed fields.
   */
  public DialogPaymentBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, FrameLayout flContainer, RecyclerView rvPayments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.flContainer = flContainer;
    this.rvPayments = rvPayments;
  }

  public abstract void setViewModel(@Nullable PaymentBenefitViewModel viewModel);

  @Nullable
  public PaymentBenefitViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogPaymentBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPaymentBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached for the caller to place.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_payment_benefit, null, false, component);
  }

  @NonNull
  public static DialogPaymentBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPaymentBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_payment_benefit, root, attachToRoot, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static DialogPaymentBenefitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPaymentBenefitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from dialog_payment_benefit, since ViewDataBinding.bind
    // picks the binding class by layout id.
    return (DialogPaymentBenefitBinding) ViewDataBinding.bind(component, view, R.layout.dialog_payment_benefit);
  }
}
