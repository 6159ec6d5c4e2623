/*
 * Declares the binding for the passenger input layout. It exposes the confirm button, the
 * passenger list and the toolbar, and keeps a TicketPassengerViewModel. Every static inflate or
 * bind call goes through the data binding library using R.layout.activity_ticket_passenger. The
 * subclass implements setViewModel and turns the model's live data into button visibility and list
 * items.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.presentation.passenger.TicketPassengerViewModel;

public abstract class ActivityTicketPassengerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btConfirm;

  @NonNull
  public final RecyclerView rvPassengerInfo;

  @NonNull
  public final BaseToolbar toolbar;

  /**
   * Set by the subclass's setViewModel, which also schedules a rebind; getViewModel returns it.
   */
  public TicketPassengerViewModel mViewModel;

  /**
   * The view arguments arrive already looked up and cast by the subclass. The local field count is
   * the number of live data sources the subclass observes.
   */
  public ActivityTicketPassengerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btConfirm, RecyclerView rvPassengerInfo,
      BaseToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.rvPassengerInfo = rvPassengerInfo;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable TicketPassengerViewModel viewModel);

  @Nullable
  public TicketPassengerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTicketPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTicketPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflate overloads end here or in the method below, with the same layout id.
    return ViewDataBinding.<ActivityTicketPassengerBinding>inflateInternal(inflater, R.layout.activity_ticket_passenger, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTicketPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTicketPassengerBinding>inflateInternal(inflater, R.layout.activity_ticket_passenger, null, false, component);
  }

  public static ActivityTicketPassengerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketPassengerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_ticket_passenger layout for this cast to
    // hold.
    return (ActivityTicketPassengerBinding)bind(component, view, R.layout.activity_ticket_passenger);
  }
}
