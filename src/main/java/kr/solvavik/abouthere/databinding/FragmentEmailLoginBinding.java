/*
 * Holds typed references to the views of the email login layout and to its LoginViewModel
 * variable, and offers static factories that inflate a new instance of that layout or bind an
 * existing one. The factories without a component argument fetch DataBindingUtil's default
 * component and delegate to the overloads that take one, which pass R.layout.fragment_email_login
 * to ViewDataBinding. Subclasses must implement setViewModel, and getViewModel returns whatever
 * mViewModel last held.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.ui.login.LoginViewModel;
import kr.solvavik.abouthere.ui.widget.component.button.SendBar;
import kr.solvavik.abouthere.ui.widget.component.editlayout.EmailEditLayout;
import kr.solvavik.abouthere.ui.widget.component.editlayout.PasswordEditLayout;

public abstract class FragmentEmailLoginBinding extends ViewDataBinding {
  @NonNull
  public final SendBar btnLogin;

  @NonNull
  public final EmailEditLayout elEmail;

  @NonNull
  public final PasswordEditLayout elPassword;

  @NonNull
  public final BaseToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvJoinEmail;

  @NonNull
  public final AppCompatTextView tvNoAccount;

  /**
   * Written by the subclass's setViewModel and null until a view model is assigned.
   */
  public LoginViewModel mViewModel;

  public FragmentEmailLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SendBar btnLogin, EmailEditLayout elEmail, PasswordEditLayout elPassword, BaseToolbar toolbar,
      AppCompatTextView tvJoinEmail, AppCompatTextView tvNoAccount) {
    // _localFieldCount is the number of observable slots the subclass tracks. The view arguments
    // arrive already looked up from the inflated layout and are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.elEmail = elEmail;
    this.elPassword = elPassword;
    this.toolbar = toolbar;
    this.tvJoinEmail = tvJoinEmail;
    this.tvNoAccount = tvNoAccount;
  }

  /**
   * The implementation stores the value in mViewModel and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root view is attached nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailLoginBinding>inflateInternal(inflater, R.layout.fragment_email_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailLoginBinding>inflateInternal(inflater, R.layout.fragment_email_login, null, false, component);
  }

  public static FragmentEmailLoginBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view really comes from R.layout.fragment_email_login.
    return (FragmentEmailLoginBinding)bind(component, view, R.layout.fragment_email_login);
  }
}
