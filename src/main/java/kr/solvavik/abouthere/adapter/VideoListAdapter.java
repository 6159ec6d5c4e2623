/*
 * Shows each video of the list as a frame in a picker cell and keeps at most one selection in
 * selectedItem. selectedVideo and removeAllSelected change that selection and redraw every cell.
 * onBindViewHolder compares each video's id with the selected one to show or hide the dim overlay
 * and the check mark.
 */
package kr.solvavik.abouthere.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.VideoBean;
import kr.solvavik.abouthere.module.image.ImageLoader;

/**
 * The video picker's grid of one folder's videos (a frame of each); at most one is selected, dimmed and
 * checked. A tap hands the video to the listener.
 */
public class VideoListAdapter extends BaseDataAdapter<VideoBean> {

    /**
     * Null while nothing is selected; cells match it by video id, so another object with the same
     * id counts as selected.
     */
    private VideoBean selectedItem;

    public VideoListAdapter(Context context) {
        super(context);
    }

    public VideoBean getSelectedItem() {
        return selectedItem;
    }

    /** Makes the video the one selected. */
    public void selectedVideo(VideoBean video) {
        selectedItem = video;
        // A full redraw is needed so the previously selected cell drops its overlay too.
        notifyDataSetChanged();
    }

    public void removeAllSelected() {
        selectedItem = null;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.cell_picker_item, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final VideoBean video = getData().get(position);
        View view = holder.itemView;
        ImageLoader.getDefaultBuilderAsBitmap(new File(video.getFilePath())).into((ImageView) view.findViewById(R.id.image_));
        boolean selected = selectedItem != null && selectedItem.getVideoId() == video.getVideoId();
        view.findViewById(R.id.alpha_).setVisibility(selected ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.check_image_).setVisibility(selected ? View.VISIBLE : View.GONE);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it follows later moves; it can be
                // RecyclerView.NO_POSITION (-1) once the item is gone.
                if (itemClickListener != null) itemClickListener.onItemClick(video, holder.getAdapterPosition());
            }
        });
    }
}
