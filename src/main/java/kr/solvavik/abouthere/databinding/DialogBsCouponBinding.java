/*
 * Holds typed references to the four named views of the dialog_bs_coupon layout: a cancel
 * TextView, the dialog ConstraintLayout and two more TextViews. It creates them either by
 * inflating that layout or by wrapping an existing view through bind. The overloads without a
 * component forward to deprecated twins that use DataBindingUtil's default component. All paths go
 * through ViewDataBinding's shared inflate or bind code with this layout's id.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public abstract class DialogBsCouponBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final TextView tvDialogItem;

  @NonNull
  public final TextView tvShortcut;

  /**
   * A concrete subclass passes the four views in this order, and the base constructor records the
   * component, root and observed-field count first.
   */
  public DialogBsCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btCancel, ConstraintLayout clDialog, TextView tvDialogItem, TextView tvShortcut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.clDialog = clDialog;
    this.tvDialogItem = tvDialogItem;
    this.tvShortcut = tvShortcut;
  }

  /**
   * With attachToRoot false, root only provides layout parameters, and it may be null.
   */
  @NonNull
  public static DialogBsCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBsCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBsCouponBinding>inflateInternal(inflater, R.layout.dialog_bs_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBsCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBsCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBsCouponBinding>inflateInternal(inflater, R.layout.dialog_bs_coupon, null, false, component);
  }

  public static DialogBsCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the coupon layout's id so the base class creates the binding that belongs to this
   * layout for view.
   */
  @Deprecated
  public static DialogBsCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBsCouponBinding)bind(component, view, R.layout.dialog_bs_coupon);
  }
}
