/*
 * Base type for the used eat-deal ticket row. It exposes the status icon, name, price and card
 * views as final fields, along with the bound TicketCodeUiData.EatDeal. The static factories hand
 * R.layout.list_item_eat_deal_used_ticket to ViewDataBinding, which builds the concrete binding;
 * the subclass's setItem schedules the redraw.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.ui.TicketCodeUiData;

public abstract class ListItemEatDealUsedTicketBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivUseStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final MaterialCardView viewCard;

  /**
   * Written by the subclass's setItem, and read back by getItem and by binding. It is not guarded
   * by a lock.
   */
  public TicketCodeUiData.EatDeal mItem;

  /**
   * Argument order must match the casts in the subclass constructor, which takes each view from a
   * fixed index.
   */
  public ListItemEatDealUsedTicketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivUseStatus, TextView tvName, TextView tvPrice,
      MaterialCardView viewCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUseStatus = ivUseStatus;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.viewCard = viewCard;
  }

  @Nullable
  public TicketCodeUiData.EatDeal getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable TicketCodeUiData.EatDeal Item);

  @NonNull
  public static ListItemEatDealUsedTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default DataBindingComponent and returns a view with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemEatDealUsedTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the row to root as it is inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemEatDealUsedTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID decides which binding class is built for the row.
    return ViewDataBinding.<ListItemEatDealUsedTicketBinding>inflateInternal(inflater, R.layout.list_item_eat_deal_used_ticket, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemEatDealUsedTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout params are taken from a container.
    return ViewDataBinding.<ListItemEatDealUsedTicketBinding>inflateInternal(inflater, R.layout.list_item_eat_deal_used_ticket, null, false, component);
  }

  public static ListItemEatDealUsedTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemEatDealUsedTicketBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be this layout's root.
    return (ListItemEatDealUsedTicketBinding)bind(component, view, R.layout.list_item_eat_deal_used_ticket);
  }
}
