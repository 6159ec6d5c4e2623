/*
 * Declares the typed view holder for the fragment_mypage layout. It exposes the scroll container,
 * layouts, menu RecyclerView and toolbar, plus three nested bindings for the coupon, header and
 * banner cells. A concrete subclass supplies setViewModel for the bindable MyPageViewModel.
 * Instances come from the inflate or bind overloads, each of which ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_mypage layout id,
 * using the default binding component unless one is given.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.ui.mypage.MyPageViewModel;

public abstract class FragmentMypageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clMypageBanner;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final BaseToolbar toolbar;

  /**
   * A nested binding; the cell's views are reached through it rather than as fields of this class.
   */
  @NonNull
  public final CellMypageB2bCouponBinding viewB2bCoupon;

  @NonNull
  public final CellHeaderMypageBinding viewHeader;

  @NonNull
  public final CellMypageTwentyBannerBinding viewTwentyBanner;

  /**
   * Stays null until setViewModel is called on the subclass; getViewModel returns it.
   */
  @Bindable
  public MyPageViewModel mViewModel;

  /**
   * All nine references are stored as passed, and the caller has already resolved them, including
   * the three nested bindings.
   */
  public FragmentMypageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ConstraintLayout clMypageBanner, LinearLayout llHeader, NestedScrollView nsv,
      RecyclerView rvMenu, BaseToolbar toolbar, CellMypageB2bCouponBinding viewB2bCoupon,
      CellHeaderMypageBinding viewHeader, CellMypageTwentyBannerBinding viewTwentyBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.clMypageBanner = clMypageBanner;
    this.llHeader = llHeader;
    this.nsv = nsv;
    this.rvMenu = rvMenu;
    this.toolbar = toolbar;
    this.viewB2bCoupon = viewB2bCoupon;
    this.viewHeader = viewHeader;
    this.viewTwentyBanner = viewTwentyBanner;
  }

  public abstract void setViewModel(@Nullable MyPageViewModel viewModel);

  @Nullable
  public MyPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMypageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMypageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMypageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mypage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMypageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root view gets no parent-derived layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mypage, null, false, component);
  }

  public static FragmentMypageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMypageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_mypage; the result is cast to this binding type.
    return (FragmentMypageBinding)ViewDataBinding.bind(component, view, R.layout.fragment_mypage);
  }
}
