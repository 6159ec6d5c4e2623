/*
 * Shows the basic product information block: name, area, price with a discount or price badge, an
 * optional compare price, option codes and a row of badges. setData first hides the optional price
 * and option parts, then shows each one whose data is present. This way a later call with other
 * data does not leave those parts visible from an earlier call. addBadges rebuilds the badge row
 * from scratch on each call.
 */
package kr.solvavik.abouthere.extreme.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.extreme.net.model.dao.BaseDao;
import kr.solvavik.abouthere.extreme.net.model.internal.Code;
import kr.solvavik.abouthere.extreme.net.model.internal.ProductDetail;
import kr.solvavik.abouthere.module.image.ImageUtils;
import kr.solvavik.abouthere.util.CommonUtils;

public class ExtrmDetailInfoView extends RelativeLayout {
    @BindView(R.id.title_)
    TextView mTitle;
    @BindView(R.id.address_)
    TextView mAddress;
    @BindView(R.id.discount_layout_)
    RelativeLayout mDiscountLayout;

    @BindView(R.id.discount_percent_)
    TextView mDiscount;
    @BindView(R.id.price_)
    TextView mPrice;
    @BindView(R.id.compare_layout_)
    LinearLayout mComparePriceLayout;
    @BindView(R.id.compare_other_price_)
    TextView mCompareOtherPrice;
    @BindView(R.id.price_option_)
    TextView mPriceOption;
    @BindView(R.id.discount_badge_)
    TextView mDiscountBadge;
    @BindView(R.id.price_origin_)
    TextView mPriceOrigin;
    @BindView(R.id.extrm_info_badge_layout_)
    LinearLayout mBadgeLayout;

    /**
     * addBadges compares each badge's color string to grayColor to choose the alternate
     * background.
     */
    private final String grayColor = "9AA9B8";
    private final String blueColor = "5694F0";

    public ExtrmDetailInfoView(Context context) {
        this(context, null);
    }

    public ExtrmDetailInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtrmDetailInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.cell_extrm_detail_info2, this, true);
        ButterKnife.bind(this);
        // Adds strike-through to the existing paint flags once, so the original price always
        // appears crossed out.
        mPriceOrigin.setPaintFlags(mPriceOrigin.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public void setData(ProductDetail.Basic data) {
        if(CommonUtils.isEmpty(data)) {
            return;
        }

        mTitle.setText(data.name);
        mAddress.setText(data.area);

        mDiscount.setVisibility(GONE);

        mComparePriceLayout.setVisibility(GONE);
        mDiscountBadge.setVisibility(GONE);
        mPriceOrigin.setVisibility(GONE);

        // 할인 시 할인전 가격 표시
        if(!CommonUtils.isEmpty(data.discountPrice) && data.discountPercentage > 0) {
            // Reached only with a non-empty discount price and a percentage above 0; with a
            // percentage of 0 the original price stays hidden.
            mPriceOrigin.setVisibility(VISIBLE);
            mPriceOrigin.setText(data.displayPrice);
        }

        // 아닐시 -> 할인율
        if(CommonUtils.isEmpty(data.priceBadgeCode) || CommonUtils.isEmpty(data.priceBadgeCode.name)) {
            // Without a badge name, the discount percentage is shown and the price uses the dark
            // primary text color.
            mDiscount.setVisibility(VISIBLE);
            mDiscount.setText(data.displayDiscountPercentage);
            mPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_dark_primary));
            mPrice.setText(data.displayDiscountPrice);
        } else {
            // With a badge name, the badge replaces the percentage and the price ends as the
            // discounted price in the r500 color.
            mDiscountBadge.setVisibility(VISIBLE);
            mDiscountBadge.setText(data.priceBadgeCode.name);

            mCompareOtherPrice.setText(data.displayComparePrice);
            mPrice.setText(data.displayPrice);

            mPrice.setText(data.displayDiscountPrice);
            mPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.r500));

        }

        // compare_price 표시
        if(data.displayComparePrice != null) {
            // Any non-null compare price shows its row, including in the no-badge case where the
            // badge branch did not set it.
            mComparePriceLayout.setVisibility(VISIBLE);
            mCompareOtherPrice.setText(data.displayComparePrice);
        }

        // 가격 옵션
        mPriceOption.setVisibility(GONE);
        if(!CommonUtils.isEmpty(data.optionCodes)) {
            mPriceOption.setVisibility(VISIBLE);
            // Option names are joined with a comma and a space.
            mPriceOption.setText(BaseDao.getCodeJoin(", ", data.optionCodes));
        }

        addBadges(data.ticketCode, data.badgeCodes);
    }

    /**
     * Clears the row first, and a null or empty list leaves it empty. LOW_STOCK badges, in any
     * letter case, are shown only when ticketCode is ETICKET, so a null ticketCode hides them.
     */
    private void addBadges(String ticketCode, List<Code> codeList) {
        mBadgeLayout.removeAllViews();
        if (CommonUtils.isEmpty(codeList)) {
            return;
        }

        for (Code code : codeList) {
            if (CommonUtils.isEmpty(code)) {
                continue;
            }

            final String mode = "ETICKET";
            if (!mode.equalsIgnoreCase(ticketCode) && "LOW_STOCK".equalsIgnoreCase(code.code)) {
                continue;
            }
            TextView textView = (TextView) View.inflate(getContext(), R.layout.cell_extrm_badge, null);

            // Only an exact match on the color string swaps the background; any other value keeps
            // the background from the inflated layout.
            if (grayColor.equals(code.color)) {
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.shp_rect_ntm72_r4);
                textView.setBackground(drawable);
            }
            textView.setText(code.name);

            // Each badge is followed by a 4dp wide spacer, so badges are separated, with a
            // trailing gap after the last one.
            View view = new View(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ImageUtils.dpToPx(getContext(), 4), LinearLayout.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(layoutParams);

            mBadgeLayout.addView(textView);
            mBadgeLayout.addView(view);
        }
    }
}
