/*
 * Shows a list of photos as fixed-size square thumbnails, one plain ImageView per row built in
 * code and cropped to fill its square. Each bind loads the photo's image path and sets a click
 * that passes the photo and its bound position to the item listener inherited from
 * BaseDataAdapter, if one is set.
 */
package kr.solvavik.abouthere.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import kr.solvavik.abouthere.model.PhotoBean;
import kr.solvavik.abouthere.module.image.ImageLoader;
import kr.solvavik.abouthere.module.image.ImageUtils;

/**
 * The photos of one review in a row (missing; written from the detail screen): square pictures; a tap goes to
 * the item listener with the photo and its position.
 */
public class ReviewPhotoAdapter extends BaseDataAdapter<PhotoBean> {

    private static final int SIZE_DP = 80;

    public ReviewPhotoAdapter(Context context, List<PhotoBean> photos) {
        super(context);
        setData(photos);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(getContext());
        // 80 dp is turned into pixels for the screen's density, and the same value is used for
        // width and height, so the cell is square.
        int size = ImageUtils.dpToPx(getContext(), SIZE_DP);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // An empty anonymous holder is enough because the ImageView is the item view itself, and
        // onBindViewHolder casts it back.
        return new RecyclerView.ViewHolder(imageView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final PhotoBean photo = getData().get(position);
        ImageLoader.getDefaultBuilder(photo.getAep_imgpath()).into((ImageView) holder.itemView);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(photo, position);
        });
    }
}
