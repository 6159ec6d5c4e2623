/*
 * Declares the bill row's view reference and item holder, and the ways to inflate or attach its
 * layout. Each inflate or bind overload ends in the data binding library with layout
 * cell_room_detail_module_bill, and the result is cast to this type, so the concrete binding for
 * that layout must extend this class.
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
import kr.solvavik.abouthere.model.internal.RoomDetailUiData;

public abstract class CellRoomDetailModuleBillBinding extends ViewDataBinding {

    /**
     * The root container of the layout; the implementation passes bindings[0] here.
     */
    @NonNull
    public final LinearLayout feeLayout;
    /**
     * Set through setItem in the subclass, which also schedules the rebind; writing the field
     * directly skips that step.
     */
    public RoomDetailUiData.Bill mItem;

    public CellRoomDetailModuleBillBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout feeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feeLayout = feeLayout;
    }

    @Nullable
    public RoomDetailUiData.Bill getItem() {
        return mItem;
    }

    /**
     * Left abstract so the implementation can mark its dirty bit and request a rebind.
     */
    public abstract void setItem(@Nullable RoomDetailUiData.Bill item);

    @NonNull
    public static CellRoomDetailModuleBillBinding inflate(@NonNull LayoutInflater inflater) {
        // The overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellRoomDetailModuleBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root view is returned detached.
        return (CellRoomDetailModuleBillBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_room_detail_module_bill, null, false, component);
    }

    @NonNull
    public static CellRoomDetailModuleBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellRoomDetailModuleBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CellRoomDetailModuleBillBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_room_detail_module_bill, root, attachToRoot, component);
    }

    public static CellRoomDetailModuleBillBinding bind(@NonNull View view) {
        // bind attaches to a view that has already been inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellRoomDetailModuleBillBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellRoomDetailModuleBillBinding)bind(component, view, R.layout.cell_room_detail_module_bill);
    }
}
