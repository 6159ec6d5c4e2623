/*
 * Declares the binding for a room detail event cell: a title view, a description view and an item
 * of type RoomDetailUiData.Event. Subclasses implement setItem. The static factories inflate
 * cell_room_detail_event or bind an existing view, and the short forms pass DataBindingUtil's
 * default component to the longer ones.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.RoomDetailUiData;

/**
 * A complete data binding layout.
 * <p>
 * This class contains a variable for each variable in the {@code &lt;layout>&lt;data>} declaration
 * as well as an inflate method.
 * </p>
 */

public abstract class CellRoomDetailEventBinding extends ViewDataBinding {
  /**
   * Item last given to setItem, null until then; the subclass reads it when binding and getItem
   * returns it.
   */
  public RoomDetailUiData.Event mItem;

  @NonNull
  public final AppCompatTextView tvEventDesc;

  @NonNull
  public final AppCompatTextView tvEventTitle;

  /**
   * The views arrive already resolved from the inflated layout; _localFieldCount sizes the
   * parent's table of observed fields.
   */
  public CellRoomDetailEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvEventDesc, AppCompatTextView tvEventTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEventDesc = tvEventDesc;
    this.tvEventTitle = tvEventTitle;
  }

  /**
   * Implementations record the item and schedule a rebind.
   */
  public abstract void setItem(@Nullable RoomDetailUiData.Event item);

  @Nullable
  public RoomDetailUiData.Event getItem() {
    return mItem;
  }

  @NonNull
  public static CellRoomDetailEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellRoomDetailEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CellRoomDetailEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellRoomDetailEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only laid out against it.
    return ViewDataBinding.<CellRoomDetailEventBinding>inflateInternal(inflater, R.layout.cell_room_detail_event, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellRoomDetailEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellRoomDetailEventBinding>inflateInternal(inflater, R.layout.cell_room_detail_event, null, false, component);
  }

  @Deprecated
  public static CellRoomDetailEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from cell_room_detail_event.
    return (CellRoomDetailEventBinding)bind(component, view, R.layout.cell_room_detail_event);
  }
}
