/*
 * Base type for the empty-cell row: it holds the root LinearLayout roomItemEmpty and the current
 * SpacePDPUiData.CellEmpty. Its static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.cell_space_detail_cell_empty, and the concrete subclass decides what setItem does.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.model.ui.SpacePDPUiData;

public abstract class CellSpaceDetailCellEmptyBinding extends ViewDataBinding {


    @NonNull
    public final LinearLayout roomItemEmpty;

    /**
     * Written by the subclass's setItem and returned by getItem; it stays null until an item is
     * set.
     */
    public SpacePDPUiData.CellEmpty mItem;

    public CellSpaceDetailCellEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout roomItemEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roomItemEmpty = roomItemEmpty;
    }
    public abstract void setItem(@Nullable SpacePDPUiData.CellEmpty item);
    @Nullable
    public SpacePDPUiData.CellEmpty getItem() {
        return mItem;
    }

    /**
     * Uses the default binding component; with attachToRoot false the parent only supplies layout
     * params and the caller must add the view itself.
     */
    @NonNull
    public static CellSpaceDetailCellEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given, so the layout params declared on the XML root are not applied to the
     * inflated view.
     */
    @NonNull
    public static CellSpaceDetailCellEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellSpaceDetailCellEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_space_detail_cell_empty, null, false, _bindingComponent);
    }
    @Deprecated
    @NonNull
    public static CellSpaceDetailCellEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_space_detail_cell_empty, root, attachToRoot, _bindingComponent);
    }
    /**
     * The view must be the root of a layout inflated from cell_space_detail_cell_empty; the result
     * of ViewDataBinding.bind is cast to this type.
     */
    public static CellSpaceDetailCellEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellSpaceDetailCellEmptyBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (CellSpaceDetailCellEmptyBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.cell_space_detail_cell_empty);
    }
}
