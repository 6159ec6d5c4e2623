/*
 * Declares the view field and item property of the empty-room cell, plus static entry points that
 * inflate the cell_building_room_empty layout or bind an existing view of it. Every overload ends
 * in ViewDataBinding, which leaves building the concrete binding to the data binding library.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData;

/**
 * Abstract; subclasses supply setItem and the logic that fills the views.
 */
public abstract class CellBuildingRoomEmptyBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout roomItemEmpty;

    /**
     * Exposed through getItem; the subclass's setItem writes it and flags the change for
     * rebinding.
     */
    @Bindable
    public PlaceDetailUiData.RoomEmpty mItem;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the empty-room
     * implementation passes 0.
     */
    public CellBuildingRoomEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout roomItemEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roomItemEmpty = roomItemEmpty;
    }

    public abstract void setItem(@Nullable PlaceDetailUiData.RoomEmpty item);

    @Nullable
    public PlaceDetailUiData.RoomEmpty getItem() {
        return mItem;
    }

    /**
     * Uses the default binding component from DataBindingUtil.
     */
    @NonNull
    public static CellBuildingRoomEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellBuildingRoomEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CellBuildingRoomEmptyBinding>inflateInternal(inflater, R.layout.cell_building_room_empty, root, attachToRoot, bindingComponent);
    }

    /**
     * With no parent the view is inflated detached: root is null and attachToRoot is false.
     */
    @NonNull
    public static CellBuildingRoomEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellBuildingRoomEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CellBuildingRoomEmptyBinding>inflateInternal(inflater, R.layout.cell_building_room_empty, null, false, bindingComponent);
    }

    /**
     * The result is cast, so the view must come from the cell_building_room_empty layout.
     */
    public static CellBuildingRoomEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellBuildingRoomEmptyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CellBuildingRoomEmptyBinding)bind(bindingComponent, view, R.layout.cell_building_room_empty);
    }
}
