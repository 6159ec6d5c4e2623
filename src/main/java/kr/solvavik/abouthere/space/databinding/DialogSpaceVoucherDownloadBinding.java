/*
 * Holds the voucher download dialog's views and its SpaceVoucherViewModel, and inflates or binds
 * the dialog_space_voucher_download layout. The constructor takes the five views with ids in the
 * order the concrete binding passes them, and stores them in final fields that stay fixed for the
 * binding's life. All four inflate overloads and both bind overloads end in inflateInternal or
 * bind, using either the given component or DataBindingUtil's default one. setViewModel is left to
 * the subclass. getViewModel returns whatever is in mViewModel, which is null until something
 * stores a model there.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.presentation.detail.voucher.SpaceVoucherViewModel;

/**
 * Binding for dialog_space_voucher_download; the fields are the layout's views with ids, handed in
 * by the subclass constructor from the mapped bindings array.
 */
public abstract class DialogSpaceVoucherDownloadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvVoucher;

  @NonNull
  public final TextView tvDownload;

  /**
   * Public and non-final, so writing it directly skips setViewModel and any rebind that setter
   * schedules.
   */
  public SpaceVoucherViewModel mViewModel;

  public DialogSpaceVoucherDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, FrameLayout flContainer, AppCompatImageView ivClose,
      RecyclerView rvVoucher, TextView tvDownload) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks, and
    // the superclass sizes its listener slots by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.flContainer = flContainer;
    this.ivClose = ivClose;
    this.rvVoucher = rvVoucher;
    this.tvDownload = tvDownload;
  }

  public abstract void setViewModel(@Nullable SpaceVoucherViewModel viewModel);

  @Nullable
  public SpaceVoucherViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSpaceVoucherDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, no parent layout params are applied and attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSpaceVoucherDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpaceVoucherDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call. The layout id decides which binding is built, and the
    // cast to this type depends on that id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_space_voucher_download, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSpaceVoucherDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a binding with no parent; the caller places getRoot(), for example as a dialog's
    // content view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_space_voucher_download, null, false, component);
  }

  public static DialogSpaceVoucherDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSpaceVoucherDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from dialog_space_voucher_download fits here, since the binding is
    // looked up by that layout id and then cast.
    return (DialogSpaceVoucherDownloadBinding) bind(component, view, R.layout.dialog_space_voucher_download);
  }
}
