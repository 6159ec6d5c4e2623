/*
 * Abstract binding for a voucher list row. It exposes nine views as final fields, among them the
 * title, benefit and download text, a download animation view and a divider, plus one bound
 * AffiliatesVouchersResponse.Voucher item. Subclasses implement setItem, and getItem only returns
 * the stored field. Static factories inflate list_item_voucher or bind an existing root through
 * ViewDataBinding, using DataBindingUtil's default component unless one is given.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.remote.model.response.AffiliatesVouchersResponse;
import kr.solvavik.abouthere.common.ui.lottie.DownloadLottieView;

public abstract class ListItemVoucherBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat clDescription;

  @NonNull
  public final ConstraintLayout clDownload;

  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final ConstraintLayout clVoucher;

  @NonNull
  public final DownloadLottieView cvDownload;

  @NonNull
  public final TextView tvBenefit;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  /**
   * The current voucher, which may be null until a subclass's setItem stores one.
   */
  public AffiliatesVouchersResponse.Voucher mItem;

  /**
   * Each view is assigned once here; subclasses pass them in from the array their constructor
   * builds, and _localFieldCount is the number of observable fields they may register.
   */
  public ListItemVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat clDescription, ConstraintLayout clDownload, ConstraintLayout clIcon,
      ConstraintLayout clVoucher, DownloadLottieView cvDownload, TextView tvBenefit,
      TextView tvDownload, TextView tvTitle, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDescription = clDescription;
    this.clDownload = clDownload;
    this.clIcon = clIcon;
    this.clVoucher = clVoucher;
    this.cvDownload = cvDownload;
    this.tvBenefit = tvBenefit;
    this.tvDownload = tvDownload;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  /**
   * The subclass supplies the body; getItem reads whatever it stores in mItem.
   */
  public abstract void setItem(@Nullable AffiliatesVouchersResponse.Voucher item);

  @Nullable
  public AffiliatesVouchersResponse.Voucher getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the row take its layout params from that parent even when attachToRoot is
    // false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_voucher, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the layout params on the row's XML root are not applied until a parent
    // adds the row.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_voucher, null, false, component);
  }

  public static ListItemVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated list_item_voucher layout, and the result is cast to
    // this type.
    return (ListItemVoucherBinding)ViewDataBinding.bind(component, view, R.layout.list_item_voucher);
  }
}
