/*
 * Declares the views and view model variable of the fragment_ticket_search layout, and the static
 * ways to inflate or bind it. FragmentTicketSearchBindingImpl supplies setViewModel and the
 * binding logic.
 */
package kr.solvavik.abouthere.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.common.ui.EmptyView;
import kr.solvavik.abouthere.search.R;
import kr.solvavik.abouthere.search.presentation.result.ticket.TicketSearchViewModel;

/**
 * Exposes the layout's product RecyclerView and its EmptyView, plus the TicketSearchViewModel that
 * was last set.
 */
public abstract class FragmentTicketSearchBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final EmptyView viewEmpty;

  // variables
  public TicketSearchViewModel viewModel;

  /**
   * The local field count tells the base class how many observable values the subclass may watch.
   */
  public FragmentTicketSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvProduct, EmptyView viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProduct = rvProduct;
    this.viewEmpty = viewEmpty;
  }

  /**
   * Uses the default binding component; with attachToRoot true, the inflated view is added to
   * root.
   */
  @NonNull
  public static FragmentTicketSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTicketSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from fragment_ticket_search, using the default
   * component.
   */
  public static FragmentTicketSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTicketSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTicketSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ticket_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTicketSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return (FragmentTicketSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ticket_search, null, false, component);
  }

  @Deprecated
  public static FragmentTicketSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTicketSearchBinding)bind(component, view, R.layout.fragment_ticket_search);
  }

  /**
   * Returns whatever setViewModel stored last; null until then.
   */
  @Nullable
  public TicketSearchViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable TicketSearchViewModel viewModel);
}
