/*
 * Holds typed references to the confirm dock and toolbar of the fragment_select_auth layout, and
 * to two CellPasswordAuthMethodBinding instances for its nested layouts. It also holds the
 * SelectAuthViewModel variable. Its static inflate and bind overloads all go through
 * ViewDataBinding with this layout's resource, which creates the concrete subclass that implements
 * setViewModel.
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
import kr.solvavik.abouthere.ui.login.auth.SelectAuthViewModel;

public abstract class FragmentSelectAuthBinding extends ViewDataBinding {
  @NonNull
  public final SingleButtonDock btnConfirm;

  @NonNull
  public final BaseToolbar toolbar;

  /**
   * This is a nested binding rather than a view, so its own views and variables are reached
   * through it; viewPhone is set up the same way.
   */
  @NonNull
  public final CellPasswordAuthMethodBinding viewEmail;

  @NonNull
  public final CellPasswordAuthMethodBinding viewPhone;

  /**
   * Assigned by the subclass in setViewModel and returned by getViewModel.
   */
  public SelectAuthViewModel mViewModel;

  public FragmentSelectAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SingleButtonDock btnConfirm, BaseToolbar toolbar, CellPasswordAuthMethodBinding viewEmail,
      CellPasswordAuthMethodBinding viewPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.toolbar = toolbar;
    this.viewEmail = viewEmail;
    this.viewPhone = viewPhone;
  }

  public abstract void setViewModel(@Nullable SelectAuthViewModel viewModel);

  @Nullable
  public SelectAuthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the returned root is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static FragmentSelectAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSelectAuthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_auth, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static FragmentSelectAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is neither attached nor given layout parameters from a container.
    return (FragmentSelectAuthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_auth, null, false, component);
  }

  public static FragmentSelectAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentSelectAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_select_auth layout.
    return (FragmentSelectAuthBinding)ViewDataBinding.bind(component, view, R.layout.fragment_select_auth);
  }
}
