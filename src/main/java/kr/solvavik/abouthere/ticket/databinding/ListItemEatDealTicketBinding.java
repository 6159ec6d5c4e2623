/*
 * Base type for the eat-deal ticket row layout. It holds the row's views as final fields, plus the
 * TicketCodeUiData.EatDeal being shown. The static inflate and bind factories pass
 * R.layout.list_item_eat_deal_ticket to ViewDataBinding, which builds the concrete binding for
 * that layout. Storing the item and scheduling a redraw is left to the subclass's setItem.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.ui.TicketCodeUiData;

public abstract class ListItemEatDealTicketBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivChecked;

  @NonNull
  public final LinearLayout llPin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final MaterialCardView viewCard;

  /**
   * The subclass's setItem writes this field, and getItem and executeBindings read it. It is not
   * guarded by a lock.
   */
  public TicketCodeUiData.EatDeal mItem;

  /**
   * The subclass constructor passes the views by position, so their order here must match the
   * casts it makes from its bindings array.
   */
  public ListItemEatDealTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivChecked, LinearLayout llPin, TextView tvName, TextView tvPrice,
      TextView tvStatus, MaterialCardView viewCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChecked = ivChecked;
    this.llPin = llPin;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.viewCard = viewCard;
  }

  @Nullable
  public TicketCodeUiData.EatDeal getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable TicketCodeUiData.EatDeal Item);

  @NonNull
  public static ListItemEatDealTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and, with no parent given, produces an unattached
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemEatDealTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated row is added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemEatDealTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID decides which binding class is built, so every factory here must name the same
    // layout.
    return ViewDataBinding.<ListItemEatDealTicketBinding>inflateInternal(inflater, R.layout.list_item_eat_deal_ticket, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemEatDealTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the row's layout params are not taken from any container.
    return ViewDataBinding.<ListItemEatDealTicketBinding>inflateInternal(inflater, R.layout.list_item_eat_deal_ticket, null, false, component);
  }

  public static ListItemEatDealTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemEatDealTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to match the binding that comes back.
    return (ListItemEatDealTicketBinding)bind(component, view, R.layout.list_item_eat_deal_ticket);
  }
}
