/*
 * Declares the bound views and the view-model slot for the category building list layout, and
 * creates bindings for it. Every inflate overload ends in inflateInternal with
 * fragment_category_building_list, and bind casts the binding made for an existing view. The
 * overloads without a component pass DataBindingUtil's default one.
 * FragmentCategoryBuildingListBindingImpl supplies setViewModel, which stores into mViewModel so
 * that getViewModel returns it.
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
import kr.solvavik.abouthere.common.yds.components.emptystate.GCEmptyState;
import kr.solvavik.abouthere.ui.category.CategoryBuildingListViewModel;

public abstract class FragmentCategoryBuildingListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final GCEmptyState viewEmpty;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it is null until a view
   * model is set.
   */
  public CategoryBuildingListViewModel mViewModel;

  public FragmentCategoryBuildingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvProduct, GCEmptyState viewEmpty) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProduct = rvProduct;
    this.viewEmpty = viewEmpty;
  }

  public abstract void setViewModel(@Nullable CategoryBuildingListViewModel viewModel);

  @Nullable
  public CategoryBuildingListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCategoryBuildingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCategoryBuildingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoryBuildingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryBuildingListBinding>inflateInternal(inflater, R.layout.fragment_category_building_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCategoryBuildingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryBuildingListBinding>inflateInternal(inflater, R.layout.fragment_category_building_list, root, attachToRoot, component);
  }

  public static FragmentCategoryBuildingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryBuildingListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds a binding for a view already inflated from fragment_category_building_list and casts
    // it to this type.
    return (FragmentCategoryBuildingListBinding)bind(component, view, R.layout.fragment_category_building_list);
  }
}
