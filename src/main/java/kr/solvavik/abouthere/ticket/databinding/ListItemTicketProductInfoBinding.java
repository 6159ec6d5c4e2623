/*
 * Exposes the views of the ticket product info row (a pin list, cost, guide and item-name text,
 * and two divider views) along with the bound order item, and offers static inflate and bind entry
 * points for that row layout. Each inflate overload ends in inflateInternal with the same layout
 * resource. The overloads that take no component pass the default one from DataBindingUtil, and
 * bind does the same for a view that is already inflated. The concrete subclass supplies setItem,
 * which stores the order in mItem and schedules a rebind.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse;

public abstract class ListItemTicketProductInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPins;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final View vDivide;

  @NonNull
  public final View vLast;

  /**
   * Order last passed to setItem, read back by getItem and by the subclass when it rebinds the
   * row; it stays null until an item is set.
   */
  public TicketDetailResponse.Order mItem;

  public ListItemTicketProductInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPins, TextView tvCost, TextView tvGuide,
      TextView tvItemName, View vDivide, View vLast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPins = rvPins;
    this.tvCost = tvCost;
    this.tvGuide = tvGuide;
    this.tvItemName = tvItemName;
    this.vDivide = vDivide;
    this.vLast = vLast;
  }

  public abstract void setItem(@Nullable TicketDetailResponse.Order item);

  @Nullable
  public TicketDetailResponse.Order getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemTicketProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemTicketProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTicketProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ListItemTicketProductInfoBinding>inflateInternal(inflater, R.layout.list_item_ticket_product_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemTicketProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return androidx.databinding.ViewDataBinding.<ListItemTicketProductInfoBinding>inflateInternal(inflater, R.layout.list_item_ticket_product_info, null, false, component);
  }

  public static ListItemTicketProductInfoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTicketProductInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already exists; the cast holds only if that view was inflated from
    // list_item_ticket_product_info.
    return (ListItemTicketProductInfoBinding)bind(component, view, R.layout.list_item_ticket_product_info);
  }
}
