/*
 * Declares the typed binding for the fragment_change_phone layout. It holds final references to
 * the save button, the error bar, the cvPhone and cvPin edit layouts and the toolbar, plus the
 * MyInfoViewModel bound to the layout. The static inflate and bind methods create or attach an
 * instance through ViewDataBinding, using the default DataBindingUtil component or one the caller
 * passes, and the subclass supplies setViewModel.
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
import kr.solvavik.abouthere.ui.myinfo.MyInfoViewModel;
import kr.solvavik.abouthere.ui.widget.component.button.SendBar;
import kr.solvavik.abouthere.ui.widget.ext.EditLayout;

public abstract class FragmentChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final SendBar btChangeSave;

  @NonNull
  public final ErrorBar cvErrorBar;

  @NonNull
  public final EditLayout cvPhone;

  @NonNull
  public final EditLayout cvPin;

  @NonNull
  public final BaseToolbar toolbar;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it as it is.
   */
  public MyInfoViewModel mViewModel;

  /**
   * Views are passed in alphabetical order of the field names, so a subclass must match each
   * argument to the right bindings slot.
   */
  public FragmentChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SendBar btChangeSave, ErrorBar cvErrorBar, EditLayout cvPhone, EditLayout cvPin,
      BaseToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btChangeSave = btChangeSave;
    this.cvErrorBar = cvErrorBar;
    this.cvPhone = cvPhone;
    this.cvPin = cvPin;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable MyInfoViewModel viewModel);

  @Nullable
  public MyInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the overload that inflates through ViewDataBinding
    // and casts the result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentChangePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which XML is inflated, and the binding the base class creates for it
    // is cast to this type.
    return (FragmentChangePhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentChangePhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_phone, null, false, component);
  }

  @Deprecated
  public static FragmentChangePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, for when the layout was inflated elsewhere.
    return (FragmentChangePhoneBinding)bind(component, view, R.layout.fragment_change_phone);
  }
}
