/*
 * Drives a room detail screen: initData reads the product, space and date extras into fields and a
 * FilterDataSet, requestRoomDetail sends those dates to the ROOM_DETAIL API, and updateView fills
 * the badge, promotion web view and VR button from the returned RoomBean. Clicks on room rows pass
 * through a login choice and a phone identification check, then open a B2B or regular reservation
 * screen. The calendar and image-list screens return results that either refresh the data or move
 * the image pager. Three broadcast receivers are registered in matched pairs: two across initData
 * and onDestroy, one across onResume and onPause. Failed detail requests end in handleApiError,
 * which retries on status 408 and otherwise closes the screen.
 */
package kr.solvavik.abouthere.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.app.AppRateDialog;
import kr.solvavik.abouthere.dialog.LoginSelectDialog;
import kr.solvavik.abouthere.dialog.PriceInfoDialog;
import kr.solvavik.abouthere.adapter.RoomImageAdapter;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.http.GsonRequest;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.BuildingDetail;
import kr.solvavik.abouthere.model.CalendarBean;
import kr.solvavik.abouthere.model.FullhouseResponse;
import kr.solvavik.abouthere.model.ImageBean;
import kr.solvavik.abouthere.model.RoomBean;
import kr.solvavik.abouthere.model.RoomResponse;
import kr.solvavik.abouthere.model.filter.FilterDataSet;
import kr.solvavik.abouthere.module.image.ImageLoader;
import kr.solvavik.abouthere.module.image.ImageUtils;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.DateFormats;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.util.UserStore;

/**
 * Acts as the pager listener for its own image pager and as the swipe refresh listener.
 */
public abstract class RoomActivity extends BaseActivity<RoomBean> implements
        ViewPager.OnPageChangeListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Intent extra keys read by initData; a missing int extra defaults to 0, and a missing string
     * or serializable extra gives null.
     */
    public static final String EXTRA_INT_PRODUCT_ID = "EXTRA_INT_PRODUCT_ID";
    public static final String EXTRA_INT_SPACE_ID = "EXTRA_INT_SPACE_ID";
    public static final String EXTRA_INT_DO_NO = "EXTRA_INT_DO_NO";
    public static final String EXTRA_STR_PRODUCT_TITLE = "EXTRA_STR_PRODUCT_TITLE";
    public static final String EXTRA_STR_PRODUCT_TEL = "EXTRA_STR_PRODUCT_TEL";
    public static final String EXTRA_INT_CATEGORY_CODE = "EXTRA_INT_CATEGORY_CODE";
    public static final String EXTRA_SERIALIZATION_CALENDAR = "EXTRA_SERIALIZATION_CALENDAR";
    public static final String ROOM_STATE_KEY = "ROOM_STATE_KEY";

    protected int productId;
    protected String productTitle;
    protected String productTel;
    protected int spaceId;
    protected int categoryCode;
    protected int doNo;
    /**
     * Dates handed in by the caller; when present they seed filterDataSet, whose calendar is what
     * the requests and the calendar screen actually use.
     */
    protected CalendarBean calendar;

    protected ViewPager viewPager;//이미지 페이지 뷰
    protected TextView pageCountView;//이미지 총 장수 텍스트
    @BindView(R.id.room_promotion_webview)
    WebView mPromotionWebview;//프로모션 정보 웹뷰
    @BindView(R.id.room_detail_container_)
    FrameLayout mRoomDetailContainer;
    protected ImageView vrButton;//가상현실 버튼
    protected FilterDataSet filterDataSet;//필터 데이터

    @BindView(R.id.back_)
    ImageView back;
    @BindView(R.id.option_image_)
    ImageView optionImage;
    protected ImageView eventImageView;
    protected TextView eventText;
    protected TextView reserveOutView;
    protected TextView paymentLawView;

    @BindView(R.id.scroll_view_)
    NestedScrollView scrollView;
    @BindView(R.id.title_)
    TextView title;
    @BindView(R.id.title_divider_)
    View titleDivider;

    protected RoomResponse roomResponse;


    @Override
    protected void initData() {
        super.initData();

        gaScreenName = getString(R.string.ga_room_detail);

        //액티비티 간 리시버
        registerReceiver(reviewPopupReceiver, new IntentFilter("show_reviewpopup"));
        // Both receivers registered here are removed only in onDestroy, so they also fire while
        // the screen is paused or in the background.
        registerReceiver(refreshReceiver, new IntentFilter("refresh_data"));

        // Any exception while reading extras is caught and dropped, and the fields not yet
        // assigned keep their previous values.
        try {
            Intent intent = getIntent();
            productId = intent.getIntExtra(EXTRA_INT_PRODUCT_ID, 0);
            productTitle = intent.getStringExtra(EXTRA_STR_PRODUCT_TITLE);
            productTel = intent.getStringExtra(EXTRA_STR_PRODUCT_TEL);
            spaceId = intent.getIntExtra(EXTRA_INT_SPACE_ID, 0);
            doNo = intent.getIntExtra(EXTRA_INT_DO_NO, 0);
            categoryCode = intent.getIntExtra(EXTRA_INT_CATEGORY_CODE, 0);
            calendar = (CalendarBean) intent.getSerializableExtra(EXTRA_SERIALIZATION_CALENDAR);

            filterDataSet = new FilterDataSet(getContext());

            // Without a calendar extra, filterDataSet keeps the dates its constructor chose.
            if (calendar != null) {
                filterDataSet.setCalendar(calendar);
            }
        } catch (Exception e) {
        }

    }

    /**
     * Builds the date query from filterDataSet and passes productId and spaceId as path arguments;
     * the reply arrives later through the apiManager callbacks and is not returned here.
     */
    protected void requestRoomDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("sel_date", filterDataSet.getStartDate());
        params.put("sel_date2", filterDataSet.getBetweenDate() == 0 ? filterDataSet.getEndDateSameDay() : filterDataSet.getEndDate());
        apiManager.sendApi(ApiManager.ROOM_DETAIL, new TypeToken<RoomResponse>() {
        }, params, new Object[]{productId, spaceId});
    }

    /**
     * Turns a zero-night selection into one night by moving the end date, index 1 of the calendar,
     * one day past the current end; selections of one or more nights are left unchanged.
     */
    protected void advanceCalendarDate() {
        if (filterDataSet.getBetweenDate() == 0) {
            // The end calendar is cloned so adding a day does not change the instance
            // filterDataSet holds; an end on the 10th becomes the 11th only in the copy, which is
            // then stored.
            Calendar cal = (Calendar) filterDataSet.getEndCalendar().clone();
            cal.add(Calendar.DATE, 1);
            filterDataSet.getCalendar().setDate(1, cal);//하루 상당 이후로 설정한다
        }
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        sendGaScreen(gaScreenName);

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The divider under the title appears once the content has scrolled more than 1
                // pixel and hides again near the top.
                titleDivider.setVisibility(scrollY > 1 ? View.VISIBLE : View.INVISIBLE);
            }
        });

        //객실 이미지 페이져 뷰
        viewPager = (ViewPager) findViewById(R.id.room_view_pager_);
        // The pager fills the parent's width and gets a fixed height from
        // ImageUtils.getRatioHeight with arguments 9, 5 and 0, so its size does not depend on the
        // loaded images.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                ImageUtils.getRatioHeight(this, 9, 5, 0));
        viewPager.setLayoutParams(params);

        viewPager.addOnPageChangeListener(this);
        // getContext() is cast to FragmentActivity to reach its support fragment manager, which
        // the image adapter needs.
        viewPager.setAdapter(new RoomImageAdapter(((FragmentActivity) getContext()).getSupportFragmentManager()));
        pageCountView = (TextView) findViewById(R.id.header_page_count_);
        vrButton = (ImageView) findViewById(R.id.vr_);

        // The page counter stays hidden until onPageSelected first fires.
        pageCountView.setVisibility(View.GONE);

        //달력뷰 이벤트 이미지, 이벤트 텍스트
        eventImageView = (ImageView) findViewById(R.id.event_image_);
        eventText = (TextView) findViewById(R.id.event_text_);
        paymentLawView = (TextView) findViewById(R.id.tv_payment_law_);

        //예약가능여부 텍스트 뷰
        reserveOutView = (TextView) findViewById(R.id.reserve_out_);

        WebSettings webSettings = mPromotionWebview.getSettings();
        // Text zoom is fixed at 100 so the system font scale does not change the height the page
        // reports. JavaScript must be enabled because onPageFinished calls Promotion.resize
        // through a javascript: URL.
        webSettings.setTextZoom(100);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName(GsonRequest.PROTOCOL_CHARSET);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setUseWideViewPort(true);

        mPromotionWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // After the promotion HTML loads, the page sends its body height in CSS pixels
                // back to resize, so the WebView grows to fit its content.
                mPromotionWebview.loadUrl("javascript:Promotion.resize(document.body.getBoundingClientRect().height)");
                super.onPageFinished(view, url);
            }
        });

        // Exposes this activity to page scripts as the object Promotion; only methods annotated
        // with @JavascriptInterface, here resize, can be called from the page.
        mPromotionWebview.addJavascriptInterface(this, "Promotion");
    }

    @Override
    protected void onResume() {
        // Registered here and removed in onPause, so the image-list broadcast opens the list only
        // while this screen is in the foreground.
        registerReceiver(imagesReceiver, new IntentFilter("images"));
        // The user store is reloaded on every resume, so login and B2B changes made on other
        // screens are seen by onClick and startReservation.
        userStore = UserStore.load(getContext());

        super.onResume();
    }

    @Override
    protected void onPause() {
        unregisterReceiver(imagesReceiver);

        super.onPause();
    }

    @Override
    @SuppressLint("JavascriptInterface")
    protected void updateView(Object response) {
        // The response must be a RoomResponse; any other type throws ClassCastException here.
        RoomResponse roomResponse = (RoomResponse) response;
        setBean(roomResponse.getData());

//      예약 불가능 매진 상태 처리
        if (reserveOutView.getVisibility() == View.VISIBLE) {
            eventImageView.setVisibility(View.GONE);
            eventText.setVisibility(View.GONE);
        } else if (!CommonUtils.isEmpty(getBean().getCanEarlybirdBadge())) {
            eventText.setVisibility(View.VISIBLE);
            eventText.setText(getBean().getCanEarlybirdBadge());
        } else if (!getBean().getRoomname().contains("얼리버드") && getBean().isEarlybirdCoupon()) {
            eventText.setVisibility(View.GONE);
            eventImageView.setVisibility(View.VISIBLE);
            eventImageView.setImageResource(R.drawable.img_noti_earlybird);
        } else if (CommonUtils.isNotNull(getBean().getEvent_image())) {
            // For type 1, src is an image URL loaded by Picasso. Any other type shows src as plain
            // text and adds 50 pixels of bottom padding to the payment law text.
            if (getBean().getEvent_image().type == 1) {
                // The image may be at most the screen width minus the reservation mark width. For
                // example, with a 1080-pixel display and a 200-pixel mark it fits within 880
                // pixels by the mark height, keeping its aspect ratio through centerInside.
                int maxWidth = CommonUtils.getDisplayWidth(getContext()) - CommonUtils.getDimensionPixelSize(getContext(), R.dimen.reservation_mark_width);
                ImageLoader.getPicasso().load(getBean().getEvent_image().src)
                        .resize(maxWidth, CommonUtils.getDimensionPixelSize(getContext(), R.dimen.reservation_mark_height))
                        .centerInside()
                        .into(eventImageView);
                eventImageView.setVisibility(View.VISIBLE);
                eventText.setVisibility(View.GONE);
            } else {
                eventImageView.setVisibility(View.GONE);
                eventText.setVisibility(View.VISIBLE);
                eventText.setText(getBean().getEvent_image().src);
                paymentLawView.setPadding(0, 0, 0, 50);
            }
        } else {
            eventImageView.setVisibility(View.GONE);
            eventText.setVisibility(View.GONE);
        }

        // With promotion HTML, the detail container gets padding_8 at the top and the WebView
        // loads the HTML inline. Without it, the padding is reset to zero so spacing from an
        // earlier response does not remain.
        if (!CommonUtils.isEmpty(getBean().getPromotion_info())) {
            mRoomDetailContainer.setPadding(0, CommonUtils.getDimensionPixelSize(getContext(), R.dimen.padding_8), 0, 0);
            mPromotionWebview.setVisibility(View.VISIBLE);
            mPromotionWebview.loadData(getBean().getPromotion_info(), GsonRequest.PROTOCOL_CONTENT_TYPE_HTML, GsonRequest.PROTOCOL_CHARSET);
        } else {
            mRoomDetailContainer.setPadding(0, 0, 0, 0);
            mPromotionWebview.setVisibility(View.GONE);
        }

        //VR 이미지
        if (!CommonUtils.isEmpty(((RoomBean) getBean()).getVrimages())) {
            vrButton.setVisibility(View.VISIBLE);
            vrButton.setOnClickListener(clickListener);
        } else {
            vrButton.setVisibility(View.GONE);
        }
    }

    @JavascriptInterface
    public void resize(final float height) {
        runOnUiThread(new Runnable() {
            public void run() {
                Logger2.d("height:" + height);
                // CSS pixels are converted with the display density: a reported height of 300 on a
                // density-3 screen gives 900 pixels. The width is set to the full display width.
                mPromotionWebview.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, (int) (height * getResources().getDisplayMetrics().density)));
            }
        });
    }

    /**
     * 현재 액티비티를 종료하는 응답실패 다이얼로그를 표시한다
     */
    protected void showNoDataDialog() {
        CommonUtils.DialogBuilder(getContext())
                .content(R.string.no_data_from_server)
                .buttonsGravity(GravityEnum.CENTER)
                .neutralText(R.string.ok_)
                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        finish();
                    }
                }).show();
    }

    /**
     * Only page selection matters for the counter, so the scroll callbacks do nothing.
     */
    @Override
    public void onPageScrollStateChanged(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        pageCountView.setVisibility(View.VISIBLE);
        // Position is zero-based, so the first of five images passes 1 and 5 to the page_count
        // format.
        pageCountView.setText(getString(R.string.page_count, position + 1, viewPager.getAdapter().getCount()));
    }

    @Override
    protected void onDestroy() {
        // Matches the two registrations in initData; unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        unregisterReceiver(reviewPopupReceiver);
        unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }

    /**
     * Lets an anonymous user either log in through requestLogin or reserve without logging in. A
     * back press inside the dialog is forwarded to the activity's own back handling.
     */
    private void showLoginDialog(final RoomBean roomBean) {
        LoginSelectDialog loginSelectDialog = new LoginSelectDialog(getContext());
        loginSelectDialog.setListener(new LoginSelectDialog.LoginSelectListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.login_:
                        requestLogin(null);
                        break;
                    case R.id.no_login_:
                        startReservation(roomBean, false);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onBackpressed() {
                onBackPressed();
            }
        });
        loginSelectDialog.show();
    }

    /**
     * Returns true when the reservation may proceed. A logged-in user who still needs phone
     * verification is sent to the identification screen with request code 2003, and false is
     * returned. Users who are not logged in always pass.
     */
    private boolean checkPhoneIdentification() {
        if (userStore.isLogin && userStore.needCheckPhone()) {
            Intent startIntent = new Intent().setClassName(getContext(), "kr.solvavik.abouthere.activity.NewIdentificationActivity");
            startActivityForResult(startIntent, 2003);
            return false;
        }
        return true;
    }

    private void startReservation(RoomBean roomBean, Boolean isLogin) {
        // When the phone check opens the identification screen, the reservation is not started.
        if (!checkPhoneIdentification()) {
            return;
        }
        //B2B로그인 고객
        //다른 예약 프로세스로 들어간다
        roomBean.setLinkChatBot(getBean().getLinkChatBot());
        if (CommonUtils.isNotNull(userStore.b2b)) {
            Intent b2bIntent = new Intent().setClassName(getContext(), "kr.solvavik.abouthere.activity.B2bReservationActivity");
            // The bean travels through DataProvider as the intent's data URI rather than as an
            // extra.
            b2bIntent.setData(DataProvider.putData(getContext(), roomBean));
            startActivityForResult(b2bIntent, 2004);
        } else {
            //일반 로그인 및 비로그인
            Intent reservationIntent = new Intent().setClassName(getContext(), "kr.solvavik.abouthere.activity.ReservationActivity");
            reservationIntent.setData(DataProvider.putData(getContext(), roomBean));
            startActivityForResult(reservationIntent, 3201);
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rent_layout_:
            case R.id.stay_layout_:
                //클릭 이벤트를 기록한 뒤 아래 예약 처리로 이어진다
                sendGaEvent((String) v.getTag(R.string.app_click));
            // Each reservation trigger carries its RoomBean as the view's tag. A view without a
            // tag does nothing, and users who are not logged in see the login choice first.
            case R.id.container_:
            case R.id.product_layout_:
            case R.id.rent_:
            case R.id.reserve_in_one_:
            case R.id.stay_: {
                RoomBean roomBean = (RoomBean) v.getTag();
                if (roomBean != null) {
                    if (!userStore.isLogin) {
                        showLoginDialog(roomBean);
                    } else {
                        startReservation(roomBean, true);
                    }
                }
                break;
            }
            case R.id.date_: {
                //달력 클릭
                Intent intent = new Intent(getContext(), CalendarActivity.class);
                // The current calendar goes to CalendarActivity; the picked dates come back under
                // request code 3115 and trigger a refresh in onActivityResult.
                intent.setData(DataProvider.putData(getContext(), filterDataSet.getCalendar()));
                startActivityForResult(intent, 3115);

                break;
            }
            case R.id.fee_layout_: {

                //위약금 안내
                BaseBean data = new BaseBean();
                // The web screen receives a BaseBean holding the title, the price policy URL and,
                // in temp, the analytics screen name.
                data.setName(getString(R.string.fee_info));
                data.setUrl(getBean().getPrice_url());
                data.setTemp(getString(R.string.ga_fee_info));
                sendGaEvent("price_information");
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.setData(DataProvider.putData(getContext(), data));
                startActivity(intent);

                break;
            }
            case R.id.price_info_:
                // A price info view without a tag shows the no-data toast instead of the dialog.
                if (!CommonUtils.isEmpty(v.getTag())) {
                    RoomBean roomBean = (RoomBean) v.getTag();
                    new PriceInfoDialog(getContext(), roomBean).show();
                } else ToastUtil.show(getContext(), R.string.no_data_money);

                break;
            case R.id.vr_:
                if (!CommonUtils.isEmpty(((RoomBean) getBean()).getVrimages())) {
                    // VR images are wrapped as BuildingDetail.Image so they can be put into the
                    // intent as a parcelable list under EXTRA_LIST_IMAGE_BEANS.
                    ArrayList<BuildingDetail.Image> imagesList = new ArrayList<>();
                    for (ImageBean img : ((RoomBean) getBean()).getVrimages()) {
                        imagesList.add(new BuildingDetail.Image(img));
                    }
                    Intent intent = new Intent(getContext(), VrActivity.class);
                    intent.putParcelableArrayListExtra("EXTRA_LIST_IMAGE_BEANS", imagesList);
                    startActivity(intent);
                } else ToastUtil.show(getContext(), R.string.empty_images);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the app rating dialog when a show_reviewpopup broadcast arrives. The show_flag extra,
     * false when absent, is passed to showIfNeeded, and a chosen rate is sent to STORE_REVIEW as a
     * string.
     */
    protected BroadcastReceiver reviewPopupReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            Logger2.d("RoomReceiver " + intent.getBooleanExtra("show_flag", false));

            AppRateDialog rateDialog = new AppRateDialog(RoomActivity.this);
            rateDialog.setOnAppRateCloseListener(new AppRateDialog.AppRateCloseListener() {
                @Override
                public void onClose(int rate) {
                    apiManager.sendApi(ApiManager.STORE_REVIEW, new TypeToken<BaseBean>() {
                    }, String.valueOf(rate));
                }
            });
            rateDialog.showIfNeeded(intent.getBooleanExtra("show_flag", false), null);
        }
    };

    /**
     * Opens the full image list for the current room. The outer bean carries the pager's current
     * index as code and the room name as name. Each image becomes a child bean with its path and,
     * when non-empty, its comment. The list returns the last viewed index under request code 3119.
     */
    protected BroadcastReceiver imagesReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            Intent imagesIntent = new Intent(getContext(), ObjectImageListActivity.class);
            getBean().setType(2);

            BaseBean data = new BaseBean();
            data.setCode(viewPager.getCurrentItem());
            data.setType(1);
            data.setName(getBean().getRoomname());

            for (ImageBean bean : (getBean()).getImages()) {
                BaseBean temp = new BaseBean();
                temp.setUrl(bean.getImgpath());
                temp.setType(2);
                if (!CommonUtils.isEmpty(bean.getComment())) temp.setName(bean.getComment());
                data.getTemps().add(temp);
            }

            imagesIntent.setData(DataProvider.putData(getContext(), data));
            startActivityForResult(imagesIntent, 3119);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger2.d("onActivityResult :");
        super.onActivityResult(requestCode, resultCode, data);
        // Results count only with RESULT_OK and non-null data. Code 3115 replaces the calendar in
        // filterDataSet and refreshes; code 3119 scrolls the pager to the returned index with
        // animation.
        if (requestCode == 3115 && resultCode == RESULT_OK && data != null) {
            filterDataSet.setCalendar(DataProvider.getData(getContext(), data.getData(), CalendarBean.class));
            onRefresh();
        } else if (requestCode == 3119 && resultCode == RESULT_OK && data != null) {
            viewPager.setCurrentItem(DataProvider.getData(getContext(), data.getData(), BaseBean.class).getCode(), true);
        }
    }

    /**
     * 풀하우스 정보를 요청한다
     */
    protected void requestFullhouse(int ano) {
        // Dates come from the server date, not the device clock. Calendar index 0 is sent as
        // sel_date and index 1 as sel_date2, both in the API date format.
        CalendarBean calendarBean = new CalendarBean(CommonUtils.getServerDate(getContext()));
        Map<String, String> params = new HashMap<>();
        params.put("sel_date", DateFormats.YYYY_MM_DD_API.print(calendarBean.getCalendar(0).getTimeInMillis()));
        params.put("sel_date2", DateFormats.YYYY_MM_DD_API.print(calendarBean.getCalendar(1).getTimeInMillis()));
        params.put("chatbot", "N");
        params.put("ano", String.valueOf(ano));
        // This request needs no path arguments, so an empty array is passed.
        apiManager.sendApi(ApiManager.ADS_FULLHOUSE, new TypeToken<FullhouseResponse>() {
        }, params, new Object[0]);
    }

    /**
     * Shows the dialog_nocall layout with one neutral OK button; no click callback is attached.
     */
    protected void showNoCallDialog() {
        CommonUtils.DialogBuilder(getContext())
                .customView(R.layout.dialog_nocall, false)
                .buttonsGravity(GravityEnum.CENTER)
                .neutralText(R.string.ok_)
                .show();
    }

    /** Every API result of the room screens goes through handleApiError, by request type. */
    @Override
    protected void onApiResult(ApiManager api, int statusCode, boolean success, Object result, Exception error) {
        // The base class handles the result first; handleApiError then receives the success flag
        // as its third argument.
        super.onApiResult(api, statusCode, success, result, error);
        handleApiError(api, statusCode, success, result, error);
    }

    /**
     * Only ROOM_DETAIL is handled, and only when the third argument is false; because onApiResult
     * passes its success flag there, the dialog appears for failed detail requests. Status 408
     * shows the network message and retries on OK. Any other status shows the server message and
     * closes the screen on OK.
     */
    protected void handleApiError(ApiManager apiManager, int errorCode, boolean isXmlResponse, Object responseData, Exception e) {
        switch (apiManager) {
            case ROOM_DETAIL:
                if (!isXmlResponse)
                    CommonUtils.DialogBuilder(getContext())
                            .content(errorCode == 408 ? R.string.no_connect_network : R.string.no_response_from_server_)
                            .buttonsGravity(GravityEnum.CENTER)
                            .neutralText(R.string.ok_)
                            .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    if (errorCode == 408)
                                        //네트워크 에러인 경우 다시 요청
                                        requestRoomDetail();
                                    else
                                        finish();
                                }
                            }).show();
                break;
            default:
                break;
        }
    }
}
