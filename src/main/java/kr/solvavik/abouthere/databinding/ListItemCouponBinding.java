/*
 * Declares the views of a coupon list item and a slot for its CouponItemViewModel, plus static
 * entry points that inflate R.layout.list_item_coupon or bind an existing view of it. The view
 * references are set once in the constructor and are final. Pushing values into them is left to
 * the subclass behind setCoupon, while getCoupon only returns whatever mCoupon holds.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.ui.coupon.CouponItemViewModel;

public abstract class ListItemCouponBinding extends ViewDataBinding {

  @NonNull
  public final TextView couponCategoryType;

  @NonNull
  public final TextView couponConditionCheck;

  @NonNull
  public final TextView couponDate;

  @NonNull
  public final TextView couponDisPrice;

  @NonNull
  public final TextView couponName;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imgConditionCheck;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout layCategoryType;

  @NonNull
  public final LinearLayout layCouponLimit;

  @NonNull
  public final LinearLayout layCouponUselimit;

  @NonNull
  public final LinearLayout layLimit;

  @NonNull
  public final LinearLayout llCondition;

  @NonNull
  public final LinearLayout llConditionCheck;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final TextView tvCouponUselimit;

  @Bindable
  public CouponItemViewModel mCoupon;

  /**
   * Every view arrives already resolved and is assigned once, so these references last for the
   * life of the binding; _localFieldCount sizes the observer slots kept by ViewDataBinding.
   */
  public ListItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView couponCategoryType, TextView couponConditionCheck, TextView couponDate,
      TextView couponDisPrice, TextView couponName, View divider,
      AppCompatImageView imgConditionCheck, LinearLayout infoLayout, LinearLayout layCategoryType,
      LinearLayout layCouponLimit, LinearLayout layCouponUselimit, LinearLayout layLimit,
      LinearLayout llCondition, LinearLayout llConditionCheck, LinearLayout llContainer,
      LinearLayout statusContainer, TextView tvCouponUselimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponCategoryType = couponCategoryType;
    this.couponConditionCheck = couponConditionCheck;
    this.couponDate = couponDate;
    this.couponDisPrice = couponDisPrice;
    this.couponName = couponName;
    this.divider = divider;
    this.imgConditionCheck = imgConditionCheck;
    this.infoLayout = infoLayout;
    this.layCategoryType = layCategoryType;
    this.layCouponLimit = layCouponLimit;
    this.layCouponUselimit = layCouponUselimit;
    this.layLimit = layLimit;
    this.llCondition = llCondition;
    this.llConditionCheck = llConditionCheck;
    this.llContainer = llContainer;
    this.statusContainer = statusContainer;
    this.tvCouponUselimit = tvCouponUselimit;
  }

  @Nullable
  public CouponItemViewModel getCoupon() {
    return mCoupon;
  }

  /**
   * Declared only; the subclass decides how the coupon is stored and when the views are rebound.
   */
  public abstract void setCoupon(@Nullable CouponItemViewModel coupon);

  @NonNull
  public static ListItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using DataBindingUtil's default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false lets it supply layout parameters without the view
    // being added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads go through inflateInternal with this layout's id, differing only
    // in the parent and attach arguments.
    return ViewDataBinding.<ListItemCouponBinding>inflateInternal(inflater, R.layout.list_item_coupon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemCouponBinding>inflateInternal(inflater, R.layout.list_item_coupon, null, false, component);
  }

  public static ListItemCouponBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; binds it with the default component instead of
    // inflating again.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to create for the view, and the
    // result is cast to this type.
    return (ListItemCouponBinding)bind(component, view, R.layout.list_item_coupon);
  }
}
