/*
 * Declares the typed binding for the vertical timetable cell: four string variables, the tvDetail
 * view, and static factories that inflate or bind the cell_foreign_building_vertical_timetable
 * layout. The getters return the stored fields. The abstract setters are implemented in
 * CellForeignBuildingVerticalTimetableBindingImpl, which stores each value and schedules the view
 * update.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.foreign.R;

public abstract class CellForeignBuildingVerticalTimetableBinding extends ViewDataBinding {
  /**
   * These four fields hold the last values given to the setters; the implementation's
   * executeBindings reads them whenever it refreshes the views.
   */
  public String mTitle;

  public String mCheckInTime;

  public String mCheckInToTime;

  public String mCheckOutToTime;

  @NonNull
  public final TextView tvDetail;

  /**
   * tvDetail comes from the implementation's view slots and is only stored here.
   */
  public CellForeignBuildingVerticalTimetableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetail = tvDetail;
  }

  @Nullable
  public String getCheckInTime() {
    return mCheckInTime;
  }

  public abstract void setCheckInTime(@Nullable String checkInTime);

  @Nullable
  public String getCheckInToTime() {
    return mCheckInToTime;
  }

  public abstract void setCheckInToTime(@Nullable String checkInToTime);

  @Nullable
  public String getCheckOutToTime() {
    return mCheckOutToTime;
  }

  public abstract void setCheckOutToTime(@Nullable String checkOutToTime);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static CellForeignBuildingVerticalTimetableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Each short factory passes DataBindingUtil's default component on to the deprecated overload
    // that takes the component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellForeignBuildingVerticalTimetableBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CellForeignBuildingVerticalTimetableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellForeignBuildingVerticalTimetableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id under root and attaches it only when
    // attachToRoot is true; the two-argument overload below passes null and false.
    return ViewDataBinding.<CellForeignBuildingVerticalTimetableBinding>inflateInternal(inflater, R.layout.cell_foreign_building_vertical_timetable, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellForeignBuildingVerticalTimetableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CellForeignBuildingVerticalTimetableBinding>inflateInternal(inflater, R.layout.cell_foreign_building_vertical_timetable, null, false, component);
  }

  @Deprecated
  public static CellForeignBuildingVerticalTimetableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of the cell_foreign_building_vertical_timetable
    // layout.
    return (CellForeignBuildingVerticalTimetableBinding) ViewDataBinding.bind(component, view, R.layout.cell_foreign_building_vertical_timetable);
  }
}
