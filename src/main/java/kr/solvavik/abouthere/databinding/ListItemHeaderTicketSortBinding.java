/*
 * Declares the binding type for the ticket search header row. It holds the sort button and keeps
 * the bound TicketSearchUiData.Header in mItem, leaving setItem abstract for a subclass that
 * applies the header to the views. The inflate and bind methods resolve the
 * list_item_header_ticket_sort layout through ViewDataBinding. Overloads without a component
 * argument pass DataBindingUtil's default component on to the deprecated ones that take it.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.NewableButton;
import kr.solvavik.abouthere.model.internal.ui.TicketSearchUiData;

public abstract class ListItemHeaderTicketSortBinding extends ViewDataBinding {
  @NonNull
  public final NewableButton btnSort;

  @Bindable
  public TicketSearchUiData.Header mItem;

  /**
   * btnSort is the view already found in the inflated layout; it is stored final, so it stays the
   * same for the life of the binding.
   */
  public ListItemHeaderTicketSortBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NewableButton btnSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSort = btnSort;
  }

  public abstract void setItem(@Nullable TicketSearchUiData.Header item);

  @Nullable
  public TicketSearchUiData.Header getItem() {
    // Null until setItem is called.
    return mItem;
  }

  @NonNull
  public static ListItemHeaderTicketSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemHeaderTicketSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemHeaderTicketSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemHeaderTicketSortBinding>inflateInternal(inflater, R.layout.list_item_header_ticket_sort, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ListItemHeaderTicketSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemHeaderTicketSortBinding>inflateInternal(inflater, R.layout.list_item_header_ticket_sort, root, attachToRoot, component);
  }

  public static ListItemHeaderTicketSortBinding bind(@NonNull View view) {
    // view should be the root of a list_item_header_ticket_sort layout, since the overload below
    // casts the result to this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHeaderTicketSortBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemHeaderTicketSortBinding)bind(component, view, R.layout.list_item_header_ticket_sort);
  }
}
