/*
 * Declares the binding contract for the cell_room_detail_paragraph layout. It holds the layout's
 * RecyclerView and a single RoomDetailParagraphView.UiData variable, and offers static factories
 * that either wrap an existing view or inflate the layout. Every bind and inflate overload passes
 * this layout's resource id to ViewDataBinding's bind or inflateInternal. The overloads without a
 * component use DataBindingUtil's default component. A subclass implements setItem so that storing
 * the item also schedules a rebind.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.ui.widget.sellercard.component.RoomDetailParagraphView;

public abstract class CellRoomDetailParagraphBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvParagraph;

  /**
   * Backing field for getItem, written by the subclass's setItem; it stays null until an item is
   * set.
   */
  public RoomDetailParagraphView.UiData mItem;

  public CellRoomDetailParagraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvParagraph) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvParagraph = rvParagraph;
  }

  public abstract void setItem(@Nullable RoomDetailParagraphView.UiData item);

  @Nullable
  public RoomDetailParagraphView.UiData getItem() {
    return mItem;
  }

  public static CellRoomDetailParagraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellRoomDetailParagraphBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of cell_room_detail_paragraph, since the resource
    // id passed here selects which binding class is built.
    return (CellRoomDetailParagraphBinding)bind(component, view, R.layout.cell_room_detail_paragraph);
  }

  @NonNull
  public static CellRoomDetailParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellRoomDetailParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached view, so the caller must add it
    // to a container itself.
    return (CellRoomDetailParagraphBinding)inflateInternal(inflater, R.layout.cell_room_detail_paragraph, null, false, component);
  }

  @NonNull
  public static CellRoomDetailParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellRoomDetailParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CellRoomDetailParagraphBinding)inflateInternal(inflater, R.layout.cell_room_detail_paragraph, root, attachToRoot, component);
  }
}
