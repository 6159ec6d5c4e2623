/*
 * Turns a list of ReviewBean into rows of two view types, chosen from writeType and the position.
 * A review row shows the writer and badge, the rating stars, text, a horizontal strip of its
 * photos, the first owner reply, and either a menu or a like button. All taps except those on the
 * photo strip go through click to the inherited onItemClickListener; a strip tap opens
 * SimpleImagePagerActivity itself. clear, addToBottom and updateData edit the inherited list with
 * matching notifications, and isMine and click are protected so subclasses can change them.
 */
package kr.solvavik.abouthere.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.activity.SimpleImagePagerActivity;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.listener.SingleClickListener;
import kr.solvavik.abouthere.model.ReviewBean;
import kr.solvavik.abouthere.module.image.ImageLoader;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.widget.SpacingItemDecoration;

/**
 * The reviews of a place (NewReviewActivity) or of an activity product (ExtrmReviewRecyclerView), one
 * row each (cell_buliding_new_review_item). With ReviewWriteType(true) the first row (the callers put a
 * placeholder bean there) is the invitation to write a review (cell_building_new_review_first): its tap
 * comes to the listener as (the row's view, 0). A tap on the writer's photo comes as (review, -300), on
 * the menu of one's own review as (review, -200), on the like button as (review, its position).
 */
public class ReviewAdapter extends BaseDataAdapter<ReviewBean> {

    private static final int TYPE_WRITE = 0;
    private static final int TYPE_REVIEW = 1;

    /**
     * False by default. When true, data index 0 is never drawn as a review, because row 0 becomes
     * the write row.
     */
    private boolean writeType;

    public ReviewAdapter(Context context) {
        super(context);
    }

    /** Whether the first row is the write-a-review row. */
    public void ReviewWriteType(boolean writeType) {
        this.writeType = writeType;
        // A full rebind is needed because row 0 changes view type.
        notifyDataSetChanged();
    }

    public void clear() {
        setData(null);
    }

    public void addToBottom(List<ReviewBean> items) {
        // With 10 reviews shown and 5 added, positions 10 to 14 are announced as inserted.
        int start = getData().size();
        getData().addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void updateData(int position, ReviewBean review) {
        // Replaces in place and rebinds one row. Data index and row position are the same, because
        // the write row uses data index 0 as its placeholder.
        getData().set(position, review);
        notifyItemChanged(position);
    }

    @Override
    public int getItemViewType(int position) {
        return writeType && position == 0 ? TYPE_WRITE : TYPE_REVIEW;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_WRITE ? R.layout.cell_building_new_review_first : R.layout.cell_buliding_new_review_item;
        return new RecyclerView.ViewHolder(LayoutInflater.from(getContext()).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        View row = holder.itemView;
        // The write row returns before any bean is read, so the placeholder's contents do not
        // matter.
        if (getItemViewType(position) == TYPE_WRITE) {
            row.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // The row's view is passed here, not a bean, with code 0.
                    click(v, 0);
                }
            });
            return;
        }
        final ReviewBean review = getData().get(position);

        ImageView photo = row.findViewById(R.id.user_photo_);
        ImageView badge = row.findViewById(R.id.hero_badge_);
        TextView name = row.findViewById(R.id.tv_user_name);
        ImageView stars = row.findViewById(R.id.star_);
        RecyclerView photos = row.findViewById(R.id.recycler_view_);
        ImageView modify = row.findViewById(R.id.img_review_modify);
        LinearLayout like = row.findViewById(R.id.lay_thumbs_);
        ImageView likeIcon = row.findViewById(R.id.ic_thumbs_);
        TextView likeText = row.findViewById(R.id.tv_thumbs_);

        ImageLoader.getDefaultBuilder(review.getUpath()).into(photo);
        photo.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                click(review, -300);
            }
        });
        // Both checks are needed: isHero alone with a null hero would fail on badge_path.
        if (review.isHero() && review.getHero() != null) {
            ImageLoader.getDefaultBuilder(review.getHero().badge_path).into(badge);
            badge.setVisibility(View.VISIBLE);
        } else {
            // Hiding here matters for recycled rows that last showed a hero.
            badge.setVisibility(View.GONE);
        }
        name.setText(review.getUnick());

        // The rating is out of 10; the stars show half of it.
        stars.setImageResource(CommonUtils.getNewStarRes(review.getEpilrate() / 2f));
        // The tint is only for a half-rating above 0.4: a rating of 1 gives 0.5 and is tinted
        // yellow, and 0 clears the filter a recycled row may carry.
        if (review.getEpilrate() / 2f > 0.4f) stars.setColorFilter(ContextCompat.getColor(getContext(), R.color.y700));
        else stars.clearColorFilter();

        ((TextView) row.findViewById(R.id.date_)).setText(review.regTimeStamp(getContext()));
        ((TextView) row.findViewById(R.id.title_)).setText(
                review.getArmgname() != null && review.getArmgname().length() > 0 ? review.getArmgname() : review.getUnick());
        ((TextView) row.findViewById(R.id.content_)).setText(review.getAepcont());

        if (!CommonUtils.isEmpty(review.getAepimg())) {
            // The layout manager and spacing are added only the first time this inner list is
            // bound. Adding the decoration on every bind would stack it and widen the gaps each
            // time.
            if (photos.getLayoutManager() == null) {
                photos.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                photos.addItemDecoration(new SpacingItemDecoration(getContext().getResources().getDimensionPixelSize(R.dimen.padding_12)));
            }
            // A new adapter is made on each bind with this review's images, so the strip never
            // shows another review's photos.
            ReviewPhotoAdapter photoAdapter = new ReviewPhotoAdapter(getContext(), review.getAepimg());
            photoAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(Object data, int index) {
                    Intent intent = new Intent(getContext(), SimpleImagePagerActivity.class);
                    // The pager gets every path of the review, plus the tapped index as its
                    // starting page.
                    intent.putExtra("EXTRA_ARRAY_STRING_IMG_PATHS", review.getImagePaths());
                    intent.putExtra("EXTRA_INT_POSITION", index);
                    getContext().startActivity(intent);
                }
            });
            photos.setAdapter(photoAdapter);
            photos.setVisibility(View.VISIBLE);
        } else {
            photos.setVisibility(View.GONE);
        }

        View reply = row.findViewById(R.id.owner_reply_layout_);
        // Only the first owner reply is shown, even if there are more.
        if (!CommonUtils.isEmpty(review.getO_comm())) {
            reply.setVisibility(View.VISIBLE);
            ((TextView) row.findViewById(R.id.owner_name_)).setText(review.getO_comm().get(0).getUnick());
            ((TextView) row.findViewById(R.id.owner_date_)).setText(review.getO_comm().get(0).regTimeStamp(getContext()));
            ((TextView) row.findViewById(R.id.owner_content_)).setText(review.getO_comm().get(0).getAep_cmcont());
        } else {
            reply.setVisibility(View.GONE);
        }

        TextView likeCount = row.findViewById(R.id.tv_review_like);
        // A positive count shows the formatted count. Otherwise a prompt is shown, one text for
        // one's own review and another for others.
        if (review.getLikecount() > 0) {
            likeCount.setText(getContext().getString(R.string.review_information_count, review.getLikecount()));
        } else {
            likeCount.setText(isMine(review) ? R.string.review_my_information : R.string.review_information);
        }

        // One's own review gets the menu, any other the like button.
        if (isMine(review)) {
            like.setVisibility(View.GONE);
            modify.setVisibility(View.VISIBLE);
            modify.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    click(review, -200);
                }
            });
        } else {
            modify.setVisibility(View.GONE);
            like.setVisibility(View.VISIBLE);
            like.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // The like tap passes the position captured at bind, which also serves as the
                    // callers' code for a like.
                    click(review, position);
                }
            });
            // Both branches set background, tint, alpha and text colour, so a recycled row never
            // keeps the other state.
            if (review.isLike()) {
                like.setBackgroundResource(R.drawable.shp_gradient_rg500_a45_r8);
                likeIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_bg_global_primary));
                likeIcon.setAlpha(1.0f);
                likeText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_light_primary));
            } else {
                like.setBackgroundResource(R.drawable.shp_rect_nds92_r8);
                likeIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.nd72));
                likeIcon.setAlpha(0.72f);
                likeText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_dark_primary));
            }
        }
    }

    /** Whether the review is the signed-in user's own (menu instead of the like button). */
    protected boolean isMine(ReviewBean review) {
        // Protected so a subclass can decide ownership another way; the result picks menu or like
        // button and the prompt text.
        return review.isMine();
    }

    protected void click(Object item, int position) {
        // With no listener set, every tap routed here is dropped.
        if (onItemClickListener != null) onItemClickListener.onItemClick(item, position);
    }
}
