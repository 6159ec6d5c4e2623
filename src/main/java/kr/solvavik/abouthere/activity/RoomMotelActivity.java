/*
 * Shows the detail screen for one motel room and turns a room-detail response into price cards and
 * bottom booking buttons. A fetch started by onRefresh, or a response saved in the instance state,
 * reaches updateView. updateView builds a one-card stay layout when the date span is above 1, and
 * a two-column rent/stay card otherwise; bindRentProduct and bindStayProduct fill the two columns.
 * checkPhoneIdentification and updateNotice then read the visibility of the rent and stay buttons
 * to pick the bottom bar. The phone icon leads through a CALL_PHONE permission check and a
 * full-house request to a dialog that places the call.
 */
package kr.solvavik.abouthere.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.TextViewCompat;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.adapter.RoomImageAdapter;
import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.http.GsonRequest;
import kr.solvavik.abouthere.model.BaseResponse;
import kr.solvavik.abouthere.model.FullhouseResponse;
import kr.solvavik.abouthere.model.RoomBean;
import kr.solvavik.abouthere.model.RoomResponse;
import kr.solvavik.abouthere.module.image.ImageUtils;
import kr.solvavik.abouthere.module.tedpermission.PermissionListener;
import kr.solvavik.abouthere.module.tedpermission.TedPermission;
import kr.solvavik.abouthere.report.aws.AwsReporter;
import kr.solvavik.abouthere.report.aws.event.ActionEvent;
import kr.solvavik.abouthere.report.criteotilt.tracker.CriteoTracker;
import kr.solvavik.abouthere.report.criteotilt.event.CriteoProductEvent;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.util.typekit.Typekit;

/**
 * Motel variant of the room screen. It reuses inherited state such as the bean, roomResponse,
 * filterDataSet, clickListener and reserveOutView, and it receives the result of the CALL_PHONE
 * permission request that it starts itself.
 */
public class RoomMotelActivity extends RoomActivity implements PermissionListener
{
    /**
     * The only permission the phone icon asks for. The same permission is checked again right
     * before each ACTION_CALL intent is started.
     */
    private final String callPermission = android.Manifest.permission.CALL_PHONE;
    private final int firstOption = 1;
    private final int secondOption = 2;

    /**
     * Shows the room's detail_info HTML and is hidden when that field is empty.
     */
    private WebView webViewDetail;
    /**
     * Bottom booking bar. It stays GONE from initViews until the first updateView makes it
     * visible.
     */
    private ViewGroup reserveLayout;
    /**
     * Single bottom button, used only in the one-card stay layout. Its tag holds the bookable
     * bean.
     */
    private ViewGroup reserveInOneLayout;
    /**
     * Row holding the rent and stay buttons. Only checkPhoneIdentification shows it, and only when
     * at least one side is bookable.
     */
    private ViewGroup reserveInTwoLayout;
    private TextView reservePrice;
    private TextView stayCount;
    /**
     * Holds one inflated product card at a time; each caller clears it before adding its card.
     */
    private ViewGroup roomProductLayout;
    private ViewGroup rentLayout;
    private ViewGroup stayLayout;
    private ViewGroup feeLayout;
    /**
     * Original background, text colors and label of the rent button, captured once in initViews so
     * checkPhoneIdentification can restore them after an earlier binding greyed the button out.
     */
    private Drawable rentBackground;
    private ColorStateList rentTextColors;
    private CharSequence rentLabel;

    @Override
    protected void initData()
    {
        super.initData();
    }

    @Override
    protected void initViews(Bundle savedInstanceState)
    {
        // The content view is set before super.initViews so that every lookup below finds the
        // motel layout's views.
        setContentView(R.layout.activity_room_motel);
        super.initViews(savedInstanceState);

        reserveLayout = (ViewGroup) findViewById(R.id.reserve_layout_);
        reserveInTwoLayout = (ViewGroup) findViewById(R.id.reserve_in_two_);
        rentLayout = (ViewGroup) findViewById(R.id.rent_);
        // The first child of rent_ must be a TextView, or this cast fails. Its look and label are
        // saved before any binding changes them.
        rentBackground = rentLayout.getBackground();
        rentTextColors = ((TextView) rentLayout.getChildAt(0)).getTextColors();
        rentLabel = ((TextView) rentLayout.getChildAt(0)).getText();
        stayLayout = (ViewGroup) findViewById(R.id.stay_);
        reserveInOneLayout = (ViewGroup) findViewById(R.id.reserve_in_one_);
        reservePrice = (TextView) findViewById(R.id.reserve_price_);
        stayCount = (TextView) findViewById(R.id.stay_count_);
        // The bar stays hidden until data is bound, so no booking buttons show during the first
        // request.
        reserveLayout.setVisibility(View.GONE);

        roomProductLayout = (ViewGroup) findViewById(R.id.room_product_layout_);

        // price information
        feeLayout = (ViewGroup) findViewById(R.id.fee_layout_);
        // Every clickable view in this class gets a label under the app_click tag key before
        // clickListener is attached; this one is labelled as price information.
        feeLayout.setTag(R.string.app_click, "price_information");
        feeLayout.setOnClickListener(clickListener);

        webViewDetail = (WebView) findViewById(R.id.web_view_detail_);
        // A fixed 100% text zoom keeps the HTML at its own size whatever the system font scale is.
        webViewDetail.getSettings().setTextZoom(100);
        // This default encoding matches the charset later passed to loadData in updateView.
        webViewDetail.getSettings().setDefaultTextEncodingName(GsonRequest.PROTOCOL_CHARSET);

        // After a configuration change the response saved by onSaveInstanceState is bound again
        // directly. Otherwise onRefresh resets the product area and requests the room detail from
        // the server.
        if (CommonUtils.isNotNull(savedInstanceState) && savedInstanceState.getSerializable("ROOM_STATE_KEY") != null)
        {
            updateView(savedInstanceState.getSerializable("ROOM_STATE_KEY"));
        }
        else
        {
            onRefresh();
        }
    }

    @Override
    protected void advanceCalendarDate()
    {
        // After the base class advances the dates, the product area is reset to an empty card that
        // matches the new range. A span above 1, for example 2, gets the single stay card; a span
        // of 1 or less gets the two-column rent/stay card. updateView uses the same test.
        super.advanceCalendarDate();
        View cellView;

        if ((filterDataSet.getBetweenDate() > 1))
        {
            cellView = View.inflate(getContext(), R.layout.cell_new_motel_room_product_single_item, null);
        }
        else
        {
            cellView = View.inflate(getContext(), R.layout.cell_new_motel_room_product_multi_item, null);
        }

        // removeAllViewsInLayout skips an immediate layout request, and the addView below requests
        // one anyway.
        roomProductLayout.removeAllViewsInLayout();
        roomProductLayout.addView(cellView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }


    @Override
    public void onClick(View v)
    {
        // Base handling runs first; the only addition here is the phone icon.
        super.onClick(v);

        switch (v.getId())
        {
            case R.id.option_image_:

                // TedPermission reports back through onPermissionGranted and onPermissionDenied on
                // this activity. On grant, the full-house request decides whether the call dialog
                // appears; on denial it shows the call_permission_again message.
                new TedPermission(getContext()).setPermissionListener(this)
                        .setDeniedMessage(R.string.call_permission_again)
                        .setPermissions(callPermission).check();

                break;
        }
    }

    @Override
    public void finish()
    {
        // The extra work runs after super.finish, so the building screen is started while this
        // screen closes.
        super.finish();

        if (!CommonUtils.isEmpty(getBean()))
        {
            // Only a do_no of exactly 999 triggers the product event and the jump to the building
            // screen. updateView may already have replaced do_no with the doNo field when that
            // field is positive.
            if (getBean().getDo_no() == 999)
            {
                // Posts a product event with the room's ano and price, then opens the building
                // screen for the same ano and the room's filter.
                CriteoTracker.INSTANCE.post(new CriteoProductEvent(getBean().getAno(), getBean().getPrice()));
                ActivityLauncher.showBuilding(getContext(), getBean().getAno(), getBean().getFilter());
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        // roomResponse is stored as a Serializable. initViews reads it back under the same key so
        // that no new fetch is needed.
        outState.putSerializable("ROOM_STATE_KEY", roomResponse);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState)
    {
        // The saved response is already bound in initViews; only the view hierarchy state is restored here.
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void updateView(final Object data)
    {
        // Takes the raw response object from handleApiError or from the saved state. Any object
        // that is not a RoomResponse fails here with a ClassCastException.
        roomResponse = (RoomResponse) data;
        // The screen's own product id, space id, title and phone replace those in the response.
        // Later calls and finish therefore use the values this screen holds.
        roomResponse.getData().setAno(productId);
        roomResponse.getData().setArmgno(spaceId);
        roomResponse.getData().setAname(productTitle);
        roomResponse.getData().setAphone(productTel);
        // categoryCode and doNo overwrite the response only when positive; zero or a negative
        // value keeps the server's value.
        if (categoryCode > 0) roomResponse.getData().setAdcno(categoryCode);
        if (doNo > 0) roomResponse.getData().setDo_no(doNo);

        setBean(roomResponse.getData());

        title.setText(getBean().getRoomname());

        // A reserve_ad_type of 1 hides the phone icon. Any other value shows it with the phone
        // image and wires it with the call label.
        if (getBean().getReserve_ad_type() == 1)
        {
            optionImage.setVisibility(View.GONE);
        }
        else
        {
            optionImage.setImageResource(R.drawable.ic_phone);
            optionImage.setTag(R.string.app_click, "call");
            optionImage.setOnClickListener(clickListener);
            optionImage.setVisibility(View.VISIBLE);
        }

        // 이미지가 있으면 이미지를 적용함.
        if (((RoomBean) getBean()).getImages().size() > 0 && viewPager.getAdapter() != null)
        {
            ((RoomImageAdapter) viewPager.getAdapter()).setData(RoomImageAdapter.convertByImageBean(((RoomBean) getBean()).getImages()));
            // Jumping to page 1 and then scrolling back to page 0 ends on the first image with an
            // animated page change. ViewPager clamps the 1 to the last index when there is only
            // one image.
            viewPager.setCurrentItem(1);
            viewPager.setCurrentItem(0, true);
            findViewById(R.id.img_error_).setVisibility(View.GONE);
        }
        else
        {
            // With no images, or with no adapter on the pager, the error placeholder is shown
            // instead.
            findViewById(R.id.img_error_).setVisibility(View.VISIBLE);
        }

        //가격표 유무 처리
        if (CommonUtils.isEmpty(getBean().getPrice_url()))
        {
            // The price-table row is shown only when price_url is non-empty.
            feeLayout.setVisibility(View.GONE);
        }
        else
        {
            feeLayout.setVisibility(View.VISIBLE);
        }

        webViewDetail.setFocusable(false);
        if (!CommonUtils.isEmpty(getBean().getDetail_info()))
        {
            // 상세정보
            webViewDetail.loadData(roomResponse.getData().getDetail_info(), GsonRequest.PROTOCOL_CONTENT_TYPE_HTML, GsonRequest.PROTOCOL_CHARSET);
            webViewDetail.setVisibility(View.VISIBLE);
        }
        else
        {
            webViewDetail.setVisibility(View.GONE);
        }

        // The placeholder card from advanceCalendarDate is discarded. Each branch below adds
        // exactly one bound card.
        roomProductLayout.removeAllViewsInLayout();
        reserveLayout.setVisibility(View.VISIBLE);

        // 대실이 제외 가능한지 판단
        if (filterDataSet.getBetweenDate() > 1)
        {
            // 대실 체크 불가능. 대실 빼고 숙박으로만
            final View singleView = View.inflate(getContext(), R.layout.cell_new_motel_room_product_single_item, null);
            // Only a stay can be booked in this layout, so only products.get(0) is read and any
            // further products are ignored.
            TextView singlePrice = (TextView) singleView.findViewById(R.id.price_);

            if (!CommonUtils.isEmpty(((RoomBean) getBean()).getProducts()))
            {
                // 상품이 있을 경우 - 정보 내용
                RoomBean bean = ((RoomBean) getBean()).getProducts().get(0);
                // The product takes the room's parking use, reservation URL and current filter
                // before it is stored as a view tag below.
                bean.setParking_use(getBean().getParking_use());
                bean.setReservation_url(getBean().getReservation_url());
                bean.setFilter(filterDataSet);

                // room_state 2 is drawn as sold out and 3 as waiting. Both hide the price details
                // and fall back to the notice row; any other state shows a bookable price.
                if (bean.getRoom_state() == 2)
                {
                    // soldout
                    ((TextView) singleView.findViewById(R.id.name_)).setText(R.string.motel_stay);
                    // A sold-out card hides the strike price, the divider and both check-in/out
                    // times, and shows the sold-out text in medium weight instead of a price.
                    singleView.findViewById(R.id.price_strike_).setVisibility(View.GONE);
                    TextViewCompat.setTextAppearance(singlePrice, R.style.font_15_m);
                    singlePrice.setTypeface(Typekit.getInstance().get(Typekit.Style.Medium));
                    singlePrice.setText(R.string.soldout_won);
                    singleView.findViewById(R.id.divider_).setVisibility(View.GONE);
                    singleView.findViewById(R.id.check_out_time_layout_).setVisibility(View.GONE);
                    singleView.findViewById(R.id.check_in_time_).setVisibility(View.GONE);
                    // bottom view
                    updateNotice(true);
                }
                else if (bean.getRoom_state() == 3)
                {
                    // waiting
                    ((TextView) singleView.findViewById(R.id.name_)).setText(R.string.motel_stay);
                    TextViewCompat.setTextAppearance(singlePrice, R.style.font_15_m);
                    singlePrice.setTypeface(Typekit.getInstance().get(Typekit.Style.Medium));
                    singlePrice.setText(R.string.room_waiting);
                    singleView.findViewById(R.id.price_strike_).setVisibility(View.GONE);
                    singleView.findViewById(R.id.divider_).setVisibility(View.GONE);
                    singleView.findViewById(R.id.check_out_time_layout_).setVisibility(View.GONE);
                    singleView.findViewById(R.id.check_in_time_).setVisibility(View.GONE);
                    // Waiting is treated like sold out for the bottom bar: no booking button, and
                    // the notice row is shown.
                    updateNotice(true);
                }
                else
                {
                    // normal
                    String saleName = bean.getSale_name();
                    ((TextView) singleView.findViewById(R.id.name_)).setText(saleName);

                    // The strike text is reset to plain anti-aliased paint first. Strike-through
                    // is added only when price1 has a positive strike price; otherwise the whole
                    // strike row is hidden. The top text is always hidden in this card.
                    View priceStrikeLayout = singleView.findViewById(R.id.price_strike_layout_);
                    TextView priceStrikeTopText = (TextView) singleView.findViewById(R.id.price_top_text_);
                    TextView priceStrike = (TextView) singleView.findViewById(R.id.price_strike_);

                    priceStrikeLayout.setVisibility(View.VISIBLE);
                    priceStrike.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
                    priceStrikeTopText.setVisibility(View.GONE);
                    if (bean.getPrice1().getStrikePrice() > 0)
                    {
                        priceStrike.setPaintFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                        priceStrike.setText(MyConstants.D_Format.format(bean.getPrice1().getStrikePrice()));
                        priceStrike.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        priceStrikeLayout.setVisibility(View.GONE);
                    }

                    //뱃지 처리.
                    ViewGroup badgeLayout = (ViewGroup) singleView.findViewById(R.id.price_badge_);
                    // Only the first price badge is rendered. CommonUtils.getBadgeLayout picks its
                    // layout from the badge type, and an elite room swaps in the elite background.
                    if (CommonUtils.isEmpty(bean.getPrice1().getBadges()))
                    {
                        badgeLayout.setVisibility(View.GONE);
                    }
                    else
                    {
                        int layout = CommonUtils.getBadgeLayout(bean.getPrice1().getBadges().get(0).getType());
                        TextView badge = (TextView) View.inflate(getContext(), layout, null);
                        badge.setText(bean.getPrice1().getBadges().get(0).getName());

                        // getIsElite must be non-null here. "Y" in any letter case counts as
                        // elite.
                        if (roomResponse.getData().getIsElite().equalsIgnoreCase("Y")) {
                            badge.setBackgroundResource(R.drawable.shp_rect_badge_type_elite);
                        }

                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.gravity = Gravity.CENTER_VERTICAL;

                        badgeLayout.addView(badge, params);

                        badgeLayout.setVisibility(View.VISIBLE);
                    }

                    //가격
                    singlePrice.setText(getContext().getString(R.string.much_price,
                            bean.getPrice1().getListPrice() > 0 ? MyConstants.D_Format.format(bean.getPrice1().getListPrice()) : MyConstants.D_Format.format(bean.getPrice1().getPrice()))); // one stay

                    // The price above prefers listPrice when it is positive and falls back to
                    // price. For example, listPrice 0 and price 30000 puts 30000, formatted by
                    // D_Format, into much_price. The color is parsed from priceColor, and
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse.
                    singlePrice.setTextColor(Color.parseColor(bean.getPrice1().getPriceColor()));

                    //체크인 체크아웃
                    ((TextView) singleView.findViewById(R.id.check_in_time_)).setText(bean.getCheckIn());
                    ((TextView) singleView.findViewById(R.id.check_out_time_)).setText(bean.getCheckOut());
                    ((TextView) singleView.findViewById(R.id.check_in_name_)).setText(bean.getCheck_label1());
                    ((TextView) singleView.findViewById(R.id.check_out_name_)).setText(bean.getCheck_label2());
                    //숙박/
                    ((TextView) singleView.findViewById(R.id.price_ext_)).setText(R.string.one_stay);


                    // bottom view -> visible, invisible
                    reserveInOneLayout.setTag(bean);
                    // The bottom price comes from the bean's own listPrice rather than from
                    // price1, and the count text receives the raw betweenDate value.
                    reservePrice.setText(MyConstants.D_Format.format(bean.getListPrice()));
                    stayCount.setText(getContext().getString(R.string.won_stay_count_, filterDataSet.getBetweenDate()));
                    reserveInOneLayout.setTag(R.string.app_click, "reserve_stay_bottom");
                    reserveInOneLayout.setOnClickListener(clickListener);

                    // The card itself carries the same bean, so a tap on the top card and a tap on
                    // the bottom button differ only in their app_click label.
                    singleView.setTag(bean);
                    singleView.setTag(R.string.app_click, "reserve_stay_top");
                    singleView.setOnClickListener(clickListener);

                    // Only the normal state reaches this line, so the single bottom button is
                    // visible only for a bookable stay.
                    reserveInOneLayout.setVisibility(View.VISIBLE);
                }

                roomProductLayout.addView(singleView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            else
            {
                // 상품이 아무것도 없을 경우
                singleView.findViewById(R.id.price_strike_).setVisibility(View.GONE);
                // With no products the card shows only a contact-us text, and updateNotice
                // replaces the bottom buttons with the notice row.
                singlePrice.setText(R.string.building_contact_us);

                roomProductLayout.addView(singleView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                // bottom view
                updateNotice(true);
            }
        }
        else
        {
            // 대실 숙박 경우
            final View multiView = View.inflate(getContext(), R.layout.cell_new_motel_room_product_multi_item, null);

            // For a span of 1 or less, the two-column card can offer both a rent product and a
            // stay product.
            if (!CommonUtils.isEmpty(((RoomBean) getBean()).getProducts()))
            {
                // 상품이 있는 경우 - 정보 표시

                if (((RoomBean) getBean()).getProducts().size() > 1)
                {
                    // case 1.
                    // 상품이 2개 - 대실 , 숙박 각각 구분하여 순서대로 표시
                    RoomBean rent;
                    // With two or more products only indices 0 and 1 are used. If index 0 has
                    // sale_type 1 it is the rent product; otherwise index 1 is taken as rent and
                    // index 0 as stay.
                    RoomBean stay;

                    if (((RoomBean) getBean()).getProducts().get(0).getSale_type() == 1)
                    {
                        // 0번 대실, 1번 숙박
                        rent = ((RoomBean) getBean()).getProducts().get(0);
                        stay = ((RoomBean) getBean()).getProducts().get(1);
                    }
                    else
                    {
                        // 0번 숙박, 1번 대실
                        rent = ((RoomBean) getBean()).getProducts().get(1);
                        stay = ((RoomBean) getBean()).getProducts().get(0);
                    }

                    // Both products take the room's parking use, reservation URL and filter before
                    // they are bound and stored as tags.
                    rent.setParking_use(getBean().getParking_use());
                    rent.setReservation_url(getBean().getReservation_url());
                    rent.setFilter(filterDataSet);

                    stay.setParking_use(getBean().getParking_use());
                    stay.setReservation_url(getBean().getReservation_url());
                    stay.setFilter(filterDataSet);


                    String rentName = rent.getSale_name();
                    String stayName = stay.getSale_name();
                    // Badges move under the name when a name is long: 6+ characters with at least
                    // one badge, or 4+ characters with two or more badges. && binds tighter than
                    // ||, so the test is these four pairs. For example, a rent name of 5
                    // characters with 1 badge stays horizontal, but with 2 badges it turns
                    // vertical. Both columns share the result.
                    boolean isVertical = false;
                    if (rentName.length() >= 6 && rent.getBadges().size() > 0 || stayName.length() >= 6 && stay.getBadges().size() > 0 || rentName.length() >= 4 && rent.getBadges().size() > 1 || stayName.length() >= 4 && stay.getBadges().size() > 1   )
                    {
                        isVertical = true;
                    }

                    // 가격 정보가 있는지 여부
                    boolean priceSection = false;
                    // priceSection is true when either product has a top text or a positive strike
                    // price. Both columns then reserve the strike row, so their prices line up.
                    if (!CommonUtils.isEmpty(rent.getPrice1().getTopText()) || rent.getPrice1().getStrikePrice() > 0 || !CommonUtils.isEmpty(stay.getPrice1().getTopText()) || stay.getPrice1().getStrikePrice() > 0)
                    {
                        priceSection = true;
                    }

                    // Binds the rent column; a sold-out rent also sets the notice text.
                    bindRentProduct(multiView, rent, isVertical, priceSection);

                    // 대실 정보 셋팅
                    if (rent.getRoom_state() > 1)
                    {
                        // Any room_state above 1 hides the bottom rent button and removes both of
                        // its click listeners. checkPhoneIdentification may later show that button
                        // again in a disabled style.
                        rentLayout.setVisibility(View.GONE);
                        rentLayout.setOnClickListener(null);
                        multiView.findViewById(R.id.rent_layout_).setOnClickListener(null);
                    }
                    else
                    {
                        // A bookable rent carries its bean as a tag on both the bottom button and
                        // the card column; the two differ only by the bottom or top label.
                        rentLayout.setTag(rent);
                        rentLayout.setVisibility(View.VISIBLE);
                        rentLayout.setTag(R.string.app_click, "reserve_rent_bottom");
                        rentLayout.setOnClickListener(clickListener);

                        multiView.findViewById(R.id.rent_layout_).setTag(rent);
                        multiView.findViewById(R.id.rent_layout_).setTag(R.string.app_click, "reserve_rent_top");
                        multiView.findViewById(R.id.rent_layout_).setOnClickListener(clickListener);
                    }

                    // The stay side mirrors the rent side, with its own button and labels.
                    bindStayProduct(multiView, stay, isVertical, priceSection);

                    // 숙박 정보 셋팅
                    if (stay.getRoom_state() > 1)
                    {
                        stayLayout.setVisibility(View.GONE);
                        stayLayout.setOnClickListener(null);
                        multiView.findViewById(R.id.stay_layout_).setOnClickListener(null);
                    }
                    else
                    {
                        stayLayout.setTag(stay);
                        stayLayout.setTag(R.string.app_click, "reserve_stay_bottom");
                        stayLayout.setOnClickListener(clickListener);
                        stayLayout.setVisibility(View.VISIBLE);

                        multiView.findViewById(R.id.stay_layout_).setTag(stay);
                        multiView.findViewById(R.id.stay_layout_).setTag(R.string.app_click, "reserve_stay_top");
                        multiView.findViewById(R.id.stay_layout_).setOnClickListener(clickListener);
                    }
                }
                else
                {
                    // case 2.
                    // 상품이 1개만 있는 경우 - 대실 , 숙박 중에 표시

                    RoomBean product = ((RoomBean) getBean()).getProducts().get(0);
                    product.setParking_use(getBean().getParking_use());
                    product.setReservation_url(getBean().getReservation_url());
                    product.setFilter(filterDataSet);

                    boolean singleProductShowVertical = false;
                    // With only one product, only the 4+ characters with 2+ badges rule applies;
                    // the 6-character rule is not checked.
                    if (product.getSale_name().length() >= 4 && product.getBadges().size() > 1)
                    {
                        singleProductShowVertical = true;
                    }

                    // The same top-text and strike-price test as the two-product case, applied to
                    // this product alone.
                    boolean singleProductShowPriceTop = false;
                    if (!CommonUtils.isEmpty(product.getPrice1().getTopText()) || product.getPrice1().getStrikePrice() > 0)
                    {
                        singleProductShowPriceTop = true;
                    }

                    // sale_type 1 puts the product in the rent column and binds null into the stay
                    // column. Any other value does the reverse. The null side shows contact-us and
                    // hides its bottom button.
                    if (((RoomBean) getBean()).getProducts().get(0).getSale_type() == 1)
                    {
                        // 대실

                        bindRentProduct(multiView, product, singleProductShowVertical, singleProductShowPriceTop);
                        bindStayProduct(multiView, null, singleProductShowVertical, singleProductShowPriceTop);

                        // 대실 정보 셋팅
                        if (product.getRoom_state() > 1)
                        {
                            // The same state test as the two-product case decides whether this
                            // side's bottom button stays bookable.
                            rentLayout.setVisibility(View.GONE);
                            rentLayout.setOnClickListener(null);
                            multiView.findViewById(R.id.rent_layout_).setOnClickListener(null);
                        }
                        else
                        {
                            rentLayout.setTag(product);
                            rentLayout.setTag(R.string.app_click, "reserve_rent_bottom");
                            rentLayout.setOnClickListener(clickListener);
                            rentLayout.setVisibility(View.VISIBLE);

                            multiView.findViewById(R.id.rent_layout_).setTag(product);
                            multiView.findViewById(R.id.rent_layout_).setTag(R.string.app_click, "reserve_rent_top");
                            multiView.findViewById(R.id.rent_layout_).setOnClickListener(clickListener);
                        }
                    }
                    else
                    {
                        // 숙박
                        bindRentProduct(multiView, null, singleProductShowVertical, singleProductShowPriceTop);
                        bindStayProduct(multiView, product, singleProductShowVertical, singleProductShowPriceTop);

                        // 숙박 정보 셋팅
                        if (product.getRoom_state() > 1)
                        {
                            stayLayout.setVisibility(View.GONE);
                            stayLayout.setOnClickListener(null);
                            multiView.findViewById(R.id.stay_layout_).setOnClickListener(null);
                        }
                        else
                        {
                            stayLayout.setTag(product);
                            stayLayout.setTag(R.string.app_click, "reserve_stay_bottom");
                            stayLayout.setOnClickListener(clickListener);
                            stayLayout.setVisibility(View.VISIBLE);

                            multiView.findViewById(R.id.stay_layout_).setTag(product);
                            multiView.findViewById(R.id.stay_layout_).setTag(R.string.app_click, "reserve_stay_top");
                            multiView.findViewById(R.id.stay_layout_).setOnClickListener(clickListener);
                        }
                    }
                }

                // checkPhoneIdentification must run after both columns are bound, because it reads
                // the final visibility of rentLayout and stayLayout.
                roomProductLayout.addView(multiView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                checkPhoneIdentification();
            }
            else
            {
                // case 3.
                // 숙박 대실 모두 상품이 전혀 없는 경우

                ((TextView) multiView.findViewById(R.id.rent_name_)).setText(R.string.motel_rent);
                ((TextView) multiView.findViewById(R.id.stay_name_)).setText(R.string.motel_stay);

                // With no products at all, both columns show the fixed rent and stay names with
                // contact-us prices, and only the notice row remains at the bottom.
                TextView rentPrice = ((TextView) multiView.findViewById(R.id.rent_price_));
                rentPrice.setText(R.string.building_contact_us);
                TextViewCompat.setTextAppearance(rentPrice, R.style.font_15_m);
                rentPrice.setTypeface(Typekit.getInstance().get(Typekit.Style.Medium));

                TextView stayPrice = ((TextView) multiView.findViewById(R.id.stay_price_));
                stayPrice.setText(R.string.building_contact_us);
                TextViewCompat.setTextAppearance(stayPrice, R.style.font_15_m);
                stayPrice.setTypeface(Typekit.getInstance().get(Typekit.Style.Medium));

                roomProductLayout.addView(multiView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                updateNotice(true);
            }
        }

        // The base updateView runs last, after all motel views are bound.
        super.updateView(data);
    }

    /**
     * Chooses the bottom bar from the visibility the binding left. If neither rent nor stay is
     * bookable, the two-button row is hidden and the notice is shown. If at least one is bookable,
     * the row is shown, the notice is hidden, and the missing side becomes a visible, greyed call
     * button with no listener.
     */
    private void checkPhoneIdentification()
    {
        if (rentLayout.getVisibility() == View.VISIBLE || stayLayout.getVisibility() == View.VISIBLE)
        {
            reserveInTwoLayout.setVisibility(View.VISIBLE);
            updateNotice(false);

            // For a rent side that is not bookable, a room_btn_type above 1 picks the early-bird
            // call label. The text is greyed, the background disabled and the listener removed,
            // and the button is made visible so the row keeps two buttons.
            if (rentLayout.getVisibility() != View.VISIBLE)
            {
                TextView rentButtonText = (TextView) rentLayout.getChildAt(0);
                if (roomResponse.getData().getRoom_btn_type() > 1)
                    rentButtonText.setText(R.string.motel_rent_call_earlybird);
                else
                    rentButtonText.setText(R.string.motel_rent_call);
                rentButtonText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_dark_disabled));
                rentLayout.setBackgroundResource(R.drawable.shp_rect_disabled_r10);
                rentLayout.setOnClickListener(null);
                rentLayout.setVisibility(View.VISIBLE);
            }
            else
            {
                // For a bookable rent side, the look and label saved in initViews undo any greying
                // from an earlier binding. Elite rooms then get the elite rent label.
                ViewCompat.setBackground(rentLayout, rentBackground);
                ((TextView) rentLayout.getChildAt(0)).setTextColor(rentTextColors);
                ((TextView) rentLayout.getChildAt(0)).setText(rentLabel);
                if (roomResponse.getData().getIsElite().equalsIgnoreCase("Y"))
                {
                    TextView rentButtonText = (TextView) rentLayout.getChildAt(0);
                    rentButtonText.setText(getResources().getString(R.string.elite_rent_name));
                }
            }

            // The stay side gets the same disabled treatment when it is not bookable. When it is
            // bookable, only the elite label is applied.
            if (stayLayout.getVisibility() != View.VISIBLE)
            {
                TextView stayButtonText = (TextView) stayLayout.getChildAt(0);
                if (roomResponse.getData().getRoom_btn_type() > 1)
                    stayButtonText.setText(R.string.motel_stay_call_earlybird);
                else
                    stayButtonText.setText(R.string.motel_stay_call);
                stayButtonText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_dark_disabled));
                stayLayout.setBackgroundResource(R.drawable.shp_rect_disabled_r10);
                stayLayout.setOnClickListener(null);
                stayLayout.setVisibility(View.VISIBLE);
            }
            else
            {
                if (roomResponse.getData().getIsElite().equalsIgnoreCase("Y"))
                {
                    TextView stayButtonText = (TextView) stayLayout.getChildAt(0);
                    stayButtonText.setText(getResources().getString(R.string.elite_stay_name));
                }
            }
        }
        else
        {
            reserveInTwoLayout.setVisibility(View.GONE);
            updateNotice(true);
        }
    }

    /**
     * When isNoProduct is true, both booking rows are hidden and reserveOutView is shown. A
     * room_btn_type above 1 shows the no-motel notice. Otherwise, with two or more products, the
     * full-house notice is set only when products 0 and 1 both have state 2; with fewer products
     * the plain no-reservation notice is set. In the two-product case without two sold-out states,
     * the text stays as set before, for example by bindRentProduct. When false, the notice is
     * simply hidden.
     */
    private void updateNotice(boolean isNoProduct)
    {
        if (isNoProduct)
        {
            reserveInOneLayout.setVisibility(View.GONE);
            reserveInTwoLayout.setVisibility(View.GONE);
            if (roomResponse.getData().getRoom_btn_type() > 1)
            {
                reserveOutView.setText(R.string.no_reservation_noti_no_motel);
            }
            else
            {
                if (roomResponse.getData().getProducts().size() > 1)
                {
                    if (roomResponse.getData().getProducts().get(0).getRoom_state() == 2 && roomResponse.getData().getProducts().get(1).getRoom_state() == 2)
                        reserveOutView.setText(R.string.room_fullhouse_noti);
                }
                else
                    reserveOutView.setText(R.string.no_reservation_noti);
            }
            reserveOutView.setVisibility(View.VISIBLE);
            // The notice itself is clickable through clickListener.
            reserveOutView.setOnClickListener(clickListener);
        }
        else
        {
            reserveOutView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void bindListeners()
    {
        // Only the back button is wired here; the other views get clickListener as they are bound.
        back.setOnClickListener(clickListener);
    }

    @Override
    protected void handleApiError(ApiManager type, int state, boolean success, Object object, Exception e)
    {
        // Routes each request's result by its ApiManager type; types not listed here are ignored.
        switch (type)
        {
            // A successful ROOM_DETAIL result binds the response; a failure goes to the base class
            // handling.
            case ROOM_DETAIL:

                // 상세정보 조회 성공 실패 처리
                if (success)
                {
                    // 상세정보 조회성공에 대한 처리
                    updateView(object);
                }
                else
                {
                    // 상세정보 조회 에러 처리
                    super.handleApiError(type, state, success, object, e);
                }
                break;

            // CUSTOMER_CHECK dials the configured app phone number only when the response reports
            // a status and CALL_PHONE is granted. Any other outcome, including a failed request,
            // shows the same toast.
            case CUSTOMER_CHECK:

                if (success)
                {
                    if (((BaseResponse) object).getData().hasStatus() && ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED)
                        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + app.config.getTel())));
                    else
                        ToastUtil.show(getContext(), R.string.you_can_not_connect_app_center);
                }
                else
                {
                    ToastUtil.show(getContext(), R.string.you_can_not_connect_app_center);
                }

                break;

            case ADS_FULLHOUSE:

                // The response can arrive after the activity has started finishing. Returning here
                // keeps a dialog from opening on a closing screen.
                if (isFinishing()) return;

                // A full house shows the no-call dialog. Otherwise a screen event is reported and
                // a dialog offers to call the property by name.
                if (((FullhouseResponse) object).getData().isFullhouse())
                {
                    showNoCallDialog();
                }
                else
                {
                    AwsReporter.sendYeogiInfoToAws(new ActionEvent.AwsEventBuilder(getContext()).addActionScreen("p/room_detail/call").build());

                    // enable
                    new MaterialDialog.Builder(getContext()).typeface(Typekit.getInstance().get(Typekit.Style.Regular), Typekit.getInstance().get(Typekit.Style.Regular))
                                                      .content(getString(R.string.popup_call_content_, getBean().getAname()))
                                                      .positiveText(R.string.popup_call_).positiveColorRes(R.color.color_text_button_teal)
                                                      .negativeText(R.string.cancel).negativeColorRes(R.color.nd32)
                            .onPositive(new MaterialDialog.SingleButtonCallback()
                            {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which)
                                {
                                    // The choice is logged first. If CALL_PHONE is no longer
                                    // granted at this point, no call is started.
                                    sendAction("call");
                                    if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED)
                                    {
                                        // Dials getAphone, which updateView set from productTel.
                                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + getBean().getAphone()));
                                        startActivity(intent);
                                    }
                                }
                            }).onNegative(new MaterialDialog.SingleButtonCallback()
                    {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which)
                        {
                            // Cancel is only logged.
                            sendAction("cancel");
                        }
                    }).show();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onPermissionGranted()
    {
        // A granted permission leads to the full-house request, whose answer returns as
        // ADS_FULLHOUSE in handleApiError.
        requestFullhouse(productId);
    }

    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions)
    {

    }

    protected void onReload()
    {

    }

    protected void onExtraEvent(int eventType, Object extra)
    {

    }

    @Override
    public void onRefresh()
    {
        // The placeholder card for the current dates is set up before the detail request is sent.
        // updateView later swaps in the bound card.
        advanceCalendarDate();

        // 호텔 모텔 상세 ( 객실 상태 ) 호출
        requestRoomDetail();
    }

    /**
     * Fills the rent column of the two-column card. A null or empty rent shows contact-us and
     * hides the times and the bottom rent button. Otherwise it shows the name with the brand
     * badges joined, an optional top text or strike price, and then one of three price states:
     * sold out (room_state 2), inquiry (a price1 price of 0) or a bookable price. isWrapContent
     * stacks the badges under the name; isShowStrikePrice reserves the strike row.
     */
    private void bindRentProduct(View bindView, RoomBean rent, Boolean isWrapContent, Boolean isShowStrikePrice)
    {
        TextView priceView = (TextView) bindView.findViewById(R.id.rent_price_);
        TextView priceStrikeView = (TextView) bindView.findViewById(R.id.rent_price_strike_);

        if (!CommonUtils.isEmpty(rent))
        {
            LinearLayout lrLayout = (LinearLayout) bindView.findViewById(R.id.lay_rent_name_);
            TextView rentNameView = (TextView) bindView.findViewById(R.id.rent_name_);
            rentNameView.setText(rent.getSale_name());

            if (!CommonUtils.isEmpty(rent.getBadges()))
            {
                // All brand badge names are joined into one text with a space after each, so
                // ["A","B"] gives "A B ". The text goes into one badge view appended to the name
                // row.
                String badgeTxtList = "";
                Logger2.d("product.badges.size() = " + rent.getBadges().size());
                for (int i = 0; i < rent.getBadges().size(); i++)
                {
                    badgeTxtList += rent.getBadges().get(i).getName() + " ";

                    Logger2.d(rent.getBadges().get(i).toString());
                }
                TextView badgeView = (TextView) View.inflate(getContext(), R.layout.cell_new_brand_badge, null);
                SpannableStringBuilder badgeSsb = new SpannableStringBuilder(badgeTxtList);

                // Vertical puts the badge line under the name. Horizontal keeps it beside the name
                // with a 4dp left gap.
                if (isWrapContent)
                {
                    lrLayout.setOrientation(LinearLayout.VERTICAL);
                }
                else
                {
                    lrLayout.setOrientation(LinearLayout.HORIZONTAL);
                    badgeView.setPadding(ImageUtils.dpToPx(getContext(), 4.0F), 0, 0, 0);
                }
                badgeView.setText(badgeSsb);

                lrLayout.addView(badgeView);
            }

            // Top text takes priority over the strike price. When neither exists, the row is
            // INVISIBLE, keeping its space so this column matches the other one.
            if (isShowStrikePrice)
            {
                priceStrikeView.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
                // top text 가 있는 경우
                if (!CommonUtils.isEmpty(rent.getPrice1().getTopText()))
                {
                    priceStrikeView.setText(rent.getPrice1().getTopText());
                    priceStrikeView.setVisibility(View.VISIBLE);
                }
                else
                {
                    // strike price
                    if (rent.getPrice1().getStrikePrice() > 0)
                    {
                        priceStrikeView.setPaintFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                        priceStrikeView.setText(MyConstants.D_Format.format(rent.getPrice1().getStrikePrice()));
                        priceStrikeView.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        priceStrikeView.setVisibility(View.INVISIBLE);
                    }
                }
            }
            else
            {
                // Neither column has a price section, so the row collapses.
                priceStrikeView.setVisibility(View.GONE);
            }

            // Sold out hides the check-in/out rows but keeps their space. It also sets the notice
            // text to the full-house message, which updateNotice may show later.
            if (rent.getRoom_state() == 2)
            {
                bindView.findViewById(R.id.rent_check_in_layout_).setVisibility(View.INVISIBLE);
                bindView.findViewById(R.id.rent_check_out_layout_).setVisibility(View.INVISIBLE);

                priceView.setText(R.string.soldout_won);
                TextViewCompat.setTextAppearance(priceView, R.style.font_15_m);
                priceView.setTypeface(Typekit.getInstance().get(Typekit.Style.Medium));

                // 하단 완판 noti
                reserveOutView.setText(R.string.room_fullhouse_noti);
            }
            else if (rent.getPrice1().getPrice() == 0)
            {
                // A price of 0 means inquiry: the priceName when present, otherwise contact-us, in
                // the nd16 color and medium weight.
                bindView.findViewById(R.id.rent_check_in_layout_).setVisibility(View.INVISIBLE);
                bindView.findViewById(R.id.rent_check_out_layout_).setVisibility(View.INVISIBLE);
                // 문의 처리
                if (!CommonUtils.isEmpty(rent.getPrice1().getPriceName()))
                {
                    priceView.setText(rent.getPrice1().getPriceName());
                }
                else
                {
                    priceView.setText(R.string.building_contact_us);
                }

                priceView.setTextColor(getResources().getColor(R.color.nd16));
                TextViewCompat.setTextAppearance(priceView, R.style.font_15_m);
                priceView.setTypeface(Typekit.getInstance().get(Typekit.Style.Medium));
            }
            else
            {
                //PriceName 이 있는 경우
                if (!CommonUtils.isEmpty(rent.getPrice1().getPriceName()))
                {
                    // A priceName on a priced product also replaces the price and hides the times.
                    bindView.findViewById(R.id.rent_check_in_layout_).setVisibility(View.INVISIBLE);
                    bindView.findViewById(R.id.rent_check_out_layout_).setVisibility(View.INVISIBLE);
                    priceView.setText(rent.getPrice1().getPriceName());
                    priceView.setTextColor(getResources().getColor(R.color.nd16));
                    TextViewCompat.setTextAppearance(priceView, R.style.font_15_m);
                    priceView.setTypeface(Typekit.getInstance().get(Typekit.Style.Medium));
                }
                else
                {
                    //뱃지 처리.
                    ViewGroup badgeLayout = (ViewGroup) bindView.findViewById(R.id.rent_price_badge_);
                    // Only the first price badge is shown. The price color is set only when a
                    // badge exists: elite rooms use p400 and others parse priceColor. Without a
                    // badge, the view keeps the color from its layout.
                    if (CommonUtils.isEmpty(rent.getPrice1().getBadges()))
                    {
                        badgeLayout.setVisibility(View.GONE);
                    }
                    else
                    {
                        int layout = CommonUtils.getBadgeLayout(rent.getPrice1().getBadges().get(0).getType());
                        TextView badge = (TextView) View.inflate(getContext(), layout, null);
                        badge.setText(rent.getPrice1().getBadges().get(0).getName());

                        if (roomResponse.getData().getIsElite().equalsIgnoreCase("Y")) {
                            badge.setBackgroundResource(R.drawable.shp_rect_badge_type_elite);
                        }

                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.gravity = Gravity.CENTER_VERTICAL;

                        badgeLayout.addView(badge, params);

                        badgeLayout.setVisibility(View.VISIBLE);

                        if (roomResponse.getData().getIsElite().equalsIgnoreCase("Y")) {
                            priceView.setTextColor(getResources().getColor(R.color.p400));
                        } else {
                            priceView.setTextColor(Color.parseColor(rent.getPrice1().getPriceColor()));
                        }
                    }

                    // Same rule as the single card: listPrice when positive, otherwise price. For
                    // example, listPrice 25000 with price 20000 shows 25000.
                    priceView.setText(getContext().getString(R.string.much_price,
                                                              rent.getPrice1().getListPrice() > 0 ? MyConstants.D_Format.format(rent.getPrice1().getListPrice()) : MyConstants.D_Format.format(rent.getPrice1().getPrice())));
                    ((TextView) bindView.findViewById(R.id.rent_check_in_name_)).setText(rent.getCheck_label1());
                    ((TextView) bindView.findViewById(R.id.rent_check_out_name_)).setText(rent.getCheck_label2());
                    ((TextView) bindView.findViewById(R.id.rent_check_in_time_)).setText(rent.getCheckIn());
                    ((TextView) bindView.findViewById(R.id.rent_check_out_time_)).setText(rent.getCheckOut());
                }
            }
        }
        else
        {
            // For a null rent, the bottom rent button is set to GONE. checkPhoneIdentification can
            // then show it as a disabled call button when the stay side is bookable.
            priceView.setText(R.string.building_contact_us);
            TextViewCompat.setTextAppearance(priceView, R.style.font_15_m);
            priceView.setTypeface(Typekit.getInstance().get(Typekit.Style.Medium));

            bindView.findViewById(R.id.rent_check_in_name_).setVisibility(View.INVISIBLE);
            bindView.findViewById(R.id.rent_check_out_name_).setVisibility(View.INVISIBLE);
            bindView.findViewById(R.id.rent_check_in_time_).setVisibility(View.INVISIBLE);
            bindView.findViewById(R.id.rent_check_out_time_).setVisibility(View.INVISIBLE);
            rentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Stay counterpart of bindRentProduct with the same branches and rules. A sold-out stay does
     * not change the notice text.
     */
    private void bindStayProduct(View bindView, RoomBean stay, Boolean isWrapContent, Boolean isShowStrikePrice)
    {
        LinearLayout lrLayout = (LinearLayout) bindView.findViewById(R.id.lay_stay_name_);
        TextView nameView = (TextView) bindView.findViewById(R.id.stay_name_);
        TextView priceStrikeView = (TextView) bindView.findViewById(R.id.stay_price_strike_);
        TextView priceView = (TextView) bindView.findViewById(R.id.stay_price_);

        if (!CommonUtils.isEmpty(stay))
        {
            nameView.setText(stay.getSale_name());
            if (!CommonUtils.isEmpty(stay.getBadges()))
            {
                String badgeTxtList = "";
                Logger2.d("product.badges.size() = " + stay.getBadges().size());
                for (int i = 0; i < stay.getBadges().size(); i++)
                {
                    badgeTxtList += stay.getBadges().get(i).getName() + " ";

                    Logger2.d(stay.getBadges().get(i).toString());
                }
                TextView badgeView = (TextView) View.inflate(getContext(), R.layout.cell_new_brand_badge, null);
                SpannableStringBuilder badgeSsb = new SpannableStringBuilder(badgeTxtList);

                if (isWrapContent)
                {
                    lrLayout.setOrientation(LinearLayout.VERTICAL);
                }
                else
                {
                    lrLayout.setOrientation(LinearLayout.HORIZONTAL);
                    badgeView.setPadding(ImageUtils.dpToPx(getContext(), 4.0F), 0, 0, 0);
                }
                badgeView.setText(badgeSsb);

                lrLayout.addView(badgeView);
            }

            if (isShowStrikePrice)
            {
                priceStrikeView.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
                // top text 가 있는 경우
                if (!CommonUtils.isEmpty(stay.getPrice1().getTopText()))
                {
                    priceStrikeView.setText(stay.getPrice1().getTopText());
                    priceStrikeView.setVisibility(View.VISIBLE);
                }
                else
                {
                    // strike price
                    if (stay.getPrice1().getStrikePrice() > 0)
                    {
                        priceStrikeView.setPaintFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                        priceStrikeView.setText(MyConstants.D_Format.format(stay.getPrice1().getStrikePrice()));
                        priceStrikeView.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        priceStrikeView.setVisibility(View.INVISIBLE);
                    }
                }
            }
            else
            {
                priceStrikeView.setVisibility(View.GONE);
            }

            if (stay.getRoom_state() == 2)
            {
                bindView.findViewById(R.id.stay_check_in_layout_).setVisibility(View.INVISIBLE);
                bindView.findViewById(R.id.stay_check_out_layout_).setVisibility(View.INVISIBLE);

                priceView.setText(R.string.soldout_won);
                TextViewCompat.setTextAppearance(priceView, R.style.font_15_m);
                priceView.setTypeface(Typekit.getInstance().get(Typekit.Style.Medium));
            }
            else if (stay.getPrice1().getPrice() == 0)
            {
                // A price of 0 gives the same inquiry text as on the rent side.
                bindView.findViewById(R.id.stay_check_in_layout_).setVisibility(View.INVISIBLE);
                bindView.findViewById(R.id.stay_check_out_layout_).setVisibility(View.INVISIBLE);
                // 문의 처리
                if (!CommonUtils.isEmpty(stay.getPrice1().getPriceName()))
                {
                    priceView.setText(stay.getPrice1().getPriceName());
                }
                else
                {
                    priceView.setText(R.string.building_contact_us);
                }

                priceView.setTextColor(getResources().getColor(R.color.nd16));
                TextViewCompat.setTextAppearance(priceView, R.style.font_15_m);
                priceView.setTypeface(Typekit.getInstance().get(Typekit.Style.Medium));
            }
            else
            {
                //PriceName 이 있는 경우
                if (!CommonUtils.isEmpty(stay.getPrice1().getPriceName()))
                {
                    bindView.findViewById(R.id.stay_check_in_layout_).setVisibility(View.INVISIBLE);
                    bindView.findViewById(R.id.stay_check_out_layout_).setVisibility(View.INVISIBLE);
                    priceView.setText(stay.getPrice1().getPriceName());
                    priceView.setTextColor(getResources().getColor(R.color.nd16));
                    TextViewCompat.setTextAppearance(priceView, R.style.font_15_m);
                    priceView.setTypeface(Typekit.getInstance().get(Typekit.Style.Medium));
                }
                else
                {
                    //뱃지 처리.
                    ViewGroup badgeLayout = (ViewGroup) bindView.findViewById(R.id.stay_price_badge_);
                    if (CommonUtils.isEmpty(stay.getPrice1().getBadges()))
                    {
                        badgeLayout.setVisibility(View.GONE);
                    }
                    else
                    {
                        int layout = CommonUtils.getBadgeLayout(stay.getPrice1().getBadges().get(0).getType());
                        TextView badge = (TextView) View.inflate(getContext(), layout, null);
                        badge.setText(stay.getPrice1().getBadges().get(0).getName());

                        if (roomResponse.getData().getIsElite().equalsIgnoreCase("Y")) {
                            badge.setBackgroundResource(R.drawable.shp_rect_badge_type_elite);
                        }

                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.gravity = Gravity.CENTER_VERTICAL;

                        badgeLayout.addView(badge, params);

                        badgeLayout.setVisibility(View.VISIBLE);

                        if (roomResponse.getData().getIsElite().equalsIgnoreCase("Y")) {
                            priceView.setTextColor(getResources().getColor(R.color.p400));
                        } else {
                            priceView.setTextColor(Color.parseColor(stay.getPrice1().getPriceColor()));
                        }
                    }

                    priceView.setText(getContext().getString(R.string.much_price,
                                                              stay.getPrice1().getListPrice() > 0 ? MyConstants.D_Format.format(stay.getPrice1().getListPrice()) : MyConstants.D_Format.format(stay.getPrice1().getPrice())));

                    ((TextView) bindView.findViewById(R.id.stay_check_in_name_)).setText(stay.getCheck_label1());
                    ((TextView) bindView.findViewById(R.id.stay_check_out_name_)).setText(stay.getCheck_label2());
                    ((TextView) bindView.findViewById(R.id.stay_check_in_time_)).setText(stay.getCheckIn());
                    ((TextView) bindView.findViewById(R.id.stay_check_out_time_)).setText(stay.getCheckOut());
                }
            }
        }
        else
        {
            // Without a product, the strike row follows the shared flag. INVISIBLE keeps this
            // column aligned with a rent column that shows a strike row; GONE is used otherwise.
            priceStrikeView.setVisibility(isShowStrikePrice ? View.INVISIBLE : View.GONE);

            priceView.setText(R.string.building_contact_us);
            TextViewCompat.setTextAppearance(priceView, R.style.font_15_m);
            priceView.setTypeface(Typekit.getInstance().get(Typekit.Style.Medium));

            bindView.findViewById(R.id.stay_check_in_name_).setVisibility(View.INVISIBLE);
            bindView.findViewById(R.id.stay_check_out_name_).setVisibility(View.INVISIBLE);
            bindView.findViewById(R.id.stay_check_in_time_).setVisibility(View.INVISIBLE);
            bindView.findViewById(R.id.stay_check_out_time_).setVisibility(View.INVISIBLE);
            // Hiding the bottom stay button leaves checkPhoneIdentification to decide whether it
            // reappears as a disabled call button.
            stayLayout.setVisibility(View.GONE);
        }
    }
}
