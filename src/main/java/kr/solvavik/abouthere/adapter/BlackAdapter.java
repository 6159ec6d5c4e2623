/*
 * Binds a list of BlackBean places to rows that all use one layout. Each bind fills the title,
 * sub-title, formatted price and first image, and a row tap goes to the inherited item listener
 * with the row's current position.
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
import kr.solvavik.abouthere.model.BlackBean;
import kr.solvavik.abouthere.module.image.ImageLoader;
import kr.solvavik.abouthere.util.CommonUtils;

/**
 * The places of a black area (missing; written from its screen): each place's first picture,
 * title, line under it and price; a tap hands the place to the listener.
 */
public class BlackAdapter extends BaseDataAdapter<BlackBean> {

    public BlackAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because the RecyclerView attaches it itself.
        // The anonymous holder adds nothing, so every view lookup happens in the bind.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.list_item_black_list_place, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final BlackBean bean = getData().get(position);
        // Below, a price of 0 or less leaves the price blank. A positive price is grouped by the
        // default locale, e.g. 12000 shows as "12,000" in English.
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.title_)).setText(bean.getTitle());
        ((TextView) view.findViewById(R.id.sub_title_)).setText(bean.getSubTitle());
        ((TextView) view.findViewById(R.id.price_)).setText(bean.getListPrice() > 0 ? String.format("%,d", bean.getListPrice()) : "");
        ImageView image = view.findViewById(R.id.image_);
        // The first image's content is used only when the image list passes the non-empty check;
        // otherwise an empty path goes to the loader.
        String path = CommonUtils.isNotEmptyArray(bean.getImages()) ? bean.getImages().get(0).getContent() : "";
        ImageLoader.getDefaultBuilder(path).into(image);
        view.setOnClickListener(v -> {
            // The position is read at tap time, not captured at bind, so it reflects moves made
            // since. The listener may be unset, hence the null check.
            if (itemClickListener != null) itemClickListener.onItemClick(bean, holder.getAdapterPosition());
        });
    }
}
