/*
 * Declares the binding for a permission dialog layout. It holds references to the six views that
 * the layout names and offers static inflate and bind factories. It has no bindable variables, so
 * it only gives typed access to views; DialogSelfPermissionBindingImpl supplies the concrete
 * instance. Overloads without a component forward using DataBindingUtil's default component.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.R;

public abstract class DialogSelfPermissionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat clBody;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvFooter;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * The six view references are assigned once here and never change afterwards.
   */
  public DialogSelfPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat clBody, AppCompatImageView ivIcon, AppCompatTextView tvDescription,
      AppCompatTextView tvFooter, AppCompatTextView tvTitle, AppCompatTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBody = clBody;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvFooter = tvFooter;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @NonNull
  public static DialogSelfPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelfPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding registered for dialog_self_permission, cast to this
    // type.
    return ViewDataBinding.<DialogSelfPermissionBinding>inflateInternal(inflater, R.layout.dialog_self_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelfPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelfPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the dialog root gets no layout params from a container.
    return ViewDataBinding.<DialogSelfPermissionBinding>inflateInternal(inflater, R.layout.dialog_self_permission, null, false, component);
  }

  public static DialogSelfPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelfPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dialog_self_permission layout for the cast to hold.
    return (DialogSelfPermissionBinding)bind(component, view, R.layout.dialog_self_permission);
  }
}
