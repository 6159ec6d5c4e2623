/*
 * Feeds a RecyclerView of review photos in one of two modes. In LIST mode every row uses the same
 * cell, hides its delete control and loads a PhotoBean's image from its stored path. In EDIT mode
 * position 0 is a separate first cell that only reports clicks. Later EDIT rows show an ImageBean
 * either from a local file or from its photo's stored path. Clicks on a row, its image or its
 * delete control all go to itemClickListener with the bound position, so the receiver must tell
 * them apart by the view it gets.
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
import kr.solvavik.abouthere.listener.SingleClickListener;
import kr.solvavik.abouthere.model.ImageBean;
import kr.solvavik.abouthere.model.PhotoBean;
import kr.solvavik.abouthere.module.image.ImageLoadTask;
import kr.solvavik.abouthere.module.image.ImageLoader;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.widget.LoadingProgressBar;

public class ReviewWriteImageAdapter extends BaseDataAdapter {
    public enum Mode {
        EDIT, LIST
    }

    /**
     * Set once in the constructor; both onCreateViewHolder and onBindViewHolder branch on it.
     */
    private Mode mode;

    public ReviewWriteImageAdapter(Context context, Mode mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // LIST mode ignores viewType, so position 0 also gets the regular item cell even though
        // getItemViewType reports 0 for it.
        if (mode == Mode.LIST) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.cell_review_write_item,
                    parent, false);

            return new ImageViewHolder(view);
        } else {
            // viewType 0 comes only from position 0, which gives EDIT mode its distinct first
            // cell.
            if (viewType == 0) {
                view = LayoutInflater.from(getContext()).inflate(
                        R.layout.cell_review_write_first_item,
                        parent, false);
            } else {
                view = LayoutInflater.from(getContext()).inflate(R.layout.cell_review_write_item,
                        parent, false);
            }
            return new ImageViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (mode == Mode.LIST) {
            final ImageViewHolder vh = (ImageViewHolder) holder;
            // LIST rows never offer deletion, so the control is hidden on each bind of the shared
            // item cell.
            vh.delete.setVisibility(View.GONE);
            final PhotoBean item = (PhotoBean) getData().get(position);
            new ImageLoadTask(new View[]{vh.image, null, vh.progress}).execute(
                    ImageLoader.imageUrlCheck(item.getAep_imgpath()));
            holder.itemView.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(view, position);
                    }
                }
            });
        } else {
            // In EDIT mode position 0 is the first cell, which shows no image; its data element is
            // never read here.
            if (position > 0) {
                ImageBean item = (ImageBean) getData().get(position);
                // A file path accepted by CommonUtils.isNotNull wins over the photo: the file is
                // loaded straight into the image view with the progress bar hidden at once,
                // otherwise the photo's stored path goes through ImageLoadTask.
                if (CommonUtils.isNotNull(item.getFilePath())) {
                    ImageViewHolder vh = (ImageViewHolder) holder;
                    vh.progress.setVisibility(View.GONE);
                    String filePath = item.getFilePath();
                    ImageLoader.getNoCacheBuilderAsBitmap(new File(filePath)).into(vh.image);
                } else {
                    ImageViewHolder vh = (ImageViewHolder) holder;
                    new ImageLoadTask(new View[]{vh.image, null, vh.progress}).execute(
                            ImageLoader.imageUrlCheck(item.getPhoto().getAep_imgpath()));
                }
                ImageViewHolder vh = (ImageViewHolder) holder;
                // The image and delete listeners are identical, so the receiver can tell them
                // apart only by the view argument.
                vh.image.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(view, position);
                        }
                    }
                });
                vh.delete.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(view, position);
                        }
                    }
                });
            } else {
                // The first cell forwards whole-row clicks at position 0.
                holder.itemView.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(view, position);
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: position 0 gives type 0, and positions 1, 2 and so on give type 1;
        // onCreateViewHolder consults this only in EDIT mode.
        return position == 0 ? 0 : 1;
    }

    /**
     * findViewById leaves a field null when the inflated cell lacks that id; bind uses image,
     * delete and progress without checks on regular item rows, while the first cell's views are
     * never touched.
     */
    class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        ImageView plus;
        View delete;
        LoadingProgressBar progress;

        public ImageViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.image_);
            plus = (ImageView) view.findViewById(R.id.plus_);
            delete = view.findViewById(R.id.delete_);
            progress = (LoadingProgressBar) view.findViewById(R.id.progress_);
        }
    }
}
