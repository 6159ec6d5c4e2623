/*
 * Declares typed access to four views of the cell_category_floating_menu layout (bgView,
 * guideView, llClose and the RecyclerView rvFloatingCategory), along with a HomeUiData item.
 * Bindings come from the bind overloads for an existing view or the inflate overloads for a new
 * one. The versions without a component forward DataBindingUtil's default component. setItem is
 * left abstract for a subclass, and getItem returns mHomeItem as it stands.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ui.HomeUiData;

public abstract class CellCategoryFloatingMenuBinding extends ViewDataBinding {
  @NonNull
  public final View bgView;

  @NonNull
  public final View guideView;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final RecyclerView rvFloatingCategory;

  /**
   * Null until assigned, and getItem returns it unchanged.
   */
  public HomeUiData mHomeItem;

  public CellCategoryFloatingMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgView, View guideView, LinearLayout llClose,
      RecyclerView rvFloatingCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.guideView = guideView;
    this.llClose = llClose;
    this.rvFloatingCategory = rvFloatingCategory;
  }

  public abstract void setItem(@Nullable HomeUiData item);

  @Nullable
  public HomeUiData getItem() {
    return mHomeItem;
  }

  public static CellCategoryFloatingMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCategoryFloatingMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from cell_category_floating_menu.
    return (CellCategoryFloatingMenuBinding)bind(component, view, R.layout.cell_category_floating_menu);
  }

  @NonNull
  public static CellCategoryFloatingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellCategoryFloatingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CellCategoryFloatingMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_category_floating_menu, root, attachToRoot, component);
  }

  @NonNull
  public static CellCategoryFloatingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCategoryFloatingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce an unattached view tree, which the caller must add to a
    // container.
    return (CellCategoryFloatingMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_category_floating_menu, null, false, component);
  }
}
