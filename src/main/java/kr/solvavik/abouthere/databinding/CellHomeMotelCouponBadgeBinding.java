/*
 * Declares the abstract binding for the motel coupon badge cell. It holds the caption and label
 * text views of cell_home_motel_coupon_badge and declares no data variable or setter, so its two
 * public views are what callers work with. Static inflate and bind overloads create the binding or
 * attach it to an existing view through ViewDataBinding with that layout. The shorter overloads
 * use DataBindingUtil's default component.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public abstract class CellHomeMotelCouponBadgeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvLabel;

  /**
   * Receives views already located in the layout and keeps them as final fields.
   */
  public CellHomeMotelCouponBadgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCaption, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCaption = tvCaption;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static CellHomeMotelCouponBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component before delegating to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellHomeMotelCouponBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellHomeMotelCouponBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and does not attach, so the caller adds the view itself.
    return (CellHomeMotelCouponBadgeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_home_motel_coupon_badge, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CellHomeMotelCouponBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Attaches to root only when attachToRoot is true; the returned binding is the same either
    // way.
    return (CellHomeMotelCouponBadgeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_home_motel_coupon_badge, root, attachToRoot, _bindingComponent);
  }

  public static CellHomeMotelCouponBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellHomeMotelCouponBadgeBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes the view was inflated from cell_home_motel_coupon_badge.
    return (CellHomeMotelCouponBadgeBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.cell_home_motel_coupon_badge);
  }
}
