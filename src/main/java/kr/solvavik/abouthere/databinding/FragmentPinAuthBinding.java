/*
 * Gives typed access to the views of the fragment_pin_auth layout and declares one bindable
 * variable, a PinAuthViewModel. Callers get an instance from the static inflate or bind factories,
 * which use ViewDataBinding with the fragment_pin_auth layout id. The overloads without a
 * component argument supply DataBindingUtil's default component. Storing the view model and
 * refreshing the views is left to the abstract setViewModel.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui.ToastView;
import kr.solvavik.abouthere.common.ui_compose.components.button.SingleButtonDock;
import kr.solvavik.abouthere.common.yds.components.pagetitle.GCPageTitle;
import kr.solvavik.abouthere.ui.login.auth.PinAuthViewModel;
import kr.solvavik.abouthere.ui.widget.ext.EditLayout;

public abstract class FragmentPinAuthBinding extends ViewDataBinding {
  @NonNull
  public final SingleButtonDock btnConfirm;

  @NonNull
  public final CoordinatorLayout clPinAuth;

  /**
   * A custom layout type for the PIN input; it is typed here so callers can use its own methods
   * without casting.
   */
  @NonNull
  public final EditLayout elPin;

  @NonNull
  public final GCPageTitle gcPageTitle;

  @NonNull
  public final ToastView toastView;

  @NonNull
  public final BaseToolbar toolbar;

  /**
   * Returned as is by getViewModel; stays null until setViewModel stores a value.
   */
  public PinAuthViewModel mViewModel;

  /**
   * Only assigns the views a subclass has already located; _localFieldCount tells ViewDataBinding
   * how many observables the subclass may register.
   */
  public FragmentPinAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   SingleButtonDock btnConfirm, CoordinatorLayout clPinAuth, EditLayout elPin,
                                   GCPageTitle gcPageTitle, ToastView toastView, BaseToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clPinAuth = clPinAuth;
    this.elPin = elPin;
    this.gcPageTitle = gcPageTitle;
    this.toastView = toastView;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the value and request a rebind; passing null is allowed.
   */
  public abstract void setViewModel(@Nullable PinAuthViewModel viewModel);

  @Nullable
  public PinAuthViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, so the caller decides where the root view goes.
   */
  @NonNull
  public static FragmentPinAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPinAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPinAuthBinding>inflateInternal(inflater, R.layout.fragment_pin_auth, null, false, component);
  }

  /**
   * Supplying root lets its layout parameters apply to the inflated view; attachToRoot true also
   * adds the view to root.
   */
  @NonNull
  public static FragmentPinAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPinAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPinAuthBinding>inflateInternal(inflater, R.layout.fragment_pin_auth, root, attachToRoot, component);
  }

  public static FragmentPinAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from fragment_pin_auth rather than inflating a new one, casting
   * what ViewDataBinding.bind returns.
   */
  @Deprecated
  public static FragmentPinAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPinAuthBinding) ViewDataBinding.bind(component, view, R.layout.fragment_pin_auth);
  }
}
