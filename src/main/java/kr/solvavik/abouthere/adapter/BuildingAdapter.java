/*
 * Maps each Building in the inherited list to one of six row kinds, which getViewType picks from
 * marker values held in the Building itself. Three layouts cover them: a detail card for
 * buildings, a banner layout, and a shared title layout for headers, sub-titles, the guide and the
 * spacer row. Each bind first clears the row's tap listener, then wires only the kinds that react:
 * building and guide rows go through onItemClick, sub-titles through the group title listener.
 * Footer handling is passed on to the base class.
 */
package kr.solvavik.abouthere.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.model.Building;
import kr.solvavik.abouthere.model.HomeBean;
import kr.solvavik.abouthere.model.protocol.ProductInfo;
import kr.solvavik.abouthere.module.image.ImageLoader;
import kr.solvavik.abouthere.util.CommonUtils;

/**
 * The older screens' list of buildings (the bundle, quick coupon and area lists, the category and
 * search results), page by page. Besides the building rows it shows a group's header (a Building
 * with headerInfo), a group's sub-title (placeId 0; a tap goes to the GroupTitleClickListener), a
 * banner row (thumbnailType 102) and the lists' placeholder rows for their headers (_id -9: the
 * early bird guide, which taps like a row; _id -8: the quick coupon header). A tap on a building
 * row hands the Building to the OnItemClickListener.
 */
public class BuildingAdapter extends BaseListAdapter<Building> {

    /** A tap on a group's sub-title: the row and its text. */
    public interface GroupTitleClickListener {
        void onSubTitleClick(ViewGroup parent, String content);
    }

    /**
     * A thumbnailType of this value turns the Building into a banner row, whatever else it holds
     * apart from the _id markers.
     */
    public static final int THUMBNAIL_BANNER = 102;

    /**
     * These are the view-type codes returned by getViewType. They are local to this adapter and
     * only need to be distinct.
     */
    private static final int TYPE_BUILDING = 0;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_SUB_TITLE = 2;
    private static final int TYPE_BANNER = 3;
    private static final int TYPE_GUIDE = 4;
    private static final int TYPE_SPACE = 5;

    private GroupTitleClickListener groupTitleClickListener;

    public BuildingAdapter(Context context) {
        super(context);
    }

    public void setOnGroupTitleClickListener(GroupTitleClickListener listener) {
        groupTitleClickListener = listener;
    }

    /** Shows the view after the last row. */
    public void setFooterView(View footer) {
        setFooter(footer);
    }

    /**
     * The footer is taken away by passing null to the base class's setFooter.
     */
    public void removeFooter() {
        setFooter(null);
    }

    @Override
    protected int getViewType(int position) {
        // The order of checks decides ties: the _id markers win over everything, then the banner
        // type, then header, then sub-title. For example, a Building with _id -8 and thumbnailType
        // 102 becomes a spacer, and one flagged both header and sub-title is drawn as a header.
        Building building = getData().get(position);
        if (building.get_id() == -9) return TYPE_GUIDE;
        if (building.get_id() == -8) return TYPE_SPACE;
        if (building.getThumbnailType() == THUMBNAIL_BANNER) return TYPE_BANNER;
        if (building.isHeader()) return TYPE_HEADER;
        if (building.isSubTitle()) return TYPE_SUB_TITLE;
        return TYPE_BUILDING;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Only building and banner rows have their own layout. Header, sub-title, guide and spacer
        // rows all fall to default and share the title layout, which is why their binds look up
        // R.id.title_.
        switch (viewType) {
            case TYPE_BUILDING:
                return new BuildingHolder(inflater.inflate(R.layout.cell_black_building_detail_near_product_item, parent, false));
            case TYPE_BANNER:
                return new RecyclerView.ViewHolder(inflater.inflate(R.layout.cell_building_banner_item, parent, false)) {
                };
            default:
                return new RecyclerView.ViewHolder(inflater.inflate(R.layout.cell_building_title_item, parent, false)) {
                };
        }
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Building building = getData().get(position);
        final View view = holder.itemView;
        // Title-layout rows are recycled across the header, sub-title, guide and spacer kinds, so
        // the previous tap listener is dropped before each bind. Without this, a recycled header
        // would still react like a sub-title.
        view.setOnClickListener(null);
        switch (getViewType(position)) {
            case TYPE_BUILDING:
                ((BuildingHolder) holder).bind(building);
                // The position is taken at tap time so it matches the list after changes made
                // without a rebind.
                view.setOnClickListener(v -> onItemClick(building, holder.getAdapterPosition()));
                break;
            case TYPE_BANNER:
                List<HomeBean> banners = building.getBanners();
                // Only the first banner is shown, and only when both the banner list and its image
                // path are non-empty; nothing is loaded otherwise.
                if (!CommonUtils.isEmpty(banners) && !CommonUtils.isEmpty(banners.get(0).getH_banner_img())) {
                    ImageLoader.getDefaultBuilder(banners.get(0).getH_banner_img()).into((ImageView) view.findViewById(R.id.banner_));
                }
                break;
            case TYPE_HEADER:
                ((TextView) view.findViewById(R.id.title_)).setText(building.getHeaderInfo().getTitle());
                break;
            case TYPE_SUB_TITLE:
                ((TextView) view.findViewById(R.id.title_)).setText(building.getTitle());
                view.setOnClickListener(v -> {
                    if (groupTitleClickListener != null) {
                        // The clicked view is cast to ViewGroup, so the title layout's root must
                        // be a ViewGroup. The listener gets the title text as bound.
                        groupTitleClickListener.onSubTitleClick((ViewGroup) v, building.getTitle());
                    }
                });
                break;
            case TYPE_GUIDE:
                ((TextView) view.findViewById(R.id.title_)).setText(R.string.building_list_guide);
                // The guide row shares the building rows' tap route, so the item listener has to
                // tell it apart by its _id of -9.
                view.setOnClickListener(v -> onItemClick(building, holder.getAdapterPosition()));
                break;
            default:
                ((TextView) view.findViewById(R.id.title_)).setText(null);
                break;
        }
    }

    /**
     * Every building and guide tap goes through here, so an unset item listener is simply ignored.
     */
    private void onItemClick(Building building, int position) {
        if (onItemClickListener != null) onItemClickListener.onItemClick(building, position);
    }

    /** A building: photo, grade, name, rating, address and price. */
    private class BuildingHolder extends RecyclerView.ViewHolder {

        BuildingHolder(View itemView) {
            super(itemView);
            // The strike-through flag is set once, when the holder is built. It stays on the view
            // across rebinds, and each bind only changes the text and visibility.
            TextView origin = itemView.findViewById(R.id.product_origin_price_);
            origin.setPaintFlags(origin.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        void bind(Building building) {
            ImageView thumb = itemView.findViewById(R.id.product_image_view_);
            // An empty thumbnail clears the image, so a recycled row does not keep the previous
            // building's photo.
            if (!CommonUtils.isEmpty(building.getThumbnail())) {
                ImageLoader.getDefaultBuilder(building.getThumbnail()).into(thumb);
            } else {
                thumb.setImageDrawable(null);
            }
            TextView grade = itemView.findViewById(R.id.product_grade_);
            // The grade shows only when it exists and its title is non-empty; otherwise the view
            // is hidden.
            boolean hasGrade = building.getGrade() != null && !CommonUtils.isEmpty(building.getGrade().getTitle());
            grade.setVisibility(hasGrade ? View.VISIBLE : View.GONE);
            if (hasGrade) grade.setText(building.getGrade().getTitle());
            ((TextView) itemView.findViewById(R.id.product_title_)).setText(building.getTitle());

            // The rating icon and text are shown only when there is at least one review. For
            // example, rate 4.5 with 12 reviews reads "4.5 (12)".
            boolean rated = building.getReviewCount() > 0;
            itemView.findViewById(R.id.product_rating_icon_).setVisibility(rated ? View.VISIBLE : View.GONE);
            TextView rating = itemView.findViewById(R.id.product_rating_);
            rating.setVisibility(rated ? View.VISIBLE : View.GONE);
            if (rated) rating.setText(building.getRate() + " (" + building.getReviewCount() + ")");

            TextView address = itemView.findViewById(R.id.product_address_);
            address.setVisibility(CommonUtils.isEmpty(building.getListAddress()) ? View.GONE : View.VISIBLE);
            address.setText(building.getListAddress());

            TextView sale = itemView.findViewById(R.id.product_sale_price_);
            TextView origin = itemView.findViewById(R.id.product_origin_price_);
            // The struck-through original price starts hidden on each bind and is shown again only
            // in the discount case below.
            origin.setVisibility(View.GONE);
            ProductInfo info = building.getStayInfo();
            // Without stay info the price is blanked, and a non-empty price title wins over the
            // numbers. Otherwise the list price is shown, with the struck original above it only
            // when that is higher: 80000 over 60000 shows both, while equal prices show only the
            // sale line.
            if (info == null) {
                sale.setText(null);
            } else if (!CommonUtils.isEmpty(info.getPriceTitle())) {
                sale.setText(info.getPriceTitle());
            } else {
                if (info.getStrikePrice() > info.getListPrice()) {
                    origin.setVisibility(View.VISIBLE);
                    origin.setText(getContext().getString(R.string.much_price, MyConstants.D_Format.format(info.getStrikePrice())));
                }
                sale.setText(getContext().getString(R.string.much_price, MyConstants.D_Format.format(info.getListPrice())));
            }
        }
    }
}
