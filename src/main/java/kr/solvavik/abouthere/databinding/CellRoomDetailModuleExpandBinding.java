/*
 * Holds references to the expanded room header views (page count text, error image, image pager,
 * top gradient and the vr field) along with the room-detail view model as its item. The inflate
 * and bind overloads all resolve to layout cell_room_detail_module_expand through the data binding
 * library and cast the result to this type. The item setter is abstract, so the concrete binding
 * decides how a new view model marks bindings dirty and rebinds.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.ui.building.detail.room.RoomDetailViewModel;

public abstract class CellRoomDetailModuleExpandBinding extends ViewDataBinding {

    @NonNull
    public final TextView headerPageCount;
    @NonNull
    public final AppCompatImageView imgError;
    @NonNull
    public final ViewPager2 roomViewPager;
    @NonNull
    public final View topGradient;
    @NonNull
    public final AppCompatImageView vr;
    /**
     * Holds the whole room-detail view model, not a list element; getItem reads it and the
     * subclass's setItem writes it.
     */
    public RoomDetailViewModel mItem;

    public CellRoomDetailModuleExpandBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView headerPageCount, AppCompatImageView imgError, ViewPager2 roomViewPager
        , View topGradient, AppCompatImageView vr) {
        // Each view is stored once in a final field, in the order the subclass passes them from
        // its bindings array.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerPageCount = headerPageCount;
        this.imgError = imgError;
        this.roomViewPager = roomViewPager;
        this.topGradient = topGradient;
        this.vr = vr;
    }

    @Nullable
    public RoomDetailViewModel getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable RoomDetailViewModel item);

    @NonNull
    public static CellRoomDetailModuleExpandBinding inflate(@NonNull LayoutInflater inflater) {
        // The overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellRoomDetailModuleExpandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root view is returned detached.
        return (CellRoomDetailModuleExpandBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_room_detail_module_expand, null, false, component);
    }

    @NonNull
    public static CellRoomDetailModuleExpandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellRoomDetailModuleExpandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CellRoomDetailModuleExpandBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_room_detail_module_expand, root, attachToRoot, component);
    }

    public static CellRoomDetailModuleExpandBinding bind(@NonNull View view) {
        // bind attaches to a view that has already been inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellRoomDetailModuleExpandBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellRoomDetailModuleExpandBinding)bind(component, view, R.layout.cell_room_detail_module_expand);
    }
}
