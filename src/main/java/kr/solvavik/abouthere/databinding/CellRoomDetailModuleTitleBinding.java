/*
 * Declares the typed view holder for the room-detail title cell: a title text, an additional-name
 * text and a cancellation label, plus the RoomDetailUiData.Title item they are filled from. Every
 * static inflate and bind method resolves R.layout.cell_room_detail_module_title and returns the
 * concrete subclass. Callers pass an item through setItem, and the subclass decides the text,
 * visibility and palette style of each of the three views when bindings run.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.RoomDetailUiData;

public abstract class CellRoomDetailModuleTitleBinding extends ViewDataBinding {
  /**
   * Shows the room's additional name; the concrete subclass sets its visibility as well as its
   * text.
   */
  @NonNull
  public final TextView tvAdditionalName;

  /**
   * Shows the stay label's cancel text; it is hidden for motel items and styled by whether
   * cancellation is free.
   */
  @NonNull
  public final AppCompatTextView tvCancel;

  /**
   * Shows the room name, styled with the item_title palette key.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Last item passed to setItem; null until one is set.
   */
  public RoomDetailUiData.Title item;

  public CellRoomDetailModuleTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAdditionalName, AppCompatTextView tvCancel,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAdditionalName = tvAdditionalName;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the item and schedule a rebind that recomputes all three views; null is
   * accepted and ends with empty texts.
   */
  public abstract void setItem(@Nullable RoomDetailUiData.Title item);

  @Nullable
  public RoomDetailUiData.Title getItem() {
    return item;
  }

  @NonNull
  public static CellRoomDetailModuleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellRoomDetailModuleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellRoomDetailModuleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_room_detail_module_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellRoomDetailModuleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_room_detail_module_title, null, false, component);
  }

  public static CellRoomDetailModuleTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellRoomDetailModuleTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves a view already inflated from this layout to its binding, giving the same type that
    // inflate returns.
    return (CellRoomDetailModuleTitleBinding)bind(component, view, R.layout.cell_room_detail_module_title);
  }
}
