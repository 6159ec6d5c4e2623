/*
 * Binds a BlackUiData.Category and a LifecycleOwner to one BlackHomeCategoryView. setItem and
 * setOwner store the value, set bit 0x1 or 0x2 in mDirtyFlags and request a rebind.
 * executeBindings then reads the item's layout list, shows the view only when that list has
 * entries, passes the list through BindingExKt.setCategory and hands the owner to the view through
 * ViewBaKt.lifecycleOwner. invalidateAll sets bit 0x4, which both update masks include.
 */
package kr.solvavik.abouthere.black.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import kr.solvavik.abouthere.black.BR;
import kr.solvavik.abouthere.black.extension.BindingExKt;
import kr.solvavik.abouthere.black.model.response.BlackHomeResponse;
import kr.solvavik.abouthere.black.model.ui.BlackUiData;
import kr.solvavik.abouthere.black.presentation.widget.home.BlackHomeCategoryView;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;

public class CellBlackHomeModuleCategoryBindingImpl extends CellBlackHomeModuleCategoryBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views are mapped; the two bindings slots hold the root ConstraintLayout (slot 0)
     * and the category view (slot 1).
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout mboundView0;

    public CellBlackHomeModuleCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CellBlackHomeModuleCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BlackHomeCategoryView) bindings[1]
            );
        this.cvCategory.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x4, so the first executeBindings runs both the list update and
        // the owner update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            setItem((BlackUiData.Category) variable);
        }
        else if (BR.owner == variableId) {
            setOwner((LifecycleOwner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BlackUiData.Category Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setOwner(@Nullable LifecycleOwner Owner) {
        this.mOwner = Owner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.owner);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means setters called while binding is under
        // way queue another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BlackUiData.Category item = mItem;
        LifecycleOwner owner = mOwner;
        boolean hasLayoutItems = false;
        int categoryVisibility = 0;
        List<BlackHomeResponse.BlackLayout> layoutItems = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves layoutItems null, and a null list is treated the same as an
                // empty one.
                if (item != null) {
                    layoutItems = item.getLayoutItems();
                }

                // the category view is hidden while there are no layout items
                hasLayoutItems = ((layoutItems != null) ? (layoutItems.size() > 0) : false);
                if((dirtyFlags & 0x5L) != 0) {
                    if(hasLayoutItems) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // Example: a list of three layouts gives 0 (View.VISIBLE), while a null or empty
                // list gives 8 (View.GONE).
                categoryVisibility = ((hasLayoutItems) ? (0) : (8));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.cvCategory.setVisibility(categoryVisibility);
            // setCategory still receives the list when it is null or empty, so it runs even while
            // the view is hidden.
            BindingExKt.setCategory(this.cvCategory, layoutItems);
        }
        // Mask 0x6 is the owner bit plus invalidate-all. After only setItem (0x1) the owner is not
        // pushed again, and after only setOwner (0x2) the list and visibility are left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBaKt.lifecycleOwner(this.cvCategory, owner);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): owner
        flag 2 (0x4L): null
        flag 3 (0x8L): item has no layout items
        flag 4 (0x10L): item has layout items
    flag mapping end*/
}
