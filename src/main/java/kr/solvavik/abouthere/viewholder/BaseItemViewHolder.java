package kr.solvavik.abouthere.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.NumberFormat;
import java.util.Locale;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.BuildingDetail;
import kr.solvavik.abouthere.model.protocol.AttributeInfo;
import kr.solvavik.abouthere.model.protocol.ProductInfo;
import kr.solvavik.abouthere.module.image.ImageLoader;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.Logger2;

/**
 * A room row of a place's detail screen (missing; written from the hotel detail screen): it shows the room's
 * picture and name, and hands its price (the room's first product) to the kind, which lays the price views out
 * with the helpers here. A product with a title and no price (an inquiry) shows that title in place of the price.
 */
public abstract class BaseItemViewHolder extends RecyclerView.ViewHolder {

    private final ImageView image;
    private final TextView name;
    private final View divider;

    public BaseItemViewHolder(View itemView) {
        super(itemView);
        image = (ImageView) itemView.findViewById(R.id.image_);
        name = (TextView) itemView.findViewById(R.id.name_);
        divider = itemView.findViewById(R.id.divider_);
    }

    protected Context getContext() {
        return itemView.getContext();
    }

    public void onBind(BuildingDetail.Space space) {
        bindRoom(space);
        clearPrices(0);
        if (CommonUtils.isEmpty(space.getProducts())) return;
        ProductInfo product = space.getProducts().get(0);
        if (product.getListPrice() == 0 && !CommonUtils.isEmpty(product.getPriceTitle())) {
            TextView title = new TextView(getContext());
            title.setTextAppearance(R.style.font_14_m);
            title.setText(product.getPriceTitle());
            onBindCustomView(0, product, title);
        } else {
            onBindProduct(0, product);
        }
    }

    /** The room's picture and name. */
    protected void bindRoom(BuildingDetail.Space space) {
        itemView.setTag(space);
        name.setText(space.getTitle());
        if (CommonUtils.isEmpty(space.getThumbnail())) image.setImageDrawable(null);
        else ImageLoader.getDefaultBuilder(space.getThumbnail()).into(image);
    }

    public void showDivider(boolean show) {
        if (divider != null) divider.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Lays the product's price out; the black screen's row names this step bindPrice. */
    protected void onBindProduct(int position, ProductInfo product) {
        bindPrice(position, product);
    }

    /** Shows the given view in place of the price; the black screen's row names this step bindCustomView. */
    protected void onBindCustomView(int position, ProductInfo product, TextView badge) {
        bindCustomView(position, product, badge);
    }

    /** Empties the price area; the black screen's row names this step clearPrice. */
    protected void clearPrices(int position) {
        clearPrice(position);
    }

    protected void bindPrice(int position, ProductInfo product) {
    }

    protected void bindCustomView(int position, ProductInfo product, TextView badge) {
    }

    protected void clearPrice(int position) {
    }

    /** The price before the discount, struck through; hidden when there is no discount. */
    protected void bindStrikePrice(TextView view, int strikePrice, int price) {
        if (strikePrice != 0 && strikePrice > price) {
            view.setText(formatPrice(strikePrice));
            view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    protected boolean hasBadge(AttributeInfo badgeInfo) {
        return badgeInfo != null && !CommonUtils.isEmpty(badgeInfo.getTitle());
    }

    protected TextView createBadgeView(AttributeInfo badgeInfo) {
        return CommonUtils.makeBadge(getContext(), badgeInfo, 3f, R.color.color_text_light_primary, R.color.r500);
    }

    protected TextView createPriceView(int price) {
        TextView view = new TextView(getContext());
        view.setTextAppearance(R.style.font_16_b);
        view.setText(formatPrice(price));
        return view;
    }

    protected TextView createSufPriceView(AttributeInfo sufPriceInfo) {
        TextView view = new TextView(getContext());
        view.setTextAppearance(R.style.font_13_r_leading);
        view.setText(sufPriceInfo.getTitle());
        try {
            view.setTextColor(Color.parseColor(sufPriceInfo.getTextColor()));
        } catch (Exception e) {
            Logger2.e(e);
        }
        return view;
    }

    /** Wraps a price view with the given margin (a dimen) after it (end) or before it. */
    protected LinearLayout.LayoutParams createLayoutParams(int marginRes, boolean end) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = getContext().getResources().getDimensionPixelSize(marginRes);
        if (end) params.setMarginEnd(margin);
        else params.setMarginStart(margin);
        return params;
    }

    private String formatPrice(int price) {
        return getContext().getString(R.string.filter_won, NumberFormat.getNumberInstance(Locale.KOREA).format(price));
    }
}
