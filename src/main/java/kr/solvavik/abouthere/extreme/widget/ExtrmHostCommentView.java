/*
 * Shows a host's name, rating, round photo and description, and collapses the description behind a
 * more button when it runs long. setCommentInfo fills these from a Host: the photo stays hidden
 * unless Picasso loads it, and the rating shows only when there are reviews. For the description,
 * setCommentLayout waits for the next layout pass, then showMoreButton measures the text. If the
 * text is over 115dp tall, it clips the container to 178dp and shows the button and a gradient.
 * Tapping the button calls expandComment, which lets the container wrap its content and records
 * that it is expanded.
 */
package kr.solvavik.abouthere.extreme.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Callback;

import de.hdodenhof.circleimageview.CircleImageView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.extreme.net.model.internal.Host;
import kr.solvavik.abouthere.module.image.ImageLoader;
import kr.solvavik.abouthere.module.image.ImageUtils;
import kr.solvavik.abouthere.util.CommonUtils;

public class ExtrmHostCommentView extends LinearLayout {
    @BindView(R.id.host_layout_)
    View mHostLayout;
    @BindView(R.id.host_rating_view_)
    ExtrmRatingView mHostRating;
    @BindView(R.id.host_comment_layout_)
    LinearLayout mCommentLayout;
    @BindView(R.id.host_comment_)
    TextView mComment;
    @BindView(R.id.host_comment_all_layout_)
    RelativeLayout mCommentAllLayout;

    /**
     * Once true, later setCommentLayout calls skip the measurement, so an opened comment stays
     * fully open.
     */
    private boolean expanded = false;

    public ExtrmHostCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public ExtrmHostCommentView(Context context) {
        this(context, null);
    }

    private void initView(){
        LayoutInflater.from(getContext()).inflate(R.layout.cell_extrm_host_comment, this, true);
        ButterKnife.bind(this);
    }

    public void setOnHostClickListener(OnClickListener onClickListener){
        mHostLayout.setOnClickListener(onClickListener);
    }

    /**
     * Returns 0 until the host layout has been laid out.
     */
    public int getHostLayoutHeight() {
        return mHostLayout.getHeight();
    }

    public void setCommentInfo(Host hostData){
        if(hostData == null)return;

        setHostInfo(hostData.name, hostData.averageGrade, hostData.reviewCount);

        // The photo is hidden first so that a failed or absent image leaves no empty circle; only
        // onSuccess makes it visible.
        final CircleImageView imgView = (CircleImageView) findViewById(R.id.host_thumb_);
        imgView.setVisibility(GONE);
        if(!CommonUtils.isEmpty(hostData.media)){
            // The resize target is 73dp converted to pixels, and onlyScaleDown leaves smaller
            // images at their own size.
            int size = ImageUtils.dpToPx(getContext(),73);

            ImageLoader.getPicasso()
                    .load(ImageLoader.imageUrlCheck(hostData.media.filePath))
                    .resize(size,size)
                    .onlyScaleDown()
                    .into(imgView, new Callback() {
                        @Override
                        public void onSuccess() {
                            imgView.setVisibility(VISIBLE);
                        }

                        @Override
                        public void onError(Exception e) {

                        }
                    });
        }

        setCommentLayout(hostData.description);
    }

    private void setHostInfo(String name, float avg, int reviewCount){
        ((TextView)findViewById(R.id.host_name_)).setText(name);

        mHostRating.setVisibility(View.GONE);
        // A review count of zero or less keeps the rating hidden, and avg is ignored in that case.
        if(reviewCount > 0){
            mHostRating.setVisibility(View.VISIBLE);
            mHostRating.setData(avg, reviewCount);
        }
    }

    private void setCommentLayout(String comment){
        // A null or empty description sets nothing, so any earlier text stays.
        if(TextUtils.isEmpty(comment))return;

        if (!expanded) {
            // The listener removes itself on its first call, so the measurement runs once per
            // setCommentLayout, after the text set below has gone through layout.
            mCommentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mCommentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    showMoreButton();
                }
            });
        }

        ((TextView)findViewById(R.id.host_comment_)).setText(comment);
    }

    private void showMoreButton() {
        // Text taller than 115dp collapses the box to 178dp. Bottom padding drops to 0 here so the
        // gradient sits at the edge, and expandComment later restores it to 24dp.
        if (mComment.getHeight() > ImageUtils.dpToPx(getContext(), 115)) {
            ViewGroup.LayoutParams param = mCommentLayout.getLayoutParams();
            param.height = ImageUtils.dpToPx(getContext(), 178);
            mCommentLayout.setPadding(mCommentLayout.getPaddingLeft(), mCommentLayout.getPaddingTop(), mCommentLayout.getPaddingRight(), 0);
            mCommentLayout.setLayoutParams(param);
            mCommentLayout.invalidate();

            final View moreButton = findViewById(R.id.host_comment_more_);
            final View moreGradient = findViewById(R.id.host_comment_more_gradient_);
            moreButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    expandComment();
                    moreButton.setVisibility(View.GONE);
                    moreGradient.setVisibility(View.GONE);
                }
            });
            moreButton.setVisibility(View.VISIBLE);
            moreGradient.setVisibility(View.VISIBLE);
        }
    }

    private void expandComment() {
        // Recorded before relayout so that a later setCommentLayout call does not collapse the
        // comment again.
        expanded = true;
        ViewGroup.LayoutParams param = mCommentLayout.getLayoutParams();
        param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mCommentLayout.setPadding(mCommentLayout.getPaddingLeft(), mCommentLayout.getPaddingTop(), mCommentLayout.getPaddingRight(), ImageUtils.dpToPx(getContext(), 24));
        mCommentLayout.setLayoutParams(param);
        mCommentLayout.invalidate();
    }
}
