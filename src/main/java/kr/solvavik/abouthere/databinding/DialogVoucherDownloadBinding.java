/*
 * Declares the typed handle for the voucher download dialog layout. It holds five view references,
 * set once in the constructor, and a VoucherViewModel slot written by the concrete subclass's
 * setViewModel. Instances come from inflating dialog_voucher_download or from binding a view
 * already inflated from it. Overloads without a component argument pass DataBindingUtil's default
 * component, so every path ends in a ViewDataBinding call with this layout id.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.ui.dialog.voucher.VoucherViewModel;
import kr.solvavik.abouthere.ui.widget.component.button.SendBar;

/**
 * Abstract; the implementation class holds the dirty flags and updates the button and the list
 * from the view model.
 */
public abstract class DialogVoucherDownloadBinding extends ViewDataBinding {
  @NonNull
  public final SendBar btDownload;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvVoucher;

  /**
   * Set by the subclass's setViewModel and read by getViewModel; null until set.
   */
  public VoucherViewModel mViewModel;

  public DialogVoucherDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SendBar btDownload, ConstraintLayout clContainer,
      FrameLayout flContainer, AppCompatImageView ivClose, RecyclerView rvVoucher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDownload = btDownload;
    this.clContainer = clContainer;
    this.flContainer = flContainer;
    this.ivClose = ivClose;
    this.rvVoucher = rvVoucher;
  }

  public static DialogVoucherDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVoucherDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding built for the view, and the cast expects it to be this
    // type.
    return (DialogVoucherDownloadBinding)ViewDataBinding.bind(component, view, R.layout.dialog_voucher_download);
  }

  @NonNull
  public static DialogVoucherDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVoucherDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, as in the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVoucherDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_voucher_download, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogVoucherDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_voucher_download, null, false, component);
  }

  public abstract void setViewModel(@Nullable VoucherViewModel viewModel);

  @Nullable
  public VoucherViewModel getViewModel() {
    // Returns the stored reference unchanged; null if nothing was set or null was set.
    return mViewModel;
  }
}
