package kr.solvavik.abouthere.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.HomeBean;
import kr.solvavik.abouthere.model.HomeLayout;
import kr.solvavik.abouthere.module.image.ImageLoader;

/**
 * The banners of a promotion (missing; written from its screen): each banner's picture, title and
 * line under it. A tap hands the row's view to the listener; its tag is the banner as a one-banner
 * module whose id is the row's position, as the screen reads it.
 */
public class PromotionListAdapter extends BaseDataAdapter<HomeBean> {

    public PromotionListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.list_item_promotion_banner, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        HomeBean bean = getData().get(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.title_)).setText(bean.getH_title());
        ((TextView) view.findViewById(R.id.sub_title_)).setText(bean.getH_sub_title());
        ImageView image = view.findViewById(R.id.image_);
        ImageLoader.getDefaultBuilder(bean.getH_banner_img()).into(image);
        HomeLayout layout = new HomeLayout();
        layout.setId(position);
        layout.getItems().add(bean);
        view.setTag(layout);
        view.setOnClickListener(v -> {
            if (itemClickListener != null) itemClickListener.onItemClick(v, holder.getAdapterPosition());
        });
    }
}
