/*
 * Binds a ReviewItem to one review item view inside a ConstraintLayout root. setItem stores the
 * item, sets bit 0x1 in mDirtyFlags and requests a rebind, while invalidateAll sets the flags to
 * 0x2. executeBindings clears the flags under the lock, reads the review data, the user id and two
 * callbacks from the item, and passes them to the review view.
 */
package kr.solvavik.abouthere.space.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.BR;

public class CellSpaceDetailReviewItemBindingImpl extends CellSpaceDetailReviewItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits are set at construction, so the binding reads as pending until the first bind.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final kr.solvavik.abouthere.review.presentation.ui.components.item.GCReviewItem reviewItemView;

    public CellSpaceDetailReviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root ConstraintLayout and index 1 is the review
        // item view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CellSpaceDetailReviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reviewItemView = (kr.solvavik.abouthere.review.presentation.ui.components.item.GCReviewItem) bindings[1];
        this.reviewItemView.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which with no item yet passes null for all four values.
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
        // Only the item variable is handled; other ids return false, and a value of the wrong type
        // fails at the cast.
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.space.model.ui.SpacePDPUiData.ReviewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.space.model.ui.SpacePDPUiData.ReviewItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners on this binding that item changed, and
        // requestRebind queues executeBindings to apply it.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so field changes never
        // cause a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock keeps a setItem made during the bind
            // pending for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData itemReviewItem = null;
        kr.solvavik.abouthere.space.model.ui.SpacePDPUiData.ReviewItem item = mItem;
        kr.solvavik.abouthere.review.presentation.ui.pdp.ReviewPDPContract.OnClick itemReviewPDPOnClick = null;
        kr.solvavik.abouthere.review.presentation.ui.pdp.ReviewPDPContract.OnListener itemReviewPDPOnListener = null;
        java.lang.Integer itemUserId = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves every value null, and the review view then receives null for each
            // one.
            if (item != null) {
                // read item.reviewItem
                itemReviewItem = item.getReviewItem();
                // read item.reviewPDPOnClick
                itemReviewPDPOnClick = item.getReviewPDPOnClick();
                // read item.reviewPDPOnListener
                itemReviewPDPOnListener = item.getReviewPDPOnListener();
                // read item.userId
                itemUserId = item.getUserId();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The user id is handed over first, then the review data and the two callbacks, every
            // time bit 0x1 or 0x2 was set.
            this.reviewItemView.setUserId(itemUserId);
            this.reviewItemView.setReviewItem(itemReviewItem);
            this.reviewItemView.setOnClick(itemReviewPDPOnClick);
            this.reviewItemView.setOnListener(itemReviewPDPOnListener);
        }
    }
}
