/*
 * Declares the typed view holder for the room-detail check-in/check-out schedule cell. It holds
 * two nested schedule cell bindings (one for check-in, one for check-out), a divider view, and the
 * RoomDetailUiData.Schedule item that drives them. Callers create it through inflate, or attach it
 * to an existing view through bind; every path resolves R.layout.cell_room_detail_module_schedule.
 * Callers then call setItem, and the concrete subclass forwards the item's dates, times and
 * palette section into the two nested bindings.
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
import kr.solvavik.abouthere.model.internal.RoomDetailUiData;

public abstract class CellRoomDetailModuleScheduleBinding extends ViewDataBinding {
  @NonNull
  public final CellRoomDetailScheduleBinding icCheckIn;

  @NonNull
  public final CellRoomDetailScheduleBinding icCheckOut;

  /**
   * Divider between the two halves; nothing is bound to it.
   */
  @NonNull
  public final View vLine;

  /**
   * Last item passed to setItem; null until one is set.
   */
  public RoomDetailUiData.Schedule item;

  public CellRoomDetailModuleScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CellRoomDetailScheduleBinding icCheckIn,
      CellRoomDetailScheduleBinding icCheckOut, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icCheckIn = icCheckIn;
    this.icCheckOut = icCheckOut;
    this.vLine = vLine;
  }

  /**
   * Implementations store the item and schedule a rebind that pushes its values into both nested
   * bindings; null is accepted.
   */
  public abstract void setItem(@Nullable RoomDetailUiData.Schedule item);

  @Nullable
  public RoomDetailUiData.Schedule getItem() {
    return item;
  }

  @NonNull
  public static CellRoomDetailModuleScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellRoomDetailModuleScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellRoomDetailModuleScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_room_detail_module_schedule, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellRoomDetailModuleScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_room_detail_module_schedule, null, false, component);
  }

  public static CellRoomDetailModuleScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellRoomDetailModuleScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves a view already inflated from this layout to its binding, giving the same type that
    // inflate returns.
    return (CellRoomDetailModuleScheduleBinding)bind(component, view, R.layout.cell_room_detail_module_schedule);
  }
}
