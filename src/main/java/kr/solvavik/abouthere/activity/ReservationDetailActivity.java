/*
 * Shows the details of one reservation. initData reads the booking key passed through the intent's
 * data URI. initView finds the views and sends the detail request, and onApiResult passes a
 * successful reply to updateView, which fills every section and stores the reply in detailBean.
 * Click handlers, the map-app picker and the call flow all read detailBean, so they depend on that
 * reply having arrived. The map area is either a static image, when the server sends a map path,
 * or a MapView built on the fly, whose lifecycle the activity forwards and whose onMapReady adds a
 * marker. Cancel screens are started for request code 1999, so a completed cancellation also
 * closes this screen.
 */
package kr.solvavik.abouthere.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.reflect.TypeToken;
import com.kakao.kakaolink.v2.KakaoLinkResponse;
import com.kakao.kakaolink.v2.KakaoLinkService;
import com.kakao.message.template.ButtonObject;
import com.kakao.message.template.ContentObject;
import com.kakao.message.template.FeedTemplate;
import com.kakao.message.template.LinkObject;
import com.kakao.network.ErrorResult;
import com.kakao.network.callback.ResponseCallback;
import com.kakao.util.exception.KakaoException;
import com.kakao.util.helper.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.dialog.ItemPickerDialog;
import kr.solvavik.abouthere.dialog.PriceDetailDialog;
import kr.solvavik.abouthere.dialog.ShareDialog2;
import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.app.TManager;
import kr.solvavik.abouthere.listener.SingleClickListener;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.BaseResponse;
import kr.solvavik.abouthere.model.CategoryCode;
import kr.solvavik.abouthere.model.ReservationBean;
import kr.solvavik.abouthere.model.ReservationDetailBean;
import kr.solvavik.abouthere.model.ReservationDetailResponse;
import kr.solvavik.abouthere.model.RoomBean;
import kr.solvavik.abouthere.module.image.ImageLoadTask;
import kr.solvavik.abouthere.module.image.ImageLoader;
import kr.solvavik.abouthere.module.image.ImageUtils;
import kr.solvavik.abouthere.module.tedpermission.PermissionListener;
import kr.solvavik.abouthere.module.tedpermission.TedPermission;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.DateFormats;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.PrefUtil;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.util.typekit.Typekit;
import kr.solvavik.abouthere.widget.BuildingShareTitleView;
import kr.solvavik.abouthere.widget.CallButtonView;
import kr.solvavik.abouthere.widget.ObservableScrollView;
import kr.solvavik.abouthere.widget.ScrollState;
import kr.solvavik.abouthere.widget.ScrollViewCallbacks;
import kr.solvavik.abouthere.widget.SwitchView;

/**
 * Serves as its own map-ready callback, permission listener and scroll listener. The bean type
 * RoomBean is the key read in initData and used by requestDetail and sendBizTrip through getBean.
 */
public class ReservationDetailActivity extends BaseActivity<RoomBean> implements OnMapReadyCallback, PermissionListener,ScrollViewCallbacks {

    /**
     * Kept in a field so the first load and the retry after a 408 failure request the same
     * endpoint.
     */
    private final ApiManager detailApi = ApiManager.RESERVATION_DETAIL;
    private LinearLayout cancelLayout;
    private TextView cancelButton;
    private FrameLayout topImageLayout;
    private ImageView imageView;
    private TextView nameView;
    private TextView roomNameView;
    private TextView conditionView;

    private TextView checkInDateView;
    private TextView checkOutDateView;
    private TextView moneyView;
    private ViewGroup mapContainer;
    private MapView mapFragment;
    /**
     * Built fresh on each find-road tap. mapAppListener dismisses it and sets it back to null
     * after a map app is chosen.
     */
    private ItemPickerDialog findRoadDialog;
    /**
     * Obtained in initView. mapAppListener gives it a scheme string and then asks it to run the
     * chosen navigation app.
     */
    private TManager tManager;
    /**
     * Null until the detail reply is handled in updateView. The share, map, copy, call, price,
     * cancel and receipt actions all read from it.
     */
    private ReservationDetailBean detailBean;
    private CallButtonView callButton;
    /**
     * updateView shows exactly one of noSafeLayout and safeLayout, depending on
     * reserve_info.isSafe().
     */
    private View noSafeLayout;
    private View safeLayout;
    private TextView safeUserNameView;
    private TextView safePhoneView;
    private TextView safePhoneInfoView;
    private TextView safeReservationNumberView;
    private TextView reservationNumberView;
    private TextView userNameView;
    private TextView userPhoneView;
    private LinearLayout bizTripLayout;
    /**
     * updateView picks this row's background from dop_state: one drawable for states 7 and 11 and
     * another for every other state.
     */
    @BindView(R.id.lay_timeline_) LinearLayout LayCondition;
    /**
     * Shown only when dop_state is 2 or 3.
     */
    @BindView(R.id.lay_revation_state) LinearLayout revationstate;
    @BindView(R.id.scroll_view_) ObservableScrollView scrollView;
    @BindView(R.id.title_view_) BuildingShareTitleView titleView;
    @BindView(R.id.lay_business) FrameLayout businessLay;
    /**
     * Tapping it sends the opposite of its current selected state to the server. The checked state
     * changes only when the RESERVATION_BIZTRIP reply arrives.
     */
    @BindView(R.id.business_save_) SwitchView businessSave;
    @BindView(R.id.call_top_divider_) View calltop_divider; // 콜버튼 상단 디바이더


    /**
     * screenName must be set here because initView passes it to sendScreenView. A failure while
     * reading the bean is only logged.
     */
    @Override
    protected void initData() {
        super.initData();
        screenName = getString(R.string.ga_reservation_list_detail);
        try {
            // The data URI is a key into DataProvider, which returns the stored RoomBean. onClick
            // uses DataProvider.putData the same way to pass beans to other screens.
            setBean(DataProvider.getData(getContext(), getIntent().getData(), RoomBean.class));
        } catch (Exception e) {
            Logger2.e(e);
        }
    }

    /**
     * The layout has to be set before any findViewById call below. The detail request is sent
     * last, after every view that updateView fills has been looked up.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_reservation_detail);
        sendScreenView(screenName);
        scrollView.setSmoothScrollingEnabled(true);
        scrollView.setScrollViewCallbacks(this);
        tManager = TManager.getTmanager(getContext());
        // These four views share clickListener. Views created later (the map area, the top image
        // and the fallback cancel button) use the same listener, so all taps end up in onClick.
        findViewById(R.id.price_info_).setOnClickListener(clickListener);
        findViewById(R.id.find_road_).setOnClickListener(clickListener);
        findViewById(R.id.need_receipt_).setOnClickListener(clickListener);
        findViewById(R.id.booking_cancel_layout_).setOnClickListener(clickListener);
        //*** 예약 취소
        cancelLayout = (LinearLayout) findViewById(R.id.booking_cancel_layout);
        cancelButton = (TextView) findViewById(R.id.booking_cancel_);

        topImageLayout = (FrameLayout) findViewById(R.id.top_image_lay);
        // The top image height is the screen width divided by 1.8, truncated to an int. For
        // example, a 1080 px wide screen gives 600 px.
        int width = getContext().getResources().getDisplayMetrics().widthPixels;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (width / 1.8));
        topImageLayout.setLayoutParams(params);

        imageView = (ImageView) findViewById(R.id.image_);
        conditionView = (TextView) findViewById(R.id.condition_);
        nameView = (TextView) findViewById(R.id.name_);
        roomNameView = (TextView) findViewById(R.id.room_name_);
        checkInDateView = (TextView) findViewById(R.id.check_in_date_);
        checkOutDateView = (TextView) findViewById(R.id.check_out_date_);
        moneyView = (TextView) findViewById(R.id.money_);
        mapContainer = (ViewGroup) findViewById(R.id.map_container_);
        // The map is half the screen width tall, for example 540 px on a 1080
        // px wide screen, with an 8dp top margin.
        LinearLayout.LayoutParams mapParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getContext().getResources().getDisplayMetrics().widthPixels / 2);
        mapParams.setMargins(0, getResources().getDimensionPixelSize(R.dimen.padding_8), 0, 0);
        mapContainer.setLayoutParams(mapParams);
        callButton = (CallButtonView) findViewById(R.id.call_me_);
        callButton.setOnClickListener(clickListener);
        noSafeLayout = findViewById(R.id.no_safe_layout_);
        reservationNumberView = (TextView) findViewById(R.id.reservation_number_);
        userNameView = (TextView) findViewById(R.id.user_name_);
        userPhoneView = (TextView) findViewById(R.id.user_phono_);

        safeLayout = findViewById(R.id.safe_layout_);
        safeUserNameView = (TextView) findViewById(R.id.safe_user_name_);
        safePhoneView = (TextView) findViewById(R.id.safe_phone_number_);
        safePhoneInfoView = (TextView) findViewById(R.id.safe_phone_number_info_);
        safeReservationNumberView = (TextView) findViewById(R.id.safe_reservation_number_);
        bizTripLayout = (LinearLayout) findViewById(R.id.lay_biztrip);
        // The reply comes back through onApiResult under RESERVATION_DETAIL, which calls
        // updateView on success.
        requestDetail(detailApi);
    }

    /**
     * Called from initTitle. It starts the title view at setBgDrawable(0.0f); later changes come
     * from onScrollChanged, which forwards each scroll offset to the same view.
     */
    protected void initTitleView() {
        titleView.setOnClickListener(clickListener);
        titleView.setBgDrawable(0.0f);
    }

    /**
     * uphone is added only when the bean's field value is not empty, while do_no is always sent.
     * The TypeToken tells the client to parse the reply as ReservationDetailResponse.
     */
    private void requestDetail(ApiManager apiManager) {
        Map<String, String> map = new HashMap<>();
        if (!CommonUtils.isEmpty(getBean().getField())) {
            map.put("uphone", String.valueOf(getBean().getField()));
        }
        map.put("do_no", String.valueOf(getBean().getDo_no()));
        apiClient.sendApi(apiManager, new TypeToken<ReservationDetailResponse>() {
        }, map);
    }

    /**
     * str is "Y" or "N", chosen in onClick from the switch's selected state. The reply is parsed
     * as ReservationBean and handled under RESERVATION_BIZTRIP, where the switch and bizTripLayout
     * are set from the returned flag.
     */
    private void sendBizTrip(String str) {
        ReservationBean bean = new ReservationBean();
        bean.setDo_no(getBean().getDo_no());
        bean.setBiztrip(str);
        apiClient.sendApi(1, ApiManager.RESERVATION_BIZTRIP, new TypeToken<ReservationBean>() {
        }, bean);

    }

    /**
     * Every step sits in one try block. Any exception, whether from the cast or from a missing
     * nested object, skips the rest of the filling and opens showErrorDialog, which closes the
     * screen.
     */
    @Override
    protected void updateView(Object bean) {
        try {
            ReservationDetailResponse response = (ReservationDetailResponse) bean;
            // Copies the booker's phone number into the data's temp field before the data is
            // stored in detailBean and later handed to the cancel screens.
            response.getData().setTemp(response.getData().reserve_info.getDo_user_tel());
            detailBean = response.getData();
            ImageLoader.getDefaultBuilder(response.getData().affiliate_info.getImg()).into(imageView);
            imageView.setOnClickListener(clickListener);
            nameView.setText(response.getData().affiliate_info.getDop_name());
            // Shown by default here. It is hidden again below when the call button is hidden, or
            // when policy info exists and the state is 2, 3 or 7.
            calltop_divider.setVisibility(View.VISIBLE);
            //콜버튼 phone_display ==Y 또는 ==null 일때만 보이게 처리 N일때 버튼 사라짐 .
            if(CommonUtils.isEmpty(response.getData().affiliate_info.getPhone_display())){
                callButton.updateLabel(response.getData().reserve_info.getDop_state(), response.getData().affiliate_info.getDop_name());
            }else {
                if (response.getData().affiliate_info.isPhoneDisplay()) {
                    callButton.updateLabel(response.getData().reserve_info.getDop_state(), response.getData().affiliate_info.getDop_name());
                } else {
                    calltop_divider.setVisibility(View.GONE);
                    callButton.setVisibility(View.GONE);
                }
            }

            // roomName 대실인 경우 대실이라고 변경
            if (response.getData().reserve_info.getChkin_type() > 1) {
                // chkin_type above 1 is treated as an overnight booking, and the room line gets
                // the stay count. The price-detail link stays only for stays of 2 or more: a
                // 1-night stay hides it, while a 3-night stay keeps it.
                roomNameView.setText(getString(R.string.reservation_room_name, response.getData().affiliate_info.getRoom_name(), getString(R.string.stay_count, response.getData().reserve_info.getStay())));
                if(response.getData().reserve_info.getStay() < 2){
                    findViewById(R.id.price_info_).setVisibility(View.GONE);
                }
            } else {
                findViewById(R.id.price_info_).setVisibility(View.GONE); // 대실가격 이면 대실가격 가리기
                roomNameView.setText(getString(R.string.reservation_room_name, response.getData().affiliate_info.getRoom_name(), getString(R.string.motel_rent)));
            }

            // Both branches set the same text colour; only the row background differs between
            // states 7 and 11 and all other states.
            if (response.getData().reserve_info.getDop_state() != 7 && response.getData().reserve_info.getDop_state() != 11) {
                conditionView.setTextColor(ContextCompat.getColor(getContext(), R.color.nl100));
                LayCondition.setBackgroundResource(R.drawable.shp_rect_r500_r16);
            } else {
                conditionView.setTextColor(ContextCompat.getColor(getContext(), R.color.nl100));
                LayCondition.setBackgroundResource(R.drawable.shp_rect_ntm56_r16);
            }

            findViewById(R.id.option_).setVisibility(View.VISIBLE);
            // The status text comes from CommonUtils mapping dop_state to a string resource.
            conditionView.setText(CommonUtils.getDopStateRes(response.getData().reserve_info.getDop_state()));
            conditionView.setVisibility(View.VISIBLE);



            // The business-trip row is touched only when appInfo.b2b is not null; otherwise it
            // keeps the visibility it has in the layout.
            if (CommonUtils.isNotNull(appInfo.b2b)) {
                if (response.getData().reserve_info.isBiztrip()) {
                    bizTripLayout.setVisibility(View.VISIBLE);
                } else {
                    bizTripLayout.setVisibility(View.GONE);
                }
            }

            // 입실 퇴실
            if (response.getData().reserve_info.getDop_state() == 2 || response.getData().reserve_info.getDop_state() == 3) {
                revationstate.setVisibility(View.VISIBLE);
            } else {
                revationstate.setVisibility(View.GONE);
            }


            // Both times use the same date pattern, so check-in and check-out read alike.
            checkInDateView.setText(response.getData().reserve_info.getChkin_time().toString(DateFormats.YYYY_MM_DD_E_HH_MM));
            checkOutDateView.setText(response.getData().reserve_info.getChkout_time().toString(DateFormats.YYYY_MM_DD_E_HH_MM));

            // Without cancellation policy info, the policy-based cancel row is hidden and the
            // fallback cancel button takes one of three forms. With deny_code 2 it is a greyed
            // label with no click listener, even in state 6. In state 6 it is a clickable cancel
            // button. In any other case the whole fallback layout is hidden.
            if (CommonUtils.isEmpty(response.getData().poli_info)) {
                findViewById(R.id.booking_cancel_layout_).setVisibility(View.GONE);
                if (response.getData().reserve_info.getDeny_code() == 2) {
                    cancelButton.setText(getString(R.string.request_deny_code_type2));
                    cancelButton.setBackground(getResources().getDrawable(R.drawable.shp_rect_nds98_r4));
                    cancelButton.setTextColor(getResources().getColor(R.color.color_text_dark_secondary));
                } else if (response.getData().reserve_info.getDop_state() == 6){
                    cancelButton.setText(getString(R.string.reservation_cancel));
                    cancelButton.setBackground(getResources().getDrawable(R.drawable.shp_rect_trans_r4_strk_nd80));
                    // Only this branch attaches the listener, so the deny-code label never reacts
                    // to taps.
                    cancelButton.setOnClickListener(clickListener);
                }else{
                    cancelLayout.setVisibility(View.GONE);
                }
            } else {
                // With policy info, the fallback layout is always hidden. The policy-based row is
                // shown unless the state is 2, 3 or 7, in which case that row, its divider and the
                // call-button divider are all hidden.
                cancelLayout.setVisibility(View.GONE);
                if (response.getData().reserve_info.getDop_state() == 2 || response.getData().reserve_info.getDop_state() == 3 || response.getData().reserve_info.getDop_state() == 7 ) {
                    findViewById(R.id.divider_).setVisibility(View.GONE);
                    calltop_divider.setVisibility(View.GONE); // 콜버튼 상단 디바이더
                    findViewById(R.id.booking_cancel_layout_).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.booking_cancel_layout_).setVisibility(View.VISIBLE);
                }
            }

            // For safe-number bookings, the shown phone is safe_no in getPhoneNumberFormat4, and
            // the real number appears only inside the info sentence. Other bookings show the real
            // number in getPhoneNumberFormat3.
            if (response.getData().reserve_info.isSafe()) {
                safeLayout.setVisibility(View.VISIBLE);
                noSafeLayout.setVisibility(View.GONE);
                safeReservationNumberView.setText(String.valueOf(response.getData().reserve_info.getDo_no()));
                safeUserNameView.setText(response.getData().reserve_info.getDo_user_name());
                safePhoneView.setText(CommonUtils.getPhoneNumberFormat4(response.getData().reserve_info.getSafe_no()));
                safePhoneInfoView.setText(getString(R.string.safe_phone_number_info, CommonUtils.getPhoneNumberFormat3(response.getData().reserve_info.getDo_user_tel())));
            } else {
                safeLayout.setVisibility(View.GONE);
                noSafeLayout.setVisibility(View.VISIBLE);
                reservationNumberView.setText(String.valueOf(response.getData().reserve_info.getDo_no()));
                userNameView.setText(response.getData().reserve_info.getDo_user_name());
                userPhoneView.setText(CommonUtils.getPhoneNumberFormat3(response.getData().reserve_info.getDo_user_tel()));
            }
            // The total price is formatted with MyConstants.D_Format and placed into the
            // much_price string.
            moneyView.setText(getContext().getString(R.string.much_price, MyConstants.D_Format.format(response.getData().reserve_info.getDo_total_price())));
            Logger2.d("ChildCount : " + mapContainer.getChildCount());
            // A map is built only into an empty container, so running updateView again does not
            // add a second map.
            if (mapContainer.getChildCount() == 0) {
                // An empty mappath means there is no static map image, so a live map is built.
                // Otherwise the server's image is shown with the address.
                if (CommonUtils.isEmpty(response.getData().affiliate_info.getMappath())) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mapContainer.removeAllViews();
                            // The live map is a MapView in the tappable map area: this screen's
                            // (support library) fragment manager cannot host the map's fragment.
                            FrameLayout view = new FrameLayout(getContext());
                            view.setId(R.id.map_layout_);
                            view.setOnClickListener(clickListener);
                            // The MapView is created after the activity has already started, so
                            // onCreate, onStart and onResume are called here by hand. After this,
                            // the lifecycle overrides below forward the later events because
                            // mapFragment is no longer null.
                            mapFragment = new MapView(getContext());
                            mapFragment.onCreate(null);
                            mapFragment.onStart();
                            mapFragment.onResume();
                            view.addView(mapFragment, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                            mapContainer.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                            mapContainer.setVisibility(View.VISIBLE);
                            // Leads to onMapReady on this activity, which places the marker once
                            // detailBean is set. updateView set detailBean before this runs.
                            mapFragment.getMapAsync(ReservationDetailActivity.this);
                        }
                    });
                } else {
                    Logger2.d("bean.mappath : " + response.getData().affiliate_info.getMappath());
                    mapContainer.setVisibility(View.VISIBLE);
                    // When attachToRoot is true, inflate returns mapContainer itself, so the
                    // lookups below search the whole container, including the new cell.
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.cell_image_map, mapContainer, true);
                    view.findViewById(R.id.map_layout_).setOnClickListener(clickListener);
                    ImageView map = (ImageView) view.findViewById(R.id.place_);
                    TextView adr = (TextView) view.findViewById(R.id.address_);
                    adr.setText(response.getData().affiliate_info.getAdr_str());
                    // Loads the map image from mappath into the ImageView. The other two arguments
                    // are new Views that are not placed in any layout.
                    new ImageLoadTask(map, new View(getContext()), new View(getContext())).execute(response.getData().affiliate_info.getMappath());
                }
            }


            // This runs after the cancel block, so divider_ ends up matching bill_url alone:
            // visible when a receipt URL exists and hidden when it does not.
            if (CommonUtils.isEmpty(response.getData().bill_url)) {
                findViewById(R.id.need_receipt_).setVisibility(View.GONE);
                findViewById(R.id.divider_).setVisibility(View.GONE);
            } else {
                findViewById(R.id.need_receipt_).setVisibility(View.VISIBLE);
                findViewById(R.id.divider_).setVisibility(View.VISIBLE);
            }

            // Attached here rather than in initView, so copying is only possible once detailBean
            // holds an address.
            findViewById(R.id.copy_addr_).setOnClickListener(clickListener);


            // The business-trip switch appears only in states 2, 3 and 6, and only when
            // appInfo.b2b is not null. Its checked state starts from reserve_info.isBiztrip().
            if(response.getData().reserve_info.getDop_state() == 2 || response.getData().reserve_info.getDop_state() == 3 || response.getData().reserve_info.getDop_state() == 6){
                if (CommonUtils.isNotNull(appInfo.b2b)) {
                    businessLay.setVisibility(View.VISIBLE);
                    businessSave.setOnClickListener(clickListener);
                    if (response.getData().reserve_info.isBiztrip()) {
                        businessSave.setChecked(true);
                    } else {
                        businessSave.setChecked(false);
                    }
                }else{
                    businessLay.setVisibility(View.GONE);
                }
            }else{
                businessLay.setVisibility(View.GONE);
            }


        } catch (Exception e) {
            Logger2.d("Exception : " + e.toString());
            showErrorDialog();
        }

    }

    /**
     * Each lifecycle override passes the event to the MapView before calling super. mapFragment
     * stays null when a static map image is used, so these calls are skipped then.
     */
    @Override
    protected void onResume() {
        if (mapFragment != null) {
            mapFragment.onResume();
        }
        super.onResume();
    }

    @Override
    public void onStart() {
        if (mapFragment != null) {
            mapFragment.onStart();
        }
        super.onStart();
    }

    @Override
    public void onPause() {
        if (mapFragment != null) {
            mapFragment.onPause();
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        if (mapFragment != null) {
            mapFragment.onStop();
        }
        super.onStop();
    }

    /**
     * The MapView is destroyed together with the activity. It has no other owner.
     */
    @Override
    protected void onDestroy() {
        if (mapFragment != null) {
            mapFragment.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * The single neutral button closes the activity, so a reply that cannot be shown leaves no
     * half-filled screen behind.
     */
    protected void showErrorDialog() {
        CommonUtils.DialogBuilder(getContext())
                .content(R.string.no_data_from_server)
                .buttonsGravity(GravityEnum.CENTER)
                .neutralText(R.string.ok_)
                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog1, DialogAction which) {
                        finish();
                    }
                }).show();
    }

    /**
     * super.onClick runs first for every tap, then the view id selects the action. Most cases send
     * a click event to analytics before acting.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent intent;
        Logger2.d("sendClickInfoToGa : onClickonClickonClickonClick");
        switch (v.getId()) {
            case R.id.copy_addr_:
                sendClickInfoToGa("copy_acm_address");
                // Copies the place address from detailBean to the clipboard and confirms with a
                // toast.
                CommonUtils.copyToClipboard(this, detailBean.affiliate_info.getAdr_str());
                ToastUtil.show(getContext(), R.string.copy_adress);
                break;
            case R.id.image_:
                sendClickInfoToGa("acm_room_detail");
                intent = new Intent(getContext(), ReservationRoomActivity.class);
                // The room screen gets a BaseBean whose id is the reservation number and whose
                // name is the reservation name. It is passed through a DataProvider URI, the same
                // way this screen received its own bean.
                BaseBean baseBean = new BaseBean();
                baseBean.set_id(detailBean.reserve_info.getDo_no());
                baseBean.setName(detailBean.reserve_info.getName());
                intent.setData(DataProvider.putData(getContext(), baseBean));
                startActivity(intent);
                break;
            case R.id.map_layout_:
                sendClickInfoToGa("map");
                // The single-map screen receives the place name, address, latitude and longitude
                // as plain extras.
                intent = new Intent(getContext(), MapSingleActivity.class);
                intent.putExtra("EXTRA_STR_PRODUCT_TITLE", detailBean.affiliate_info.getDop_name());
                intent.putExtra("EXTRA_STR_PRODUCT_ADDRESS", detailBean.affiliate_info.getAdr_str());
                intent.putExtra("EXTRA_DOUBLE_LOCATION_LAT", detailBean.affiliate_info.getAlat());
                intent.putExtra("EXTRA_DOUBLE_LOCATION_LNG", detailBean.affiliate_info.getAlng());
                startActivity(intent);
                break;
            case R.id.call_me_:
                sendClickInfoToGa("call");
                // Asks for CALL_PHONE. The outcome arrives in onPermissionGranted or
                // onPermissionDenied, and the denied message is shown after a refusal.
                new TedPermission(getContext()).setPermissionListener(this)
                        .setDeniedMessage(R.string.call_permission_again)
                        .setPermissions(callPermission).check();
                break;
            case R.id.booking_cancel_layout_:
                if (detailBean == null) break;
                sendClickInfoToGa("cancel_reservation_information");
                // Policy-based cancellation. Request code 1999 lets onActivityResult close this
                // screen when the cancel screen returns RESULT_OK.
                intent = new Intent(getContext(),ReservationCancelNewActivity.class);
                intent.setData(DataProvider.putData(getContext(),detailBean));
                startActivityForResult(intent,1999);
                break;
            case R.id.booking_cancel_:
                sendClickInfoToGa("cancel_reservation_information");
                // Fallback cancellation, reachable only from the state-6 button set up in
                // updateView. It uses the same 1999 code.
                intent = new Intent(getContext(), ReservationCancelActivity.class);
                intent.setData(DataProvider.putData(getContext(), detailBean));
                startActivityForResult(intent,1999);
                break;
            case R.id.find_road_:
                sendClickInfoToGa("use_walking");
                sendScreenView("p/reservation_list/detail/findway");
                // Lists the map apps in MyConstants.ROAD_RES_IDS. Each choice arrives in
                // mapAppListener as a string resource id.
                findRoadDialog = new ItemPickerDialog(getContext(), R.string.find_road, MyConstants.ROAD_RES_IDS);
                findRoadDialog.setOnItemClickListener(mapAppListener);
                findRoadDialog.show();
                break;
            case R.id.price_info_:
                // The price dialog needs reserve_info. Without it, a toast says there is no price
                // data.
                if (detailBean != null && !CommonUtils.isEmpty(detailBean.reserve_info)) {
                    new PriceDetailDialog(getContext(), detailBean.reserve_info).show();
                } else {
                    ToastUtil.show(getContext(), R.string.no_data_money);
                }
                break;
            case R.id.share_:
                if (detailBean == null) break;
                sendClickInfoToGa("share_with_friends");
                // The share dialog offers two targets: a Kakao feed message or an SMS built from
                // detailBean.
                ShareDialog2 dialog = new ShareDialog2(getContext());
                dialog.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        switch (v.getId()) {
                            case R.id.send_kakao_:
                                // One set of execution parameters, built from adcno and ano,
                                // serves both Android and iOS. The web and mobile-web links use
                                // the same URL built from ano.
                                String executionParams = getString(R.string.kakaolink_scheme_share, detailBean.affiliate_info.getAdcno(), detailBean.affiliate_info.getAno());
                                String imagePath = ImageUtils.getImagePath(getContext(), 10001, detailBean.affiliate_info.getImg());
                                LinkObject link = LinkObject.newBuilder().setWebUrl(getString(R.string.share_mobile_web_url, detailBean.affiliate_info.getAno())).setMobileWebUrl(getString(R.string.share_mobile_web_url, detailBean.affiliate_info.getAno())).setAndroidExecutionParams(executionParams).setIosExecutionParams(executionParams).build();
                                String description = "";
                                // Uses the same rule as the room name: chkin_type above 1 selects
                                // the overnight text with the stay count, and anything else
                                // selects the day-use text.
                                if (detailBean.reserve_info.getChkin_type() > 1) {
                                    description = getString(R.string.reserve_kakao_content_overnight, detailBean.reserve_info.getDo_no(), detailBean.affiliate_info.getDop_name(), detailBean.affiliate_info.getRoom_name(),detailBean.reserve_info.getStay(), detailBean.reserve_info.getChkin_time().toString(DateFormats.SHARE_FORMAT), detailBean.reserve_info.getChkout_time().toString(DateFormats.SHARE_FORMAT));
                                } else {
                                    description = getString(R.string.reserve_kakao_content_dayuse, detailBean.reserve_info.getDo_no(), detailBean.affiliate_info.getDop_name(), detailBean.affiliate_info.getRoom_name(), detailBean.reserve_info.getChkin_time().toString(DateFormats.SHARE_FORMAT), detailBean.reserve_info.getChkout_time().toString(DateFormats.SHARE_FORMAT));
                                }
                                // The content title is empty, and the image size is given as 386
                                // by 134.
                                FeedTemplate params = FeedTemplate.newBuilder(ContentObject.newBuilder("", imagePath, link).setDescrption(description).setImageWidth(386).setImageHeight(134).build())
                                        .addButton(new ButtonObject(getString(R.string.share_kakao_link_button), link))
                                        .build();
                                KakaoLinkService.getInstance().sendDefault(getContext(), params, new ResponseCallback<KakaoLinkResponse>() {

                                    @Override
                                    public void onFailure(ErrorResult errorResult) {
                                        Logger.e(errorResult.toString());
                                        try {
                                            if (((KakaoException) errorResult.getException()).getErrorType() == KakaoException.ErrorType.KAKAOTALK_NOT_INSTALLED) {
                                                sendClickInfoToGa("install");
                                                TManager.goToKakaoMarket(getContext());
                                            }
                                        } catch (Exception e) {
                                            ToastUtil.show(getContext(), R.string.share_fail);
                                        }
                                        if (!CommonUtils.isEmpty(progressView)) {
                                            progressView.setVisibility(View.GONE);
                                        }
                                    }

                                    @Override
                                    public void onSuccess(KakaoLinkResponse kakaoLinkResponse) {
                                        if (!CommonUtils.isEmpty(progressView)) {
                                            progressView.setVisibility(View.GONE);
                                        }
                                    }
                                });
                                // The progress view is shown after the send starts. Both callbacks
                                // hide it again.
                                if (!CommonUtils.isEmpty(progressView)) {
                                    progressView.setVisibility(View.VISIBLE);
                                }
                                break;
                            case R.id.sms_:
                                // Picks one of four templates, based on login status and safe
                                // number. Logged-in texts add the nickname and the category name
                                // derived from adcno. Safe texts give safe_no instead of the real
                                // number. All four use the same stay-count or day-use wording rule
                                // as the room name.
                                String smsContent = "";
                                if (appInfo.isLogin) {
                                    if(detailBean.reserve_info.isSafe()){
                                        smsContent = getString(R.string.reserve_sms_content_safe, appInfo.getUnick(),getString(CommonUtils.getCategoryRes(CategoryCode.getMappingCode(detailBean.affiliate_info.getAdcno()))), CommonUtils.getPhoneNumberFormat3(detailBean.reserve_info.getSafe_no()), detailBean.reserve_info.getDo_no(), detailBean.affiliate_info.getDop_name(), detailBean.affiliate_info.getRoom_name(), detailBean.reserve_info.getChkin_type() > 1?ReservationDetailActivity.this.getString(R.string.stay_count, detailBean.reserve_info.getStay()):ReservationDetailActivity.this.getString(R.string.motel_rent), detailBean.reserve_info.getChkin_time().toString(DateFormats.SHARE_FORMAT), detailBean.reserve_info.getChkout_time().toString(DateFormats.SHARE_FORMAT), detailBean.affiliate_info.getAno());
                                    }else{
                                        smsContent = getString(R.string.reserve_sms_content, appInfo.getUnick(),getString(CommonUtils.getCategoryRes(CategoryCode.getMappingCode(detailBean.affiliate_info.getAdcno()))), detailBean.reserve_info.getDo_no(), detailBean.affiliate_info.getDop_name(), detailBean.affiliate_info.getRoom_name(), detailBean.reserve_info.getChkin_type() > 1?ReservationDetailActivity.this.getString(R.string.stay_count, detailBean.reserve_info.getStay()):ReservationDetailActivity.this.getString(R.string.motel_rent), detailBean.reserve_info.getChkin_time().toString(DateFormats.SHARE_FORMAT), detailBean.reserve_info.getChkout_time().toString(DateFormats.SHARE_FORMAT), detailBean.affiliate_info.getAno());
                                    }


                                } else {
                                    if(detailBean.reserve_info.isSafe()){
                                        smsContent = getString(R.string.reserve_sms_content_no_login_safe, CommonUtils.getPhoneNumberFormat3(detailBean.reserve_info.getSafe_no()),detailBean.reserve_info.getDo_no(), detailBean.affiliate_info.getDop_name(), detailBean.affiliate_info.getRoom_name(), detailBean.reserve_info.getChkin_type() > 1?ReservationDetailActivity.this.getString(R.string.stay_count, detailBean.reserve_info.getStay()):ReservationDetailActivity.this.getString(R.string.motel_rent), detailBean.reserve_info.getChkin_time().toString(DateFormats.SHARE_FORMAT), detailBean.reserve_info.getChkout_time().toString(DateFormats.SHARE_FORMAT), detailBean.affiliate_info.getAno());
                                    }else{
                                        smsContent = getString(R.string.reserve_sms_content_no_login, detailBean.reserve_info.getDo_no(), detailBean.affiliate_info.getDop_name(), detailBean.affiliate_info.getRoom_name(), detailBean.reserve_info.getChkin_type() > 1?ReservationDetailActivity.this.getString(R.string.stay_count, detailBean.reserve_info.getStay()):ReservationDetailActivity.this.getString(R.string.motel_rent), detailBean.reserve_info.getChkin_time().toString(DateFormats.SHARE_FORMAT), detailBean.reserve_info.getChkout_time().toString(DateFormats.SHARE_FORMAT), detailBean.affiliate_info.getAno());
                                    }

                                }
                                CommonUtils.sendSms(ReservationDetailActivity.this, smsContent);
                                break;
                        }
                    }
                });
                dialog.show();
                break;
            case R.id.business_save_:
                    // Sends "N" when the switch is currently selected and "Y" otherwise.
                    sendBizTrip(businessSave.isSelected()?"N":"Y");
                break;
            case R.id.need_receipt_:
                if (detailBean == null) break;
                // Opens bill_url with ACTION_VIEW. The receipt link is visible only when
                // updateView found a non-empty bill_url.
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(detailBean.bill_url));
                startActivity(intent);
                break;
            default:
                super.onClick(v);
                break;

        }
    }

    /**
     * Each picker item sets three things: an analytics tag, the target application and a scheme
     * string for TManager. TMAP and Kakao Navi use "name|lat|lng" with Locale.US, so the decimal
     * mark is always a dot. With %f, a place at 37.5, 127.0 gives "name|37.500000|127.000000".
     */
    private ItemPickerDialog.OnItemClickListener mapAppListener = new ItemPickerDialog.OnItemClickListener() {
        @Override
        public void onItemClick(int resId) {
            String scheme = null;
            TManager.Applications applications = null;
            String gaParam = "";
            if (detailBean == null) {
                ToastUtil.show(getActivityContext(), getActivityContext().getString(R.string.detail_map_error_msg));
                return;
            }
            switch (resId) {
                case R.string.tmap_navi:
                    gaParam = "tmap";
                    // Only the TMAP choice calls tManager.sync() before its scheme is set.
                    tManager.sync();
                    applications = TManager.Applications.TMAP;
                    scheme = String.format(Locale.US, "%s|%f|%f", detailBean.affiliate_info.getDop_name(), detailBean.affiliate_info.getAlat(), detailBean.affiliate_info.getAlng());
                    break;
                case R.string.kakao_navi:
                    gaParam = "kakaonavi";
                    applications = TManager.Applications.KAKAONAVI;
                    scheme = String.format(Locale.US, "%s|%f|%f", detailBean.affiliate_info.getDop_name(), detailBean.affiliate_info.getAlat(), detailBean.affiliate_info.getAlng());
                    break;
                case R.string.naver_map:
                    gaParam = "navermap";
                    applications = TManager.Applications.NAVERMAP;
                    // Naver's template takes latitude, longitude and then the place name.
                    scheme = getString(R.string.navermaps_scheme, String.valueOf(detailBean.affiliate_info.getAlat()), String.valueOf(detailBean.affiliate_info.getAlng()), detailBean.affiliate_info.getDop_name());
                    break;
                case R.string.daum_map:
                    gaParam = "kakaomap";
                    applications = TManager.Applications.DAUMMAP;
                    // Daum's route starts at the location saved in preferences, defaulting to 0.0
                    // for each value, and ends at the place.
                    scheme = getString(R.string.daummaps_scheme, String.valueOf(PrefUtil.getDouble("pref_loc_latitude", 0.0)), String.valueOf(PrefUtil.getDouble("pref_loc_longitude", 0.0)), String.valueOf(detailBean.affiliate_info.getAlat()), String.valueOf(detailBean.affiliate_info.getAlng()));
                    break;
                default:
                    break;
            }
            // The chosen scheme and app are handed to TManager, then the picker is dismissed and
            // its reference cleared.
            sendClickInfoToGa(gaParam);
            tManager.setScheme(scheme);
            tManager.runApp(applications);
            if (CommonUtils.isNotNull(findRoadDialog)) {
                findRoadDialog.dismiss();
            }
            findRoadDialog = null;

        }
    };


    /**
     * Only a RESULT_OK from a cancel screen, sent with code 1999, closes this screen. Any other
     * result keeps it open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 1999&&resultCode == RESULT_OK){
            finish();
        }
    }

    @Override
    protected void initTitle() {
        initTitleView();
        titleView.setTitle(R.string.reservation_detail);
    }

    protected void handleMessage(int what, Object obj) {

    }

    @Override
    protected void initListener() {

    }


    /**
     * Routes replies from three endpoints. A failed detail load shows a dialog: for status 408,
     * the network message appears and OK retries the request; for any other failure, OK closes the
     * screen.
     */
    @Override
    protected void onApiResult(ApiManager apiManager, final int statuCode, boolean isSuccess, Object bean, Exception e) {
        switch (apiManager) {
            case RESERVATION_DETAIL:
                if (isSuccess) {
                    updateView(bean);
                } else {
                    CommonUtils.DialogBuilder(getContext())
                            .content(statuCode == 408 ? R.string.no_connect_network : R.string.no_response_from_server_)
                            .buttonsGravity(GravityEnum.CENTER)
                            .neutralText(R.string.ok_)
                            .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog1, DialogAction which) {
                                    if (statuCode == 408) {
                                        requestDetail(detailApi);
                                    } else {
                                        finish();
                                    }
                                }
                            }).show();
                }
                break;
            case CUSTOMER_CHECK:
                if (isSuccess) {
                    // The service-centre number is dialled only when the check reply has a status
                    // and CALL_PHONE is still granted. Otherwise the can't-connect toast is shown.
                    if (((BaseResponse) bean).getData().hasStatus() && ContextCompat.checkSelfPermission(getContext(), callPermission) == PackageManager.PERMISSION_GRANTED) {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + appInfo.config.getTel()));
                        startActivity(intent);
                    } else {
                        ToastUtil.show(getContext(), R.string.you_can_not_connect_app_center);
                    }
                } else {
                    ToastUtil.show(getContext(), R.string.you_can_not_connect_app_center);
                }
                break;
            case RESERVATION_BIZTRIP:
                // A failed business-trip update changes nothing, so the switch keeps its previous
                // state.
                if (!isSuccess) {
                    break;
                }
                ReservationBean responseBannerBean = ((ReservationBean) bean);
                if(responseBannerBean.isBiztrip()){
                    bizTripLayout.setVisibility(View.VISIBLE);
                }else{
                    bizTripLayout.setVisibility(View.GONE);
                }
                // The row and the switch are both set from the flag the server returned, not from
                // the value that was sent.
                businessSave.setChecked(responseBannerBean.isBiztrip());
                break;
        }
    }

    /**
     * Gestures are switched off, so the map is a fixed preview, and tapping its container opens
     * the full map screen. The camera centre sits 0.0018 degrees north of the place at zoom 15, so
     * the marker appears below the centre. For example, alat 37.5000 puts the centre at 37.5018.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        Logger2.d("onMapReady");
        if (CommonUtils.isNotNull(detailBean)) {
            googleMap.getUiSettings().setAllGesturesEnabled(false);
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(detailBean.affiliate_info.getPosition());
            markerOptions.title(detailBean.affiliate_info.getAdr_str());
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_place));
            markerOptions.visible(true);

            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng((detailBean.affiliate_info.getAlat() + 0.0018), detailBean.affiliate_info.getAlng()), 15f));
            googleMap.addMarker(markerOptions).showInfoWindow();
        }
    }

    /**
     * Used both for the TedPermission request and for the checkSelfPermission checks before any
     * ACTION_CALL.
     */
    private final String callPermission = Manifest.permission.CALL_PHONE;

    /**
     * Call-button status 2 opens the service-centre dialog. Its confirm action sends
     * CUSTOMER_CHECK, and onApiResult dials the number. In any other status, once detailBean is
     * set, the dialog offers to call the place's aphone, and the permission is checked again
     * before dialling.
     */
    @Override
    public void onPermissionGranted() {
        if (callButton.getStatus() == 2) {
            new MaterialDialog.Builder(getContext())
                    .typeface(Typekit.getInstance().get(Typekit.Style.Medium), Typekit
                            .getInstance().get(Typekit.Style.Regular))
                    .content(R.string.service_center_calling)
                    .contentColorRes(R.color.color_text_dark_primary)
                    .positiveText(R.string.popup_call_)
                    .positiveColorRes(R.color.color_text_button_teal)
                    .negativeText(R.string.cancel)
                    .negativeColorRes(R.color.color_text_dark_secondary)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            apiClient.sendApi(ApiManager.CUSTOMER_CHECK, new TypeToken<BaseResponse>() {
                            });
                        }
                    }).show();
        } else if (detailBean != null) {
            new MaterialDialog.Builder(getContext())
                    .typeface(Typekit.getInstance().get(Typekit.Style.Regular), Typekit
                            .getInstance().get(Typekit.Style.Regular))
                    .content(getString(R.string.popup_call_content_, detailBean.affiliate_info.getDop_name()))
                    .positiveText(R.string.popup_call_)
                    .positiveColorRes(R.color.color_text_button_teal)
                    .negativeText(R.string.cancel)
                    .negativeColorRes(R.color.nd32)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            if (ContextCompat.checkSelfPermission(getContext(), callPermission) == PackageManager.PERMISSION_GRANTED) {
                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + detailBean.affiliate_info.getAphone()));
                                startActivity(intent);
                            }
                        }
                    }).show();
        }
    }

    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermission) {

    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        // Passes the scroll offset to the title view. The dragging argument is always true,
        // whatever the scroll view reports.
        titleView.onScrollChanged(scrollY,firstScroll,true);
    }

    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }

    @Override
    public void onScrollEnded(ObservableScrollView observableScrollView, int i, int i1, int i2, int i3) {

    }
}
