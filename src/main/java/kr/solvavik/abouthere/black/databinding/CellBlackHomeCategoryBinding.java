/*
 * Declares the view binding for the cell_black_home_category layout and exposes its three included
 * area-category item bindings as fields. Every static bind and inflate overload ends in
 * ViewDataBinding's bind or inflateInternal with this layout id. The overloads without a component
 * argument substitute DataBindingUtil.getDefaultComponent(), and the casts rely on that layout
 * producing this binding type.
 */
package kr.solvavik.abouthere.black.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.black.R;

public abstract class CellBlackHomeCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ListItemBlackHomeAreaCategoryBinding icCategoryMenu1;

  @NonNull
  public final ListItemBlackHomeAreaCategoryBinding icCategoryMenu2;

  @NonNull
  public final ListItemBlackHomeAreaCategoryBinding icCategoryMenu3;

  /**
   * The three child bindings arrive already built. _localFieldCount is the number of observable
   * fields the concrete subclass tracks, which is three in its implementation.
   */
  public CellBlackHomeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListItemBlackHomeAreaCategoryBinding icCategoryMenu1,
      ListItemBlackHomeAreaCategoryBinding icCategoryMenu2,
      ListItemBlackHomeAreaCategoryBinding icCategoryMenu3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icCategoryMenu1 = icCategoryMenu1;
    this.icCategoryMenu2 = icCategoryMenu2;
    this.icCategoryMenu3 = icCategoryMenu3;
  }

  public static CellBlackHomeCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellBlackHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBlackHomeCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return (CellBlackHomeCategoryBinding)bind(component, view, R.layout.cell_black_home_category);
  }

  @NonNull
  public static CellBlackHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBlackHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CellBlackHomeCategoryBinding)inflateInternal(inflater, R.layout.cell_black_home_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellBlackHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent until
    // the caller adds it.
    return (CellBlackHomeCategoryBinding)inflateInternal(inflater, R.layout.cell_black_home_category, null, false, component);
  }
}
