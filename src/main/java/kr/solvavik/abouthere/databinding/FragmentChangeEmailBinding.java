/*
 * Declares the typed binding for the change-email layout. It holds final references to its confirm
 * send bar, email edit layout, scrolling content container and toolbar, plus one
 * ChangeEmailViewModel slot. The static inflate and bind methods obtain the concrete binding
 * through ViewDataBinding for R.layout.fragment_change_email. Callers then assign the view model
 * through the abstract setter.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.ui.myinfo.email.ChangeEmailViewModel;
import kr.solvavik.abouthere.ui.widget.component.button.SendBar;
import kr.solvavik.abouthere.ui.widget.component.editlayout.EmailEditLayout;

public abstract class FragmentChangeEmailBinding extends ViewDataBinding {
  @NonNull
  public final SendBar btnConfirm;

  @NonNull
  public final EmailEditLayout etEmail;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final BaseToolbar toolbar;

  /**
   * Backing value for getViewModel; only the subclass setter writes it, so it reads null until
   * that setter runs.
   */
  public ChangeEmailViewModel mViewModel;

  /**
   * Stores views the subclass has already resolved from its binding array; _localFieldCount sets
   * how many observer slots the base class keeps.
   */
  public FragmentChangeEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SendBar btnConfirm, EmailEditLayout etEmail, NestedScrollView svContent, BaseToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etEmail = etEmail;
    this.svContent = svContent;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ChangeEmailViewModel viewModel);

  @Nullable
  public ChangeEmailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_change_email and returns the binding that ViewDataBinding creates for that
    // layout.
    return ViewDataBinding.<FragmentChangeEmailBinding>inflateInternal(inflater, R.layout.fragment_change_email, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeEmailBinding>inflateInternal(inflater, R.layout.fragment_change_email, null, false, component);
  }

  public static FragmentChangeEmailBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default binding component instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_change_email.
    return (FragmentChangeEmailBinding)bind(component, view, R.layout.fragment_change_email);
  }
}
