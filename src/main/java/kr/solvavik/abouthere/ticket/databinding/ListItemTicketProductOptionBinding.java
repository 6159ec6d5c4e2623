/*
 * Holds the views of the ticket product option row (add and remove buttons, the option and detail
 * layouts, the detail list and the price text) together with the UI item the row shows. The static
 * inflate overloads all reach inflateInternal with list_item_ticket_product_option, and use
 * DataBindingUtil's default component when none is given. bind attaches to a view already inflated
 * from that layout. The concrete subclass implements setItem and derives the row's text, colors
 * and visibility from mItem.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.ui.TicketProductItemUiData;
import kr.solvavik.abouthere.ticket.presentation.widget.ExtrmPlusMinusButtonView;

public abstract class ListItemTicketProductOptionBinding extends ViewDataBinding {
  @NonNull
  public final ExtrmPlusMinusButtonView btnAdd;

  @NonNull
  public final ExtrmPlusMinusButtonView btnRemove;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final RelativeLayout optionListDetailInfoLayuout;

  @NonNull
  public final RecyclerView rvOptionDetail;

  @NonNull
  public final TextView tvPrice;

  /**
   * UI item last given to setItem, read by getItem and during rebinding; it stays null until one
   * is set.
   */
  public TicketProductItemUiData mItem;

  /**
   * The subclass passes each view already cast from its mapped slot, and these fields keep them so
   * code outside the binding can reach them directly.
   */
  public ListItemTicketProductOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExtrmPlusMinusButtonView btnAdd, ExtrmPlusMinusButtonView btnRemove,
      LinearLayout llOption, RelativeLayout optionListDetailInfoLayuout,
      RecyclerView rvOptionDetail, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnRemove = btnRemove;
    this.llOption = llOption;
    this.optionListDetailInfoLayuout = optionListDetailInfoLayuout;
    this.rvOptionDetail = rvOptionDetail;
    this.tvPrice = tvPrice;
  }

  public abstract void setItem(@Nullable TicketProductItemUiData item);

  @Nullable
  public TicketProductItemUiData getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemTicketProductOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemTicketProductOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTicketProductOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; root may be null, in which case nothing is
    // attached.
    return androidx.databinding.ViewDataBinding.<ListItemTicketProductOptionBinding>inflateInternal(inflater, R.layout.list_item_ticket_product_option, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemTicketProductOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, which leaves attaching the root view to the caller.
    return androidx.databinding.ViewDataBinding.<ListItemTicketProductOptionBinding>inflateInternal(inflater, R.layout.list_item_ticket_product_option, null, false, component);
  }

  public static ListItemTicketProductOptionBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTicketProductOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from the option layout.
    return (ListItemTicketProductOptionBinding)bind(component, view, R.layout.list_item_ticket_product_option);
  }
}
