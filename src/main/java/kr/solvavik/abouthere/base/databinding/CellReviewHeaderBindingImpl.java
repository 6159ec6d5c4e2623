/*
 * Builds the cell_review_header binding from one root view whose only mapped slot is the root
 * itself. The typed header layout field and the root are therefore the same LinearLayout. No
 * variables or observed fields exist, so the dirty flag is only set by invalidateAll and cleared
 * by executeBindings.
 */
package kr.solvavik.abouthere.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CellReviewHeaderBindingImpl extends CellReviewHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = null;
    }
    public long mDirtyFlags = -1L;

    public CellReviewHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map and one slot, mapBindings finds only the root, by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }
    public CellReviewHeaderBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        // The header layout is the root, so this clears the tag that identified the root to
        // mapBindings.
        this.reviwHeaderLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        // Reports any variable id as accepted without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
