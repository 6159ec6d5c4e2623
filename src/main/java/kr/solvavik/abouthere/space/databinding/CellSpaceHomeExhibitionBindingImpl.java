/*
 * Concrete exhibition binding that pushes the item's exhibition list into rvCategory whenever a
 * dirty bit is set. The constructor picks the RecyclerView from the mapped views and calls
 * invalidateAll, so the first executeBindings always runs its write. setItem stores the item and
 * sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears the flags under
 * the object lock, then writes only when either bit was set. No observable fields are tracked, so
 * only these two calls trigger a rebind.
 */
package kr.solvavik.abouthere.space.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import kr.solvavik.abouthere.space.BR;

public class CellSpaceHomeExhibitionBindingImpl extends CellSpaceHomeExhibitionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, and the one slot that mapBindings fills (count 1) holds the
        // root RecyclerView.
        sViewsWithIds = null;
    }

    public CellSpaceHomeExhibitionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public CellSpaceHomeExhibitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root view itself, so rvCategory and the root are the same
        // RecyclerView.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.rvCategory.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2 and asks for the first pass.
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
        // Only BR.item is accepted, and any other id returns false without touching state.
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.space.model.ui.HomeUiData.Exhibition) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.space.model.ui.HomeUiData.Exhibition Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps a pending 0x2, so a setItem right after construction leaves 0x3 for a
            // single pass.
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
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the same lock means that a setItem during the pass sets a bit that
            // survives for the next one.
            mDirtyFlags = 0;
        }
        List itemExhibition = null;
        kr.solvavik.abouthere.space.model.ui.HomeUiData.Exhibition item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, itemExhibition stays null and is still passed to setItems
                // below.
                if (item != null) {
                    // read item.exhibition
                    itemExhibition = item.getExhibition();
                }
        }
        // For example, flags of 0x2 give 0x2 & 0x3 = 2, which is nonzero, so the list is set,
        // while flags of 0 skip it.
        if ((dirtyFlags & 0x3L) != 0) {

            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvCategory, itemExhibition);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
