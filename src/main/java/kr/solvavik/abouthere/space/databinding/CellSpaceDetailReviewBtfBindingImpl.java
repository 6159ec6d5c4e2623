/*
 * Binds a ReviewBtf item to a single rating view that is also the layout's root. setItem stores
 * the item, sets bit 0x1 in mDirtyFlags and schedules a rebind, while invalidateAll sets the flags
 * to 0x2. executeBindings clears the flags under the lock and hands the rating, rating count,
 * review count and click handler to the rating view, all as nullable values.
 */
package kr.solvavik.abouthere.space.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.BR;

public class CellSpaceDetailReviewBtfBindingImpl extends CellSpaceDetailReviewBtfBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final kr.solvavik.abouthere.review.presentation.ui.pdp.components.GCReviewPDPBTFPlaceRating placeRating;

    public CellSpaceDetailReviewBtfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped, and index 0 is the root itself, so the rating view and the root
        // are the same object.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public CellSpaceDetailReviewBtfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.placeRating = (kr.solvavik.abouthere.review.presentation.ui.pdp.components.GCReviewPDPBTFPlaceRating) bindings[0];
        this.placeRating.setTag(null);
        setRootTag(root);
        // The first bind runs with no item, so the rating view initially receives null for every
        // value.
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
        // Any other variable id is ignored and reported as not set.
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.space.model.ui.SpacePDPUiData.ReviewBtf) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.space.model.ui.SpacePDPUiData.ReviewBtf Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Clearing the flags inside the lock lets a concurrent setItem mark the binding again
            // rather than have its bit overwritten.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Integer itemReviewCount = null;
        kr.solvavik.abouthere.space.model.ui.SpacePDPUiData.ReviewBtf item = mItem;
        java.lang.Integer itemRatingCount = null;
        java.lang.Double itemRating = null;
        kr.solvavik.abouthere.review.presentation.ui.pdp.ReviewPDPContract.OnClick itemReviewPDPOnClick = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves all four values null. They are boxed types, so the nulls reach
            // the rating view's setters unchanged instead of turning into zero.
            if (item != null) {
                // read item.reviewCount
                itemReviewCount = item.getReviewCount();
                // read item.reviewPDPOnClick
                itemReviewPDPOnClick = item.getReviewPDPOnClick();
                // read item.ratingCount
                itemRatingCount = item.getRatingCount();
                // read item.rating
                itemRating = item.getRating();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four setters are called together on every bind triggered by bit 0x1 or 0x2, even
            // if only one property of the item changed.
            this.placeRating.setRating(itemRating);
            this.placeRating.setRatingCount(itemRatingCount);
            this.placeRating.setReviewCount(itemReviewCount);
            this.placeRating.setOnClick(itemReviewPDPOnClick);
        }
    }
}
