/*
 * Declares the policy cell, which wraps an included category binding exposed as viewPolicy and
 * carries a Policy item. inflate builds the view tree from the cell_ticket_product_policy layout,
 * and bind wraps a view already inflated from it. The overloads without a component use the
 * default one from DataBindingUtil. The subclass supplies setItem.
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

public abstract class CellTicketProductPolicyBinding extends ViewDataBinding {
  @NonNull
  public final CellTicketProductCategoryBinding viewPolicy;

  /**
   * Item given to setItem; getItem returns it unchanged, and it may be null.
   */
  public TicketProductUiData.Policy mItem;

  public CellTicketProductPolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CellTicketProductCategoryBinding viewPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPolicy = viewPolicy;
  }

  public abstract void setItem(@Nullable TicketProductUiData.Policy item);

  @Nullable
  public TicketProductUiData.Policy getItem() {
    return mItem;
  }

  @NonNull
  public static CellTicketProductPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellTicketProductPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTicketProductPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ticket_product_policy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellTicketProductPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Created without a parent and not attached, so the caller must add the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ticket_product_policy, null, false, component);
  }

  public static CellTicketProductPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTicketProductPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellTicketProductPolicyBinding)ViewDataBinding.bind(component, view, R.layout.cell_ticket_product_policy);
  }
}
