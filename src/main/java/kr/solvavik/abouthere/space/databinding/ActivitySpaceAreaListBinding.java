/*
 * Declares the typed view handles and the view-model slot for the activity_space_area_list layout,
 * plus static ways to obtain a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Both bind overloads cast the result of the
 * base bind for an existing view. Overloads without a component argument fill in DataBindingUtil's
 * default component. The concrete subclass supplies setViewModel and the logic that pushes model
 * data into the views.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.presentation.area.SpaceAreaViewModel;

public abstract class ActivitySpaceAreaListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final RecyclerView rvArea;

  @NonNull
  public final BaseToolbar toolbar;

  /**
   * Holds the model last passed to setViewModel and stays null until then; subclasses write it,
   * and getViewModel reads it.
   */
  public SpaceAreaViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable values the subclass may register;
   * the three views are stored exactly as given.
   */
  public ActivitySpaceAreaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLocation, RecyclerView rvArea, BaseToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLocation = clLocation;
    this.rvArea = rvArea;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SpaceAreaViewModel viewModel);

  @Nullable
  public SpaceAreaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySpaceAreaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySpaceAreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpaceAreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivitySpaceAreaListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_space_area_list, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySpaceAreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToParent false, so the root view comes back detached.
    return (ActivitySpaceAreaListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_space_area_list, null, false, component);
  }

  public static ActivitySpaceAreaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpaceAreaListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base class builds for this view and layout id.
    return (ActivitySpaceAreaListBinding)bind(component, view, R.layout.activity_space_area_list);
  }
}
