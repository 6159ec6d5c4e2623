/*
 * Implements the SellerCardMapViewB binding. setItem stores the PlaceMapUiData, sets dirty bit 0x1
 * and requests a rebind. executeBindings then reads the item's nearby flag and passes the item and
 * that flag to setData on the card. Nothing is observed, so onFieldChange always returns false,
 * and only setItem or invalidateAll refresh the card.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemSellerCardMapBBindingImpl extends ListItemSellerCardMapBBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The single view is found through its binding tag, so no id table is needed.
        sViewsWithIds = null;
    }

    public ListItemSellerCardMapBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one view, so the array has one slot, and that view is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ListItemSellerCardMapBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields, hence a local field count of 0.
        super(bindingComponent, root, 0
            , (kr.solvavik.abouthere.ui.widget.sellercard.SellerCardMapViewB) bindings[0]
            );
        this.cvSellerCard.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass calls setData even before any item is set.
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
        // Only id 44 is accepted; any other id returns false.
        if (44 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.ui.PlaceMapUiData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.PlaceMapUiData Item) {
        // PlaceMapUiData is not observed, so edits inside the same object appear only after
        // setItem or invalidateAll is called again.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is cleared under the lock, so a setItem that runs during this pass sets bit
            // 0x1 again and causes another pass.
            mDirtyFlags = 0;
        }
        boolean itemNearby = false;
        kr.solvavik.abouthere.model.internal.ui.PlaceMapUiData item = mItem;

        // Mask 0x3 covers the item bit and the catch-all bit; with no item set, nearby stays
        // false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.nearby
                    itemNearby = item.isNearby();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The item is passed even when null, together with the nearby flag read from it.
            kr.solvavik.abouthere.ui.widget.sellercard.component.extension.SellerCardMapViewExKt.setData(this.cvSellerCard, item, itemNearby);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
