/*
 * Defines the abstract binding for the amenity cell layout, which holds one bound AmenityInfo item
 * and no named child views. The inflate overloads without a component use DataBindingUtil's
 * default component and end in ViewDataBinding.inflateInternal with cell_space_detail_amenity.
 * bind attaches to an existing view the same way. The concrete subclass implements setItem and
 * pushes the item's amenity list into its view.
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

public abstract class CellSpaceDetailAmenityBinding extends ViewDataBinding {

    /**
     * Null until setItem runs; getItem returns it as is.
     */
    public SpacePDPUiData.AmenityInfo mItem;

    /**
     * Takes no view references, so only the concrete binding keeps a reference to the amenity
     * view.
     */
    public CellSpaceDetailAmenityBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable SpacePDPUiData.AmenityInfo item);

    @Nullable
    public SpacePDPUiData.AmenityInfo getItem() {
        return mItem;
    }

    @NonNull
    public static CellSpaceDetailAmenityBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellSpaceDetailAmenityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellSpaceDetailAmenityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // A null parent with attachToRoot false leaves the caller to add the root view.
        return ViewDataBinding.<CellSpaceDetailAmenityBinding>inflateInternal(inflater,
          R.layout.cell_space_detail_amenity, null, false, component);
    }
    @NonNull
    @Deprecated
    public static CellSpaceDetailAmenityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellSpaceDetailAmenityBinding>inflateInternal(inflater, R.layout.cell_space_detail_amenity, root, attachToRoot, component);
    }
    public static CellSpaceDetailAmenityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellSpaceDetailAmenityBinding bind(@NonNull View view,
      @Nullable Object component) {
        // The cast relies on the view having been inflated from cell_space_detail_amenity.
        return (CellSpaceDetailAmenityBinding)bind(component, view, R.layout.cell_space_detail_amenity);
    }
}
