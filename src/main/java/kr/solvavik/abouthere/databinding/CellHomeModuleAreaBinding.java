/*
 * Typed access to a layout holding one RecyclerView and a ProductArea item variable. The static
 * overloads fill in the default binding component and delegate to the deprecated inflate and bind
 * forms, which work against this layout id and return the result as this type. Storing the item
 * and scheduling the rebind happen in the subclass's setItem; getItem only returns the stored
 * field.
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

public abstract class CellHomeModuleAreaBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvArea;

  /**
   * Set through the subclass's setItem. A direct write sets no dirty bit, so the list would not be
   * rebound.
   */
  public ComponentUiData.ProductArea mItem;

  public CellHomeModuleAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvArea = rvArea;
  }

  /**
   * The subclass stores the value, sets bit 0x1 and requests a rebind.
   */
  public abstract void setItem(@Nullable ComponentUiData.ProductArea item);

  @Nullable
  public ComponentUiData.ProductArea getItem() {
    return mItem;
  }

  @NonNull
  public static CellHomeModuleAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellHomeModuleAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellHomeModuleAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellHomeModuleAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_home_module_area, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellHomeModuleAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellHomeModuleAreaBinding>inflateInternal(inflater, R.layout.cell_home_module_area, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CellHomeModuleAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from the area layout.
    return (CellHomeModuleAreaBinding)bind(component, view, R.layout.cell_home_module_area);
  }
}
