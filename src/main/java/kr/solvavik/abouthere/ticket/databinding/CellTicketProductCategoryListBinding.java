/*
 * Abstract binding for the category-list cell, holding two nested CellTicketProductCategoryBinding
 * instances and the Category item. The static factories inflate or bind
 * cell_ticket_product_category_list and use DataBindingUtil's default component when none is
 * given. The nested bindings have their own icon, title and subtitle setters, which are the route
 * for changing what the inner cells show.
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
 * Base binding for the category-list cell (cell_ticket_product_category_list): the brand and the
 * parent category, each an included category cell.
 */
public abstract class CellTicketProductCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final CellTicketProductCategoryBinding viewBrandPopular;

  @NonNull
  public final CellTicketProductCategoryBinding viewCategoryPopular;

  /**
   * Set only by a subclass's setItem; getItem returns null until then.
   */
  protected TicketProductUiData.Category mItem;

  /**
   * The nested bindings come in brand-then-category order, matching the field order.
   */
  protected CellTicketProductCategoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CellTicketProductCategoryBinding viewBrandPopular,
      CellTicketProductCategoryBinding viewCategoryPopular) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewBrandPopular = viewBrandPopular;
    this.viewCategoryPopular = viewCategoryPopular;
  }

  public abstract void setItem(@Nullable TicketProductUiData.Category item);

  @Nullable
  public TicketProductUiData.Category getItem() {
    return mItem;
  }

  @NonNull
  public static CellTicketProductCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTicketProductCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root; with false, root only supplies
    // the layout params.
    return ViewDataBinding.<CellTicketProductCategoryListBinding>inflateInternal(inflater, R.layout.cell_ticket_product_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static CellTicketProductCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTicketProductCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<CellTicketProductCategoryListBinding>inflateInternal(inflater, R.layout.cell_ticket_product_category_list, null, false, component);
  }

  public static CellTicketProductCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTicketProductCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellTicketProductCategoryListBinding)bind(component, view, R.layout.cell_ticket_product_category_list);
  }
}
