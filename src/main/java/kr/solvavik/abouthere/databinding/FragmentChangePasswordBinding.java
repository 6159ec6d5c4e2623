/*
 * Declares the typed binding for the fragment_change_password layout. It exposes the toolbar, the
 * three PasswordEditLayout fields and the tvChange button dock, plus the ChangePasswordViewModel
 * bound to the layout. Instances come from the static inflate and bind methods, which resolve the
 * layout through ViewDataBinding and cast the result to this type; setViewModel is left to the
 * subclass.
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
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui_compose.components.button.SingleButtonDock;
import kr.solvavik.abouthere.ui.myinfo.password.ChangePasswordViewModel;
import kr.solvavik.abouthere.ui.widget.component.editlayout.PasswordEditLayout;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final PasswordEditLayout elNewPassword;

  @NonNull
  public final PasswordEditLayout elNewPassword2;

  @NonNull
  public final PasswordEditLayout elPassword;

  @NonNull
  public final BaseToolbar toolbar;

  @NonNull
  public final SingleButtonDock tvChange;

  /**
   * Null until the subclass's setViewModel runs, which is the only place shown that writes it.
   */
  public ChangePasswordViewModel mViewModel;

  /**
   * Views arrive in alphabetical order of the field names, not in layout order, so the subclass
   * must pick each one from the matching bindings slot.
   */
  public FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PasswordEditLayout elNewPassword, PasswordEditLayout elNewPassword2,
      PasswordEditLayout elPassword, BaseToolbar toolbar, SingleButtonDock tvChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elNewPassword = elNewPassword;
    this.elNewPassword2 = elNewPassword2;
    this.elPassword = elPassword;
    this.toolbar = toolbar;
    this.tvChange = tvChange;
  }

  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot only has an effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    // Attaches to a view of this layout that is already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentChangePasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root with no parent, which the caller must add to a view hierarchy.
    return (FragmentChangePasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
