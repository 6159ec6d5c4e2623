/*
 * Describes the views of the fragment_auth_email layout as final fields, with a
 * ChangeEmailViewModel slot that a concrete subclass fills through setViewModel. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_auth_email. The bind
 * overloads end in the base bind call with that same id. The shorter forms only add
 * DataBindingUtil.getDefaultComponent().
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui.ToastView;
import kr.solvavik.abouthere.common.ui_compose.components.button.SingleButtonDock;
import kr.solvavik.abouthere.common.yds.components.button.GCTextButton;
import kr.solvavik.abouthere.ui.myinfo.email.ChangeEmailViewModel;

public abstract class FragmentAuthEmailBinding extends ViewDataBinding {
  @NonNull
  public final SingleButtonDock btnConfirm;

  @NonNull
  public final LinearLayout clTop;

  @NonNull
  public final GCTextButton cvTextButton;

  @NonNull
  public final ToastView toastView;

  @NonNull
  public final BaseToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAuthEmailSubtitle;

  @NonNull
  public final AppCompatTextView tvAuthEmailTitle;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was last stored.
   */
  public ChangeEmailViewModel mViewModel;

  /**
   * Stores each view once in its final field, in the order the subclass passes them;
   * _localFieldCount goes to the base class unchanged.
   */
  public FragmentAuthEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SingleButtonDock btnConfirm, LinearLayout clTop, GCTextButton cvTextButton,
      ToastView toastView, BaseToolbar toolbar, AppCompatTextView tvAuthEmailSubtitle,
      AppCompatTextView tvAuthEmailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clTop = clTop;
    this.cvTextButton = cvTextButton;
    this.toastView = toastView;
    this.toolbar = toolbar;
    this.tvAuthEmailSubtitle = tvAuthEmailSubtitle;
    this.tvAuthEmailTitle = tvAuthEmailTitle;
  }

  public abstract void setViewModel(@Nullable ChangeEmailViewModel viewModel);

  @Nullable
  public ChangeEmailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAuthEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so every inflate path ends with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAuthEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching mean the root view comes back detached, for the caller to
    // add.
    return ViewDataBinding.<FragmentAuthEmailBinding>inflateInternal(inflater, R.layout.fragment_auth_email, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAuthEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthEmailBinding>inflateInternal(inflater, R.layout.fragment_auth_email, root, attachToRoot, component);
  }

  public static FragmentAuthEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the base bind picks this layout's binding class from
    // R.layout.fragment_auth_email.
    return (FragmentAuthEmailBinding)bind(component, view, R.layout.fragment_auth_email);
  }
}
