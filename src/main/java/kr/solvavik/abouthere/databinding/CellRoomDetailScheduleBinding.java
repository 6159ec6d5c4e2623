/*
 * Declares the binding contract for the cell_room_detail_schedule layout. It exposes no named
 * views and carries four variables: a palette section, a date string, a time string and a check-in
 * flag. Each variable has a public field read by its getter, and an abstract setter that a
 * subclass implements to store the value and schedule a rebind. The static bind and inflate
 * overloads pass this layout's resource id to ViewDataBinding, using DataBindingUtil's default
 * component when none is supplied.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.app.config.PaletteSection;

public abstract class CellRoomDetailScheduleBinding extends ViewDataBinding {
  public PaletteSection mPaletteSection;

  public String mDate;

  public String mTime;

  /**
   * A boxed Boolean, so it can be null; the implementation unboxes it with safeUnbox, which turns
   * null into false.
   */
  public Boolean mIsCheckIn;

  /**
   * Takes no view arguments beyond the root, because none of the layout's views are exposed by
   * name.
   */
  public CellRoomDetailScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPaletteSection(@Nullable PaletteSection paletteSection);

  @Nullable
  public PaletteSection getPaletteSection() {
    return mPaletteSection;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  public abstract void setIsCheckIn(@Nullable Boolean isCheckIn);

  @Nullable
  public Boolean getIsCheckIn() {
    return mIsCheckIn;
  }

  public static CellRoomDetailScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellRoomDetailScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for a root view of cell_room_detail_schedule.
    return (CellRoomDetailScheduleBinding)bind(component, view, R.layout.cell_room_detail_schedule);
  }

  @NonNull
  public static CellRoomDetailScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellRoomDetailScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the XML root's layout parameters are not resolved against any
    // container.
    return (CellRoomDetailScheduleBinding)inflateInternal(inflater, R.layout.cell_room_detail_schedule, null, false, component);
  }

  @NonNull
  public static CellRoomDetailScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellRoomDetailScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CellRoomDetailScheduleBinding)inflateInternal(inflater, R.layout.cell_room_detail_schedule, root, attachToRoot, component);
  }
}
