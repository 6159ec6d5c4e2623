/*
 * Gives typed access to the views of the space calendar layout and to its SpaceCalendarViewModel
 * variable. A subclass passes the already-located views to the constructor, which stores them as
 * final fields. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the activity_space_calendar layout id. The shorter overloads fill in
 * DataBindingUtil's default component, and setViewModel stays abstract so the concrete binding can
 * mark itself dirty and schedule a rebind.
 */
package kr.solvavik.abouthere.space.databinding;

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

import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui.calendar.GCCalendarView;
import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.presentation.calendar.SpaceCalendarViewModel;

public abstract class ActivitySpaceCalendarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final BaseToolbar toolbar;

  @NonNull
  public final TextView tvDateSelectionComplete;

  @NonNull
  public final GCCalendarView viewCalendar;

  /**
   * Holds the last view model given to setViewModel; getViewModel returns it directly, and the
   * concrete binding reads it when applying bindings.
   */
  @Bindable
  public SpaceCalendarViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields this binding may watch; it is
   * passed through unchanged.
   */
  public ActivitySpaceCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBottom, BaseToolbar toolbar, TextView tvDateSelectionComplete,
      GCCalendarView viewCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBottom = flBottom;
    this.toolbar = toolbar;
    this.tvDateSelectionComplete = tvDateSelectionComplete;
    this.viewCalendar = viewCalendar;
  }

  public abstract void setViewModel(@Nullable SpaceCalendarViewModel viewModel);

  @Nullable
  public SpaceCalendarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySpaceCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent: root is null and attachToRoot is false, so the caller must add the
   * returned root view to a hierarchy itself.
   */
  @NonNull
  public static ActivitySpaceCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpaceCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, kr.solvavik.abouthere.space.R.layout.activity_space_calendar, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySpaceCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, kr.solvavik.abouthere.space.R.layout.activity_space_calendar, root, attachToRoot, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivitySpaceCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpaceCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.bind(component, view, kr.solvavik.abouthere.space.R.layout.activity_space_calendar);
  }
}
