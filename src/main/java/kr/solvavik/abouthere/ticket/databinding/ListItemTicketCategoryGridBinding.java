/*
 * Declares the binding for a category grid cell: typed references to its six views, the bound
 * TicketCategoryResponse.Category, and static factories. The inflate overloads create
 * list_item_ticket_category_grid, and the bind overloads attach to a view already inflated from
 * it. Each shorter overload passes DataBindingUtil's default component to a deprecated form that
 * takes the component explicitly. A subclass implements setItem, which is where the item reaches
 * the views.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.response.TicketCategoryResponse;

public abstract class ListItemTicketCategoryGridBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flChecked;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ConstraintLayout llCategoryItem;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the last item given to setItem and is null until then; getItem returns it unchanged.
   */
  public TicketCategoryResponse.Category mItem;

  /**
   * The subclass finds and casts the views, and this constructor only stores them.
   */
  public ListItemTicketCategoryGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flChecked, AppCompatImageView ivArrow,
      AppCompatImageView ivIcon, ConstraintLayout llCategoryItem, TextView tvBadge,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flChecked = flChecked;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.llCategoryItem = llCategoryItem;
    this.tvBadge = tvBadge;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable TicketCategoryResponse.Category item);

  @Nullable
  public TicketCategoryResponse.Category getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemTicketCategoryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null parent, the layout's own layout parameters are applied even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemTicketCategoryGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTicketCategoryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back unattached, and the
    // caller adds it to a hierarchy.
    return ViewDataBinding.<ListItemTicketCategoryGridBinding>inflateInternal(inflater, R.layout.list_item_ticket_category_grid, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListItemTicketCategoryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTicketCategoryGridBinding>inflateInternal(inflater, R.layout.list_item_ticket_category_grid, root, attachToRoot, component);
  }

  public static ListItemTicketCategoryGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTicketCategoryGridBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a list_item_ticket_category_grid layout for this cast to hold.
    return (ListItemTicketCategoryGridBinding)bind(component, view, R.layout.list_item_ticket_category_grid);
  }
}
