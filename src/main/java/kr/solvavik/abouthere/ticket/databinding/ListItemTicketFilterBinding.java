/*
 * Gives typed access to the list_item_ticket_filter layout and holds the one TicketFilterUiData it
 * displays. No view fields are exposed here. bind and inflate go through ViewDataBinding with this
 * layout id and cast to this type. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import kr.solvavik.abouthere.ticket.model.ui.TicketFilterUiData;

public abstract class ListItemTicketFilterBinding extends ViewDataBinding {
  /**
   * Last value given to setItem, returned unchanged by getItem; it is null before the first call.
   */
  public TicketFilterUiData mItem;

  /**
   * _localFieldCount tells ViewDataBinding how many observable values the subclass may register;
   * the shown subclass passes 2.
   */
  public ListItemTicketFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable TicketFilterUiData item);

  @Nullable
  public TicketFilterUiData getItem() {
    return mItem;
  }

  /**
   * The view must be the root of a list_item_ticket_filter layout for the cast to hold.
   */
  public static ListItemTicketFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTicketFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemTicketFilterBinding)bind(component, view, R.layout.list_item_ticket_filter);
  }

  @NonNull
  public static ListItemTicketFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflating with a null parent and attachToRoot false, so the caller must attach the
   * view.
   */
  @NonNull
  public static ListItemTicketFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemTicketFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemTicketFilterBinding)inflateInternal(inflater, R.layout.list_item_ticket_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemTicketFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ListItemTicketFilterBinding)inflateInternal(inflater, R.layout.list_item_ticket_filter, null, false, component);
  }
}
