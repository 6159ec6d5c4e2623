/*
 * Concrete binding for the sub-area row: setItem stores the SubArea, marks bit 0 and requests a
 * rebind, and executeBindings hands the item's areas list to the RecyclerView through
 * RecyclerViewBaKt.setItems. No observable fields are tracked, so only setItem and invalidateAll
 * cause a new pass.
 */
package kr.solvavik.abouthere.space.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.space.BR;
import kr.solvavik.abouthere.space.model.ui.AreaUiData;

public class ListItemSpaceSubAreaBindingImpl extends ListItemSpaceSubAreaBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The single view is the root and has a bound expression, so no extra id-to-slot map is
        // needed.
        sViewsWithIds = null;
    }
    // bit 0: item, bit 1: initial bind
    public long mDirtyFlags = -1L;

    public ListItemSpaceSubAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the RecyclerView, which is the root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ListItemSpaceSubAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        this.rvSubArea.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 forces the first pass to call setItems even before any item is set,
                // passing null in that case.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((AreaUiData.SubArea) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable AreaUiData.SubArea Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes are never handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when the item is null, and null is then what setItems receives.
        ArrayList data = null;
        AreaUiData.SubArea item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.areas
                    data = item.getAreas();
                }
        }

        // Example: setItem(subArea) sets 0x1, and 0x1 & 0x3 is non-zero, so setItems gets
        // subArea.getAreas() just as the item returns it.
        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerViewBaKt.setItems(this.rvSubArea, data);
        }
    }
}
