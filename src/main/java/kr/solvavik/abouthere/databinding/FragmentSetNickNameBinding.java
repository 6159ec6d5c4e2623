/*
 * Declares typed references to the set-nickname layout's views and a SetNickNameViewModel slot,
 * plus static factories that inflate fragment_set_nick_name or bind an existing view through
 * ViewDataBinding. Concrete subclasses supply the views in the constructor and implement
 * setViewModel, which stores into mViewModel.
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
import kr.solvavik.abouthere.ui.login.signup.SetNickNameViewModel;
import kr.solvavik.abouthere.ui.widget.component.DatePickerView;
import kr.solvavik.abouthere.ui.widget.component.GenderView;
import kr.solvavik.abouthere.ui.widget.component.button.SendBar;
import kr.solvavik.abouthere.ui.widget.ext.EditLayout;

public abstract class FragmentSetNickNameBinding extends ViewDataBinding {
  @NonNull
  public final DatePickerView dpv;

  @NonNull
  public final GenderView gv;

  @NonNull
  public final EditLayout nickLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SendBar sendBar;

  @NonNull
  public final BaseToolbar toolbar;

  public SetNickNameViewModel mViewModel;

  /**
   * Each view is fixed at construction; _localFieldCount sizes the base class's table of observed
   * fields.
   */
  public FragmentSetNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DatePickerView dpv, GenderView gv, EditLayout nickLayout, NestedScrollView scrollView,
      SendBar sendBar, BaseToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dpv = dpv;
    this.gv = gv;
    this.nickLayout = nickLayout;
    this.scrollView = scrollView;
    this.sendBar = sendBar;
    this.toolbar = toolbar;
  }

  /**
   * Returns whatever setViewModel stored last, null before any call.
   */
  @Nullable
  public SetNickNameViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SetNickNameViewModel viewModel);

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the inflated layout is
   * added to root.
   */
  @NonNull
  public static FragmentSetNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the layout is not attached anywhere.
   */
  @NonNull
  public static FragmentSetNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_set_nick_name and returns the binding created for it;
    // component may be null.
    return ViewDataBinding.<FragmentSetNickNameBinding>inflateInternal(inflater, R.layout.fragment_set_nick_name, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSetNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSetNickNameBinding>inflateInternal(inflater, R.layout.fragment_set_nick_name, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_set_nick_name using the default component.
   */
  public static FragmentSetNickNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetNickNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_set_nick_name.
    return (FragmentSetNickNameBinding)bind(component, view, R.layout.fragment_set_nick_name);
  }
}
