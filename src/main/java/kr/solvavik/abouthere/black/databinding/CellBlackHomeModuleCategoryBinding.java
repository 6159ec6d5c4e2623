/*
 * Declares the binding contract for the category cell layout: it holds the BlackHomeCategoryView
 * and the item and owner variables, while a subclass supplies setItem and setOwner. The static
 * inflate overloads inflate cell_black_home_module_category, and bind attaches to a view that is
 * already inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the ones that take one.
 */
package kr.solvavik.abouthere.black.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kr.solvavik.abouthere.black.R;
import kr.solvavik.abouthere.black.model.ui.BlackUiData;
import kr.solvavik.abouthere.black.presentation.widget.home.BlackHomeCategoryView;

public abstract class CellBlackHomeModuleCategoryBinding extends ViewDataBinding {
  @NonNull
  public final BlackHomeCategoryView cvCategory;

  /**
   * Holds the value last given to setItem, which getItem returns; it is null until set.
   */
  public BlackUiData.Category mItem;

  /**
   * Holds the value last given to setOwner, which getOwner reads back; it is null until set.
   */
  public LifecycleOwner mOwner;

  public CellBlackHomeModuleCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BlackHomeCategoryView cvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCategory = cvCategory;
  }

  public abstract void setItem(@Nullable BlackUiData.Category item);

  @Nullable
  public BlackUiData.Category getItem() {
    return mItem;
  }

  public abstract void setOwner(@Nullable LifecycleOwner owner);

  @Nullable
  public LifecycleOwner getOwner() {
    return mOwner;
  }

  @NonNull
  public static CellBlackHomeModuleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellBlackHomeModuleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root and attachToRoot arguments go straight to inflation; with attachToRoot false the
   * inflated view is returned without being added to root.
   */
  @Deprecated
  @NonNull
  public static CellBlackHomeModuleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CellBlackHomeModuleCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_black_home_module_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellBlackHomeModuleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CellBlackHomeModuleCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_black_home_module_category, null, false, component);
  }

  /**
   * The view must come from cell_black_home_module_category, because the overload below casts the
   * returned binding to this type.
   */
  public static CellBlackHomeModuleCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBlackHomeModuleCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellBlackHomeModuleCategoryBinding)ViewDataBinding.bind(component, view, R.layout.cell_black_home_module_category);
  }
}
