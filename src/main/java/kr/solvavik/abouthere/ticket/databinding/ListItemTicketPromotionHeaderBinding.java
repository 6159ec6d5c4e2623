/*
 * Declares the binding for the promotion header list item. It has no view fields of its own and
 * one nullable variable, a TicketPromotionUiData.Header. getItem reads the public mItem field and
 * setItem is abstract. The static inflate and bind methods create or attach an instance for
 * R.layout.list_item_ticket_promotion_header, supplying DataBindingUtil's default component when
 * none is passed.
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
import kr.solvavik.abouthere.ticket.model.ui.TicketPromotionUiData;

public abstract class ListItemTicketPromotionHeaderBinding extends ViewDataBinding {

  /**
   * Null until a subclass setter stores a header; getItem returns it as is.
   */
  public TicketPromotionUiData.Header mItem;

  public ListItemTicketPromotionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only the local field count is forwarded, since no views are kept at this level.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public TicketPromotionUiData.Header getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable TicketPromotionUiData.Header item);

  @NonNull
  public static ListItemTicketPromotionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemTicketPromotionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTicketPromotionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_ticket_promotion_header, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListItemTicketPromotionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the layout is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_ticket_promotion_header, root, attachToRoot, component);
  }

  public static ListItemTicketPromotionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTicketPromotionHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casting assumes the binding that ViewDataBinding.bind builds for this layout id is of this
    // type.
    return (ListItemTicketPromotionHeaderBinding)ViewDataBinding.bind(component, view, R.layout.list_item_ticket_promotion_header);
  }
}
