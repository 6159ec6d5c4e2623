/*
 * Defines the abstract binding for the detail cell layout, which holds one bound CellInfo item and
 * no named child views. The inflate overloads without a component use DataBindingUtil's default
 * component and end in ViewDataBinding.inflateInternal with cell_space_detail_cell. bind attaches
 * to a view already inflated from that layout. Implementations supply setItem, and getItem returns
 * whatever was last stored.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.model.ui.SpacePDPUiData;

public abstract class CellSpaceDetailCellBinding extends ViewDataBinding {

    /**
     * Null until setItem stores a value.
     */
    public SpacePDPUiData.CellInfo mItem;

    public CellSpaceDetailCellBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable SpacePDPUiData.CellInfo item);

    @Nullable
    public SpacePDPUiData.CellInfo getItem() {
        return mItem;
    }

    @NonNull
    public static CellSpaceDetailCellBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellSpaceDetailCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellSpaceDetailCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // Detached inflation with a null parent and attachToRoot false, so the caller must attach
        // the root.
        return ViewDataBinding.<CellSpaceDetailCellBinding>inflateInternal(inflater,
          R.layout.cell_space_detail_cell, null, false, component);
    }
    @NonNull
    @Deprecated
    public static CellSpaceDetailCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellSpaceDetailCellBinding>inflateInternal(inflater, R.layout.cell_space_detail_cell, root, attachToRoot, component);
    }
    public static CellSpaceDetailCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellSpaceDetailCellBinding bind(@NonNull View view,
      @Nullable Object component) {
        // The cast holds only for a view inflated from cell_space_detail_cell.
        return (CellSpaceDetailCellBinding)bind(component, view, R.layout.cell_space_detail_cell);
    }
}
