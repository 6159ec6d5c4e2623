/*
 * Shows a rating as a star image and a number, plus a review count that appears only when
 * positive. The layout is inflated into this view and its fields are bound at construction.
 */
package kr.solvavik.abouthere.extreme.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.util.CommonUtils;

public class ExtrmRatingView extends LinearLayout {

    @BindView(R.id.rating_star_)
    ImageView mRatingStar;

    @BindView(R.id.rating_text_)
    TextView mRatingText;

    @BindView(R.id.review_count_)
    TextView mReviewCount;

    public ExtrmRatingView(Context context) {
        this(context, null);
    }

    public ExtrmRatingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtrmRatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.cell_extrm_rating, this, true);
        ButterKnife.bind(this);
    }

    public void setData(float rating, int reviewCount) {

        // A negative rating is clamped to 0 before both the star image and the text use it, so -1
        // shows "0.0".
        if(rating < 0 ) {
            rating = 0;
        }

        // Half the rating picks the star image, capped at 5: 8.4 gives 4.2 and 12 gives 5. The
        // text still shows the full value, such as "12.0".
        final float star = rating / 2;

        mRatingStar.setImageResource(CommonUtils.getNewStarRes(star > 5 ? 5 : star));
        mRatingText.setText(String.valueOf(rating));

        // Hidden first so that a zero or negative count clears a count shown by an earlier call.
        mReviewCount.setVisibility(GONE);
        if(reviewCount <= 0)
            return;

        mReviewCount.setVisibility(VISIBLE);
        mReviewCount.setText(getContext().getString(R.string.see_review_count_, reviewCount));
    }


}
