/*
 * Binds a ticket review card, using a review summary and a list of review items, and embeds a
 * header binding for the same summary. Each setter ORs its own bit into mDirtyFlags and requests a
 * rebind: 0x2 for the list, 0x4 for the summary, 0x1 for a header change, with invalidateAll
 * assigning 0x8. executeBindings later takes and clears those bits under the lock. It writes only
 * the views whose mask matches, then runs the header's own pending bindings in the same pass.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellTicketReviewBindingImpl extends CellTicketReviewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots are reserved. Slot 1 (llContainer) hosts the included header layout,
        // whose binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"cell_ticket_review_header"},
            new int[] {4},
            new int[] {kr.solvavik.abouthere.ticket.R.layout.cell_ticket_review_header});
        // No view is looked up by id alone, so every slot is filled from layout tags or the
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final android.widget.LinearLayout llContainer;

    public CellTicketReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills five slots: 0 the card, 1 the container, 2 the
        // RecyclerView, 3 the more row, 4 the header binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CellTicketReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: the header binding, which is observed as local field 0 and
        // routed to onViewHeaderChanged.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (kr.solvavik.abouthere.ticket.databinding.CellTicketReviewHeaderBinding) bindings[4]
            );
        // The tags were only needed to locate the views while mapping, so they are cleared once
        // each view is captured.
        this.llReviewMore.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.llContainer = (android.widget.LinearLayout) bindings[1];
        this.llContainer.setTag(null);
        this.rvReview.setTag(null);
        // Registering the header as a contained binding is what makes its changes reach
        // onFieldChange with local id 0.
        setContainedBinding(this.viewHeader);
        setRootTag(root);
        // Forces the first pass to write every view, because nothing has been bound yet.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if this binding has any dirty bit set, or if the included header
            // has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing replaces any earlier bits. This is harmless because
                // 0x8 is part of both view masks, 0xc and 0xa, so every view update runs.
                mDirtyFlags = 0x8L;
        }
        viewHeader.invalidateAll();
        requestRebind();
    }

    public final boolean onViewHeaderChanged(kr.solvavik.abouthere.ticket.databinding.CellTicketReviewHeaderBinding ViewHeader, int fieldId) {
        // Only an "everything changed" notice from the header is accepted. Any other field id
        // returns false and leaves the flags untouched.
        if (fieldId == kr.solvavik.abouthere.ticket.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewHeaderChanged((kr.solvavik.abouthere.ticket.databinding.CellTicketReviewHeaderBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable is matched by BR id and cast to the setter's type; an id that matches
        // neither variable makes the method return false.
        if (kr.solvavik.abouthere.ticket.BR.reviewUiData == variableId) {
            setReviewUiData((java.util.List<kr.solvavik.abouthere.base.model.ui.ReviewUiData>) variable);
        }
        else if (kr.solvavik.abouthere.ticket.BR.review == variableId) {
            setReview((kr.solvavik.abouthere.ticket.model.response.TicketProductReviewResponse.ReviewSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReviewUiData(@Nullable java.util.List<kr.solvavik.abouthere.base.model.ui.ReviewUiData> ReviewUiData) {
        this.reviewUiData = ReviewUiData;
        synchronized(this) {
            // Bit 0x2 selects the RecyclerView update, through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(kr.solvavik.abouthere.ticket.BR.reviewUiData);
        // The rebind is only scheduled here; the views change later, when executeBindings runs.
        super.requestRebind();
    }
    @Override
    public void setReview(@Nullable kr.solvavik.abouthere.ticket.model.response.TicketProductReviewResponse.ReviewSummary Review) {
        this.review = Review;
        synchronized(this) {
            // Bit 0x4 selects the visibility and header update, through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(kr.solvavik.abouthere.ticket.BR.review);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a setter that runs
            // during this pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<kr.solvavik.abouthere.base.model.ui.ReviewUiData> reviewUiData = this.reviewUiData;
        int reviewMoreVisibility = 0;
        kr.solvavik.abouthere.ticket.model.response.TicketProductReviewResponse.ReviewSummary review = this.review;
        int cardViewVisibility = 0;
        java.lang.Boolean reviewWritable = null;
        boolean reviewHasReviews = false;
        boolean cardViewShown = false;

        // Mask 0xc is the summary bit 0x4 together with the full-invalidate bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {


                // With a null summary, writable stays null and hasReviews stays false, so the card
                // and the more row both end up GONE.
                if (review != null) {
                        // read review.writable
                        reviewWritable = review.isWritable();
                        // read review.hasReviews()
                        reviewHasReviews = review.hasReviews();
                }
            if ((dirtyFlags & 0xcL) != 0) {
                if(reviewHasReviews) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // the card is shown for a summary that is writable or already has reviews
            cardViewShown = ((review) != (null)) & ((androidx.databinding.ViewDataBinding.safeUnbox(reviewWritable)) | (reviewHasReviews));
            // Example: a summary with writable true and no reviews gives cardViewShown true, so
            // the card is VISIBLE while the more row is GONE. A null writable unboxes to false.
            reviewMoreVisibility = ((reviewHasReviews) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if ((dirtyFlags & 0xcL) != 0) {
                if(cardViewShown) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // The card is GONE only when the summary is null, or when it is neither writable
                // nor has reviews.
                cardViewVisibility = ((cardViewShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.llReviewMore.setVisibility(reviewMoreVisibility);
            this.cardView.setVisibility(cardViewVisibility);
            // The header receives the same summary, including null, so that both bindings stay in
            // step.
            this.viewHeader.setReview(review);
        }
        // Mask 0xa is the list bit 0x2 together with 0x8. The list, which may be null, is handed
        // to the RecyclerView setItems extension.
        if ((dirtyFlags & 0xaL) != 0) {

            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvReview, reviewUiData);
        }
        // The header's bindings are executed after this binding's own writes, so it has already
        // received the summary set just above.
        androidx.databinding.ViewDataBinding.executeBindingsOn(viewHeader);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
