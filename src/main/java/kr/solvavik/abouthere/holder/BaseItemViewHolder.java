package kr.solvavik.abouthere.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.BuildingDetail;
import kr.solvavik.abouthere.model.protocol.AttributeInfo;
import kr.solvavik.abouthere.model.protocol.ProductInfo;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.Logger2;

/**
 * A motel room row (missing; written from the motel detail screen): a room has a day-use (rent) and an overnight
 * (stay) price, each laid out by the kind in its own part of the row, told apart by the target (DAYUSE, OVERNIGHT).
 * A price with a title and no amount (an inquiry) shows that title in place of the price.
 */
public abstract class BaseItemViewHolder extends kr.solvavik.abouthere.viewholder.BaseItemViewHolder {

    public static final int DAYUSE = 100;
    public static final int OVERNIGHT = 101;

    public BaseItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBind(BuildingDetail.Space space) {
        bindRoom(space);
        bindTarget(DAYUSE, space.getRentInfo());
        bindTarget(OVERNIGHT, space.getStayInfo());
    }

    private void bindTarget(int target, ProductInfo product) {
        clearPrice(target);
        if (product == null) return;
        if (product.getListPrice() == 0 && !CommonUtils.isEmpty(product.getPriceTitle())) {
            TextView title = new TextView(getContext());
            title.setTextAppearance(R.style.font_14_m);
            title.setText(product.getPriceTitle());
            bindPriceWithView(target, product, title);
        } else {
            bindPrice(target, product);
        }
    }

    /** Shows the given view in place of the target's price. */
    protected void bindPriceWithView(int target, ProductInfo product, TextView statusView) {
    }

    protected void setStrikePrice(TextView view, int strikePrice, int price) {
        bindStrikePrice(view, strikePrice, price);
    }

    protected LinearLayout.LayoutParams createMarginParams(int marginRes, boolean end) {
        return createLayoutParams(marginRes, end);
    }

    /** The words before the price (e.g. the hours of a day-use). */
    protected TextView createPrePriceView(AttributeInfo prePriceInfo) {
        TextView view = new TextView(getContext());
        view.setTextAppearance(R.style.font_13_r_leading);
        view.setText(prePriceInfo.getTitle());
        try {
            view.setTextColor(Color.parseColor(prePriceInfo.getTextColor()));
        } catch (Exception e) {
            Logger2.e(e);
        }
        return view;
    }
}
