/*
 * Declares the binding type for the activity_place_facility layout, holding the facility
 * RecyclerView, the toolbar and the bindable PlaceFacilityViewModel. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_place_facility.
 * The undeprecated overloads only add DataBindingUtil.getDefaultComponent().
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.ui.building.detail.facility.PlaceFacilityViewModel;

public abstract class ActivityPlaceFacilityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFacility;

  @NonNull
  public final BaseToolbar toolbar;

  /**
   * Written by the subclass's setViewModel, and returned as is by getViewModel, which gives null
   * until a model is set.
   */
  @Bindable
  public PlaceFacilityViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass uses, and the views arrive
   * already cast from the mapped array.
   */
  public ActivityPlaceFacilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFacility, BaseToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFacility = rvFacility;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable PlaceFacilityViewModel viewModel);

  @Nullable
  public PlaceFacilityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root, and the binding for it is returned.
   */
  @NonNull
  public static ActivityPlaceFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlaceFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlaceFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_place_facility, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPlaceFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent's layout params apply to the
    // root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_place_facility, null, false, component);
  }

  public static ActivityPlaceFacilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlaceFacilityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated, and the cast assumes that view came from this
    // layout.
    return (ActivityPlaceFacilityBinding) ViewDataBinding.bind(component, view, R.layout.activity_place_facility);
  }
}
