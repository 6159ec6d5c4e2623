/*
 * Concrete amenity cell binding: it keeps the root ConstraintLayout and a SpaceAmenityView, and on
 * each rebind hands the item's amenity list to SpaceAmenityViewExKt.setItems. setItem marks bit
 * 0x1 and invalidateAll marks bit 0x2 in mDirtyFlags. executeBindings swaps the mask to zero under
 * the lock and updates the view when either bit is present.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.space.BR;

public class CellSpaceDetailAmenityBindingImpl extends CellSpaceDetailAmenityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final kr.solvavik.abouthere.space.presentation.widget.SpaceAmenityView mboundView0;

    public CellSpaceDetailAmenityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped and read below as indexes 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CellSpaceDetailAmenityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // mboundView0 comes from slot 1, not slot 0, because slot 0 holds the root layout.
        this.mboundView0 = (kr.solvavik.abouthere.space.presentation.widget.SpaceAmenityView) bindings[1];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the amenity view gets setItems with a null list even if no
        // item ever arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a pending 0x1 is absorbed into the full refresh that 0x2
                // triggers.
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
            setItem((kr.solvavik.abouthere.space.model.ui.SpacePDPUiData.AmenityInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.space.model.ui.SpacePDPUiData.AmenityInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the item is not observed field by field; changes inside an
        // AmenityInfo show only after setItem is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.space.model.ui.SpacePDPUiData.AmenityInfo item = mItem;
        java.util.List itemAmenities = null;

        // A null item leaves the list null, and setItems is still called with that null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.amenities
                    itemAmenities = item.getAmenities();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            kr.solvavik.abouthere.space.extension.SpaceAmenityViewExKt.setItems(this.mboundView0, itemAmenities);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
