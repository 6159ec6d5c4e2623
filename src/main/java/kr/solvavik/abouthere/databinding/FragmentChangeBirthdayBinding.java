/*
 * Declares the typed binding for the change-birthday layout. It holds final references to the
 * layout's date picker, root linear layout, toolbar and send bar, plus two variable slots: a
 * ChangeBirthdayViewModel and a MyInfoViewModel. Callers get an instance from the static inflate
 * or bind methods, which obtain the concrete subclass through ViewDataBinding for
 * R.layout.fragment_change_birthday. They then assign both view models through the abstract
 * setters so the subclass can mark them changed and rebind.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.ui.myinfo.MyInfoViewModel;
import kr.solvavik.abouthere.ui.myinfo.birthday.ChangeBirthdayViewModel;
import kr.solvavik.abouthere.ui.widget.component.DatePickerView;
import kr.solvavik.abouthere.ui.widget.component.button.SendBar;

public abstract class FragmentChangeBirthdayBinding extends ViewDataBinding {
  @NonNull
  public final DatePickerView dpv;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final BaseToolbar toolbar;

  @NonNull
  public final SendBar tvChange;

  /**
   * Backing value for getVm; only the subclass setter writes it, so it reads null until setVm has
   * run.
   */
  public ChangeBirthdayViewModel mVm;

  /**
   * Backing value for getViewModel, read directly by the getter and written by the subclass in
   * setViewModel.
   */
  public MyInfoViewModel mViewModel;

  /**
   * Takes views the subclass has already located; _localFieldCount is the number of observer slots
   * the subclass uses, passed straight to ViewDataBinding.
   */
  public FragmentChangeBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DatePickerView dpv, LinearLayout ll, BaseToolbar toolbar, SendBar tvChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dpv = dpv;
    this.ll = ll;
    this.toolbar = toolbar;
    this.tvChange = tvChange;
  }

  public abstract void setVm(@Nullable ChangeBirthdayViewModel vm);

  @Nullable
  public ChangeBirthdayViewModel getVm() {
    return mVm;
  }

  public abstract void setViewModel(@Nullable MyInfoViewModel viewModel);

  @Nullable
  public MyInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChangeBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and forwards to the four-argument overload; with
    // attachToRoot false, root only supplies layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangeBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeBirthdayBinding>inflateInternal(inflater, R.layout.fragment_change_birthday, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChangeBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeBirthdayBinding>inflateInternal(inflater, R.layout.fragment_change_birthday, null, false, component);
  }

  public static FragmentChangeBirthdayBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating a new one, using the default binding
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeBirthdayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_change_birthday; the base bind call
    // resolves the binding class from that layout id.
    return (FragmentChangeBirthdayBinding)bind(component, view, R.layout.fragment_change_birthday);
  }
}
