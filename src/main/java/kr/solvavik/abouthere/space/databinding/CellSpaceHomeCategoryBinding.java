/*
 * Binds the home category cell, whose only referenced view is the rvCategory RecyclerView, to a
 * SpaceHomeUiData.Category item. A subclass supplies the RecyclerView through the constructor and
 * implements setItem. Every static inflate and bind overload reaches ViewDataBinding with the
 * cell_space_home_category layout id, and DataBindingUtil's default component is used when none is
 * given.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.model.ui.SpaceHomeUiData;

public abstract class CellSpaceHomeCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCategory;

  /**
   * Last item passed to setItem; getItem returns it as is, and the concrete binding reads it when
   * applying the categories list.
   */
  @Bindable
  public SpaceHomeUiData.Category mItem;

  public CellSpaceHomeCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCategory = rvCategory;
  }

  public abstract void setItem(@Nullable SpaceHomeUiData.Category item);

  @Nullable
  public SpaceHomeUiData.Category getItem() {
    return mItem;
  }

  /**
   * Passing the parent with attachToRoot false gives the inflated root that parent's layout params
   * without adding the view to it.
   */
  @NonNull
  public static CellSpaceHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSpaceHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSpaceHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_space_home_category, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CellSpaceHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_space_home_category, root, attachToRoot, component);
  }

  /**
   * Use on a view already inflated from cell_space_home_category to get its binding without
   * inflating again.
   */
  public static CellSpaceHomeCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSpaceHomeCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellSpaceHomeCategoryBinding) ViewDataBinding.bind(component, view, R.layout.cell_space_home_category);
  }
}
