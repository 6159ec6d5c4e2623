/*
 * Binds the voucher row layout to a voucher and exposes typed references to nine of its views,
 * plus the current voucher in mItem. setItem is left to a subclass, which stores the voucher and
 * schedules the redraw. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.list_item_space_voucher.
 * The shorter overloads supply DataBindingUtil's default component.
 */
package kr.solvavik.abouthere.space.databinding;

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

import kr.solvavik.abouthere.common.ui.lottie.DownloadLottieView;
import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.model.response.SpaceVoucher;

public abstract class ListItemSpaceVoucherBinding extends ViewDataBinding {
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
   * getItem and the subclass's executeBindings read this field. Assigning it directly, without
   * setItem, sets no dirty bit, so no rebind is scheduled.
   */
  public SpaceVoucher.Voucher mItem;

  /**
   * The views arrive already resolved from the inflated hierarchy. _localFieldCount is the number
   * of observable slots the subclass tracks: ListItemSpaceVoucherBindingImpl passes 1, for the
   * download flag.
   */
  public ListItemSpaceVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * The implementation stores the voucher, marks it dirty and requests a rebind. A null item is
   * accepted: the texts are then cleared and the row gets its not-downloaded style.
   */
  public abstract void setItem(@Nullable SpaceVoucher.Voucher item);

  @Nullable
  public SpaceVoucher.Voucher getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemSpaceVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload and the next one differ from the deprecated overloads below only in passing
    // the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSpaceVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSpaceVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_space_voucher, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemSpaceVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater cannot build layout params for the row's root element; a list
    // adapter that has a parent should call the three-argument overload.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_space_voucher, null, false, component);
  }

  public static ListItemSpaceVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSpaceVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of list_item_space_voucher, because
    // ViewDataBinding.bind returns the binding generated for that layout id.
    return (ListItemSpaceVoucherBinding) ViewDataBinding.bind(component, view, R.layout.list_item_space_voucher);
  }
}
