/*
 * Shows review photos and videos in a RecyclerView in one of two modes set at construction. In
 * LIST mode every item is a thumbnail cell that only reports clicks. In EDIT mode, position 0 is a
 * separate add cell, entries flagged as removed become empty placeholder views, and the rest show
 * a thumbnail with a delete button. getItemViewType picks the layout used by onCreateViewHolder,
 * and the image and video counters follow the same position-0 and removal rules.
 */
package kr.solvavik.abouthere.extreme.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.adapter.BaseDataAdapter;
import kr.solvavik.abouthere.listener.SingleClickListener;
import kr.solvavik.abouthere.extreme.model.BundleReviewWrite;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.widget.LoadingProgressBar;

public class ReviewMediaAdapter extends BaseDataAdapter<BundleReviewWrite.Media> {
    public ReviewMediaAdapter(Context context) {
        this(context, TYPE.EDIT);
    }

    public ReviewMediaAdapter(Context context, TYPE type) {
        super(context);
        this.type = type;

    }

    public enum TYPE{
        LIST,
        EDIT,
    }

    /**
     * This initial EDIT value is always replaced by the constructor's argument.
     */
    private TYPE type = TYPE.EDIT;

    public int getImagesCount(){
        return countMedia(true);
    }

    public int getVideosCount(){
        return countMedia(false);
    }

    /**
     * Counts entries whose type equals "image" or "video", ignoring case, and skips removed
     * entries and, in EDIT mode, index 0. For example, EDIT data [add, image, removed image,
     * VIDEO] gives 1 image and 1 video.
     */
    private int countMedia(boolean isImage){
        List<BundleReviewWrite.Media> data = getData();

        int count = 0;
        // in EDIT mode the first item is the "add" cell
        for (int i = TYPE.EDIT.equals(type)?1:0; i < data.size(); i++) {
            BundleReviewWrite.Media media = data.get(i);
            if(media.isRemove()) continue;

            if(isImage){
                if("image".equalsIgnoreCase(media.type)) count++;
            } else {
                if("video".equalsIgnoreCase(media.type)) count++;
            }
        }

        return count;
    }

    @Override
    public int getItemViewType(int position) {

        // Types: 1 is a media cell, 100 is the add cell at position 0 in EDIT mode, and -1 is a
        // removed or null entry.
        if(TYPE.LIST.equals(type)) return 1;

        if(position > 0) {
            BundleReviewWrite.Media media = getData().get(position);

            if(media!=null && !media.isRemove()){
                return 1;
            } else {
                return -1;
            }

        }
        return 100;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // Any other type (-1) gets a bare View with no children, so every view lookup in its
        // MediaViewHolder finds nothing and returns null.
        View view = new View(getContext());

        if(viewType == 100){
            view = LayoutInflater.from(getContext()).inflate(R.layout.cell_extrm_review_write_first_item, parent, false);
        }else if(viewType == 1){
            view = LayoutInflater.from(getContext()).inflate(R.layout.cell_review_write_item, parent, false);
        }

        return new MediaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        MediaViewHolder viewHolder = (MediaViewHolder) holder;

        BundleReviewWrite.Media media = getData().get(position);

        if(TYPE.LIST.equals(type)) {
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.deleteButton.setVisibility(View.GONE);

            boolean isVideo = media.isVideo();
            viewHolder.videoIcon.setVisibility(isVideo?View.VISIBLE:View.GONE);

            // The server photo path is used when there is a photo, and otherwise the video
            // thumbnail URL. A failed load shows the error drawable, and skipMemoryCache keeps
            // these thumbnails out of Glide's memory cache.
            String imgUrl = media.photo!=null?media.photo.getAep_imgpath():media.videoThumb;
            Glide.with(getContext())
                    .load(imgUrl)
                    .error(R.drawable.shp_rect_nl100_r2_strk_nd4)
                    .skipMemoryCache(true)
                    .into(viewHolder.imageView);

            holder.itemView.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if(onItemClickListener != null) onItemClickListener.onItemClick(v, position);
                }
            });

            return;
        }

        if(position > 0)
        {
            // Removed entries have the empty placeholder holder, whose fields are null, so binding
            // stops here.
            if(media.isRemove()) return;

            viewHolder.progressBar.setVisibility(View.GONE);

            boolean isVideo = media.isVideo();
            viewHolder.videoIcon.setVisibility(isVideo?View.VISIBLE:View.GONE);


            // A local file path takes priority over the server photo and the video thumbnail.
            if(CommonUtils.isNotNull(media.filePath)){
                Glide.with(getContext())
                        .load(new File(media.filePath))
                        .error(R.drawable.shp_rect_nl100_r2_strk_nd4)
                        .skipMemoryCache(true)
                        .into(viewHolder.imageView);

            } else {
                String imgUrl = media.photo!=null?media.photo.getAep_imgpath():media.videoThumb;
                Glide.with(getContext())
                        .load(imgUrl)
                        .error(R.drawable.shp_rect_nl100_r2_strk_nd4)
                        .skipMemoryCache(true)
                        .into(viewHolder.imageView);
            }

            // A tap on the image and a tap on delete send the same position to the same listener,
            // which must tell them apart by the view it receives.
            viewHolder.imageView.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if(onItemClickListener != null) onItemClickListener.onItemClick(v, position);
                }
            });

            viewHolder.deleteButton.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if(onItemClickListener != null) onItemClickListener.onItemClick(v, position);
                }
            });

        } else {

            // Add cell: the whole item is clickable and reports position 0.
            holder.itemView.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if(onItemClickListener != null) onItemClickListener.onItemClick(v, position);
                }
            });
        }

    }


    class MediaViewHolder extends RecyclerView.ViewHolder {

        public MediaViewHolder(View view) {
            super(view);

            // The ids are looked up without a check; in the placeholder view from
            // onCreateViewHolder all four fields end up null.
            this.imageView = view.findViewById(R.id.image_);
            this.deleteButton = view.findViewById(R.id.delete_);
            this.progressBar = view.findViewById(R.id.progress_);
            this.videoIcon = view.findViewById(R.id.video_icon_);

        }

        ImageView imageView;
        View deleteButton;
        LoadingProgressBar progressBar;
        View videoIcon;
    }
}
