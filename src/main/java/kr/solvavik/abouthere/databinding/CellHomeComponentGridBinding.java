/*
 * Binding for cell_home_component_grid, whose single view is the RecyclerView rvGrid, plus one
 * variable of type ComponentUiData.Grid. setItem is abstract, so the concrete binding decides how
 * the value is applied; getItem only returns the stored value. The static overloads without a
 * component forward DataBindingUtil's default component, and the overloads that take one pass the
 * cell_home_component_grid layout id to ViewDataBinding.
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

public abstract class CellHomeComponentGridBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGrid;

  /**
   * The Grid last passed to setItem; it is null until the first call.
   */
  public ComponentUiData.Grid mItem;

  public CellHomeComponentGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGrid = rvGrid;
  }

  /**
   * Implementations store the value in mItem and schedule a rebind so that rvGrid reflects it.
   */
  public abstract void setItem(@Nullable ComponentUiData.Grid item);

  @Nullable
  public ComponentUiData.Grid getItem() {
    return mItem;
  }

  @NonNull
  public static CellHomeComponentGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellHomeComponentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<CellHomeComponentGridBinding>inflateInternal(inflater, R.layout.cell_home_component_grid, null, false, component);
  }

  @NonNull
  public static CellHomeComponentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellHomeComponentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated RecyclerView joins root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<CellHomeComponentGridBinding>inflateInternal(inflater, R.layout.cell_home_component_grid, root, attachToRoot, component);
  }

  public static CellHomeComponentGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellHomeComponentGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen by this layout id, so the cast holds only for views that came
    // from cell_home_component_grid.
    return (CellHomeComponentGridBinding)bind(component, view, R.layout.cell_home_component_grid);
  }
}
