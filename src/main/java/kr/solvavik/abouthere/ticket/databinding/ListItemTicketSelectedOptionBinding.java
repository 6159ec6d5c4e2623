/*
 * Holds typed references to the views of a selected-option list item: plus and minus buttons, an
 * arrow icon, three LinearLayouts, and text views for alert, count, date, option content and pay.
 * It also holds one nullable TicketOptionItemUiData variable. The constructor stores the views
 * once, getItem reads the variable and setItem is left abstract. Static inflate and bind methods
 * create or attach an instance for R.layout.list_item_ticket_selected_option, using
 * DataBindingUtil's default component when none is given.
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

import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.ui.TicketOptionItemUiData;
import kr.solvavik.abouthere.ticket.presentation.widget.ExtrmPlusMinusButtonView;

public abstract class ListItemTicketSelectedOptionBinding extends ViewDataBinding {

  /**
   * Public so a subclass setter can store into it. It stays null until then, and getItem returns
   * it unchanged.
   */
  public TicketOptionItemUiData mItem;

  /**
   * Final like every view field here; the reference is fixed once the constructor returns.
   */
  @NonNull
  public final ExtrmPlusMinusButtonView btnAdd;

  @NonNull
  public final ExtrmPlusMinusButtonView btnRemove;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llCost;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOptionContent;

  @NonNull
  public final TextView tvPay;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. Each view parameter is assigned to the
   * field of the same name.
   */
  public ListItemTicketSelectedOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExtrmPlusMinusButtonView btnAdd, ExtrmPlusMinusButtonView btnRemove,
      AppCompatImageView ivArrow, LinearLayout ll, LinearLayout llCost, LinearLayout llDate,
      TextView tvAlert, TextView tvCount, TextView tvDate, TextView tvOptionContent, TextView tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnRemove = btnRemove;
    this.ivArrow = ivArrow;
    this.ll = ll;
    this.llCost = llCost;
    this.llDate = llDate;
    this.tvAlert = tvAlert;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvOptionContent = tvOptionContent;
    this.tvPay = tvPay;
  }

  @Nullable
  public TicketOptionItemUiData getItem() {
    return mItem;
  }

  /**
   * Abstract: how the item reaches the views is defined in a subclass.
   */
  public abstract void setItem(@Nullable TicketOptionItemUiData item);

  @NonNull
  public static ListItemTicketSelectedOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever DataBindingUtil.getDefaultComponent() returns to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemTicketSelectedOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTicketSelectedOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_ticket_selected_option, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListItemTicketSelectedOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_ticket_selected_option, root, attachToRoot, component);
  }

  public static ListItemTicketSelectedOptionBinding bind(@NonNull View view) {
    // Uses the default component for a view that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTicketSelectedOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding built for this layout id is of this type.
    return (ListItemTicketSelectedOptionBinding)ViewDataBinding.bind(component, view, R.layout.list_item_ticket_selected_option);
  }
}
