/*
 * Declares the typed binding for the fragment_black_home layout: the list and toolbar views plus
 * the viewModel variable. Its static factories inflate or bind that layout through
 * ViewDataBinding, using the default binding component unless one is passed, while the concrete
 * subclass supplies setViewModel and the rebinding logic.
 */
package kr.solvavik.abouthere.black.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.black.R;
import kr.solvavik.abouthere.black.presentation.home.BlackHomeViewModel;
import kr.solvavik.abouthere.common.ui.BaseToolbar;

public abstract class FragmentBlackHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final BaseToolbar toolbar;

  /**
   * Written by the subclass's setViewModel; getViewModel only returns it and gives null until one
   * is set.
   */
  public BlackHomeViewModel mViewModel;

  public FragmentBlackHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHome, BaseToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHome = rvHome;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable BlackHomeViewModel viewModel);

  @Nullable
  public BlackHomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, through the component overload.
   */
  @NonNull
  public static FragmentBlackHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBlackHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlackHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it, either
    // attached to root or not, as attachToRoot says.
    return ViewDataBinding.<FragmentBlackHomeBinding>inflateInternal(inflater, R.layout.fragment_black_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBlackHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBlackHomeBinding>inflateInternal(inflater, R.layout.fragment_black_home, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  public static FragmentBlackHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlackHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the generic bind is cast to this type, using the given component, which may be
    // null.
    return (FragmentBlackHomeBinding)bind(component, view, R.layout.fragment_black_home);
  }
}
