/*
 * Declares the abstract data-binding class for the list_item_ticket_top_banner layout. It holds
 * the PromotionBanner being shown and offers static factories that either inflate that layout or
 * bind a view that is already inflated. The inflate and bind overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads, which do the work
 * through ViewDataBinding keyed by the layout id. ListItemTicketTopBannerBindingImpl supplies
 * setItem and the rebinding logic.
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
import kr.solvavik.abouthere.ticket.model.response.TicketMainResponse;

public abstract class ListItemTicketTopBannerBinding extends ViewDataBinding {
  /**
   * Current banner, or null until one is set; setItem in the subclass writes it and getItem and
   * executeBindings read it.
   */
  public TicketMainResponse.PromotionBanner mItem;

  public ListItemTicketTopBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind; null is accepted and
   * leads to a null image URL being bound.
   */
  public abstract void setItem(@Nullable TicketMainResponse.PromotionBanner item);

  @Nullable
  public TicketMainResponse.PromotionBanner getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemTicketTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemTicketTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemTicketTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned view itself.
    return ViewDataBinding.<ListItemTicketTopBannerBinding>inflateInternal(inflater, R.layout.list_item_ticket_top_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemTicketTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ListItemTicketTopBannerBinding>inflateInternal(inflater, R.layout.list_item_ticket_top_banner, null, false, component);
  }

  public static ListItemTicketTopBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTicketTopBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from list_item_ticket_top_banner, because the layout
    // id decides which binding class is built.
    return (ListItemTicketTopBannerBinding)bind(component, view, R.layout.list_item_ticket_top_banner);
  }
}
