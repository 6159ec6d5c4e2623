/*
 * Declares the binding for the cell_foreign_building_timetable layout: four TextViews plus four
 * String variables, namely title, start, end and detail. Each variable pairs an abstract setter,
 * implemented by a subclass, with a getter that returns the matching m-field as it stands. Static
 * inflate and bind factories pass the layout id to ViewDataBinding. They use DataBindingUtil's
 * default component when the caller gives none.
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

public abstract class CellForeignBuildingTimetableBinding extends ViewDataBinding {

  /**
   * Backing field for the title variable. It is null until setTitle stores a value, and getTitle
   * reads it.
   */
  public String mTitle;

  @NonNull
  public final TextView tvDetail;

  public String mStart;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  public String mEnd;

  @NonNull
  public final TextView tvTitle;

  public String mDetail;

  /**
   * Only the views are passed in, so all four String fields start as null.
   */
  public CellForeignBuildingTimetableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDetail, TextView tvEnd, TextView tvStart, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetail = tvDetail;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass implements how the value is stored and whether any view is updated; this class
   * only declares the setter.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setStart(@Nullable String start);

  /**
   * Returns mStart unchanged, which is null before any setStart call.
   */
  @Nullable
  public String getStart() {
    return mStart;
  }

  public abstract void setEnd(@Nullable String end);

  @Nullable
  public String getEnd() {
    return mEnd;
  }

  public abstract void setDetail(@Nullable String detail);

  @Nullable
  public String getDetail() {
    return mDetail;
  }

  @NonNull
  public static CellForeignBuildingTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The view is attached to the root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellForeignBuildingTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_foreign_building_timetable, root, attachToRoot, component);
  }

  @NonNull
  public static CellForeignBuildingTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellForeignBuildingTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout detached, with no parent to supply layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_foreign_building_timetable, null, false, component);
  }

  public static CellForeignBuildingTimetableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellForeignBuildingTimetableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a view already inflated from this layout instead of inflating a new one.
    return (CellForeignBuildingTimetableBinding)bind(component, view, R.layout.cell_foreign_building_timetable);
  }
}
