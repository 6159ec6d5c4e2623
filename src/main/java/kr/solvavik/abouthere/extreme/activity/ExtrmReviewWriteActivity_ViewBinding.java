/*
 * Fills the review writing screen's view fields. After the base binding runs, the constructor
 * looks up each view by id in source (the window's decor view by default) and assigns it to
 * target; unbind() nulls them and then unbinds the base. mImageLayout and mContentHintLayout are
 * fetched as plain Views without a type check; the rest are checked against their declared
 * classes. A second unbind() throws IllegalStateException.
 */
package kr.solvavik.abouthere.extreme.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.extreme.widget.ExtrmDetailTitleView;
import kr.solvavik.abouthere.common.ui.FullAnimRatingBar;
import kr.solvavik.abouthere.widget.ObservableScrollView;

public class ExtrmReviewWriteActivity_ViewBinding extends ExtrmBaseActivity_ViewBinding {
    private ExtrmReviewWriteActivity target;

    public ExtrmReviewWriteActivity_ViewBinding(ExtrmReviewWriteActivity target) {
        // Uses the whole window as the search root.
        this(target, target.getWindow().getDecorView());
    }

    public ExtrmReviewWriteActivity_ViewBinding(ExtrmReviewWriteActivity target, View source) {
        super(target, source);

        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view_, "field 'titleView'", ExtrmDetailTitleView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_, "field 'mScrollView'", ObservableScrollView.class);
        // Typed only as View, so any view class with this id is accepted.
        target.mImageLayout = Utils.findRequiredView(source, R.id.image_layout_, "field 'mImageLayout'");
        target.mImage = Utils.findRequiredViewAsType(source, R.id.image_, "field 'mImage'", ImageView.class);
        target.mHeaderName = Utils.findRequiredViewAsType(source, R.id.header_name_, "field 'mHeaderName'", TextView.class);
        target.mHeaderSubName = Utils.findRequiredViewAsType(source, R.id.header_sub_name_, "field 'mHeaderSubName'", TextView.class);
        target.mReviewRewardContent = Utils.findRequiredViewAsType(source, R.id.review_reward_content_, "field 'mReviewRewardContent'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content_, "field 'mContent'", TextView.class);
        target.mContentHintLayout = Utils.findRequiredView(source, R.id.content_hint_layout, "field 'mContentHintLayout'");
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_, "field 'mRecyclerView'", RecyclerView.class);
        target.mWriteReviewBtn = Utils.findRequiredViewAsType(source, R.id.ok_, "field 'mWriteReviewBtn'", TextView.class);
        target.mRating2 = Utils.findRequiredViewAsType(source, R.id.review_rating_2_, "field 'mRating2'", FullAnimRatingBar.class);
    }

    @Override
    public void unbind() {
        ExtrmReviewWriteActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeat unbind() fails at the check above.
        this.target = null;

        target.titleView = null;
        target.mScrollView = null;
        target.mImageLayout = null;
        target.mImage = null;
        target.mHeaderName = null;
        target.mHeaderSubName = null;
        target.mReviewRewardContent = null;
        target.mContent = null;
        target.mContentHintLayout = null;
        target.mRecyclerView = null;
        target.mWriteReviewBtn = null;
        target.mRating2 = null;

        // The base is unbound after this screen's fields, the reverse of binding order.
        super.unbind();
    }
}
