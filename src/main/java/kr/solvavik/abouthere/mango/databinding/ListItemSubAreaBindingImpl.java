/*
 * Fills the RecyclerView of a sub-area list item with the areas of an AreaUiData.SubArea. No
 * LiveData is observed, so the only triggers are setItem, which sets bit 0x1, and invalidateAll,
 * which sets 0x2. Either trigger makes executeBindings pass item.getAreas() to
 * RecyclerViewBaKt.setItems, or null when no item is set.
 */
package kr.solvavik.abouthere.mango.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.mango.BR;

public class ListItemSubAreaBindingImpl extends ListItemSubAreaBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemSubAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests a one-slot array, and slot 0 is the root RecyclerView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ListItemSubAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
        this.rvSubArea.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x2, so the first pass runs setItems even
        // before an item exists and passes it null.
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
        // Returns false for any variable id other than BR.item.
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.mango.model.ui.AreaUiData.SubArea) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.mango.model.ui.AreaUiData.SubArea Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Reads and clears the bits under the lock, so an item set during the pass marks a new
            // bit and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.mango.model.ui.AreaUiData.SubArea item = mItem;
        java.util.ArrayList itemGetAreas = null;

        // The mask 0x3 covers both triggers. Example: setItem alone gives 0x1, 0x1 & 0x3 is
        // nonzero, and the list is read again.
        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.areas
                    itemGetAreas = item.getAreas();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the list as it is, so a null item or a null list from getAreas reaches
            // setItems as null.
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvSubArea, itemGetAreas);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
