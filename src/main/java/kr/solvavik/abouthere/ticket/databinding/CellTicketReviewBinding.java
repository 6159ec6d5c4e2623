/*
 * Declares the typed binding for the ticket review cell. It holds a header included as its own
 * binding, a RecyclerView of reviews and the llReviewMore layout, plus two nullable variables: the
 * review summary and a list of review UI data. The static bind and inflate overloads resolve to
 * the review cell layout and use the default binding component unless one is passed. Values are
 * set through the abstract setReview and setReviewUiData.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.solvavik.abouthere.base.model.ui.ReviewUiData;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.response.TicketProductReviewResponse;

public abstract class CellTicketReviewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llReviewMore;
    @NonNull
    public final RecyclerView rvReview;
    /**
     * Nested binding for the header part of the cell; the header's views are reached through this
     * field, not as fields of this class.
     */
    @NonNull
    public final CellTicketReviewHeaderBinding viewHeader;
    /**
     * Returned unchanged by getReview; it is meant to be changed only through setReview.
     */
    public TicketProductReviewResponse.ReviewSummary review;
    /**
     * Nullable list returned unchanged by getReviewUiData.
     */
    public List<ReviewUiData> reviewUiData;

    /**
     * Views arrive already located and are stored as final fields, so they stay the same for the
     * life of the binding.
     */
    public CellTicketReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout llReviewMore, RecyclerView rvReview,
                                   CellTicketReviewHeaderBinding viewHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llReviewMore = llReviewMore;
        this.rvReview = rvReview;
        this.viewHeader = viewHeader;
    }

    public static CellTicketReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates under the given parent and attaches only when attachToRoot is true; root still
     * supplies the layout parameters when it does not attach.
     */
    @NonNull
    public static CellTicketReviewBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellTicketReviewBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ticket_review, root, attachToRoot, component);
    }

    @Deprecated
    public static CellTicketReviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellTicketReviewBinding) ViewDataBinding.bind(component, view, R.layout.cell_ticket_review);
    }

    @NonNull
    public static CellTicketReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the component explicitly and inflates without a parent and without attaching.
     */
    @Deprecated
    @NonNull
    public static CellTicketReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ticket_review, null, false, component);
    }

    @Nullable
    public TicketProductReviewResponse.ReviewSummary getReview() {
        return review;
    }

    @Nullable
    public List<ReviewUiData> getReviewUiData() {
        return reviewUiData;
    }

    public abstract void setReview(@Nullable TicketProductReviewResponse.ReviewSummary review);

    public abstract void setReviewUiData(@Nullable List<ReviewUiData> reviewUiData);
}
