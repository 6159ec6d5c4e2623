/*
 * Declares the binding type for the room detail paragraph cell, which carries a Paragraph item and
 * no public view fields. The static inflate and bind helpers create the concrete binding from the
 * cell_room_detail_module_paragraph layout. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.model.internal.RoomDetailUiData;

public abstract class CellRoomDetailModuleParagraphBinding extends ViewDataBinding {

    /**
     * Only setItem in the concrete binding changes this, and it also schedules the rebind.
     */
    public RoomDetailUiData.Paragraph mItem;

    public CellRoomDetailModuleParagraphBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // No bound views are passed up; the concrete binding keeps its views in its own fields.
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the item and request a rebind so the paragraph view picks up the new
     * detail.
     */
    public abstract void setItem(@Nullable RoomDetailUiData.Paragraph item);

    @Nullable
    public RoomDetailUiData.Paragraph getItem() {
        return mItem;
    }

    @NonNull
    public static CellRoomDetailModuleParagraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellRoomDetailModuleParagraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout this binding can inflate; attachToRoot controls whether
        // the view is added to root.
        return ViewDataBinding.<CellRoomDetailModuleParagraphBinding>inflateInternal(inflater, kr.solvavik.abouthere.R.layout.cell_room_detail_module_paragraph, root, attachToRoot, component);
    }
    @NonNull
    public static CellRoomDetailModuleParagraphBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellRoomDetailModuleParagraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and without attaching, leaving placement to the caller.
        return ViewDataBinding.<CellRoomDetailModuleParagraphBinding>inflateInternal(inflater, kr.solvavik.abouthere.R.layout.cell_room_detail_module_paragraph, null, false, component);
    }
    public static CellRoomDetailModuleParagraphBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellRoomDetailModuleParagraphBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for views inflated from the paragraph layout, since the result is cast to
        // this type.
        return (CellRoomDetailModuleParagraphBinding)bind(component, view, kr.solvavik.abouthere.R.layout.cell_room_detail_module_paragraph);
    }
}
