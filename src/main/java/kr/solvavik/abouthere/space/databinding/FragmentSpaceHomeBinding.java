/*
 * Declares the view references and the view-model slot for the space home screen, along with
 * static factories for R.layout.fragment_space_home. The inflate overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and end in
 * ViewDataBinding.inflateInternal. bind casts the binding found for an already inflated view. A
 * concrete subclass implements setViewModel and the rebinding.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui.ToastView;
import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.presentation.home.SpaceHomeViewModel;

public abstract class FragmentSpaceHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSpaceHome;

  @NonNull
  public final ToastView toast;

  @NonNull
  public final BaseToolbar toolbar;

  /**
   * Last view model passed to setViewModel, or null before the first call.
   */
  public SpaceHomeViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields, and the
   * three views come in already located and cast.
   */
  public FragmentSpaceHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSpaceHome, ToastView toast, BaseToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSpaceHome = rvSpaceHome;
    this.toast = toast;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SpaceHomeViewModel viewModel);

  @Nullable
  public SpaceHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSpaceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only shapes the root's layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSpaceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpaceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpaceHomeBinding>inflateInternal(inflater, R.layout.fragment_space_home, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSpaceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is left detached with no container layout
    // parameters.
    return ViewDataBinding.<FragmentSpaceHomeBinding>inflateInternal(inflater, R.layout.fragment_space_home, null, false, component);
  }

  public static FragmentSpaceHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpaceHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding type the lookup builds, and the result is cast to this
    // class.
    return (FragmentSpaceHomeBinding)bind(component, view, R.layout.fragment_space_home);
  }
}
