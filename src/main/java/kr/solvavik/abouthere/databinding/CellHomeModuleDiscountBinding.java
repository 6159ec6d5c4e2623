/*
 * Binds the cell_home_module_discount layout. The static inflate and bind methods produce an
 * instance that holds its RecyclerView. A ComponentUiData.Discount passed to setItem is kept in
 * mItem so the subclass can push it into that list when bindings run. The overloads without a
 * component fill in DataBindingUtil's default component and delegate to the deprecated overloads
 * that take one explicitly.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData;

public abstract class CellHomeModuleDiscountBinding extends androidx.databinding.ViewDataBinding {
  /**
   * This is the only view the binding exposes, and the subclass takes it from bindings[0].
   */
  @NonNull
  public final RecyclerView rvDiscount;

  /**
   * Holds the last item handed to setItem and is read back by getItem; it stays null until setItem
   * is called.
   */
  public ComponentUiData.Discount mItem;

  public CellHomeModuleDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDiscount = rvDiscount;
  }

  public abstract void setItem(@Nullable ComponentUiData.Discount item);

  @Nullable
  public ComponentUiData.Discount getItem() {
    return mItem;
  }

  @NonNull
  public static CellHomeModuleDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellHomeModuleDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellHomeModuleDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with a null root it is returned
    // without a parent.
    return ViewDataBinding.<CellHomeModuleDiscountBinding>inflateInternal(inflater, R.layout.cell_home_module_discount, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellHomeModuleDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellHomeModuleDiscountBinding>inflateInternal(inflater, R.layout.cell_home_module_discount, null, false, component);
  }

  public static CellHomeModuleDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellHomeModuleDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of cell_home_module_discount, or this cast does not hold.
    return (CellHomeModuleDiscountBinding)bind(component, view, R.layout.cell_home_module_discount);
  }
}
