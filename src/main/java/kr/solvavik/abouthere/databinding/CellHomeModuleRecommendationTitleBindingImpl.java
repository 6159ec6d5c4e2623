/*
 * Binds a RecommendationTitle item to the single RecommendTitle view at the root of the layout.
 * setItem stores the item and sets a dirty bit, and executeBindings later copies the item's uiData
 * into that view. The dirty bits in mDirtyFlags are read and written under the object lock: 0x1
 * marks a new item and 0x2 marks invalidateAll. Either bit leads to one setUiData call on the next
 * pass.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellHomeModuleRecommendationTitleBindingImpl extends CellHomeModuleRecommendationTitleBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.RecommendTitle mboundView0;

    public CellHomeModuleRecommendationTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped, index 0 for the root, since sIncludes and sViewsWithIds are
        // both null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public CellHomeModuleRecommendationTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.RecommendTitle) bindings[0];
        // Clearing the tag and then invalidating ensures the first pass runs and pushes null
        // uiData while no item is set.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops earlier bits. That is harmless here, because 0x2 alone
                // satisfies the 0x3 test in executeBindings.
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
        // The item is the sole variable. Any other id leaves the binding unchanged and returns
        // false.
        if (44 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.ui.ComponentUiData.RecommendationTitle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.ComponentUiData.RecommendationTitle Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR preserves a pending 0x2. The flag must be set after mItem is written so that the
            // scheduled pass sees the new item.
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
            // The flags are copied and cleared together under the lock, so a setItem arriving
            // during the pass sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.model.internal.ui.ComponentUiData.RecommendationTitle item = mItem;
        kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.RecommendTitleUiData itemUiData = null;

        // Either bit triggers the read. A null item leaves itemUiData null, which clears the view.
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
