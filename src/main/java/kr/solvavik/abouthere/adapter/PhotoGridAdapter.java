package kr.solvavik.abouthere.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.model.PhotoBean;
import kr.solvavik.abouthere.module.image.ImageLoader;

/**
 * The grid of a building's review photos (missing; written from ReviewImageAllActivity): square pictures
 * as wide as their column; a tap hands the photo and its position to the item listener. Further pages are
 * added below the loaded ones.
 */
public class PhotoGridAdapter extends BaseDataAdapter<PhotoBean> {

    public PhotoGridAdapter(Context context) {
        super(context);
    }

    /** Adds a further page of photos below the loaded ones. */
    public void addToBottom(List<PhotoBean> items) {
        if (items == null || items.isEmpty()) return;
        List<PhotoBean> data = getData();
        if (data == null) {
            setData(new ArrayList<>(items));
            return;
        }
        int start = data.size();
        data.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // square: as high as the column is wide
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            }
        };
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(imageView) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final PhotoBean photo = getData().get(position);
        ImageLoader.getDefaultBuilder(photo.getAep_imgpath()).into((ImageView) holder.itemView);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(photo, holder.getAdapterPosition());
        });
    }
}
