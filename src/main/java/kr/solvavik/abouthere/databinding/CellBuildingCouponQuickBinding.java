/*
 * Declares three view references for the cell_building_coupon_quick layout: the clickable coupon
 * container, its icon and the price text. It also holds the bound item. The static inflate
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * ones, which call inflateInternal with R.layout.cell_building_coupon_quick. bind works the same
 * way for an existing view. setItem is abstract and is filled in by a subclass.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData;

public abstract class CellBuildingCouponQuickBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clQuickCoupon;

  @NonNull
  public final AppCompatImageView quickIcon;

  @NonNull
  public final TextView quickPrice;

  /**
   * The last QuickCoupon passed to setItem, null until then; getItem returns it.
   */
  @Bindable
  public PlaceDetailUiData.QuickCoupon mItem;

  /**
   * The views arrive in the order container, icon, price; the subclass takes them from binding
   * slots 1, 3 and 2.
   */
  public CellBuildingCouponQuickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clQuickCoupon, AppCompatImageView quickIcon, TextView quickPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clQuickCoupon = clQuickCoupon;
    this.quickIcon = quickIcon;
    this.quickPrice = quickPrice;
  }

  public abstract void setItem(@Nullable PlaceDetailUiData.QuickCoupon item);

  @Nullable
  public PlaceDetailUiData.QuickCoupon getItem() {
    return mItem;
  }

  @NonNull
  public static CellBuildingCouponQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload takes the component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellBuildingCouponQuickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBuildingCouponQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is not added to any ViewGroup.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_building_coupon_quick, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CellBuildingCouponQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_building_coupon_quick, root, attachToRoot, component);
  }

  public static CellBuildingCouponQuickBinding bind(@NonNull View view) {
    // Delegates with the default component to the deprecated bind, which casts the result to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBuildingCouponQuickBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellBuildingCouponQuickBinding)bind(component, view, R.layout.cell_building_coupon_quick);
  }
}
