/*
 * Declares the typed view holder for the nearby options dialog. It holds a confirm button, a
 * filter chip group with person and schedule chips, container layouts, a reset row, a title, a
 * calendar view, a person filter view and a bindable NearbyOptionViewModel. The constructor
 * receives every view already resolved and keeps it in a final field, so callers reach the views
 * without lookups. The inflate and bind factories resolve to dialog_nearby_option with the default
 * component unless one is passed, and setViewModel is left to a subclass.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.calendar.GCCalendarView;
import kr.solvavik.abouthere.ui.nearby.NearbyOptionViewModel;
import kr.solvavik.abouthere.ui.widget.component.filter.NearbyFilterPersonView;

public abstract class DialogNearbyOptionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ChipGroup cgFilter;

  @NonNull
  public final Chip chipPerson;

  @NonNull
  public final Chip chipSchedule;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llReset;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final GCCalendarView viewCalendar;

  @NonNull
  public final NearbyFilterPersonView viewFilterPerson;

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public NearbyOptionViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Left abstract; the concrete binding decides how the model reaches the views.
   */
  public abstract void setViewModel(@Nullable NearbyOptionViewModel value);

  /**
   * The argument order must match the subclass's casts of the mapped views. Swapping two arguments
   * of the same type, such as the chips or the linear layouts, still compiles but wires the wrong
   * views.
   */
  public DialogNearbyOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, ChipGroup cgFilter, Chip chipPerson, Chip chipSchedule,
      ConstraintLayout clContainer, FrameLayout flContainer, LinearLayout llBottom, LinearLayout llReset,
      TextView tvTitle, GCCalendarView viewCalendar, NearbyFilterPersonView viewFilterPerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.cgFilter = cgFilter;
    this.chipPerson = chipPerson;
    this.chipSchedule = chipSchedule;
    this.clContainer = clContainer;
    this.flContainer = flContainer;
    this.llBottom = llBottom;
    this.llReset = llReset;
    this.tvTitle = tvTitle;
    this.viewCalendar = viewCalendar;
    this.viewFilterPerson = viewFilterPerson;
  }

  /**
   * Public and bindable so the subclass can read it in its binding pass and notify on change.
   */
  @Bindable
  public NearbyOptionViewModel viewModel;

  @NonNull
  public static DialogNearbyOptionBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNearbyOptionBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNearbyOptionBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    // Passes attachToRoot through, so a true value adds the dialog root to viewGroup at once.
    return androidx.databinding.ViewDataBinding.<DialogNearbyOptionBinding>inflateInternal(layoutInflater, R.layout.dialog_nearby_option, viewGroup, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogNearbyOptionBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<DialogNearbyOptionBinding>inflateInternal(layoutInflater, R.layout.dialog_nearby_option, null, false, component);
  }

  /**
   * Uses the default component; the overload that takes a component is deprecated.
   */
  public static DialogNearbyOptionBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNearbyOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNearbyOptionBinding)bind(component, view, R.layout.dialog_nearby_option);
  }
}
