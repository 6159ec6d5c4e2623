/*
 * Shows the detail screen for one hotel room. initViews binds the views, then either rebinds a
 * RoomResponse saved under "ROOM_STATE_KEY" or asks for fresh data through onRefresh. updateView
 * stamps the response with identifiers held by the parent RoomActivity, then fills the image
 * pager, name, HTML detail, price block, badge and reserve bars, and only then passes the response
 * to the parent's updateView. The bound response stays in roomResponse, which onSaveInstanceState
 * writes back so that recreation skips the request. Any exception thrown while binding ends in the
 * no-data dialog instead of a crash.
 */
package kr.solvavik.abouthere.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.TextViewCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.adapter.RoomImageAdapter;
import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.http.GsonRequest;
import kr.solvavik.abouthere.model.BadgeBean;
import kr.solvavik.abouthere.model.BuildingDetail;
import kr.solvavik.abouthere.model.ImageBean;
import kr.solvavik.abouthere.model.RoomBean;
import kr.solvavik.abouthere.model.RoomResponse;
import kr.solvavik.abouthere.report.criteotilt.tracker.CriteoTracker;
import kr.solvavik.abouthere.report.criteotilt.event.CriteoProductEvent;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.typekit.Typekit;

/**
 * 호텔 객실 상세 화면
 */
public class RoomHotelActivity extends RoomActivity {

    /**
     * Top price area. It receives the first product as its tag, and it gets the click listener
     * only when the room can be reserved.
     */
    private ViewGroup productLayout;
    private TextView nameText;
    private View priceStrikeLayout;
    private TextView priceTopText;
    private TextView priceStrikeText;
    private TextView priceText;
    private TextView priceExtText;
    /**
     * Shows the first price's top text, but only when that text is non-empty and no top icon is
     * set.
     */
    private TextView roomCountText;
    private TextView reserveNameText;

    private WebView detailWebView;

    /**
     * Hidden in initViews and shown only after updateView has bound a response, so the reserve bar
     * never appears before there is data.
     */
    private ViewGroup reserveLayout;
    /**
     * Bottom reserve button. It is shown only when isReserve stays true, and it carries the
     * product as its tag for the click listener.
     */
    private ViewGroup reserveInOneLayout;
    /**
     * Holds the total for a multi-night stay. It is visible only when the filter spans more than
     * one night.
     */
    private ViewGroup reserveExtLayout;
    private TextView reservePriceText;
    private TextView stayCountText;

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The layout is set first so that every findViewById below, and any lookup in
        // super.initViews, resolves against activity_room_hotel.
        setContentView(R.layout.activity_room_hotel);

        super.initViews(savedInstanceState);
        reserveLayout = (ViewGroup) findViewById(R.id.reserve_layout_);
        reserveInOneLayout = (ViewGroup) findViewById(R.id.reserve_in_one_);
        reserveExtLayout = (ViewGroup) findViewById(R.id.reserve_ext_);
        reservePriceText = (TextView) findViewById(R.id.reserve_price_);
        stayCountText = (TextView) findViewById(R.id.stay_count_);
        reserveLayout.setVisibility(View.GONE);

        productLayout = (ViewGroup) findViewById(R.id.product_layout_);
        nameText = (TextView) findViewById(R.id.name_);
        priceStrikeLayout = findViewById(R.id.price_strike_layout_);
        priceTopText = (TextView) findViewById(R.id.price_top_text_);
        priceStrikeText = (TextView) findViewById(R.id.price_strike_);
        priceText = (TextView) findViewById(R.id.price_);
        priceExtText = (TextView) findViewById(R.id.price_ext_);
        roomCountText = (TextView) findViewById(R.id.tv_room_count);
        reserveNameText = (TextView) findViewById(R.id.reserve_name_);

        detailWebView = (WebView) findViewById(R.id.web_view_detail_);
        // Text zoom is pinned at 100 so the system font scale does not resize the HTML detail. The
        // encoding matches the charset passed to loadData in updateView.
        detailWebView.getSettings().setTextZoom(100);
        detailWebView.getSettings().setDefaultTextEncodingName(GsonRequest.PROTOCOL_CHARSET);

        // A restored response is bound directly without a network call. With no bundle, or no
        // saved response (for example when the screen was saved before data arrived), onRefresh
        // requests it instead.
        if (CommonUtils.isNotNull(savedInstanceState) && savedInstanceState.getSerializable("ROOM_STATE_KEY") != null)
            updateView(savedInstanceState.getSerializable("ROOM_STATE_KEY"));
        else
            onRefresh();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void finish() {
        // super.finish runs first. A missing bean then returns early, so the follow-up below only
        // happens once data has been bound.
        super.finish();
        if (getBean() == null)
            return;

        if (getBean().getDo_no() == 999) {

            // For do_no 999, a product event is posted with the bean's ano and price, and the
            // building screen opens for the same ano and filter.
            CriteoTracker.INSTANCE.post(new CriteoProductEvent(getBean().getAno(), getBean().getPrice()));

            ActivityLauncher.showBuilding(getContext(), getBean().getAno(), getBean().getFilter());
        }
    }

    protected void onContentReady() {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // roomResponse is null if no data has been bound yet. The restore check in initViews then
        // sees null and falls back to onRefresh.
        outState.putSerializable("ROOM_STATE_KEY", roomResponse);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }


    @Override
    protected void updateView(Object response) {
        try {
            // A response that is not a RoomResponse throws ClassCastException here. It is caught
            // at the end of the method and shown as the no-data dialog.
            roomResponse = (RoomResponse) response;
            // The activity's productId and spaceId always overwrite the server values.
            // categoryCode and doNo overwrite only when positive, so a zero keeps what the server
            // sent.
            roomResponse.getData().setAno(productId);
            roomResponse.getData().setArmgno(spaceId);
            if (categoryCode > 0) {
                roomResponse.getData().setAdcno(categoryCode);
            }
            if (doNo > 0) {
                roomResponse.getData().setDo_no(doNo);
            }

            setBean(roomResponse.getData());

            boolean isReserve = true;

            // Images are rebuilt only when the list is non-empty and the pager already has an
            // adapter. Each ImageBean is wrapped as a BuildingDetail.Image so the adapter's
            // converter can be reused.
            if (((RoomBean) getBean()).getImages().size() > 0 && viewPager.getAdapter() != null) {
                // 품정 이미지 데이터 제어
                RoomImageAdapter adapter = (RoomImageAdapter) viewPager.getAdapter();
                List<BuildingDetail.Image> images = new ArrayList<>();
                for (ImageBean image : ((RoomBean) getBean()).getImages()) images.add(new BuildingDetail.Image(image));
                adapter.setData(RoomImageAdapter.convertByBuildingDetail(images));
                if (((RoomBean) getBean()).getImages().size() > 1)
                    viewPager.setCurrentItem(1);    // 사진이 여러장일때만 두번째 사진으로 넘겼다가 돌아온다
                viewPager.setCurrentItem(0, true);
                findViewById(R.id.img_error_).setVisibility(View.GONE);
            } else {
                // An empty image list, or no adapter, shows the error image instead of the pager
                // content.
                findViewById(R.id.img_error_).setVisibility(View.VISIBLE);
            }


            // 이름
            nameText.setText(getBean().getRoomname());

            // roomInfo
            detailWebView.setFocusable(false);
            // Non-empty detail_info is loaded as HTML with the shared content type and charset.
            // Otherwise the web view is hidden so it takes no space.
            if (!CommonUtils.isEmpty(getBean().getDetail_info())) {
                detailWebView.loadData(roomResponse.getData().getDetail_info(), GsonRequest.PROTOCOL_CONTENT_TYPE_HTML, GsonRequest.PROTOCOL_CHARSET);
                detailWebView.setVisibility(View.VISIBLE);
            } else {
                detailWebView.setVisibility(View.GONE);
            }
            // 상품정보(객실정보)
            // price.
            if (!CommonUtils.isEmpty(((RoomBean) getBean()).getProducts())) {
                // Only the first product is shown. It is given the bean's reservation URL, parking
                // flag and current filter so that whoever reads it from a view tag has them.
                RoomBean room = (RoomBean) ((RoomBean) getBean()).getProducts().get(0);
                room.setReservation_url(getBean().getReservation_url());
                room.setParking_use(getBean().getParking_use());
                room.setFilter(filterDataSet);
                // room_state 2 shows the sold-out text and room_state 3 shows the waiting text,
                // both in the disabled colour. Either state clears isReserve, so the reserve-out
                // view is shown below.
                if (room.getRoom_state() == 2) {
                    priceStrikeText.setVisibility(View.GONE);
                    priceText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_dark_disabled));
                    priceText.setText(R.string.soldout_won);
                    TextViewCompat.setTextAppearance(priceText, R.style.font_15_m);
                    priceText.setTypeface(Typekit.getInstance().get(Typekit.Style.Medium));
                    isReserve = false;
                } else if (room.getRoom_state() == 3) {
                    priceStrikeText.setVisibility(View.GONE);
                    priceText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_dark_disabled));
                    priceText.setText(R.string.room_waiting);
                    TextViewCompat.setTextAppearance(priceText, R.style.font_15_m);
                    priceText.setTypeface(Typekit.getInstance().get(Typekit.Style.Medium));
                    isReserve = false;
                } else {
                    // Any other state is treated as bookable, and the product is attached to the
                    // top price area.
                    productLayout.setTag(room);
                    if (!CommonUtils.isEmpty(room.getPrice1().getTopText())) {
                        // 최상단 아이콘이 없을때
                        if (room.getPrice1().getTopIcon() <= 0) {
                            roomCountText.setText(room.getPrice1().getTopText());
                            roomCountText.setSelected(true);
                            roomCountText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        roomCountText.setVisibility(View.GONE);
                    }
                    priceTopText.setVisibility(View.GONE);
                    // 정가
                    if (room.getPrice1().getStrikePrice() > 0) {
                        priceStrikeText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        priceStrikeText.setText( MyConstants.D_Format.format(Double.valueOf(room.getPrice1().getStrikePrice())));
                        priceStrikeText.setVisibility(View.VISIBLE);
                    } else {
                        priceStrikeText.setVisibility(View.GONE);
                    }
                    // The list price is preferred when it is positive. For example, a list price
                    // of 0 and a price of 120000 formats the 120000 through D_Format into the
                    // much_price string.
                    priceText.setText(getContext().getString(R.string.much_price, (room.getPrice1().getListPrice() > 0 ? MyConstants.D_Format.format(Double.valueOf(room.getPrice1().getListPrice())) : MyConstants.D_Format.format(Double.valueOf(room.getPrice1().getPrice())))));
                    // A null isElite would throw here and end in the no-data dialog. Elite rooms
                    // use the p400 colour and the elite reserve label. Otherwise the server's
                    // priceColor string is parsed, and an unparsable colour also throws into the
                    // dialog.
                    if(roomResponse.getData().getIsElite().equalsIgnoreCase("Y")){ // elite일때 컬러적용
                        priceText.setTextColor(getResources().getColor(R.color.p400));
                        reserveNameText.setText(getResources().getString(R.string.elite_reserve_name));
                    }else {
                        priceText.setTextColor(Color.parseColor(room.getPrice1().getPriceColor()));
                    }

                    // 1박가격 표현
                    if (filterDataSet.getBetweenDate() > 1) {
                        priceExtText.setText(R.string.one_stay);
                        priceExtText.setVisibility(View.VISIBLE);
                        reserveExtLayout.setVisibility(View.VISIBLE);
                        reservePriceText.setText(String.valueOf((room.getListPrice() > 0 ? MyConstants.D_Format.format(Double.valueOf(room.getListPrice())) : MyConstants.D_Format.format(Double.valueOf(room.getDo_total_price())))));
                        stayCountText.setText(getContext().getString(R.string.won_stay_count_, filterDataSet.getBetweenDate()));
                    } else {
                        reserveExtLayout.setVisibility(View.GONE);
                        priceExtText.setVisibility(View.GONE);
                    }
                    // badge
                    ViewGroup badgeGroup = (ViewGroup) findViewById(R.id.price_badge_);
                    // Cleared on every bind so that repeated updateView calls do not stack badges.
                    badgeGroup.removeAllViews();
                    if (!CommonUtils.isEmpty(room.getPrice1().getBadges())) {

                        Logger2.d("getBadges : getBadgesgetBadgesgetBadgesgetBadges");

                        // Only the first badge is drawn. badgeGroup is cleared before appending,
                        // so a rebinding does not add another view.
                        int badgeResource = CommonUtils.getBadgeLayout(((BadgeBean) room.getPrice1().getBadges().get(0)).getType());
                        // The badge layout is picked from the first badge's type, and the badge is
                        // inflated without a parent. Layout params are supplied when it is added.
                        TextView badge = (TextView) View.inflate(getContext(), badgeResource, null);
                        badge.setText(((BadgeBean) room.getPrice1().getBadges().get(0)).getName());

                        if (roomResponse.getData().getIsElite().equalsIgnoreCase("Y")) { // elite일때 bg변경
                            badge.setBackgroundResource(R.drawable.shp_rect_badge_type_elite);
                        }

                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        lp.gravity = Gravity.CENTER_VERTICAL;
                        badgeGroup.addView(badge, lp);
                        badgeGroup.setVisibility(View.VISIBLE);
                    } else {
                        Logger2.d("getBadges2 : getBadgesgetBadgesgetBadgesgetBadges");

                        // With no badges, a badge is built from layout type 101. It is added only
                        // for elite rooms, with the elite price text. Non-elite rooms hide the
                        // whole badge group.
                        int badgeResource = CommonUtils.getBadgeLayout(101);
                        TextView badge = (TextView) View.inflate(getContext(), badgeResource, null);
                        if (roomResponse.getData().getIsElite().equalsIgnoreCase("Y")) { // elite일때
                            badge.setBackgroundResource(R.drawable.shp_rect_badge_type_elite);
                            badge.setText(getResources().getString(R.string.elite_price_badge));
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            lp.gravity = Gravity.CENTER_VERTICAL;
                            badgeGroup.addView(badge, lp);
                            badgeGroup.setVisibility(View.VISIBLE);
                        }else
                            badgeGroup.setVisibility(View.GONE);
                    }


                    // The app_click key holds a label that tells the bottom button apart from the
                    // top area ("reserve_stay_top"). The default tag holds the product for
                    // clickListener.
                    reserveInOneLayout.setTag(R.string.app_click, "reserve_stay_bottom");
                    reserveInOneLayout.setTag(room);
                    reserveInOneLayout.setOnClickListener(clickListener);


                }
            } else {
                priceStrikeText.setVisibility(View.GONE);
                priceText.setText(R.string.building_contact_us);
                priceText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_dark_disabled));
                TextViewCompat.setTextAppearance(priceText, R.style.font_15_m);
                priceText.setTypeface(Typekit.getInstance().get(Typekit.Style.Medium));
                isReserve = false;
            }
            // The price text is made visible on every path, whether it shows a price, sold out,
            // waiting or contact us.
            priceText.setVisibility(View.VISIBLE);


            // The reserve bar appears after any successful bind, including non-bookable rooms,
            // where it shows reserveOutView.
            reserveLayout.setVisibility(View.VISIBLE);


            // isReserve is true only when products exist and the first one is neither state 2 nor
            // 3. In that case the top area becomes clickable and the in-app reserve button
            // replaces the reserve-out view. Otherwise the listener is removed so a stale one from
            // an earlier bind cannot fire.
            if (isReserve) {
                productLayout.setTag(R.string.app_click, "reserve_stay_top");
                productLayout.setOnClickListener(clickListener);
                reserveOutView.setVisibility(View.GONE);
                reserveInOneLayout.setVisibility(View.VISIBLE);
            } else {
                productLayout.setOnClickListener(null);
                reserveInOneLayout.setVisibility(View.GONE);
                reserveOutView.setVisibility(View.VISIBLE);
            }


            // The parent's binding runs last and is skipped whenever an earlier step throws.
            super.updateView(response);
        } catch (Exception exception) {
            showNoDataDialog();
        }
    }

    @Override
    protected void initHeader() {
        // The back button shares clickListener with the reserve views.
        back.setOnClickListener(clickListener);
        title.setText(R.string.room_info);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    protected void onItemChanged(int position, Object item) {

    }

    @Override
    protected void handleApiError(ApiManager manager, int requestCode, boolean error, Object response, Exception exception) {
        // For ROOM_DETAIL, an error response is still passed to updateView. Its cast failure, if
        // any, shows the no-data dialog. A non-error call goes to the parent. Other manager values
        // are not handled here.
        switch (manager) {
            case ROOM_DETAIL:
                if (error)
                    updateView(response);
                else
                    super.handleApiError(manager, requestCode, error, response, exception);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The inherited calendar-date step runs before the room-detail request. initViews reaches
        // this path whenever no saved response exists.
        advanceCalendarDate();
        requestRoomDetail();
    }


}
