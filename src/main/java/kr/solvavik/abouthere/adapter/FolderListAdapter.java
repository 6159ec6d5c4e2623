/*
 * Shows FolderBean folders in a grid. Each cell has the folder's name, the size of its image or
 * video list (chosen by the isImage flag fixed at construction) and its cover loaded from a local
 * file, and taps go to the listener passed to the constructor.
 */
package kr.solvavik.abouthere.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.model.FolderBean;
import kr.solvavik.abouthere.module.image.ImageLoader;

/**
 * The pickers' folder grid: each folder's cover, name and count of images (isImage) or videos; a tap hands
 * the folder to the listener.
 */
public class FolderListAdapter extends BaseDataAdapter<FolderBean> {

    /**
     * Fixed at construction: true counts a folder's images, false its videos.
     */
    private final boolean isImage;

    public FolderListAdapter(Context context, OnItemClickListener listener, boolean isImage) {
        super(context);
        this.isImage = isImage;
        setOnItemClickListener(listener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.cell_picker_folder_item, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final FolderBean folder = getData().get(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.name_)).setText(folder.getName());
        ((TextView) view.findViewById(R.id.count_)).setText(String.valueOf(isImage ? folder.getImages().size() : folder.getVideos().size()));
        ImageView image = view.findViewById(R.id.image_);
        String cover = folder.getCoverPath();
        // A null cover path clears the image, so a recycled cell does not keep another folder's
        // cover. Otherwise the file is loaded as a bitmap.
        if (cover != null) {
            ImageLoader.getDefaultBuilderAsBitmap(new File(cover)).into(image);
        } else {
            image.setImageDrawable(null);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time so it matches the grid after changes made
                // without a rebind. An unset listener makes the tap do nothing.
                if (itemClickListener != null) itemClickListener.onItemClick(folder, holder.getAdapterPosition());
            }
        });
    }
}
