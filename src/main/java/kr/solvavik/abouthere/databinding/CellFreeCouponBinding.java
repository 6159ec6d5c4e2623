/*
 * Abstract holder for the cell_free_coupon layout: it exposes the coupon view, the LinearLayout
 * rows and the TextViews as final fields and keeps the FreeCouponViewModel variable. Instances
 * come from the static inflate or bind methods, which pass R.layout.cell_free_coupon to
 * ViewDataBinding so that the binding for that layout is created. The subclass implements
 * setViewModel and fills mViewModel, which getViewModel only reads.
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
import kr.solvavik.abouthere.ui.coupon.free.FreeCouponViewModel;
import kr.solvavik.abouthere.ui.widget.component.ExtrmAdsCouponView;

public abstract class CellFreeCouponBinding extends ViewDataBinding {
  @NonNull
  public final ExtrmAdsCouponView cvCouponView;

  @NonNull
  public final LinearLayout llAdsContent;

  @NonNull
  public final LinearLayout llFindRoad;

  @NonNull
  public final LinearLayout llFreeInfo;

  @NonNull
  public final LinearLayout llInviteInfo;

  @NonNull
  public final LinearLayout llPhoneCall;

  @NonNull
  public final LinearLayout llUseCondition;

  @NonNull
  public final LinearLayout llUseConfirm;

  @NonNull
  public final LinearLayout llUseLimit;

  @NonNull
  public final TextView tvPhoneCall;

  @NonNull
  public final TextView tvUseCondition;

  @NonNull
  public final TextView tvUseConfirm;

  @NonNull
  public final TextView tvUseLimit;

  @Bindable
  public FreeCouponViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and each view argument
   * is stored unchanged in the field of the same name.
   */
  public CellFreeCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtrmAdsCouponView cvCouponView, LinearLayout llAdsContent, LinearLayout llFindRoad,
      LinearLayout llFreeInfo, LinearLayout llInviteInfo, LinearLayout llPhoneCall,
      LinearLayout llUseCondition, LinearLayout llUseConfirm, LinearLayout llUseLimit,
      TextView tvPhoneCall, TextView tvUseCondition, TextView tvUseConfirm, TextView tvUseLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCouponView = cvCouponView;
    this.llAdsContent = llAdsContent;
    this.llFindRoad = llFindRoad;
    this.llFreeInfo = llFreeInfo;
    this.llInviteInfo = llInviteInfo;
    this.llPhoneCall = llPhoneCall;
    this.llUseCondition = llUseCondition;
    this.llUseConfirm = llUseConfirm;
    this.llUseLimit = llUseLimit;
    this.tvPhoneCall = tvPhoneCall;
    this.tvUseCondition = tvUseCondition;
    this.tvUseConfirm = tvUseConfirm;
    this.tvUseLimit = tvUseLimit;
  }

  public abstract void setViewModel(@Nullable FreeCouponViewModel viewModel);

  @Nullable
  public FreeCouponViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CellFreeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil.getDefaultComponent() and
    // delegate to the deprecated overloads that take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellFreeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellFreeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_free_coupon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellFreeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_free_coupon, null, false, component);
  }

  public static CellFreeCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellFreeCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated cell_free_coupon view instead of inflating a new one, and casts
    // the result to this type.
    return (CellFreeCouponBinding)ViewDataBinding.bind(component, view, R.layout.cell_free_coupon);
  }
}
