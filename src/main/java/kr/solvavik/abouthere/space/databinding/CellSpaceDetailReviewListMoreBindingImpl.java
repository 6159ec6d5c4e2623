/*
 * Concrete binding for the review-list-more cell: it wraps the root GCReviewPDPListMore view and
 * forwards the item's ReviewPDPOnClick to it. setItem and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object's lock,
 * then pushes the click handler into the view. Bit 0x1 means the item changed and bit 0x2 means
 * everything must be rebound, so either bit causes the handler to be reapplied.
 */
package kr.solvavik.abouthere.space.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.review.presentation.ui.pdp.ReviewPDPContract;
import kr.solvavik.abouthere.review.presentation.ui.pdp.components.GCReviewPDPListMore;
import kr.solvavik.abouthere.space.BR;
import kr.solvavik.abouthere.space.model.ui.SpacePDPUiData;

public class CellSpaceDetailReviewListMoreBindingImpl extends CellSpaceDetailReviewListMoreBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final GCReviewPDPListMore mboundView0;

    // runtime flag
    public long mDirtyFlags = -1L;

    public CellSpaceDetailReviewListMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects a single view, the root, because this layout has neither included
        // layouts nor views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public CellSpaceDetailReviewListMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (GCReviewPDPListMore) bindings[0];
        // Clears the tag that marked the view during mapping, leaving the tag free.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        if (BR.item == variableId) {
            setItem((SpacePDPUiData.ReviewListMore) variable);
        }
        else {
            // Any other variable id reports false, so a caller setting variables generically can
            // tell this layout does not declare it.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable SpacePDPUiData.ReviewListMore Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and field-change
        // callbacks never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        SpacePDPUiData.ReviewListMore item = mItem;
        // item.ReviewPDPOnClick
        ReviewPDPContract.OnClick itemReviewPDPOnClick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the handler null, so setOnClick receives null and any earlier
                // handler is replaced.
                if (item != null) {
                    // read item.ReviewPDPOnClick
                    itemReviewPDPOnClick = item.getReviewPDPOnClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setOnClick(itemReviewPDPOnClick);
        }
    }
}
