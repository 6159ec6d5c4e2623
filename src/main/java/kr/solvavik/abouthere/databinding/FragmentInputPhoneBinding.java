/*
 * Abstract binding for the phone-input layout. It holds the send bar, the two edit layouts, the
 * error bar and the toolbar as final fields set once in the constructor, plus the
 * InputPhoneViewModel variable that a subclass stores in setViewModel. Every static inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with the fragment_input_phone
 * layout, and uses the default binding component when none is given.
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
import kr.solvavik.abouthere.common.ui.ErrorBar;
import kr.solvavik.abouthere.ui.login.signup.InputPhoneViewModel;
import kr.solvavik.abouthere.ui.widget.component.button.SendBar;
import kr.solvavik.abouthere.ui.widget.ext.EditLayout;

public abstract class FragmentInputPhoneBinding extends ViewDataBinding {
  @NonNull
  public final SendBar btnConfirm;

  @NonNull
  public final EditLayout elPhone;

  @NonNull
  public final EditLayout elPin;

  @NonNull
  public final ErrorBar errorbar;

  @NonNull
  public final BaseToolbar toolbar;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; null until it
   * is set.
   */
  public InputPhoneViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass will track; the views arrive
   * already located and cast.
   */
  public FragmentInputPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SendBar btnConfirm, EditLayout elPhone, EditLayout elPin, ErrorBar errorbar,
      BaseToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.elPhone = elPhone;
    this.elPin = elPin;
    this.errorbar = errorbar;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable InputPhoneViewModel viewModel);

  @Nullable
  public InputPhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentInputPhoneBinding>inflateInternal(inflater, R.layout.fragment_input_phone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentInputPhoneBinding>inflateInternal(inflater, R.layout.fragment_input_phone, null, false, component);
  }

  public static FragmentInputPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInputPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so that the binding for a view already inflated from
    // fragment_input_phone is returned.
    return (FragmentInputPhoneBinding)bind(component, view, R.layout.fragment_input_phone);
  }
}
