/*
 * Binds the login main layout. It holds final references to thirteen views (a logo image, five
 * LinearLayout rows, a toolbar, two text views and four plain Views) and one bound LoginViewModel.
 * Static factories either inflate fragment_login_main or attach to a view already inflated from
 * it, all ending in ViewDataBinding.inflateInternal or bind. The overloads without a component use
 * DataBindingUtil's default one, and a concrete subclass must provide setViewModel.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.ui.login.LoginViewModel;

/**
 * The view fields are final and set once in the constructor, so they keep pointing at the same
 * views.
 */
public abstract class FragmentLoginMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLoginLogo;

  @NonNull
  public final LinearLayout llEmailLogin;

  @NonNull
  public final LinearLayout llFacebookLogin;

  @NonNull
  public final LinearLayout llGoogleLogin;

  @NonNull
  public final LinearLayout llKakaoLogin;

  @NonNull
  public final LinearLayout llNaverLogin;

  @NonNull
  public final BaseToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvBusinessLogin;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final View vEmptyBottom;

  @NonNull
  public final View vEmptyTop;

  @NonNull
  public final View vLeftLine;

  @NonNull
  public final View vRightLine;

  /**
   * Null until setViewModel stores a value. getViewModel returns it as stored.
   */
  public LoginViewModel mViewModel;

  /**
   * Each view argument is assigned to the field of the same name. _localFieldCount goes to the
   * base class, which reserves that many observable slots.
   */
  public FragmentLoginMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLoginLogo, LinearLayout llEmailLogin, LinearLayout llFacebookLogin,
      LinearLayout llGoogleLogin, LinearLayout llKakaoLogin, LinearLayout llNaverLogin,
      BaseToolbar toolbar, AppCompatTextView tvBusinessLogin, TextView tvLoginTitle,
      View vEmptyBottom, View vEmptyTop, View vLeftLine, View vRightLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoginLogo = ivLoginLogo;
    this.llEmailLogin = llEmailLogin;
    this.llFacebookLogin = llFacebookLogin;
    this.llGoogleLogin = llGoogleLogin;
    this.llKakaoLogin = llKakaoLogin;
    this.llNaverLogin = llNaverLogin;
    this.toolbar = toolbar;
    this.tvBusinessLogin = tvBusinessLogin;
    this.tvLoginTitle = tvLoginTitle;
    this.vEmptyBottom = vEmptyBottom;
    this.vEmptyTop = vEmptyTop;
    this.vLeftLine = vLeftLine;
    this.vRightLine = vRightLine;
  }

  /**
   * Abstract, so the concrete binding decides what setting the model does beyond storing it.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the returned root view where
    // needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is also added to root. With false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both deprecated overloads take an explicit binding component instead of the default one.
    return ViewDataBinding.<FragmentLoginMainBinding>inflateInternal(inflater, R.layout.fragment_login_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginMainBinding>inflateInternal(inflater, R.layout.fragment_login_main, null, false, component);
  }

  public static FragmentLoginMainBinding bind(@NonNull View view) {
    // Reuses a view inflated from fragment_login_main instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (FragmentLoginMainBinding)bind(component, view, R.layout.fragment_login_main);
  }
}
