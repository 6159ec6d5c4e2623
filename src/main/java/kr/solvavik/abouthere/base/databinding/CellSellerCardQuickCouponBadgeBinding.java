/*
 * Declares the typed binding for the quick-coupon badge cell, which holds its label and title text
 * views and offers inflate and bind factories. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * cell_seller_card_quick_coupon_badge layout. The default binding component is used when none is
 * given.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.R;

public abstract class CellSellerCardQuickCouponBadgeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the two text views found by the concrete subclass and keeps them as final fields.
   */
  public CellSellerCardQuickCouponBadgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvLabel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CellSellerCardQuickCouponBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSellerCardQuickCouponBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSellerCardQuickCouponBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CellSellerCardQuickCouponBadgeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_seller_card_quick_coupon_badge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellSellerCardQuickCouponBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CellSellerCardQuickCouponBadgeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_seller_card_quick_coupon_badge, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static CellSellerCardQuickCouponBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSellerCardQuickCouponBadgeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellSellerCardQuickCouponBadgeBinding) ViewDataBinding.bind(component, view, R.layout.cell_seller_card_quick_coupon_badge);
  }
}
