/*
 * Binds a RecommendationProductTab item to the single RecommendList view at the root of the
 * layout. setItem stores the item and marks it dirty, and the next executeBindings reads the
 * item's uiData and hands it to that view. Pending work is tracked in mDirtyFlags under the object
 * lock: bit 0x1 means a new item and bit 0x2 means a full invalidation. A new item and
 * invalidateAll therefore both end in the same setUiData call.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellHomeModuleRecommendationProductTabBindingImpl extends CellHomeModuleRecommendationProductTabBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final kr.solvavik.abouthere.ui.home.component.RecommendList mboundView0;

    public CellHomeModuleRecommendationProductTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps exactly one view, the root at index 0, because there are no includes and no id-only
        // views. The resulting array feeds the three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public CellHomeModuleRecommendationProductTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (kr.solvavik.abouthere.ui.home.component.RecommendList) bindings[0];
        // Calling invalidateAll last schedules a first pass even before any item is set, so the
        // view receives null uiData until an item arrives.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits. Bit 0x2 alone is enough to trigger a
                // rebind, because executeBindings tests the mask 0x3.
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
        // Only this variable id is accepted. Any other id returns false, which tells the caller
        // that nothing was set.
        if (44 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.ui.ComponentUiData.RecommendationProductTab) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.ComponentUiData.RecommendationProductTab Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending full invalidation. The notify and rebind calls must come after
            // the field is stored, so that the pass reads the new item.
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
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.model.internal.ui.ComponentUiData.RecommendationProductTab item = mItem;
        kr.solvavik.abouthere.ui.home.component.RecommendListUiData itemUiData = null;

        // Mask 0x3 covers both an item change and a full invalidation. With a null item,
        // itemUiData stays null and the view is cleared.
        if ((dirtyFlags & 0x3L) != 0) {


            if (item != null) {
                // read item.uiData
                itemUiData = item.getUiData();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setUiData(itemUiData);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
