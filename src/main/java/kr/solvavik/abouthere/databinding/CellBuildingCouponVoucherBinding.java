/*
 * Declares the voucher-download LinearLayout reference and the item holder for the
 * cell_building_coupon_voucher layout. It also provides static helpers to inflate that layout or
 * to bind an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated variants. Those variants call
 * inflateInternal or bind with R.layout.cell_building_coupon_voucher and cast the result. setItem
 * is abstract and left to a subclass.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData;

public abstract class CellBuildingCouponVoucherBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llVoucherDownload;

  /**
   * The last VoucherCoupon passed to setItem, returned by getItem; null until set.
   */
  @Bindable
  public PlaceDetailUiData.VoucherCoupon mItem;

  /**
   * The field count is handed straight to ViewDataBinding, and the layout's view is kept as
   * llVoucherDownload.
   */
  public CellBuildingCouponVoucherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llVoucherDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llVoucherDownload = llVoucherDownload;
  }

  public abstract void setItem(@Nullable PlaceDetailUiData.VoucherCoupon item);

  @Nullable
  public PlaceDetailUiData.VoucherCoupon getItem() {
    return mItem;
  }

  @NonNull
  public static CellBuildingCouponVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellBuildingCouponVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBuildingCouponVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_building_coupon_voucher, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CellBuildingCouponVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_building_coupon_voucher, root, attachToRoot, component);
  }

  public static CellBuildingCouponVoucherBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated overload takes the component explicitly.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBuildingCouponVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellBuildingCouponVoucherBinding)bind(component, view, R.layout.cell_building_coupon_voucher);
  }
}
