/*
 * Declares the binding for a PIN code row: it keeps the bound TicketCodeUiData.Code and offers
 * static factories, while the row's views are declared by the subclass. inflate creates
 * list_item_ticket_code, and bind attaches to a view already inflated from it; the shorter
 * overloads supply DataBindingUtil's default component.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.ui.TicketCodeUiData;

public abstract class ListItemTicketCodeBinding extends ViewDataBinding {
  public TicketCodeUiData.Code mItem;

  /**
   * No views are passed here, because the subclass looks up and stores its own.
   */
  public ListItemTicketCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable TicketCodeUiData.Code item);

  /**
   * Returns the item last given to setItem, or null before any.
   */
  @Nullable
  public TicketCodeUiData.Code getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemTicketCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemTicketCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTicketCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view is returned unattached.
    return ViewDataBinding.<ListItemTicketCodeBinding>inflateInternal(inflater, R.layout.list_item_ticket_code, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListItemTicketCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTicketCodeBinding>inflateInternal(inflater, R.layout.list_item_ticket_code, root, attachToRoot, component);
  }

  public static ListItemTicketCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTicketCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a list_item_ticket_code layout for this cast to hold.
    return (ListItemTicketCodeBinding)bind(component, view, R.layout.list_item_ticket_code);
  }
}
