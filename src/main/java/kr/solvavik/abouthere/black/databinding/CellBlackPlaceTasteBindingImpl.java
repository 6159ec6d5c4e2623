/*
 * Binds the taste cell: when the item or everything is dirty, it reads the item's tastes and
 * passes them with rvInfoBadge to FlowLayoutExKt.addViews. Setting the item marks bit 0 and
 * requests a rebind, and invalidateAll marks bit 1. executeBindings takes and clears both bits
 * under the lock on this before touching the view.
 */
package kr.solvavik.abouthere.black.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import kr.solvavik.abouthere.black.BR;
import kr.solvavik.abouthere.black.presentation.widget.place.BlackPlaceTasteView;
import kr.solvavik.abouthere.common.ui.FlowLayout;
import kr.solvavik.abouthere.common.ui.extension.FlowLayoutExKt;

public class CellBlackPlaceTasteBindingImpl extends CellBlackPlaceTasteBinding {

    /**
     * Both are null: the layout has no included layouts and no id-only view table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // bit 0: item, bit 1: invalidate all
    public long dirtyFlags = -1;

    /**
     * Only one view is mapped, so the array has a single slot, which holds the FlowLayout.
     */
    public CellBlackPlaceTasteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }

    public CellBlackPlaceTasteBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , (FlowLayout) bindings[0]
        );
        // Clears the view's tag now that it is held in a field, then tags the roots so the binding
        // can be found from them.
        this.rvInfoBadge.setTag(null);
        setRootTag(roots);
        // Replaces the initial -1 with bit 1 so the first pass binds the tastes even if no item is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 1 alone already covers the item in the 0x3
            // mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the item id is accepted; other ids return false, and a value of the wrong type
        // throws from the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((BlackPlaceTasteView.UiData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BlackPlaceTasteView.UiData Item) {
        // The item is stored before its bit is set, so a pass that takes bit 0 reads the new item.
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every id returns false.
        switch (localFieldId) {
        default :
            return false;
        }
    }
    @Override
    public void executeBindings() {
        // Copying and clearing the bits in one locked step keeps a concurrent setItem from being
        // lost; it triggers a later pass.
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        BlackPlaceTasteView.UiData item = mItem;
        // item.tastes
        List itemTastes = null;

        // With a null item itemTastes stays null, and addViews is still called with that null.
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            if (item != null) {
                // read item.tastes
                itemTastes = item.getTastes();
            }
        }
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            FlowLayoutExKt.addViews(this.rvInfoBadge, itemTastes, 2, null);
        }
    }

}
