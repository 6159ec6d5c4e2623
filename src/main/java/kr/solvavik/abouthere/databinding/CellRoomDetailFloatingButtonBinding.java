/*
 * Declares the binding for the room detail floating button cell, which holds a motel room button,
 * a non-motel room button and a LinearLayout named roomCtaButton, plus a RoomDetailViewModel
 * variable. A subclass implements setViewModel. The static factories inflate
 * cell_room_detail_floating_button or bind an existing view, and the short forms pass
 * DataBindingUtil's default component to the longer ones.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.ui.building.detail.room.RoomDetailViewModel;
import kr.solvavik.abouthere.ui.building.detail.room.components.RoomCtaButton;
import kr.solvavik.abouthere.ui.building.detail.room.components.RoomMotelButton;

/**
 * A complete data binding layout.
 * <p>
 * This class contains a variable for each variable in the {@code &lt;layout>&lt;data>} declaration
 * as well as an inflate method.
 * </p>
 */

public abstract class CellRoomDetailFloatingButtonBinding extends ViewDataBinding {
  /**
   * View model last given to setViewModel, null until then; getViewModel returns it.
   */
  public RoomDetailViewModel mViewModel;

  @NonNull
  public final RoomMotelButton motelRoomButton;

  @NonNull
  public final RoomCtaButton nonMotelRoomButton;

  @NonNull
  public final LinearLayout roomCtaButton;

  /**
   * The three views arrive already found in the inflated layout; the parent receives
   * _localFieldCount for its table of observed fields.
   */
  public CellRoomDetailFloatingButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoomMotelButton motelRoomButton, RoomCtaButton nonMotelRoomButton,
      LinearLayout roomCtaButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.motelRoomButton = motelRoomButton;
    this.nonMotelRoomButton = nonMotelRoomButton;
    this.roomCtaButton = roomCtaButton;
  }

  /**
   * Implementations store the view model and schedule a rebind rather than updating the views at
   * once.
   */
  public abstract void setViewModel(@Nullable RoomDetailViewModel viewModel);

  @Nullable
  public RoomDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CellRoomDetailFloatingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellRoomDetailFloatingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CellRoomDetailFloatingButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellRoomDetailFloatingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates cell_room_detail_floating_button, adding it to root only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<CellRoomDetailFloatingButtonBinding>inflateInternal(inflater, R.layout.cell_room_detail_floating_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellRoomDetailFloatingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must add the returned root view itself.
    return ViewDataBinding.<CellRoomDetailFloatingButtonBinding>inflateInternal(inflater, R.layout.cell_room_detail_floating_button, null, false, component);
  }

  @Deprecated
  public static CellRoomDetailFloatingButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from cell_room_detail_floating_button.
    return (CellRoomDetailFloatingButtonBinding)bind(component, view, R.layout.cell_room_detail_floating_button);
  }
}
