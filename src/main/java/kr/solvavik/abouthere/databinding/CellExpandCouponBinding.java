/*
 * Declares the view references and the bindable coupon count for the cell_expand_coupon layout.
 * Static inflate and bind factories return the concrete binding for it. The short inflate and bind
 * overloads pass DataBindingUtil's default component to the overloads that take one.
 * setCouponCount is left to the subclass, which stores the value and schedules a rebind.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.lottie.DelayLottieView;

public abstract class CellExpandCouponBinding extends ViewDataBinding {
  @NonNull
  public final DelayLottieView cvSimpleLottie;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llToolbarHeader;

  @NonNull
  public final TextView tvCouponCount;

  /**
   * Read by getCouponCount and by the subclass's executeBindings; it stays 0 until setCouponCount
   * is called.
   */
  @Bindable
  public int mCouponCount;

  /**
   * Stores each located view as a final field, so callers reach the views directly without looking
   * them up.
   */
  public CellExpandCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DelayLottieView cvSimpleLottie, LinearLayout llCoupon, LinearLayout llToolbarHeader,
      TextView tvCouponCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSimpleLottie = cvSimpleLottie;
    this.llCoupon = llCoupon;
    this.llToolbarHeader = llToolbarHeader;
    this.tvCouponCount = tvCouponCount;
  }

  public abstract void setCouponCount(int couponCount);

  public int getCouponCount() {
    return mCouponCount;
  }

  @NonNull
  public static CellExpandCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated root attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellExpandCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellExpandCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach false, so the returned root view belongs to no parent until
    // the caller adds it.
    return ViewDataBinding.<CellExpandCouponBinding>inflateInternal(inflater, R.layout.cell_expand_coupon, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CellExpandCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellExpandCouponBinding>inflateInternal(inflater, R.layout.cell_expand_coupon, root, attachToRoot, component);
  }

  public static CellExpandCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellExpandCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated cell_expand_coupon view instead of inflating a new one.
    return (CellExpandCouponBinding)bind(component, view, R.layout.cell_expand_coupon);
  }
}
