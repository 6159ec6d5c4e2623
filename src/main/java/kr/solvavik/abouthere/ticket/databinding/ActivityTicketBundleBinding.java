/*
 * Gives typed access to the views of the activity_ticket_bundle layout, the bundle list and the
 * toolbar, plus the TicketBundleViewModel bound to it. Every static inflate or bind overload
 * funnels into ViewDataBinding with that layout id, using the default component unless one is
 * given. The concrete subclass fills in setViewModel, which stores the model that getViewModel
 * reads back.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.presentation.bundle.TicketBundleViewModel;

public abstract class ActivityTicketBundleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBundle;

  @NonNull
  public final BaseToolbar toolbar;

  /**
   * Null until setViewModel runs; the subclass reads it on each rebind.
   */
  public TicketBundleViewModel mViewModel;

  /**
   * The root coordinator layout is not passed here, so it has no public field; only the list and
   * the toolbar are exposed.
   */
  public ActivityTicketBundleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBundle, BaseToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBundle = rvBundle;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable TicketBundleViewModel viewModel);

  @Nullable
  public TicketBundleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTicketBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTicketBundleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root for the caller to place.
    return ViewDataBinding.<ActivityTicketBundleBinding>inflateInternal(inflater, R.layout.activity_ticket_bundle, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTicketBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTicketBundleBinding>inflateInternal(inflater, R.layout.activity_ticket_bundle, root, attachToRoot, component);
  }

  public static ActivityTicketBundleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketBundleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_ticket_bundle for the cast to hold.
    return (ActivityTicketBundleBinding)bind(component, view, R.layout.activity_ticket_bundle);
  }
}
