/*
 * Abstract binding for the review header layout cell_ticket_review_header. It holds the
 * tvReviewMore text view and a review summary variable. A subclass supplies setReview, while
 * getReview returns whatever that setter stored in mReview. The static inflate and bind overloads
 * without a component argument forward to DataBindingUtil's default component.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class CellTicketReviewHeaderBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvReviewMore;
    /**
     * This field is written by the subclass's setReview and read back by getReview and by the
     * binding pass; it may be null.
     */
    public kr.solvavik.abouthere.ticket.model.response.TicketProductReviewResponse.ReviewSummary mReview;

    /**
     * The text view comes from the subclass's mapped binding array. _localFieldCount is the number
     * of observed fields the subclass declares.
     */
    public CellTicketReviewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvReviewMore
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvReviewMore = tvReviewMore;
    }
    public abstract void setReview(@Nullable kr.solvavik.abouthere.ticket.model.response.TicketProductReviewResponse.ReviewSummary Review);
    @Nullable
    public kr.solvavik.abouthere.ticket.model.response.TicketProductReviewResponse.ReviewSummary getReview() {
        return mReview;
    }
    @NonNull
    public static CellTicketReviewHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellTicketReviewHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without any parent, so no parent layout parameters are applied.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellTicketReviewHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent with attachToRoot false leaves the new view detached.
        return ViewDataBinding.inflateInternal(inflater, kr.solvavik.abouthere.ticket.R.layout.cell_ticket_review_header, null, false, component);
    }
    @NonNull
    @Deprecated
    public static CellTicketReviewHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, kr.solvavik.abouthere.ticket.R.layout.cell_ticket_review_header, root, attachToRoot, component);
    }
    public static CellTicketReviewHeaderBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellTicketReviewHeaderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (CellTicketReviewHeaderBinding)ViewDataBinding.bind(component, view, kr.solvavik.abouthere.ticket.R.layout.cell_ticket_review_header);
    }
}
