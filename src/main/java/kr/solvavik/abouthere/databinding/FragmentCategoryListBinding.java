/*
 * Declares the bound views and two variables for the category list layout, and creates bindings
 * for it. The variables are a CategoryListViewModel and an R value from the yds package. Inflate
 * overloads without a component pass DataBindingUtil's default one, and all of them end in
 * inflateInternal with fragment_category_list; bind casts the binding made for an existing view.
 * FragmentCategoryListBindingImpl's setters store into mViewModel and mYdsR, which the getters
 * return.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.CustomChip;
import kr.solvavik.abouthere.common.ui_compose.components.button.FloatingActionButton;
import kr.solvavik.abouthere.common.yds.R;
import kr.solvavik.abouthere.ui.category.CategoryListViewModel;
import kr.solvavik.abouthere.ui.widget.component.gnb.ListToolbarCompose;

public abstract class FragmentCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout clCategoryList;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CustomChip cvLocationUpdate;

  @NonNull
  public final FloatingActionButton floatingMap;

  @NonNull
  public final ListToolbarCompose toolbarB;

  /**
   * Null until setViewModel stores a view model; read by getViewModel.
   */
  public CategoryListViewModel mViewModel;

  /**
   * Typed as the yds R class imported above; because of that import, the layout references below
   * spell out kr.solvavik.abouthere.R.
   */
  public R mYdsR;

  public FragmentCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout clCategoryList, FrameLayout container, CustomChip cvLocationUpdate,
      FloatingActionButton floatingMap, ListToolbarCompose toolbarB) {
    // _localFieldCount is the number of observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCategoryList = clCategoryList;
    this.container = container;
    this.cvLocationUpdate = cvLocationUpdate;
    this.floatingMap = floatingMap;
    this.toolbarB = toolbarB;
  }

  public abstract void setViewModel(@Nullable CategoryListViewModel viewModel);

  @Nullable
  public CategoryListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setYdsR(@Nullable R ydsR);

  @Nullable
  public R getYdsR() {
    return mYdsR;
  }

  @NonNull
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the layout's root view is returned
    // unattached.
    return ViewDataBinding.<FragmentCategoryListBinding>inflateInternal(inflater, kr.solvavik.abouthere.R.layout.fragment_category_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryListBinding>inflateInternal(inflater, kr.solvavik.abouthere.R.layout.fragment_category_list, root, attachToRoot, component);
  }

  public static FragmentCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates a binding for a view already inflated from fragment_category_list and casts it to
    // this type.
    return (FragmentCategoryListBinding)bind(component, view, kr.solvavik.abouthere.R.layout.fragment_category_list);
  }
}
