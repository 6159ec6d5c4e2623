/*
 * Declares the typed handle for the two-factor auth selection dialog layout. It holds two
 * GCAuthSelectItem views, set once in the constructor, and a LoginViewModel slot written by the
 * concrete subclass. Every bind and inflate overload reduces to a ViewDataBinding call with the
 * dialog_two_factor_auth_select_compose layout id. The overloads without a component argument use
 * DataBindingUtil's default component.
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
import kr.solvavik.abouthere.common.ui_compose.custom.auth.GCAuthSelectItem;
import kr.solvavik.abouthere.ui.login.LoginViewModel;

/**
 * Abstract; the implementation class supplies setViewModel and the updates to the two items.
 */
public abstract class DialogTwoFactorAuthSelectComposeBinding extends ViewDataBinding {
  @NonNull
  public final GCAuthSelectItem gcAuthEmail;

  @NonNull
  public final GCAuthSelectItem gcAuthPin;

  /**
   * Holds whatever the subclass's setViewModel last stored; null until then.
   */
  public LoginViewModel mViewModel;

  public DialogTwoFactorAuthSelectComposeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GCAuthSelectItem gcAuthEmail, GCAuthSelectItem gcAuthPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gcAuthEmail = gcAuthEmail;
    this.gcAuthPin = gcAuthPin;
  }

  public static DialogTwoFactorAuthSelectComposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTwoFactorAuthSelectComposeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is created for the view, and the cast expects it to be
    // this type.
    return (DialogTwoFactorAuthSelectComposeBinding)ViewDataBinding.bind(component, view, R.layout.dialog_two_factor_auth_select_compose);
  }

  @NonNull
  public static DialogTwoFactorAuthSelectComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTwoFactorAuthSelectComposeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTwoFactorAuthSelectComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_two_factor_auth_select_compose, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogTwoFactorAuthSelectComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_two_factor_auth_select_compose, null, false, component);
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    // Returns the stored reference itself; null if nothing has been set.
    return mViewModel;
  }
}
