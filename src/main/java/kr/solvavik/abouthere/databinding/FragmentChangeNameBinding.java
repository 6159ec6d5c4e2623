/*
 * Declares the typed binding for the change-name layout. It holds final references to a save send
 * bar, a name edit layout and a toolbar, plus one MyInfoViewModel slot. The static inflate and
 * bind methods obtain the concrete binding through ViewDataBinding for
 * R.layout.fragment_change_name. Callers then assign the view model through the abstract setter.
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

public abstract class FragmentChangeNameBinding extends ViewDataBinding {
  @NonNull
  public final SendBar btChangeSave;

  @NonNull
  public final EditLayout cvName;

  @NonNull
  public final BaseToolbar toolbar;

  /**
   * Backing value for getViewModel; the subclass setter writes it, and it stays null until then.
   */
  public MyInfoViewModel mViewModel;

  /**
   * Stores views the subclass has already mapped; _localFieldCount sets the number of observer
   * slots held by the base class.
   */
  public FragmentChangeNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SendBar btChangeSave, EditLayout cvName, BaseToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btChangeSave = btChangeSave;
    this.cvName = cvName;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable MyInfoViewModel viewModel);

  @Nullable
  public MyInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; with attachToRoot false the view is not added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller adds the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_change_name and returns the binding that ViewDataBinding creates for it.
    return ViewDataBinding.<FragmentChangeNameBinding>inflateInternal(inflater, R.layout.fragment_change_name, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeNameBinding>inflateInternal(inflater, R.layout.fragment_change_name, null, false, component);
  }

  public static FragmentChangeNameBinding bind(@NonNull View view) {
    // Binds an already inflated view tree with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_change_name.
    return (FragmentChangeNameBinding)bind(component, view, R.layout.fragment_change_name);
  }
}
