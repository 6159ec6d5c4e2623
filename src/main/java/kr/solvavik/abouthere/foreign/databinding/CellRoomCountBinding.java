/*
 * Holds the room-count cell's stepper, divider and title views as typed fields, with no data
 * variables. Inflate overloads build the cell_room_count layout through
 * ViewDataBinding.inflateInternal, and bind overloads wrap an existing view through
 * ViewDataBinding.bind. Both use DataBindingUtil's default component unless a component is passed.
 * Callers configure the stepper and the title after getting the binding.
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

import kr.solvavik.abouthere.common.ui_compose.components.stepper.GCStepperView;
import kr.solvavik.abouthere.foreign.R;

public abstract class CellRoomCountBinding extends ViewDataBinding {
  @NonNull
  public final GCStepperView cvRoom;

  @NonNull
  public final View dividerRoom;

  @NonNull
  public final TextView tvRoomTitle;

  /**
   * Argument order differs from slot order: cvRoom is slot 2, dividerRoom is slot 3 and
   * tvRoomTitle is slot 1.
   */
  public CellRoomCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GCStepperView cvRoom, View dividerRoom, TextView tvRoomTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRoom = cvRoom;
    this.dividerRoom = dividerRoom;
    this.tvRoomTitle = tvRoomTitle;
  }

  @NonNull
  public static CellRoomCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload only adds the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellRoomCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellRoomCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root, so root must be non-null in that
    // case.
    return ViewDataBinding.<CellRoomCountBinding>inflateInternal(inflater, R.layout.cell_room_count, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellRoomCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellRoomCountBinding>inflateInternal(inflater, R.layout.cell_room_count, null, false, component);
  }

  public static CellRoomCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellRoomCountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views built from cell_room_count, because the binding class is
    // chosen from that layout ID.
    return (CellRoomCountBinding)bind(component, view, R.layout.cell_room_count);
  }
}
