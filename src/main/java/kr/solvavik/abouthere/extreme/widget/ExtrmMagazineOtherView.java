/*
 * A horizontal strip of rounded magazine thumbnails. Flings settle on the item nearest the centre.
 * init builds the layout manager, snap helper and adapter once. setData hands a new list to that
 * adapter, scrolls back to the start and sets the adapter again, so position-based margins are
 * rebuilt. Taps are reported to an OnItemClickListener with the item's adapter position. The first
 * and last items get wider outer margins through their view types.
 */
package kr.solvavik.abouthere.extreme.widget;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.LinearSnapHelper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.adapter.BaseDataAdapter;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.extreme.net.model.internal.Magazines;
import kr.solvavik.abouthere.module.image.ImageLoader;
import kr.solvavik.abouthere.module.image.ImageUtils;
import kr.solvavik.abouthere.widget.SelectableRoundImageView;

public class ExtrmMagazineOtherView extends ConstraintLayout {

    @BindView(R.id.recycler_view_)
    RecyclerView    mRecyclerView;

    /**
     * Created in init and kept for the life of the view. getData and setData both go through it.
     */
    private MagazineOtherAdapter adapter;

    public ExtrmMagazineOtherView(Context context) {
        this(context, null);
    }

    public ExtrmMagazineOtherView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtrmMagazineOtherView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    public void setData(List<Magazines> data) {
        // A null list is ignored, leaving the current thumbnails shown.
        if ( adapter == null || data == null ) return;

        adapter.setData(data);
        if ( mRecyclerView != null ) {
            // Setting the adapter again drops existing holders, so each item's view type, and with
            // it the margins, is worked out again for the new list length.
            mRecyclerView.scrollToPosition(0);
            mRecyclerView.setAdapter(adapter);
        }
    }

    public List<Magazines> getData() {
        if ( adapter == null ) {
            // Returns an empty list rather than null when no adapter exists.
            return new ArrayList<>();
        }

        return adapter.getData();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        if ( adapter != null ) adapter.setOnItemClickListener(listener);
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.cell_extrm_magazine_other, this, true);
        ButterKnife.bind(this);

        // Horizontal and not reversed, so position 0 sits at the left edge.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        // LinearSnapHelper lets a fling pass several items before settling on the one nearest the
        // centre.
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(mRecyclerView);

        adapter = new MagazineOtherAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

        // The strip is made non-focusable so it does not take focus from its parent.
        mRecyclerView.setFocusable(false);
        mRecyclerView.setFocusableInTouchMode(false);
    }

    class MagazineOtherAdapter extends BaseDataAdapter<Magazines> {
        MagazineOtherAdapter(Context context) {
            super(context);
        }

        /**
         * Type 0 means the first item, 2 the last and 1 any other. A single item is position 0, so
         * it gets type 0, with the start margin only and no end margin.
         */
        @Override
        public int getItemViewType(int position) {
            if ( position == 0 ) {
                return 0;
            }

            if ( position == getItemCount() -1 ) {
                return 2;
            }

            return 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each item view is built in code: 8 dp corners, center crop and a fixed 240 by 321 dp
            // size.
            SelectableRoundImageView image = new SelectableRoundImageView(getContext());
            int cornerVal = ImageUtils.dpToPx(getContext(), 8);
            image.setCornerRadiiPixel(cornerVal, cornerVal, cornerVal, cornerVal);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ImageUtils.dpToPx(getContext(), 240), ImageUtils.dpToPx(getContext(), 321));
            layoutParams.setMargins(0, 0, 0, 0);
            // The first item gets a 24 dp start margin. The others get 16 dp between items, and
            // the last item adds a 24 dp end margin, so both ends of the strip have matching 24 dp
            // gutters.
            switch (viewType) {
                case 0 : {
                    layoutParams.setMarginStart(ImageUtils.dpToPx(getContext(), 24));
                }break;
                case 2 : {
                    layoutParams.setMarginStart(ImageUtils.dpToPx(getContext(), 16));
                    layoutParams.setMarginEnd(ImageUtils.dpToPx(getContext(), 24));
                }break;
                default: {
                    layoutParams.setMarginStart(ImageUtils.dpToPx(getContext(), 16));
                }break;
            }
            image.setLayoutParams(layoutParams);
            return new ImageViewHolder(image);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Any holder that is not an ImageViewHolder is skipped.
            if ( holder == null || !(holder instanceof ImageViewHolder) ) return;

            ImageViewHolder imgHoler = (ImageViewHolder) holder;
            Magazines item = getData().get(position);
            // If an item has no thumbnail, an empty URL is passed to the loader.
            String url = item.thumbnail != null ?  item.thumbnail.filePath : "";
            ImageLoader.getDefaultBuilder(url).into(imgHoler.image);

            imgHoler.image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // onItemClickListener is read when the click happens, so a listener set after
                    // binding still applies. The position is the one captured at bind time.
                    if ( onItemClickListener != null ) onItemClickListener.onItemClick(v, position);
                }
            });
        }

        /**
         * The rounded image is the whole item view. The holder keeps it typed so bind code can use
         * it directly.
         */
        class ImageViewHolder extends RecyclerView.ViewHolder {
            SelectableRoundImageView image;

            public ImageViewHolder(SelectableRoundImageView itemView) {
                super(itemView);

                this.image = itemView;
            }
        }

    }
}
