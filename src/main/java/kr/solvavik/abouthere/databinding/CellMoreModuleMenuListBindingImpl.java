/*
 * Binds a MoreMenu item to its cell by handing the item's moreAppSchemes list to
 * RecyclerViewBaKt.setItems for the RecyclerView. setItem stores the item, sets dirty bit 0x1,
 * announces id 44 and requests a rebind. invalidateAll sets bit 0x2 to force the first bind.
 * executeBindings snapshots and clears the mask, then reads and applies the list only when one of
 * those bits is set.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class CellMoreModuleMenuListBindingImpl extends CellMoreModuleMenuListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CellMoreModuleMenuListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, both filled from binding tags because no view is looked up by id: 0 holds the
        // root and 1 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CellMoreModuleMenuListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, so onFieldChange returns
        // false and only setItem or invalidateAll cause a rebind.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvProduct.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidation bit is inside the 0x3 mask, so the first bind applies the
                // list even if no item was ever set.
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
        // Id 44 is the item variable; any other id returns false.
        if (44 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.ui.ComponentUiData.MoreMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.ComponentUiData.MoreMenu Item) {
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
        // The mask is copied and cleared under the lock, so an item set during the bind marks a
        // fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List itemMoreAppSchemes = null;
        kr.solvavik.abouthere.model.internal.ui.ComponentUiData.MoreMenu item = mItem;

        // 0x3 means the item changed (0x1) or everything was invalidated (0x2). With a null item,
        // the list stays null and null is passed on to setItems.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.moreAppSchemes
                    itemMoreAppSchemes = item.getMoreAppSchemes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvProduct, itemMoreAppSchemes);
        }
    }
    // flag mapping
    // flag 0 (0x1L): item
    // flag 1 (0x2L): null
}
