/*
 * Fills the review header from a review summary. It sets the rating row's visibility and text, the
 * review count text, the write-review row's visibility and the share label. setReview ORs bit 0x1
 * and invalidateAll assigns 0x2. executeBindings recomputes every value whenever either bit, mask
 * 0x3, is set. Null summaries and null fields are unboxed to 0, false or 0.0 before any decision.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.common.ui.util.StringUtil;
import kr.solvavik.abouthere.ticket.R;

public class CellTicketReviewHeaderBindingImpl extends CellTicketReviewHeaderBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other binding layouts.
        sIncludes = null;
        // The more text view carries no binding tag, so it is found by id and placed in slot 6;
        // the other six views come from tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_review_more, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final android.widget.LinearLayout llRating;
    @NonNull
    public final android.widget.TextView tvRating;
    @NonNull
    public final android.widget.TextView tvReviewCount;
    @NonNull
    public final android.widget.LinearLayout llWriteReview;
    @NonNull
    public final android.widget.TextView tvShare;

    public CellTicketReviewHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots are: 0 the root, 1 the rating row, 2 the rating text, 3 the count text,
        // 4 the write-review row, 5 the share text, 6 the more text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CellTicketReviewHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields are observed, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.llRating = (android.widget.LinearLayout) bindings[1];
        this.llRating.setTag(null);
        this.tvRating = (android.widget.TextView) bindings[2];
        this.tvRating.setTag(null);
        this.tvReviewCount = (android.widget.TextView) bindings[3];
        this.tvReviewCount.setTag(null);
        this.llWriteReview = (android.widget.LinearLayout) bindings[4];
        this.llWriteReview.setTag(null);
        this.tvShare = (android.widget.TextView) bindings[5];
        this.tvShare.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that the first pass writes every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops any pending 0x1 bit. This loses nothing, because mask 0x3
                // still triggers the full recompute.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // review is the only variable this binding accepts.
        if (kr.solvavik.abouthere.ticket.BR.review == variableId) {
            setReview((kr.solvavik.abouthere.ticket.model.response.TicketProductReviewResponse.ReviewSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReview(@Nullable kr.solvavik.abouthere.ticket.model.response.TicketProductReviewResponse.ReviewSummary Review) {
        this.mReview = Review;
        synchronized(this) {
            // Bit 0x1 marks the summary as changed, and mask 0x3 picks it up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(kr.solvavik.abouthere.ticket.BR.review);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared under the same lock the setters use, so a change made during
            // this pass is kept for the next one.
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.ticket.model.response.TicketProductReviewResponse.ReviewSummary review = mReview;
        int llRatingVisibility = 0;
        java.lang.Integer reviewReviewCount = null;
        java.lang.String tvRatingText = null;
        java.lang.String tvReviewCountText = null;
        int llWriteReviewVisibility = 0;
        java.lang.String tvShareText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.Boolean reviewWritable = null;
            java.lang.Float reviewAverageGrade = null;


                // When the summary is null, all three boxed reads stay null, and the unboxing
                // below turns them into 0, false and 0.0.
                if (review != null) {
                        // read review.reviewCount
                        reviewReviewCount = review.getReviewCount();
                        // read review.writable
                        reviewWritable = review.isWritable();
                        // read review.averageGrade
                        reviewAverageGrade = review.getAverageGrade();
                }


                // The boxed count, which may be null, is formatted into the
                // building_real_review_count resource before it is unboxed.
                tvReviewCountText = java.lang.String.format(tvReviewCount.getResources().getString(kr.solvavik.abouthere.common.ui.R.string.building_real_review_count), reviewReviewCount);
                // safeUnbox maps a null count to 0, so a missing count is treated the same as no
                // reviews.
                int reviewCountValue = androidx.databinding.ViewDataBinding.safeUnbox(reviewReviewCount);
                boolean reviewWritableValue = androidx.databinding.ViewDataBinding.safeUnbox(reviewWritable);
                // The Float grade is widened to double, and a null grade becomes 0.0.
                double reviewAverageGradeValue = androidx.databinding.ViewDataBinding.safeUnbox(reviewAverageGrade);
            if ((dirtyFlags & 0x3L) != 0) {
                if(reviewWritableValue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // Example: a count of 3 shows the rating row and uses review_share. A count of 0
                // or null hides the row and uses review_share_first.
                boolean hasReviewCount = reviewCountValue > 0;
                // The write-review row is VISIBLE only when writable unboxes to true; null hides
                // it.
                llWriteReviewVisibility = ((reviewWritableValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if ((dirtyFlags & 0x3L) != 0) {
                if(hasReviewCount) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                llRatingVisibility = ((hasReviewCount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // the share label depends on whether any review exists yet
                tvShareText = tvShare.getResources().getString(hasReviewCount ? kr.solvavik.abouthere.common.ui.R.string.review_share : kr.solvavik.abouthere.common.ui.R.string.review_share_first);
                // The unboxed grade is passed through StringUtil.changeRatingByPolicy, and that
                // result fills the building_real_review_rate resource.
                tvRatingText = java.lang.String.format(tvRating.getResources().getString(kr.solvavik.abouthere.common.ui.R.string.building_real_review_rate), StringUtil.INSTANCE.changeRatingByPolicy(reviewAverageGradeValue));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five views are written together, because all five depend only on the summary.
            this.llRating.setVisibility(llRatingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRating, tvRatingText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewCount, tvReviewCountText);
            this.llWriteReview.setVisibility(llWriteReviewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShare, tvShareText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
