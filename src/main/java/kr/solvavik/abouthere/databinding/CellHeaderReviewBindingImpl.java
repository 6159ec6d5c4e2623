/*
 * Concrete binding for cell_header_review. A static table maps six view ids to slots, and the
 * constructor passes those slots to the base class. The layout has no variables, so the dirty
 * flags only track a full invalidation: invalidateAll sets bit 0x1 and requests a rebind, and
 * executeBindings clears the flags without touching any view. Until that happens,
 * hasPendingBindings reports true.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.R;

public class CellHeaderReviewBindingImpl extends CellHeaderReviewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id fill slots 1 to 6, and slot 0 is the tagged root ll; that is why
        // mapBindings is asked for 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.review_header_, 1);
        sViewsWithIds.put(R.id.review_header_point_, 2);
        sViewsWithIds.put(R.id.review_header_count_, 3);
        sViewsWithIds.put(R.id.tv_reply_count, 4);
        sViewsWithIds.put(R.id.tv_avg, 5);
        sViewsWithIds.put(R.id.view_divider, 6);
    }
    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public CellHeaderReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CellHeaderReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not parameter order: slot 3 goes to reviewHeaderCount and slot 2 goes to
        // reviewHeaderPoint, matching the id table.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        // Clears the layout tag that mapBindings used to find the root; setRootTag then records
        // this binding on root, so later bind calls on that view find it.
        this.ll.setTag(null);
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
        // With no variables to set, every id comes back as true and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views depend on variables; clearing the flags is the only effect, and after it
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
