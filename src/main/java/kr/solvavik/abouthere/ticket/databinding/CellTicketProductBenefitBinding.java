/*
 * Abstract base for the benefit cell's binding: it holds the Benefit item and offers static
 * inflate and bind factories tied to the cell_ticket_product_benefit layout. The factories obtain
 * an instance for that layout through ViewDataBinding's inflateInternal and bind. The item is
 * applied to the view only through the subclass's setItem, which schedules a rebind.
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
import kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData;

/**
 * Base binding for the benefit cell (cell_ticket_product_benefit), which shows the product's
 * benefit text.
 */
public abstract class CellTicketProductBenefitBinding extends ViewDataBinding {

  /**
   * Written by the subclass's setItem; getItem returns it as last set, or null before any call.
   */
  protected TicketProductUiData.Benefit mItem;

  protected CellTicketProductBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item and schedule a rebind; the view is not updated on the spot.
   */
  public abstract void setItem(@Nullable TicketProductUiData.Benefit item);

  @Nullable
  public TicketProductUiData.Benefit getItem() {
    return mItem;
  }

  @NonNull
  public static CellTicketProductBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTicketProductBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellTicketProductBenefitBinding>inflateInternal(inflater, R.layout.cell_ticket_product_benefit, root, attachToRoot, component);
  }

  @NonNull
  public static CellTicketProductBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTicketProductBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so the caller adds the root to a
    // container itself.
    return ViewDataBinding.<CellTicketProductBenefitBinding>inflateInternal(inflater, R.layout.cell_ticket_product_benefit, null, false, component);
  }

  public static CellTicketProductBenefitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTicketProductBenefitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of a cell_ticket_product_benefit layout for
    // this cast.
    return (CellTicketProductBenefitBinding)bind(component, view, R.layout.cell_ticket_product_benefit);
  }
}
