/*
 * Declares the typed binding for the fragment_change_nickname layout: final references to its save
 * button, nickname edit layout and toolbar, plus the MyInfoViewModel the layout is bound to. The
 * static inflate and bind methods create or attach a binding through ViewDataBinding, using either
 * the default DataBindingUtil component or one the caller passes. A subclass supplies setViewModel
 * and decides what setting the model does.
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
import kr.solvavik.abouthere.ui.myinfo.MyInfoViewModel;
import kr.solvavik.abouthere.ui.widget.component.button.SendBar;
import kr.solvavik.abouthere.ui.widget.ext.EditLayout;

public abstract class FragmentChangeNicknameBinding extends ViewDataBinding {
  @NonNull
  public final SendBar btChangeSave;

  @NonNull
  public final EditLayout cvNickName;

  @NonNull
  public final BaseToolbar toolbar;

  /**
   * Written by the subclass's setViewModel and read back through getViewModel; it is null until a
   * model is set.
   */
  public MyInfoViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  public FragmentChangeNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SendBar btChangeSave, EditLayout cvNickName, BaseToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btChangeSave = btChangeSave;
    this.cvNickName = cvNickName;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable MyInfoViewModel viewModel);

  @Nullable
  public MyInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChangeNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each non-deprecated overload passes DataBindingUtil's default component to the deprecated
    // form that takes the component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangeNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentChangeNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentChangeNicknameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_nickname, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChangeNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so any layout parameters on the root element are not applied and
    // the caller must attach the returned root itself.
    return (FragmentChangeNicknameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_nickname, null, false, component);
  }

  @Deprecated
  public static FragmentChangeNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the base class returns for this layout id to the nickname binding type.
    return (FragmentChangeNicknameBinding)bind(component, view, R.layout.fragment_change_nickname);
  }
}
