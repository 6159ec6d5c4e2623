/*
 * Shows one building as a map thumbnail card: its name with grade badges, thumbnail image, day-use
 * (rent) and overnight (stay) prices, and it opens the building's detail screen when tapped.
 * newInstance packs the building and a raw parameter string into the arguments. onCreate unpacks
 * them into the building and a FilterDataSet whose calendar gets the check-in and check-out dates.
 * onCreateView inflates and binds the card, and onActivityCreated then fills every bound view from
 * the building. The name is laid out only once the name container's width is known, so the badges
 * can be measured against it.
 */
package kr.solvavik.abouthere.fragment;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.LeadingMarginSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Calendar;
import java.util.Map;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.activity.ActivityLauncher;
import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.listener.SingleClickListener;
import kr.solvavik.abouthere.model.Building;
import kr.solvavik.abouthere.model.CategoryCode;
import kr.solvavik.abouthere.model.filter.FilterDataSet;
import kr.solvavik.abouthere.model.protocol.AttributeInfo;
import kr.solvavik.abouthere.module.image.ImageLoadTask;
import kr.solvavik.abouthere.module.image.ImageUtils;
import kr.solvavik.abouthere.report.criteotilt.event.CriteoProductEvent;
import kr.solvavik.abouthere.report.criteotilt.tracker.CriteoTracker;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.DateFormats;
import kr.solvavik.abouthere.util.HtmlUtils;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.widget.FlowLayout;
import kr.solvavik.abouthere.widget.LoadingProgressBar;

import static kr.solvavik.abouthere.util.CommonUtils.isEmpty;
import static kr.solvavik.abouthere.util.CommonUtils.isNotNull;

public class MapBuildingFragment extends Fragment {

    @BindView(R.id.name_)
    TextView mName;
    @BindView(R.id.name_container_)
    FrameLayout mNameContainer;
    @BindView(R.id.img_error_)
    TextView mError;
    @BindView(R.id.progress_)
    LoadingProgressBar mProgress;
    @BindView(R.id.grade_badge_layout_)
    FlowLayout mGradeBadgeContainer;
    @BindView(R.id.image_)
    ImageView mImage;
    @BindView(R.id.img_badge_top)
    AppCompatImageView mTopImageBadge;
    @BindView(R.id.img_badge_bottom)
    AppCompatImageView mBottomImageBadge;
    @BindView(R.id.dayuse_container_)
    LinearLayout mDayuseContainer;
    @BindView(R.id.overnight_container_)
    LinearLayout mOvernightContainer;
    @BindView(R.id.dayuse_bade_)
    LinearLayout mDayuseBadgeContainer;
    @BindView(R.id.overnight_bade_)
    LinearLayout mOvernightBadgeContainer;
    @BindView(R.id.dayuse_price_)
    TextView mDayusePriceTv;
    @BindView(R.id.overnight_price_)
    TextView mOvernightPriceTv;
    @BindView(R.id.dayuse_label_)
    TextView mDayuseLabelTv;
    @BindView(R.id.overnight_label_)
    TextView mOvernightLabelTv;
    @BindView(R.id.price_overnight_strike)
    TextView mOvernightStrikeTv;
    @BindView(R.id.overnight_suf_info_)
    TextView mOvernightSufInfoTv;

    /**
     * Comes from the arguments in onCreate. onActivityCreated and the click handler dereference it
     * with no null check, so the fragment must be created through newInstance with a non-null
     * building.
     */
    private Building building;
    /**
     * Built in onCreate before the arguments are read, so it exists even when no params were
     * passed; its calendar may then hold only what the FilterDataSet constructor set.
     */
    private FilterDataSet filterDataSet;

    /**
     * Measured width of the name container in pixels; 0 means not measured yet. Once set it is
     * cached, so later calls to updateName lay out the name at once instead of waiting for a
     * layout pass.
     */
    private int nameContainerWidth;

    /**
     * Stores the building as a Serializable under MyConstants.PARAM_DEFAULT_ and the parameter
     * string under "params"; onCreate reads back both keys.
     */
    public static Fragment newInstance(Building building, String param) {
        Fragment fragment = new MapBuildingFragment();

        Bundle args = new Bundle();
        args.putSerializable(MyConstants.PARAM_DEFAULT_, building);
        args.putString("params", param);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Created before the bundle check so the click handler always has a filter set to pass on.
        filterDataSet = new FilterDataSet(getContext());

        if (bundle != null) {
            building = (Building) bundle.getSerializable(MyConstants.PARAM_DEFAULT_);

            String params= bundle.getString("params");
            Logger2.d("params:"+params);
            // The params string is turned into a map, and its check_in and check_out values become
            // calendars. Any exception in parsing or conversion is logged and skipped, so the
            // filter set keeps its previous dates.
            if(!CommonUtils.isEmpty(params)) {
                try {
                    Map<String, String> param = HtmlUtils.stringToMap(params);
                    String CheckIn = param.get("check_in");
                    String CheckOut = param.get("check_out");

                    Calendar checkInCalendar = DateFormats.CalToDate(DateFormats.DateToString(CheckIn));
                    Calendar checkOutCalendar = DateFormats.CalToDate(DateFormats.DateToString(CheckOut));

                    filterDataSet.getCalendar().setDate(checkInCalendar, checkOutCalendar);
                }catch (Exception e) {
                    e.printStackTrace();
                    Logger2.e(e);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createItemView(inflater, container, R.layout.list_item_new_map_thumbnail);
    }

    protected View createItemView(final LayoutInflater inflater, ViewGroup container, int resId) {
        View v = inflater.inflate(resId, container, false);
        // Binds the annotated fields to views inside the inflated layout; onActivityCreated relies
        // on these fields being set.
        ButterKnife.bind(this, v);
        // Tracks the product event when stay info is present, since getListPrice() is read on it,
        // and then opens the building.
        v.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (isNotNull(building.getStayInfo())) {
                    CriteoTracker.INSTANCE.post(new CriteoProductEvent(building.getPlaceId(), building.getStayInfo().getListPrice()));
                }
                // The filter set carries the check-in and check-out dates parsed in onCreate into
                // the building screen.
                ActivityLauncher.showBuilding(getContext(), building.getPlaceId(), filterDataSet);
            }
        });
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        updateName(building);

        new ImageLoadTask(mImage, mError, mProgress).execute(ImageUtils.getImagePath(getContext(), 1, building.getThumbnail()));

        // Day-use block: hidden entirely when the building has no rent info; otherwise price text,
        // colour, label and badge are filled from it.
        if(isNotNull(building.getRentInfo())) {
            int color = ContextCompat.getColor(getContext(), R.color.color_text_dark_primary);
            // The price colour defaults to the dark primary text colour and is replaced only when
            // the server gives a non-empty colour string.
            if (isNotNull(building.getRentInfo().getPriceInfo()) && !isEmpty(building.getRentInfo().getPriceInfo().getColor())) {
                color = Color.parseColor(building.getRentInfo().getPriceInfo().getColor());
            }

            // A server price title takes precedence; otherwise the list price is formatted with
            // D_Format into the much_price string.
            if(!isEmpty(building.getRentInfo().getPriceTitle())) {
                mDayusePriceTv.setText(building.getRentInfo().getPriceTitle());
            }else
                mDayusePriceTv.setText(getContext().getString(R.string.much_price, MyConstants.D_Format.format((double) building.getRentInfo().getListPrice())));

            mDayusePriceTv.setTextColor(color);

            // The label text and colour change only when pre-price info is present; otherwise the
            // label keeps its layout values.
            if(!isEmpty(building.getRentInfo().getPrePriceInfo())) {
                mDayuseLabelTv.setText(building.getRentInfo().getPrePriceInfo().getTitle());

                if(!isEmpty(building.getRentInfo().getPrePriceInfo().getTextColor())) {
                    mDayuseLabelTv.setTextColor(Color.parseColor(building.getRentInfo().getPrePriceInfo().getTextColor()));
                }
            }

            if(hasBadgeTitle(building.getRentInfo().getBadgeInfo())) {
                mDayuseBadgeContainer.setVisibility(View.VISIBLE);
                // Clearing before adding keeps the container at exactly one badge view, even if
                // this code runs again on the same views.
                mDayuseBadgeContainer.removeAllViews();
                mDayuseBadgeContainer.addView(createBadgeView(building.getRentInfo().getBadgeInfo()));
            }else {
                mDayuseBadgeContainer.setVisibility(View.GONE);
            }
        }else {
            mDayuseContainer.setVisibility(View.GONE);
        }

        if(isNotNull(building.getStayInfo())) {
            int color = ContextCompat.getColor(getContext(), R.color.color_text_dark_primary);
            if (isNotNull(building.getStayInfo().getPriceInfo()) && !isEmpty(building.getStayInfo().getPriceInfo().getColor())) {
                color = Color.parseColor(building.getStayInfo().getPriceInfo().getColor());
            }

            if(!isEmpty(building.getStayInfo().getPriceTitle())) {
                mOvernightPriceTv.setText(building.getStayInfo().getPriceTitle());
            }else
                mOvernightPriceTv.setText(getContext().getString(R.string.much_price, MyConstants.D_Format.format((double) building.getStayInfo().getListPrice())));

            mOvernightPriceTv.setTextColor(color);

            if(!isEmpty(building.getStayInfo().getPrePriceInfo())) {
                mOvernightLabelTv.setText(building.getStayInfo().getPrePriceInfo().getTitle());

                if(!isEmpty(building.getStayInfo().getPrePriceInfo().getTextColor())) {
                    mOvernightLabelTv.setTextColor(Color.parseColor(building.getStayInfo().getPrePriceInfo().getTextColor()));
                }
            }

            if(hasBadgeTitle(building.getStayInfo().getBadgeInfo())) {
                mOvernightBadgeContainer.setVisibility(View.VISIBLE);
                mOvernightBadgeContainer.removeAllViews();
                mOvernightBadgeContainer.addView(createBadgeView(building.getStayInfo().getBadgeInfo()));
            }else {
                mOvernightBadgeContainer.setVisibility(View.GONE);
            }

            // Strike prices are shown only for non-motel categories, and only when the strike
            // price is a real discount over the list price.
            if(building.getCategory() != CategoryCode.MOTEL.getCode() && isDiscounted(building.getStayInfo().getStrikePrice(), building.getStayInfo().getListPrice())) {
                setStrikePrice(mOvernightStrikeTv, building.getStayInfo().getStrikePrice(), building.getStayInfo().getListPrice());
            }

            // The suffix line is shown only when its info has a non-empty title.
            if (isNotNull(building.getStayInfo().getSufPriceInfo()) && !CommonUtils.isEmpty(building.getStayInfo().getSufPriceInfo().getTitle())) {
                mOvernightSufInfoTv.setVisibility(View.VISIBLE);
                // A missing or unparsable colour is only logged; the title is still shown with the
                // view's current colour.
                try {
                    mOvernightSufInfoTv.setTextColor(Color.parseColor(building.getStayInfo().getSufPriceInfo().getTextColor()));
                }catch (Exception e) {
                    Logger2.e(e);
                }

                mOvernightSufInfoTv.setText(building.getStayInfo().getSufPriceInfo().getTitle());
            }else {
                mOvernightSufInfoTv.setVisibility(View.GONE);
            }
        }else {
            mOvernightContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the old price struck through when it is a discount, and otherwise hides and empties
     * the view. The caller may reuse the same view for different prices.
     */
    protected void setStrikePrice(TextView mPriceStrike, int strikePrice, int listPrice) {
        if (isDiscounted(strikePrice, listPrice)) {
            mPriceStrike.setVisibility(View.VISIBLE);
            // setPaintFlags replaces all flags, so anti-aliasing is set again along with
            // strike-through.
            mPriceStrike.setPaintFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
            mPriceStrike.setText(MyConstants.D_Format.format((double) strikePrice));
        } else {
            mPriceStrike.setVisibility(View.GONE);
            mPriceStrike.setText("");
        }
    }

    private void updateName(final Building building) {
        if (mNameContainer != null) {
            // Deferred once per fragment. The listener measures the container, caches the width
            // and calls this method again, which then takes the else branch.
            if (nameContainerWidth == 0) {
                // Width is not known yet: wait for layout, then try again
                mNameContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removed first so the listener runs on a single layout pass and does not
                        // re-enter on later layouts.
                        mNameContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        nameContainerWidth = mNameContainer.getMeasuredWidth();
                        updateName(building);
                    }
                });
            } else {
                // With badges, each badge is added to the flow container and its width is summed,
                // so the name's first line can be indented past them.
                if (isNotNull(building.getBadges()) && building.getBadges().size() > 0) {
                    mGradeBadgeContainer.removeAllViews();
                    mGradeBadgeContainer.setVisibility(View.VISIBLE);
                    int badgeWidth = 0;
                    for (AttributeInfo badge : building.getBadges()) {
                        TextView textView = CommonUtils.makeBadge(getContext(), badge, 7.5f, R.color.color_text_light_primary, R.color.b500);
                        Rect textBounds = new Rect();
                        TextPaint p = textView.getPaint();
                        p.getTextBounds(badge.getTitle(), 0, badge.getTitle().length(), textBounds);
                        FlowLayout.FlowLayoutParams params = new FlowLayout.FlowLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.gravity = Gravity.CENTER_VERTICAL;
                        mGradeBadgeContainer.addView(textView, params);
                        // Width of each badge is its title's text-bound width plus left and right
                        // padding. For example, titles 30 and 40 pixels wide with 6 pixels of
                        // padding per side give 42 + 52 = 94.
                        badgeWidth += textBounds.width() + textView.getPaddingLeft() + textView.getPaddingRight();
                    }
                    // The container's right margin is added to the total; the cast needs the badge
                    // container's parent to be a FrameLayout.
                    badgeWidth += ((FrameLayout.LayoutParams) mGradeBadgeContainer.getLayoutParams()).rightMargin;
                    // Capped at the container width: a total of 102 in an 80-pixel container
                    // becomes 80, so the indent never exceeds the line.
                    if (badgeWidth > nameContainerWidth) {
                        badgeWidth = nameContainerWidth;
                    }
                    // Indent the first line of the name so it starts after the badges
                    SpannableString name = new SpannableString(HtmlUtils.getCUnitText(building.getTitle(), mName));
                    // Standard(first, rest) indents only the first line by badgeWidth, and the
                    // span starting at index 0 marks the first paragraph; later lines wrap under
                    // the badges at full width.
                    name.setSpan(new LeadingMarginSpan.Standard(badgeWidth, 0), 0, 1, 0);
                    mName.setText(name);
                } else {
                    // Without badges, the container is hidden and the name is set without an
                    // indent.
                    mGradeBadgeContainer.setVisibility(View.GONE);
                    mName.setText(HtmlUtils.getCUnitText(building.getTitle(), mName));
                }
            }
        }
    }

    /**
     * True only for a non-null badge with a non-empty title; otherwise the caller hides the badge
     * container.
     */
    protected boolean hasBadgeTitle(AttributeInfo badgeInfo) {
        return isNotNull(badgeInfo) && !isEmpty(badgeInfo.getTitle());
    }

    /**
     * Makes a single price badge using the light text colour and the r500 colour.
     */
    protected TextView createBadgeView(AttributeInfo badgeInfo) {
        return CommonUtils.makeBadge(getContext(), badgeInfo, 3f, R.color.color_text_light_primary, R.color.r500);
    }

    /**
     * A strike price of 0 means none. For example, 50000 over 40000 is a discount, while 40000
     * over 40000 and 0 over 40000 are not.
     */
    protected boolean isDiscounted(int strikePrice, int price) {
        return strikePrice != 0 && strikePrice > price;
    }
}
