/*
 * Declares the abstract binding for the cell_ticket_product_module_editor layout, which has one
 * bindable variable, item, typed as TicketProductUiData.Editor. getItem returns the backing field,
 * while setItem is left to the subclass, which stores the value and arranges a rebind. The inflate
 * and bind overloads that take no component fetch DataBindingUtil's default component. They
 * forward to deprecated overloads that pass R.layout.cell_ticket_product_module_editor to
 * ViewDataBinding.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData;

public abstract class CellTicketProductModuleEditorBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setItem and null before the first call; getItem returns the latest
   * value even before a binding pass has pushed it to the view.
   */
  @Bindable
  public TicketProductUiData.Editor mItem;

  public CellTicketProductModuleEditorBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete binding, which stores the value in mItem and flags it for the next
   * binding pass.
   */
  public abstract void setItem(@Nullable TicketProductUiData.Editor item);

  @Nullable
  public TicketProductUiData.Editor getItem() {
    return mItem;
  }

  @NonNull
  public static CellTicketProductModuleEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellTicketProductModuleEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellTicketProductModuleEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the inflated tree is also
    // added to it.
    return ViewDataBinding.<CellTicketProductModuleEditorBinding>inflateInternal(inflater, R.layout.cell_ticket_product_module_editor, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellTicketProductModuleEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root for the caller to place in a hierarchy.
    return ViewDataBinding.<CellTicketProductModuleEditorBinding>inflateInternal(inflater, R.layout.cell_ticket_product_module_editor, null, false, component);
  }

  public static CellTicketProductModuleEditorBinding bind(@NonNull View view) {
    // Uses the default component so that any DataBindingComponent set as default applies here as
    // well.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTicketProductModuleEditorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to be the root of a cell_ticket_product_module_editor layout.
    return (CellTicketProductModuleEditorBinding)ViewDataBinding.bind(component, view, R.layout.cell_ticket_product_module_editor);
  }
}
