/*
 * Pushes the amenity list of a SpaceAmenityView.UiData into the cell's RecyclerView. setItem and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then reads
 * item.amenities and passes it, null included, to the RecyclerView setItems extension. Nothing is
 * observed, so later changes inside the data need a new setItem call.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.space.BR;

public class CellSpaceAmenityBindingImpl extends CellSpaceAmenityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no extra ID-only views, so mapBindings needs only the binding slot
        // count.
        sViewsWithIds = null;
    }

    /**
     * Takes an array of root views, and a single slot holds the RecyclerView.
     */
    public CellSpaceAmenityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public CellSpaceAmenityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The first root becomes the binding root. The zero field count matches onFieldChange,
        // which never marks anything dirty.
        super(bindingComponent, root[0], 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.rvAmenity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for invalidate-all and bit 0x1 for a new item, and both fall
                // within the 0x3 mask.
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
        // Returns false for IDs other than item so callers can tell the variable is not in this
        // layout.
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.space.presentation.widget.SpaceAmenityView.UiData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.space.presentation.widget.SpaceAmenityView.UiData Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks the item bit, so the next pass rebinds the list even when the same object is
            // set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change callback can dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps changes made during binding for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.space.presentation.widget.SpaceAmenityView.UiData item = mItem;
        java.util.List itemAmenities = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves itemAmenities null, and that null is still passed to
                // setItems.
                if (item != null) {
                    // read item.amenities
                    itemAmenities = item.getAmenities();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvAmenity, itemAmenities);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
