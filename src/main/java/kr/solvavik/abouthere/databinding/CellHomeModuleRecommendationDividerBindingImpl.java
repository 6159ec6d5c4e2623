/*
 * Concrete divider binding: the single RecommendDivider root receives the item's uiData. setItem
 * marks bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and
 * clears these bits, reads item.uiData when either is set and passes it to setUiData. No LiveData
 * is observed, so onFieldChange never reports a change.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellHomeModuleRecommendationDividerBindingImpl extends CellHomeModuleRecommendationDividerBinding {

    /**
     * Both are null because the root is the only view and it is found by its binding tag.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.RecommendDivider mboundView0;

    public CellHomeModuleRecommendationDividerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings yields one view, the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public CellHomeModuleRecommendationDividerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observer slots, since nothing in this layout is LiveData.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.RecommendDivider) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x2, so the first pass pushes uiData, which
        // is null if no item is set yet.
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
        // Only id 44 is accepted; any other id returns false and leaves the binding unchanged.
        if (44 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.ui.ComponentUiData.RecommendationDivider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.ComponentUiData.RecommendationDivider Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no slot exists, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a setItem that races with this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.model.internal.ui.ComponentUiData.RecommendationDivider item = mItem;
        kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.RecommendDividerUiData itemUiData = null;

        // 0x3 covers both bits. A null item leaves itemUiData null, and that null is still passed
        // to the view.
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
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
