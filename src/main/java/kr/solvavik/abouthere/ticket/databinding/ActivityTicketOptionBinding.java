/*
 * Declares the binding for the ticket option layout. It holds the navigation host container and an
 * OptionViewModel, and offers static inflate and bind entry points that all end in the data
 * binding library's inflateInternal or bind with R.layout.activity_ticket_option. A subclass
 * supplies setViewModel and the binding logic.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.presentation.option.OptionViewModel;

public abstract class ActivityTicketOptionBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostTicketOptionFragment;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it is null until set.
   */
  public OptionViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  public ActivityTicketOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostTicketOptionFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostTicketOptionFragment = navHostTicketOptionFragment;
  }

  public abstract void setViewModel(@Nullable OptionViewModel viewModel);

  @Nullable
  public OptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTicketOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and no attach, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTicketOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload ends here or in the method below, and the layout id decides which
    // binding class the library returns.
    return ViewDataBinding.<ActivityTicketOptionBinding>inflateInternal(inflater, R.layout.activity_ticket_option, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTicketOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTicketOptionBinding>inflateInternal(inflater, R.layout.activity_ticket_option, null, false, component);
  }

  public static ActivityTicketOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_ticket_option layout for this cast to
    // hold.
    return (ActivityTicketOptionBinding)bind(component, view, R.layout.activity_ticket_option);
  }
}
