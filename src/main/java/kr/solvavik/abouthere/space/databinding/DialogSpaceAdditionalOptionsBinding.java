/*
 * Declares the abstract binding for the additional-options dialog. It holds the list view and the
 * current SpaceAdditionalOptionViewModel, and offers static inflate and bind entry points that use
 * the default DataBindingComponent unless one is passed in. Subclasses supply setViewModel and the
 * binding work, while getViewModel returns whatever was last stored in mViewModel.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.R;

/**
 * Binding for dialog_space_additional_options; the fields are the layout's views with ids, handed in by the subclass
 * constructor from the mapped bindings array.
 */
public abstract class DialogSpaceAdditionalOptionsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAdditionalOption;

  /**
   * Written by the subclass's setViewModel; it stays null until a view model is set.
   */
  public kr.solvavik.abouthere.space.presentation.detail.dialog.SpaceAdditionalOptionViewModel mViewModel;

  public DialogSpaceAdditionalOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvAdditionalOption) {
    // _localFieldCount tells the base class how many observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAdditionalOption = rvAdditionalOption;
  }

  public abstract void setViewModel(@Nullable kr.solvavik.abouthere.space.presentation.detail.dialog.SpaceAdditionalOptionViewModel viewModel);

  @Nullable
  public kr.solvavik.abouthere.space.presentation.detail.dialog.SpaceAdditionalOptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSpaceAdditionalOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass getDefaultComponent, so a component set globally
    // through DataBindingUtil applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSpaceAdditionalOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpaceAdditionalOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters; with true, the
    // inflated view is added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_space_additional_options, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSpaceAdditionalOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is created detached and without a container's layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_space_additional_options, null, false, component);
  }

  public static DialogSpaceAdditionalOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSpaceAdditionalOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view of this layout that is already inflated, instead of inflating a new one.
    return (DialogSpaceAdditionalOptionsBinding) bind(component, view, R.layout.dialog_space_additional_options);
  }
}
