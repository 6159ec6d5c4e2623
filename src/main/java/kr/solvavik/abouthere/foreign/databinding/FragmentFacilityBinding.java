/*
 * Gives typed access to the facility screen's scroll container, two lists, toolbar and two section
 * titles. It also holds the FacilityViewModel slot whose data fills those views. setViewModel is
 * left to FragmentFacilityBindingImpl, which stores the model in mViewModel and schedules a
 * rebind, while getViewModel simply returns that field. The static inflate and bind overloads pick
 * the default binding component when none is given and delegate to the ViewDataBinding base with
 * R.layout.fragment_facility.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.foreign.R;
import kr.solvavik.abouthere.foreign.presentation.detail.facility.FacilityViewModel;

public abstract class FragmentFacilityBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final RecyclerView rvFacility;

  @NonNull
  public final RecyclerView rvImportantInformation;

  @NonNull
  public final BaseToolbar toolbar;

  @NonNull
  public final TextView tvFacility;

  @NonNull
  public final TextView tvImportantInformation;

  /**
   * Written by setViewModel. When it is null, the subclass binds null lists and leaves both
   * sections visible.
   */
  public FacilityViewModel mViewModel;

  public FragmentFacilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView nsvContainer, RecyclerView rvFacility,
      RecyclerView rvImportantInformation, BaseToolbar toolbar, TextView tvFacility,
      TextView tvImportantInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nsvContainer = nsvContainer;
    this.rvFacility = rvFacility;
    this.rvImportantInformation = rvImportantInformation;
    this.toolbar = toolbar;
    this.tvFacility = tvFacility;
    this.tvImportantInformation = tvImportantInformation;
  }

  /**
   * Implementations must store the model in mViewModel, because getViewModel reads that field.
   */
  public abstract void setViewModel(@Nullable FacilityViewModel viewModel);

  @Nullable
  public FacilityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFacilityBinding>inflateInternal(inflater, R.layout.fragment_facility, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment: the root is returned without container layout parameters.
    return ViewDataBinding.<FragmentFacilityBinding>inflateInternal(inflater, R.layout.fragment_facility, null, false, component);
  }

  public static FragmentFacilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFacilityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result, so view is expected to be the root of fragment_facility.
    return (FragmentFacilityBinding)bind(component, view, R.layout.fragment_facility);
  }
}
