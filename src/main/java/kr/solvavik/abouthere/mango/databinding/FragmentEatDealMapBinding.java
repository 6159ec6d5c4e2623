/*
 * Declares the typed binding for the fragment_eat_deal_map layout. It exposes the refresh-location
 * container, my-location icon, map container, toolbar and ViewPager2, and holds two variables: a
 * BuildConfig and an EatDealMapViewModel. A subclass implements both setters, and the getters
 * return the stored fields. The static inflate and bind overloads hand the fragment_eat_deal_map
 * layout id to ViewDataBinding. The short overloads add DataBindingUtil's default component.
 */
package kr.solvavik.abouthere.mango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.mango.BuildConfig;
import kr.solvavik.abouthere.mango.R;
import kr.solvavik.abouthere.mango.ui.map.EatDealMapViewModel;

public abstract class FragmentEatDealMapBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRefreshLocation;

  @NonNull
  public final AppCompatImageView ivMyLocation;

  /**
   * A FragmentContainerView, so the map is hosted as a fragment rather than drawn by this view.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final BaseToolbar toolbar;

  @NonNull
  public final ViewPager2 vpEatDeal;

  /**
   * Holds what the subclass's setBuildConfig stores; getBuildConfig returns it.
   */
  public BuildConfig mBuildConfig;

  /**
   * Likewise set by the subclass's setViewModel and returned by getViewModel.
   */
  public EatDealMapViewModel mViewModel;

  public FragmentEatDealMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRefreshLocation, AppCompatImageView ivMyLocation, FragmentContainerView map,
      BaseToolbar toolbar, ViewPager2 vpEatDeal) {
    // _localFieldCount is the number of observer slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRefreshLocation = clRefreshLocation;
    this.ivMyLocation = ivMyLocation;
    this.map = map;
    this.toolbar = toolbar;
    this.vpEatDeal = vpEatDeal;
  }

  public abstract void setBuildConfig(@Nullable BuildConfig buildConfig);

  @Nullable
  public BuildConfig getBuildConfig() {
    return mBuildConfig;
  }

  public abstract void setViewModel(@Nullable EatDealMapViewModel viewModel);

  @Nullable
  public EatDealMapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEatDealMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEatDealMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_eat_deal_map, null, false, component);
  }

  @NonNull
  public static FragmentEatDealMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEatDealMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_eat_deal_map, root, attachToRoot, component);
  }

  public static FragmentEatDealMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEatDealMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of an inflated fragment_eat_deal_map layout.
    return (FragmentEatDealMapBinding) ViewDataBinding.bind(component, view, R.layout.fragment_eat_deal_map);
  }
}
