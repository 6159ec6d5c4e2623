/*
 * Holds typed references to the views of the activity_calendar_person layout and to the
 * CalendarPersonViewModel bound to it. The static inflate() and bind() methods all end in
 * ViewDataBinding, which builds the concrete subclass for that layout id and passes the views into
 * the constructor. The overloads without a component argument fill in DataBindingUtil's default
 * component. setViewModel() is left to that subclass, while getViewModel() just reads mViewModel.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.ui.calendar.CalendarPersonViewModel;
import kr.solvavik.abouthere.common.calendar.ui.GCCalendarComposeView;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui.lottie.CheckBoxLottieView;

public abstract class ActivityCalendarPersonBinding extends ViewDataBinding {
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final CheckBoxLottieView cbCheck;

  @NonNull
  public final Chip chipCalendar;

  @NonNull
  public final Chip chipPerson;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clCalendar;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ConstraintLayout clReset;

  @NonNull
  public final GCCalendarComposeView gcCalendar;

  /**
   * A nested binding for an included person-count layout rather than a plain View, so its own
   * views are reached through it.
   */
  @NonNull
  public final CellPersonCountBinding icPerson;

  @NonNull
  public final AppCompatImageView ivReset;

  @NonNull
  public final BaseToolbar toolbar;

  @NonNull
  public final TextView tvDateCheck;

  @NonNull
  public final View vBottomLine;

  /**
   * This class's constructor does not set it, and getViewModel() returns it as is, so callers must
   * handle null.
   */
  public CalendarPersonViewModel mViewModel;

  public ActivityCalendarPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btConfirm, CheckBoxLottieView cbCheck, Chip chipCalendar, Chip chipPerson,
      ConstraintLayout clBottom, ConstraintLayout clCalendar, ConstraintLayout clDate,
      ConstraintLayout clReset, GCCalendarComposeView gcCalendar, CellPersonCountBinding icPerson,
      AppCompatImageView ivReset, BaseToolbar toolbar, TextView tvDateCheck, View vBottomLine) {
    // The first three arguments go to ViewDataBinding; the views that follow are stored one per
    // field in the same order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.cbCheck = cbCheck;
    this.chipCalendar = chipCalendar;
    this.chipPerson = chipPerson;
    this.clBottom = clBottom;
    this.clCalendar = clCalendar;
    this.clDate = clDate;
    this.clReset = clReset;
    this.gcCalendar = gcCalendar;
    this.icPerson = icPerson;
    this.ivReset = ivReset;
    this.toolbar = toolbar;
    this.tvDateCheck = tvDateCheck;
    this.vBottomLine = vBottomLine;
  }

  public abstract void setViewModel(@Nullable CalendarPersonViewModel viewModel);

  @Nullable
  public CalendarPersonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCalendarPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates through the component overload with no parent and attachToRoot false, so the caller
    // must place getRoot() in the view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCalendarPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalendarPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and with attachToRoot true the inflated view is also
    // added to it.
    return ViewDataBinding.<ActivityCalendarPersonBinding>inflateInternal(inflater, R.layout.activity_calendar_person, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCalendarPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCalendarPersonBinding>inflateInternal(inflater, R.layout.activity_calendar_person, null, false, component);
  }

  public static ActivityCalendarPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalendarPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_calendar_person layout; the general bind result is cast
    // to this type.
    return (ActivityCalendarPersonBinding)bind(component, view, R.layout.activity_calendar_person);
  }
}
