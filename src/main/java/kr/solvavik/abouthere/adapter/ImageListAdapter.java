package kr.solvavik.abouthere.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.ImageBean;
import kr.solvavik.abouthere.module.image.ImageLoader;

/**
 * The image picker's grid of one folder's images. The selection is the screen's own list: a selected cell
 * is dimmed and checked; a tap hands the image to the listener, which decides.
 */
public class ImageListAdapter extends BaseDataAdapter<ImageBean> {

    private final ArrayList<ImageBean> selected;

    public ImageListAdapter(Context context, ArrayList<ImageBean> selected) {
        super(context);
        this.selected = selected;
    }

    /** Adds the image to the selection. */
    public void addSelected(ImageBean image) {
        selected.add(image);
        notifyDataSetChanged();
    }

    /** Drops the index'th selected image; position is its cell. */
    public void removeSelectedPosition(int index, int position) {
        selected.remove(index);
        notifyItemChanged(position);
    }

    /** Clears the whole selection. */
    public void removeAllSelectedSingleClick() {
        selected.clear();
        notifyDataSetChanged();
    }

    private boolean isSelected(ImageBean image) {
        for (ImageBean s : selected) {
            if (s.getFilePath() != null && s.getFilePath().equals(image.getFilePath())) return true;
        }
        return false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.cell_picker_item, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ImageBean image = getData().get(position);
        View view = holder.itemView;
        ImageLoader.getDefaultBuilderAsBitmap(new File(image.getFilePath())).into((ImageView) view.findViewById(R.id.image_));
        int visibility = isSelected(image) ? View.VISIBLE : View.GONE;
        view.findViewById(R.id.alpha_).setVisibility(visibility);
        view.findViewById(R.id.check_image_).setVisibility(visibility);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) itemClickListener.onItemClick(image, holder.getAdapterPosition());
            }
        });
    }
}
