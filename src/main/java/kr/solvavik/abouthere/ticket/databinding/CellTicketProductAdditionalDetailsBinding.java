/*
 * Declares the binding for an additional-details cell whose one named view is a RecyclerView,
 * bound to a single AdditionalDetail item. A subclass implements setItem, and getItem returns the
 * stored field. The inflate and bind overloads all reach ViewDataBinding.inflateInternal or bind
 * with the cell_ticket_product_additional_details layout, supplying the default component where
 * none is given.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData;

public abstract class CellTicketProductAdditionalDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDetails;

  /**
   * Writing this public field directly sets no dirty bit, so the views are not refreshed.
   */
  public TicketProductUiData.AdditionalDetail mItem;

  public CellTicketProductAdditionalDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDetails = rvDetails;
  }

  /**
   * getItem reads mItem, so an implementation keeps the value there.
   */
  public abstract void setItem(@Nullable TicketProductUiData.AdditionalDetail item);

  @Nullable
  public TicketProductUiData.AdditionalDetail getItem() {
    return mItem;
  }

  @NonNull
  public static CellTicketProductAdditionalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed, and attachToParent decides whether the root is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellTicketProductAdditionalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellTicketProductAdditionalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ticket_product_additional_details, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static CellTicketProductAdditionalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ticket_product_additional_details, null, false, component);
  }

  public static CellTicketProductAdditionalDetailsBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTicketProductAdditionalDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellTicketProductAdditionalDetailsBinding)bind(component, view, R.layout.cell_ticket_product_additional_details);
  }
}
