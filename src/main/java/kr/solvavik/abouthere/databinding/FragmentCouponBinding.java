/*
 * Base binding for the fragment_coupon layout: it holds the coordinator, an empty-state view, the
 * coupon list and the toolbar, along with a CouponViewModel field. A subclass supplies
 * setViewModel, and getViewModel returns whatever that setter stored, or null before it runs.
 * Every inflate overload ends in inflateInternal with R.layout.fragment_coupon, and both bind
 * overloads end in ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui.EmptyView;
import kr.solvavik.abouthere.ui.coupon.CouponViewModel;
import kr.solvavik.abouthere.ui.widget.ext.recyclerview.InfinityRecyclerView;

public abstract class FragmentCouponBinding extends ViewDataBinding {
  @Bindable
  public CouponViewModel mViewModel;

  @NonNull
  public final CoordinatorLayout cnlCoupon;

  @NonNull
  public final EmptyView cvEmpty;

  @NonNull
  public final InfinityRecyclerView rvCoupon;

  @NonNull
  public final BaseToolbar toolbar;

  public FragmentCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout cnlCoupon, EmptyView cvEmpty, InfinityRecyclerView rvCoupon,
      BaseToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cnlCoupon = cnlCoupon;
    this.cvEmpty = cvEmpty;
    this.rvCoupon = rvCoupon;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind, so views pick up the new
   * model.
   */
  public abstract void setViewModel(@Nullable CouponViewModel viewModel);

  @Nullable
  public CouponViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentCouponBinding>inflateInternal(inflater, R.layout.fragment_coupon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentCouponBinding>inflateInternal(inflater, R.layout.fragment_coupon, null, false, component);
  }

  public static FragmentCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_coupon.
    return (FragmentCouponBinding)ViewDataBinding.bind(component, view, R.layout.fragment_coupon);
  }
}
