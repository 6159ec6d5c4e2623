/*
 * Declares the typed binding for the change-gender layout. It holds final references to its gender
 * view, root linear layout, toolbar and send bar, plus two variable slots: a ChangeGenderViewModel
 * and a MyInfoViewModel. The static inflate and bind methods obtain the concrete subclass through
 * ViewDataBinding for R.layout.fragment_change_gender. Both view models are then assigned through
 * the abstract setters, which the subclass uses to mark them changed.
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
import kr.solvavik.abouthere.ui.myinfo.gender.ChangeGenderViewModel;
import kr.solvavik.abouthere.ui.widget.component.GenderView;
import kr.solvavik.abouthere.ui.widget.component.button.SendBar;

public abstract class FragmentChangeGenderBinding extends ViewDataBinding {
  @NonNull
  public final GenderView gv;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final BaseToolbar toolbar;

  @NonNull
  public final SendBar tvChange;

  /**
   * Backing value for getVm; only the subclass setter writes it, so it is null until setVm runs.
   */
  public ChangeGenderViewModel mVm;

  /**
   * Backing value for getViewModel, written by the subclass in setViewModel.
   */
  public MyInfoViewModel mViewModel;

  /**
   * Receives views already located by the subclass; _localFieldCount is the number of observer
   * slots it uses, passed to ViewDataBinding.
   */
  public FragmentChangeGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GenderView gv, LinearLayout ll, BaseToolbar toolbar, SendBar tvChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gv = gv;
    this.ll = ll;
    this.toolbar = toolbar;
    this.tvChange = tvChange;
  }

  public abstract void setVm(@Nullable ChangeGenderViewModel vm);

  @Nullable
  public ChangeGenderViewModel getVm() {
    return mVm;
  }

  public abstract void setViewModel(@Nullable MyInfoViewModel viewModel);

  @Nullable
  public MyInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChangeGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and forwards; with attachToRoot false the view is not
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangeGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeGenderBinding>inflateInternal(inflater, R.layout.fragment_change_gender, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChangeGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeGenderBinding>inflateInternal(inflater, R.layout.fragment_change_gender, null, false, component);
  }

  public static FragmentChangeGenderBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default binding component instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_change_gender.
    return (FragmentChangeGenderBinding)bind(component, view, R.layout.fragment_change_gender);
  }
}
