/*
 * Gives typed access to a layout whose only bound view is a RoundTextView badge. Callers either
 * inflate a new view tree or bind an existing one. The short overloads fill in the default binding
 * component and fall through to the deprecated forms, which resolve the layout id and return the
 * result as this type.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.RoundTextView;

public abstract class CellHomeHotelCouponBadgeBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView cvBadge;

  public CellHomeHotelCouponBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView cvBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBadge = cvBadge;
  }

  @NonNull
  public static CellHomeHotelCouponBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellHomeHotelCouponBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellHomeHotelCouponBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellHomeHotelCouponBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_home_hotel_coupon_badge, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellHomeHotelCouponBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the view comes back detached for the caller to place.
    return ViewDataBinding.<CellHomeHotelCouponBadgeBinding>inflateInternal(inflater, R.layout.cell_home_hotel_coupon_badge, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CellHomeHotelCouponBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from this same layout.
    return (CellHomeHotelCouponBadgeBinding)bind(component, view, R.layout.cell_home_hotel_coupon_badge);
  }
}
