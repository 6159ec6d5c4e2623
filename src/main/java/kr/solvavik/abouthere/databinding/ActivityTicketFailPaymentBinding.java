/*
 * Holds references to the three id'd views of the activity_ticket_fail_payment layout: two text
 * views and an EmptyView. It carries no view-model variable, so it only saves the caller from view
 * lookups. inflate builds the layout through the data binding library, and bind wraps an already
 * inflated tree.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.EmptyView;

public abstract class ActivityTicketFailPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final EmptyView viewEmpty;

  /**
   * Stores the views it receives; the subclass passes them in this order from its bindings array.
   */
  public ActivityTicketFailPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvHome, TextView tvRetry, EmptyView viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHome = tvHome;
    this.tvRetry = tvRetry;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityTicketFailPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_ticket_fail_payment with the given component; the three-argument
   * overload delegates here with the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityTicketFailPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ticket_fail_payment, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller must add getRoot() to the hierarchy itself.
   */
  @NonNull
  public static ActivityTicketFailPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketFailPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ticket_fail_payment, null, false, component);
  }

  public static ActivityTicketFailPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already the root of this layout.
   */
  @Deprecated
  public static ActivityTicketFailPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTicketFailPaymentBinding)bind(component, view, R.layout.activity_ticket_fail_payment);
  }
}
