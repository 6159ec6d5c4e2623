/*
 * Binds ThemeBean items to rows from cell_theme_item, each showing the theme's name and, when it
 * has images, the first image's picture. A tap passes the theme and its bound position to the
 * inherited item listener, when one is set.
 */
package kr.solvavik.abouthere.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.ThemeBean;
import kr.solvavik.abouthere.module.image.ImageLoader;
import kr.solvavik.abouthere.util.CommonUtils;

/**
 * The themes of a place (missing; written from ThemeActivity): each row shows the theme's name and its first
 * picture; a tap goes to the item listener with the theme and its position.
 */
public class ThemeAdapter extends BaseDataAdapter<ThemeBean> {

    public ThemeAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.cell_theme_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ThemeBean theme = getData().get(position);
        ViewHolder row = (ViewHolder) holder;
        row.name.setText(theme.getTminame());
        // A theme with no images hides the picture. The else branch makes it visible again,
        // because a recycled row may have been hidden before.
        if (CommonUtils.isEmpty(theme.getImages())) {
            row.image.setVisibility(View.GONE);
        } else {
            row.image.setVisibility(View.VISIBLE);
            ImageLoader.getDefaultBuilder(theme.getImages().get(0).getImgpath()).into(row.image);
        }
        row.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(theme, position);
        });
    }

    /**
     * Finds the title and image views once per created row, so binding does not search the layout
     * again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        final TextView name;
        final ImageView image;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.title_);
            image = view.findViewById(R.id.image_);
        }
    }
}
