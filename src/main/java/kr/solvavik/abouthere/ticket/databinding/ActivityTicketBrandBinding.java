/*
 * Gives typed access to the views of the activity_ticket_brand layout and to the
 * TicketBrandViewModel bound into it. The static inflate and bind methods all end in
 * ViewDataBinding, which inflates or attaches to the layout and returns the concrete subclass.
 * That subclass implements setViewModel and writes mViewModel, which getViewModel reads back.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.presentation.brand.TicketBrandViewModel;

public abstract class ActivityTicketBrandBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout clBrand;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final BaseToolbar toolbar;

  /**
   * Null until setViewModel is called; it is read back by getViewModel and by the subclass when it
   * rebinds.
   */
  public TicketBrandViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it must track; the three
   * views arrive already looked up from the inflated tree.
   */
  public ActivityTicketBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout clBrand, RecyclerView rvProduct, BaseToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBrand = clBrand;
    this.rvProduct = rvProduct;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable TicketBrandViewModel viewModel);

  @Nullable
  public TicketBrandViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTicketBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTicketBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must place it, for example as the activity content.
    return ViewDataBinding.<ActivityTicketBrandBinding>inflateInternal(inflater, R.layout.activity_ticket_brand, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTicketBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTicketBrandBinding>inflateInternal(inflater, R.layout.activity_ticket_brand, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated activity_ticket_brand layout, since the lookup is
   * keyed by that layout id.
   */
  public static ActivityTicketBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketBrandBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTicketBrandBinding)bind(component, view, R.layout.activity_ticket_brand);
  }
}
