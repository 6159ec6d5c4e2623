/*
 * Exposes the views of the cell_mypage_b2b_coupon layout, which are coupon containers and title
 * and message text views. It also holds the MyPageBanner that supplies their text and visibility.
 * Each static inflate and bind overload passes this layout id to the base class. Where the caller
 * gives no component, the default one from DataBindingUtil is used. A concrete subclass fills the
 * fields from the inflated tree and implements setBanner, which drives the rebind.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.MyPageBanner;

public abstract class CellMypageB2bCouponBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clB2bCouponActivate;

  @NonNull
  public final LinearLayout llB2bCouponActivate;

  @NonNull
  public final LinearLayout llB2bCouponDeactivate;

  @NonNull
  public final TextView mypageB2bCouponSubMsg;

  @NonNull
  public final TextView mypageB2bCouponTitle;

  @NonNull
  public final TextView tvB2bCouponTitle;

  /**
   * Banner last given to setBanner and returned by getBanner; it is null until set, and the
   * subclass reads it on each rebind.
   */
  public MyPageBanner mBanner;

  public CellMypageB2bCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clB2bCouponActivate, LinearLayout llB2bCouponActivate,
      LinearLayout llB2bCouponDeactivate, TextView mypageB2bCouponSubMsg,
      TextView mypageB2bCouponTitle, TextView tvB2bCouponTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clB2bCouponActivate = clB2bCouponActivate;
    this.llB2bCouponActivate = llB2bCouponActivate;
    this.llB2bCouponDeactivate = llB2bCouponDeactivate;
    this.mypageB2bCouponSubMsg = mypageB2bCouponSubMsg;
    this.mypageB2bCouponTitle = mypageB2bCouponTitle;
    this.tvB2bCouponTitle = tvB2bCouponTitle;
  }

  @Nullable
  public MyPageBanner getBanner() {
    return mBanner;
  }

  /**
   * The subclass implements this; setting a banner is what causes the coupon views to be
   * refreshed.
   */
  public abstract void setBanner(@Nullable MyPageBanner banner);

  @NonNull
  public static CellMypageB2bCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need only the inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMypageB2bCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates cell_mypage_b2b_coupon under root, and attaches the view only when attachToRoot is
    // true.
    return ViewDataBinding.<CellMypageB2bCouponBinding>inflateInternal(inflater, R.layout.cell_mypage_b2b_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static CellMypageB2bCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMypageB2bCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and false, so the inflated root stays detached.
    return ViewDataBinding.<CellMypageB2bCouponBinding>inflateInternal(inflater, R.layout.cell_mypage_b2b_coupon, null, false, component);
  }

  public static CellMypageB2bCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellMypageB2bCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cell_mypage_b2b_coupon.
    return (CellMypageB2bCouponBinding)bind(component, view, R.layout.cell_mypage_b2b_coupon);
  }
}
