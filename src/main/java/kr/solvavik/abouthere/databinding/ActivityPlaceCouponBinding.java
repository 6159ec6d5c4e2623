/*
 * Holds typed references to the eight views of the activity_place_coupon layout and the bindable
 * PlaceCouponViewModel. The views are an empty view, a divider, a banner image, two linear
 * layouts, a space, the coupon list and the toolbar. The static inflate and bind overloads resolve
 * the component, defaulting to DataBindingUtil's, then let ViewDataBinding inflate or bind
 * R.layout.activity_place_coupon and return the matching subclass. Unlike the other bindings here,
 * the model is kept in a field named mViewModel, which getViewModel returns.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui.EmptyView;
import kr.solvavik.abouthere.ui.building.detail.coupon.PlaceCouponViewModel;

public abstract class ActivityPlaceCouponBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView cvEmpty;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivTwentyBanner;

  @NonNull
  public final LinearLayout llNoti;

  @NonNull
  public final Space notiBgl;

  @NonNull
  public final LinearLayout notice;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final BaseToolbar toolbar;

  /**
   * Written through the abstract setViewModel and null until its first call.
   */
  @Bindable
  public PlaceCouponViewModel mViewModel;

  /**
   * Each view argument is stored once into a final field, so a different view needs a new binding.
   */
  public ActivityPlaceCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView cvEmpty, View divider, AppCompatImageView ivTwentyBanner, LinearLayout llNoti,
      Space notiBgl, LinearLayout notice, RecyclerView rvCoupon, BaseToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvEmpty = cvEmpty;
    this.divider = divider;
    this.ivTwentyBanner = ivTwentyBanner;
    this.llNoti = llNoti;
    this.notiBgl = notiBgl;
    this.notice = notice;
    this.rvCoupon = rvCoupon;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable PlaceCouponViewModel viewModel);

  @Nullable
  public PlaceCouponViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPlaceCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component; attachToParent decides whether the root is added to
    // parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlaceCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller places the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPlaceCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlaceCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout by id and returns the binding class that ViewDataBinding chose for that
    // id.
    return ViewDataBinding.<ActivityPlaceCouponBinding>inflateInternal(inflater, R.layout.activity_place_coupon, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPlaceCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlaceCouponBinding>inflateInternal(inflater, R.layout.activity_place_coupon, null, false, component);
  }

  @Deprecated
  public static ActivityPlaceCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, which picks the binding class from the layout id.
    return (ActivityPlaceCouponBinding)bind(component, view, R.layout.activity_place_coupon);
  }
}
