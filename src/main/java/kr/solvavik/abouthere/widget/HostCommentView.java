/*
 * Shows a host's comment block for a building detail and stays hidden until setCommentInfo
 * receives non-null info. Each call resets the host row, divider and comment area to hidden, then
 * shows the comment if it has text. When bInfoIdx is 6 and the manager has a profile image, the
 * host row appears only after Picasso loads the thumbnail; the comment is then re-rendered so its
 * quote marks and collapsed height match. A long comment is cut to a fixed height after its first
 * layout, and a more button expands it. Once expanded, it is not collapsed again.
 */
package kr.solvavik.abouthere.widget;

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

import com.squareup.picasso.Callback;

import de.hdodenhof.circleimageview.CircleImageView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.BuildingDetail;
import kr.solvavik.abouthere.module.image.ImageLoader;
import kr.solvavik.abouthere.module.image.ImageUtils;
import kr.solvavik.abouthere.util.CommonUtils;

import org.joda.time.DateTime;

public class HostCommentView extends LinearLayout {
    private LinearLayout hostLayout = null;
    private View divider = null;
    private TextView commentView = null;
    private LinearLayout commentLayout = null;
    private RelativeLayout commentAllLayout = null;
    private boolean expanded = false;

    public HostCommentView(Context context) {
        super(context);
        initViews();
    }

    public HostCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.cell_host_comment, this, true);
        hostLayout = findViewById(R.id.host_layout_);
        divider = findViewById(R.id.host_divider_);
        commentView = findViewById(R.id.host_comment_);
        commentLayout = findViewById(R.id.host_comment_layout_);
        commentAllLayout = findViewById(R.id.host_comment_all_layout_);
        setVisibility(View.GONE);
    }

    public void setCommentInfo(final int bInfoIdx, final BuildingDetail.CeoInfo info) {
        if (info == null) {
            return;
        }

        setVisibility(View.VISIBLE);
        hostLayout.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);
        commentAllLayout.setVisibility(View.GONE);
        setCommentLayout(info.getComment());

        final BuildingDetail.CeoInfo.Manager manager = info.getManager();
        // Without a successful image load, the name and update time are never shown, because
        // onError leaves the host row hidden.
        if (bInfoIdx == 6 && manager != null && !CommonUtils.isEmpty(manager.getProfile())) {
            // The 64 dp thumbnail size is converted to pixels, and Picasso only shrinks larger
            // images to it.
            int dp = ImageUtils.dpToPx(getContext(), 64);
            final CircleImageView hostThumb = findViewById(R.id.host_thumb_);
            ImageLoader.getPicasso().load(ImageLoader.imageUrlCheck(manager.getProfile())).resize(dp, dp).onlyScaleDown().into(hostThumb, new Callback() {
                @Override
                public void onSuccess() {
                    bindHost(manager.getName(), manager.getUpdatedAt());
                    setCommentLayout(info.getComment());
                }

                @Override
                public void onError(Exception e) {
                }
            });
        }
    }

    private void bindHost(final String name, final DateTime updatedAt) {
        hostLayout.setVisibility(View.VISIBLE);
        divider.setVisibility(View.VISIBLE);

        final TextView nameView = findViewById(R.id.host_name_);
        nameView.setText(name);

        // updatedAt must be non-null, since its millis feed the relative time text.
        String timeStamp = CommonUtils.getTimeFromTimeStamp(getContext(), updatedAt.getMillis());
        final TextView hostTimeView = findViewById(R.id.host_update_time_);
        String updateTimeText = getResources().getString(R.string.host_update_time, timeStamp);
        hostTimeView.setText(updateTimeText);

    }

    private void setCommentLayout(final String eventComment) {
        // Null or empty text leaves commentAllLayout hidden, as setCommentInfo left it.
        if (TextUtils.isEmpty(eventComment)) {
            return;
        }

        commentAllLayout.setVisibility(View.VISIBLE);

        //숙소내용 펼침
        if (!expanded) {
            // Collapsing waits for layout because the comment's measured height is only known
            // then. The listener removes itself, so it runs once per call.
            ViewTreeObserver viewTreeObserver = commentLayout.getViewTreeObserver();
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                  commentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    collapseComment();
                }
            });
        }
        // Quote marks show only while the host row is hidden. This is why the image callback calls
        // this method again after bindHost.
        final int visibility = hostLayout.getVisibility() == View.GONE ? View.VISIBLE : View.GONE;
        findViewById(R.id.host_comment_quote_start_).setVisibility(visibility);
        findViewById(R.id.host_comment_quote_end_).setVisibility(visibility);
        final TextView hostCommentView = findViewById(R.id.host_comment_);
        hostCommentView.setText(eventComment);
    }

    private void collapseComment() {
        // The collapsed height is 138 dp beside the host row and 178 dp without it. Comments up to
        // 115 dp tall are left as they are; for example, a comment measuring 200 dp with the host
        // row shown is cut to 138 dp and gets the more button.
        final int collapsedHeight = (hostLayout.getVisibility() == View.VISIBLE) ? 138 : 178;
        if (commentView.getHeight() > ImageUtils.dpToPx(getContext(), 115)) {
            ViewGroup.LayoutParams params = commentLayout.getLayoutParams();
            params.height = ImageUtils.dpToPx(getContext(), collapsedHeight);
            // Bottom padding is removed while collapsed; expandComment restores it to 21 dp.
            commentLayout.setPadding(commentLayout.getPaddingLeft(), commentLayout.getPaddingTop(), commentLayout.getPaddingRight(), 0);
            commentLayout.setLayoutParams(params);
            commentLayout.invalidate();
            final View moreButton = findViewById(R.id.host_comment_more_);
            final View gradient = findViewById(R.id.host_comment_more_gradient_);
            moreButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    expandComment();
                    moreButton.setVisibility(View.GONE);
                    gradient.setVisibility(View.GONE);
                }
            });
            moreButton.setVisibility(View.VISIBLE);
            gradient.setVisibility(View.VISIBLE);
        }
    }

    private void expandComment() {
        // Setting expanded stops later setCommentLayout calls from registering another collapse.
        expanded = true;
        ViewGroup.LayoutParams params = commentLayout.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        commentLayout.setPadding(commentLayout.getPaddingLeft(), commentLayout.getPaddingTop(), commentLayout.getPaddingRight(), ImageUtils.dpToPx(getContext(), 21));
        commentLayout.setLayoutParams(params);
        commentLayout.invalidate();
    }
}
