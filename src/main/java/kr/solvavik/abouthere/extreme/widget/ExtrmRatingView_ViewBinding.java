/*
 * Fills the rating view's star image, rating text and review count fields by looking up their ids
 * in a source view, and unbind nulls them. The one-argument constructor searches the view itself,
 * which ButterKnife.bind(this) in the rating view relies on.
 */
package kr.solvavik.abouthere.extreme.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class ExtrmRatingView_ViewBinding implements Unbinder {
    private ExtrmRatingView target;

    public ExtrmRatingView_ViewBinding(ExtrmRatingView target) {
        this(target, target);
    }

    public ExtrmRatingView_ViewBinding(ExtrmRatingView target, View source) {
        this.target = target;

        target.mRatingStar = Utils.findRequiredViewAsType(source, R.id.rating_star_, "field 'mRatingStar'", ImageView.class);
        target.mRatingText = Utils.findRequiredViewAsType(source, R.id.rating_text_, "field 'mRatingText'", TextView.class);
        target.mReviewCount = Utils.findRequiredViewAsType(source, R.id.review_count_, "field 'mReviewCount'", TextView.class);
    }

    @Override
    public void unbind() {
        ExtrmRatingView target = this.target;
        // Throws on a second call, because the first call clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRatingStar = null;
        target.mRatingText = null;
        target.mReviewCount = null;
    }
}
