/*
 * Binds the list-map screen layout. It keeps final references to seven views of that layout and to
 * the binding of an included option cell, holds two bound variables, and offers static factories
 * that either inflate the layout or attach to a view already inflated from it. Every factory ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.fragment_list_map. The overloads
 * without a component pass DataBindingUtil's default component. FragmentListMapBindingImpl
 * supplies the setters and the logic that pushes view-model state into these views.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import kr.solvavik.abouthere.BuildConfig;
import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui.CustomChip;
import kr.solvavik.abouthere.common.ui.ToastView;
import kr.solvavik.abouthere.ui.map.list.ListMapViewModel;

/**
 * The view fields are final and filled once by the constructor, so they point at the same views
 * for the binding's whole life.
 */
public abstract class FragmentListMapBinding extends ViewDataBinding {
  @NonNull
  public final CustomChip cvRefresh;

  @NonNull
  public final CellListMapOptionBinding icOption;

  @NonNull
  public final AppCompatImageView ivLocationB;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final ToastView toast;

  @NonNull
  public final BaseToolbar toolbar;

  @NonNull
  public final ViewPager2 vpSellerCard;

  @NonNull
  public final TextView zoomLevel;

  /**
   * Written by setBuildConfig in the subclass, which only stores it. executeBindings never reads
   * it, so setting it changes no view.
   */
  public BuildConfig mBuildConfig;

  /**
   * Written by setViewModel in the subclass, which also marks the bindings dirty. The getter
   * returns whatever was last set, or null before any set.
   */
  public ListMapViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class reserves. The subclass
   * passes 10, matching the ten local field ids its onFieldChange handles.
   */
  public FragmentListMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomChip cvRefresh, CellListMapOptionBinding icOption, AppCompatImageView ivLocationB,
      FragmentContainerView map, ToastView toast, BaseToolbar toolbar, ViewPager2 vpSellerCard,
      TextView zoomLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRefresh = cvRefresh;
    this.icOption = icOption;
    this.ivLocationB = ivLocationB;
    this.map = map;
    this.toast = toast;
    this.toolbar = toolbar;
    this.vpSellerCard = vpSellerCard;
    this.zoomLevel = zoomLevel;
  }

  public abstract void setBuildConfig(@Nullable BuildConfig buildConfig);

  public abstract void setViewModel(@Nullable ListMapViewModel viewModel);

  @Nullable
  public BuildConfig getBuildConfig() {
    return mBuildConfig;
  }

  @Nullable
  public ListMapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentListMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
    // false, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentListMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is also added to root. With false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both deprecated overloads take an explicit binding component instead of the default one.
    return ViewDataBinding.<FragmentListMapBinding>inflateInternal(inflater, R.layout.fragment_list_map, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentListMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentListMapBinding>inflateInternal(inflater, R.layout.fragment_list_map, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_list_map instead of inflating a new one.
   */
  public static FragmentListMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (FragmentListMapBinding)bind(component, view, R.layout.fragment_list_map);
  }
}
