/*
 * Supplies the concrete binding for the building coupon header. The title and subtitle are found
 * through the view-id table, and because the layout observes nothing and holds no variables,
 * binding only clears the dirty flag. The header is exposed purely for direct view access.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.R;

public class CellExpandBuildingCouponBindingImpl extends CellExpandBuildingCouponBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without binding tags are located by id: the title goes to index 1 and the subtitle
        // to index 2 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parallax_title, 1);
        sViewsWithIds.put(R.id.parallax_sub_title, 2);
    }

    // dirty flags: 0x1 full rebind
    public long mDirtyFlags = -1L;

    public CellExpandBuildingCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at index 0 plus the two id-mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CellExpandBuildingCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields; index 1 becomes parallaxTitle and index 2 becomes
        // parallaxSubTitle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only the root carried a binding tag; the text views were found by id, so they have none
        // to clear.
        this.llToolbarHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered, so no change reaches this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a pass only clears the flags, which makes
        // hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
