/*
 * Declares the views and view-model slot of the ticket-search screen and the static entry points
 * that inflate or bind R.layout.fragment_ticket_search. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and both bind overloads end in ViewDataBinding.bind. The
 * subclass supplies setViewModel and the binding logic.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.EmptyView;
import kr.solvavik.abouthere.ui.ticket.search.TicketSearchViewModel;

public abstract class FragmentTicketSearchBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final EmptyView viewEmpty;

  @Bindable
  public TicketSearchViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the view arguments
   * come from the mapped bindings array.
   */
  public FragmentTicketSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvProduct, EmptyView viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProduct = rvProduct;
    this.viewEmpty = viewEmpty;
  }

  @Nullable
  public TicketSearchViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable TicketSearchViewModel viewModel);

  @NonNull
  public static FragmentTicketSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and, through the overload it reaches, no parent
    // view.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTicketSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload but with the default component filled in.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentTicketSearchBinding>inflateInternal(inflater, R.layout.fragment_ticket_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTicketSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated layout detached, without parent
    // layout parameters.
    return ViewDataBinding.<FragmentTicketSearchBinding>inflateInternal(inflater, R.layout.fragment_ticket_search, null, false, component);
  }

  public static FragmentTicketSearchBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (FragmentTicketSearchBinding)bind(component, view, R.layout.fragment_ticket_search);
  }
}
