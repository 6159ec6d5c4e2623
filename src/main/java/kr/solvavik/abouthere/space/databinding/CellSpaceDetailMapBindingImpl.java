/*
 * Binds a SpacePDPUiData.MapInfo to a SpaceDetailMapView through the SpaceDetailMapViewExKt
 * extension functions. setItem stores the item, sets bit 0 and requests a rebind, while
 * invalidateAll sets bit 1. executeBindings snapshots and clears the flags and reads the address,
 * click holder, position and location from the item. Whenever either bit is set, it then calls
 * setOnMapClick, position and setLocationData on the map view. A null item still drives a pass and
 * hands nulls to all three setters.
 */
package kr.solvavik.abouthere.space.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.BR;
import kr.solvavik.abouthere.space.model.ui.SpacePDPUiData;

public class CellSpaceDetailMapBindingImpl extends CellSpaceDetailMapBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // pending rebind flags: bit 0 item changed, bit 1 full rebind
    public long mDirtyFlags = -1L;

    public CellSpaceDetailMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the size of the bindings array, because the map view is both the root and the only
        // mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public CellSpaceDetailMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (kr.solvavik.abouthere.space.presentation.widget.SpaceDetailMapView) bindings[0]
            );
        this.cvDetailMapView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((SpacePDPUiData.MapInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SpacePDPUiData.MapInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing keeps any pending full-rebind bit: right after construction the flags are 0x2,
            // and setItem makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A setItem during the pass raises
        // bit 0 again and queues another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // itemOnClickOnMap
        kotlin.jvm.functions.Function2 itemOnClickOnMap = null;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // itemPosition
        java.lang.Integer itemPosition = null;
        // itemOnClick
        kr.solvavik.abouthere.space.model.ui.SpacePDPUiData.OnClick itemOnClick = null;
        // item
        kr.solvavik.abouthere.space.model.ui.SpacePDPUiData.MapInfo item = mItem;
        // itemLocation
        android.location.Location itemLocation = null;
        // itemAddress
        java.lang.String itemAddress = null;

        // 0x3 tests both bits, so an item change (0x1) and a full rebind (0x2) take the same path.
        if ((dirtyFlags & 0x3L) != 0) {



                // read item != null
                itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                // read item.getAddress()
                itemAddress = item.getAddress();
                // read item.getOnClick()
                itemOnClick = item.getOnClick();
                // read item.getPosition()
                itemPosition = item.getPosition();
                // read item.getLocation()
                itemLocation = item.getLocation();


                // getOnMap is read only when getOnClick is non-null; otherwise itemOnClickOnMap
                // stays null.
                if ((itemOnClick) != (null)) {
                    // read item.getOnClick().getOnMap()
                    itemOnClickOnMap = itemOnClick.getOnMap();
                }
            }
        }
        // This uses the same mask as the read block, so the three calls run exactly when the
        // values above were read. A pass with neither bit set touches no view.
        if ((dirtyFlags & 0x3L) != 0) {

                kr.solvavik.abouthere.space.extension.SpaceDetailMapViewExKt.setOnMapClick(this.cvDetailMapView, itemOnClickOnMap);
                kr.solvavik.abouthere.space.extension.SpaceDetailMapViewExKt.position(this.cvDetailMapView, (java.lang.Integer) itemPosition);
                // Location and address are applied in one call, so the map view always gets both
                // from the same item.
                kr.solvavik.abouthere.space.extension.SpaceDetailMapViewExKt.setLocationData(this.cvDetailMapView, itemLocation, itemAddress);
        }
    }
}
