/*
 * Holds references to the sign-out layout's views, among them an agreement checkbox animation, two
 * row containers, a toolbar and several text views, together with a SignOutViewModel slot. Static
 * factories inflate fragment_sign_out through ViewDataBinding.inflateInternal or bind an already
 * inflated view. setViewModel is abstract and left to a concrete subclass.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui.lottie.CheckBoxLottieView;
import kr.solvavik.abouthere.ui.myinfo.signout.SignOutViewModel;

public abstract class FragmentSignOutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBoxLottieView cvAgree;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final BaseToolbar toolbar;

  @NonNull
  public final TextView tvCouponCnt;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTerms1;

  @NonNull
  public final TextView tvTerms2;

  @NonNull
  public final TextView tvTerms4;

  public SignOutViewModel mViewModel;

  /**
   * Every view reference is final and set once here; _localFieldCount sizes the base class's table
   * of observed fields.
   */
  public FragmentSignOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBoxLottieView cvAgree, LinearLayout llCheck, LinearLayout llPoint, BaseToolbar toolbar,
      TextView tvCouponCnt, TextView tvPoint, TextView tvSelect, TextView tvTerms1,
      TextView tvTerms2, TextView tvTerms4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAgree = cvAgree;
    this.llCheck = llCheck;
    this.llPoint = llPoint;
    this.toolbar = toolbar;
    this.tvCouponCnt = tvCouponCnt;
    this.tvPoint = tvPoint;
    this.tvSelect = tvSelect;
    this.tvTerms1 = tvTerms1;
    this.tvTerms2 = tvTerms2;
    this.tvTerms4 = tvTerms4;
  }

  /**
   * Last value stored in mViewModel, null before any call to setViewModel.
   */
  @Nullable
  public SignOutViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SignOutViewModel viewModel);

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the layout is added to
   * root.
   */
  @NonNull
  public static FragmentSignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the layout is not attached anywhere.
   */
  @NonNull
  public static FragmentSignOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_sign_out through inflateInternal; component may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentSignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignOutBinding>inflateInternal(inflater, R.layout.fragment_sign_out, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignOutBinding>inflateInternal(inflater, R.layout.fragment_sign_out, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_sign_out using the default component.
   */
  public static FragmentSignOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_sign_out.
    return (FragmentSignOutBinding)bind(component, view, R.layout.fragment_sign_out);
  }
}
