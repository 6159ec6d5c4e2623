/*
 * Inflates one list_item_black_area row per BlackArea held by BaseDataAdapter. Each row is bound
 * to its title text, its picture loaded through ImageLoader, and a tap handler.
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
import kr.solvavik.abouthere.model.BlackArea;
import kr.solvavik.abouthere.module.image.ImageLoader;

/**
 * The areas of the black home (missing; written from its screen): each area's picture and title; a
 * tap hands the area to the listener.
 */
public class AreaListAdapter extends BaseDataAdapter<BlackArea> {

    public AreaListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.list_item_black_area, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The item is held final so the click lambda hands on the row's own area.
        final BlackArea area = getData().get(position);
        ((TextView) holder.itemView.findViewById(R.id.title_)).setText(area.getTitle());
        ImageView image = holder.itemView.findViewById(R.id.image_);
        // An area without an image passes an empty string rather than null to the loader.
        ImageLoader.getDefaultBuilder(area.getImage() != null ? area.getImage().getContent() : "").into(image);
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the tap happens, not at bind time, so it matches the row's
            // current place in the adapter.
            if (itemClickListener != null) itemClickListener.onItemClick(area, holder.getAdapterPosition());
        });
    }
}
