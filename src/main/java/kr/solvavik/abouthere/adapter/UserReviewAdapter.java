package kr.solvavik.abouthere.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.listener.SingleClickListener;
import kr.solvavik.abouthere.model.ReviewBean;
import kr.solvavik.abouthere.module.image.ImageUtils;

/**
 * One user's reviews (UserReviewActivity), rows as in ReviewAdapter, each titled with the reviewed
 * place or product: a tap on that title comes to the listener as (review, -300). For the owner every
 * review gets the menu, and a row of type -1 (which the screen puts first) shows the review count.
 */
public class UserReviewAdapter extends ReviewAdapter {

    private static final int TYPE_COUNT = 2;

    private final boolean owner;

    public UserReviewAdapter(Context context, boolean owner) {
        super(context);
        this.owner = owner;
    }

    @Override
    protected boolean isMine(ReviewBean review) {
        return owner;
    }

    @Override
    public int getItemViewType(int position) {
        return getData().get(position).getType() == -1 ? TYPE_COUNT : super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != TYPE_COUNT) return super.onCreateViewHolder(parent, viewType);
        TextView count = new TextView(getContext());
        int padding = ImageUtils.dpToPx(getContext(), 16);
        count.setPadding(padding, padding, padding, padding / 2);
        count.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(count) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ReviewBean review = getData().get(position);
        if (getItemViewType(position) == TYPE_COUNT) {
            ((TextView) holder.itemView).setText(getContext().getString(R.string.mypage_review_total, review.getCount()));
            return;
        }
        super.onBindViewHolder(holder, position);
        TextView title = holder.itemView.findViewById(R.id.title_);
        title.setText(review.getAname());
        title.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                click(review, -300);
            }
        });
        holder.itemView.findViewById(R.id.user_photo_).setOnClickListener(null);
    }
}
