/*
 * Declares the views of activity_building_calendar that the code needs by name, together with two
 * bindable variables: a LifecycleOwner and a BuildingCalendarViewModel. The setters are abstract,
 * so the concrete binding decides which dirty flags each change raises and what rebinding follows.
 * The getters return the last value stored in mOwner or mViewModel. The static inflate and bind
 * methods mirror each other. The forms without a component pass DataBindingUtil's default
 * component to the deprecated forms, which call inflateInternal or bind with the layout resource
 * and cast the result.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui.calendar.GCCalendarView;
import kr.solvavik.abouthere.ui.calendar.BuildingCalendarViewModel;

public abstract class ActivityBuildingCalendarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final BaseToolbar toolbar;

  @NonNull
  public final TextView tvDateSelectionComplete;

  @NonNull
  public final GCCalendarView viewCalendar;

  @Bindable
  public LifecycleOwner mOwner;

  @Bindable
  public BuildingCalendarViewModel mViewModel;

  public ActivityBuildingCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flBottom, BaseToolbar toolbar,
      TextView tvDateSelectionComplete, GCCalendarView viewCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBottom = flBottom;
    this.toolbar = toolbar;
    this.tvDateSelectionComplete = tvDateSelectionComplete;
    this.viewCalendar = viewCalendar;
  }

  /**
   * Implementations store the owner and schedule a rebind, so that the calendar view receives it.
   */
  public abstract void setOwner(@Nullable LifecycleOwner owner);

  @Nullable
  public LifecycleOwner getOwner() {
    return mOwner;
  }

  public abstract void setViewModel(@Nullable BuildingCalendarViewModel viewModel);

  @Nullable
  public BuildingCalendarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBuildingCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBuildingCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuildingCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the layout resource is mapped to a subclass of this binding.
    return (ActivityBuildingCalendarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_building_calendar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBuildingCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned hierarchy is detached, and the
    // caller must add it to a window or parent.
    return (ActivityBuildingCalendarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_building_calendar, null, false, component);
  }

  public static ActivityBuildingCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuildingCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_building_calendar rather than inflating a new
    // one.
    return (ActivityBuildingCalendarBinding)ViewDataBinding.bind(component, view, R.layout.activity_building_calendar);
  }
}
