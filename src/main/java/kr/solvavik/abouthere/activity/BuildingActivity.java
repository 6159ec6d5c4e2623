/*
 * Base screen for one lodging place's detail page. It reads the place id, category and optional
 * stay dates from the launching intent. requestDetail asks the server for the detail, and
 * onApiResult passes a successful answer to updateView, which fills the header pager, title,
 * coupons, promotions, info text, reviews, map and special-fee notice. updateView keeps the answer
 * in savedResponse and detail, and most click handlers, result handlers and the image receiver
 * then read detail. A date picked in the calendar screen, and each like, delete or voucher answer,
 * leads to onRefresh. The live MapView is created late, so the activity tracks its own started and
 * resumed state and forwards each lifecycle step to the map by hand.
 */
package kr.solvavik.abouthere.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.LeadingMarginSpan;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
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
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.dialog.RoomListDialog;
import kr.solvavik.abouthere.dialog.ShareDialog2;
import kr.solvavik.abouthere.dialog.SpecialFeeDialog;
import kr.solvavik.abouthere.dialog.TopEmblemDialog;
import kr.solvavik.abouthere.adapter.ReviewPhotoAdapter;
import kr.solvavik.abouthere.adapter.RoomImageAdapter;
import kr.solvavik.abouthere.app.TManager;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.listener.SingleClickListener;
import kr.solvavik.abouthere.fragment.BuildingImageFragment;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.BuildingDetail;
import kr.solvavik.abouthere.model.BuildingDetailResponse;
import kr.solvavik.abouthere.model.BuildingResponse;
import kr.solvavik.abouthere.model.CalendarBean;
import kr.solvavik.abouthere.model.CategoryCode;
import kr.solvavik.abouthere.model.ReviewBean;
import kr.solvavik.abouthere.model.ReviewListResponse;
import kr.solvavik.abouthere.model.ReviewRoomResponse;
import kr.solvavik.abouthere.model.RoomBean;
import kr.solvavik.abouthere.model.VoucherBean;
import kr.solvavik.abouthere.model.external.protocol.Content;
import kr.solvavik.abouthere.module.anim.ActivityTransOptions;
import kr.solvavik.abouthere.module.image.ImageLoadTask;
import kr.solvavik.abouthere.module.image.ImageLoader;
import kr.solvavik.abouthere.module.image.ImageUtils;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.report.ga.GaReporter;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.DateFormats;
import kr.solvavik.abouthere.util.HtmlUtils;
import kr.solvavik.abouthere.util.JsonUtil;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.PrefUtil;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.util.typekit.Typekit;
import kr.solvavik.abouthere.widget.BuildingHeaderInfoView;
import kr.solvavik.abouthere.widget.BuildingTitleView;
import kr.solvavik.abouthere.widget.DividerItemDecoration2;
import kr.solvavik.abouthere.widget.HostCommentView;
import kr.solvavik.abouthere.widget.NonScollViewPager;
import kr.solvavik.abouthere.widget.ObservableScrollView;
import kr.solvavik.abouthere.widget.ParagraphsView;
import kr.solvavik.abouthere.widget.ScrollState;
import kr.solvavik.abouthere.widget.ScrollViewCallbacks;
import kr.solvavik.abouthere.widget.SpacingItemDecoration;

/**
 * Acting as its own listener ties the screen together: page changes update the VR button and page
 * counter, scroll callbacks move the title bar and the bottom room-count bar, and the map callback
 * draws the place marker once the lazily built MapView is ready.
 */
public abstract class BuildingActivity extends BaseActivity<BuildingDetail> implements
																ViewPager.OnPageChangeListener,
																SwipeRefreshLayout.OnRefreshListener,
																OnMapReadyCallback,
																ScrollViewCallbacks
{
	protected static Activity currentActivity;		// clearStack()을 위해 현재 액티비티를 저장하고 있음

	/**
	 * Bundle key under which onSaveInstanceState stores savedResponse.
	 */
	public static final String STATE_KEY = "STATE_KEY";
	/**
	 * Launch extras read in initData. An id or category missing from the intent falls back to 0.
	 */
	public static final String EXTRA_INT_ID = "EXTRA_INT_ID";
	public static final String EXTRA_INT_CATEGORY_CODE = "EXTRA_INT_CATEGORY_CODE";
	/**
	 * Check-in and check-out arrive as epoch milliseconds. They replace the default dates only
	 * when both are above 0.
	 */
	public static final String EXTRA_LONG_CHECK_IN = "EXTRA_LONG_CHECK_IN";
	public static final String EXTRA_LONG_CHECK_OUT = "EXTRA_LONG_CHECK_OUT";

	// 헤더
	protected ObservableScrollView scrollView;
	protected ViewPager viewPager;
	protected ImageView vrImageView;
	protected TextView pageCountView;
	// 상세
	protected TextView feeNameView;				// 특별 요금 표시
	protected ViewGroup quickCouponLayout;		// 수량제한 쿠폰
	protected ViewGroup voucherCouponLayout;	// 미리결제 쿠폰
	protected ViewGroup promotionLayout;		// 진행중인 프로모션
	protected ViewGroup promotionItemLayout;
	protected ViewGroup roomLayout;
	protected ViewGroup roomItemLayout;
	protected ViewGroup roomItemEmptyLayout;
	protected ViewGroup buildingRoomLayout;
	protected ViewGroup dateLayout;				// 캘린더 팝업 이동 버튼
	protected ViewGroup mapContainer;
	protected MapView mapView;
	/**
	 * These mirror whether the activity is between onStart/onStop and onResume/onPause. A MapView
	 * created later in updateView uses them to catch up on the lifecycle steps it missed.
	 */
	private boolean activityStarted, activityResumed;
	@BindView(R.id.building_detail_header_info_view_)
	BuildingHeaderInfoView headerInfoView;
	@BindView(R.id.title_view_)
	BuildingTitleView titleView;
	// 정보
	protected ParagraphsView trafficView;
	protected ParagraphsView facilitiesView;
	protected ParagraphsView otherInfoView;
	protected TextView dateView;
	protected View bottomView;
	protected ViewGroup bottomRoomCountLayout;
	protected TextView bottomRoomCountView;
	protected ViewGroup environsLayout;			// 인근관광정보 레이아웃
	protected NonScollViewPager environsViewPager;	// 인근관광정보 뷰페이저

	/**
	 * Id of the place shown. It goes as the path argument of the detail request, the voucher's ano
	 * and the event coupon bean's id.
	 */
	protected int buildingId = 0;
	protected int categoryCode = 0;
	protected int padding;
	/**
	 * False until the first updateView finishes. While false, updateView sets the title and may
	 * show the special-fee dialog. A date change clears it again in onActivityResult.
	 */
	protected boolean initialized;
	protected CalendarBean calendar;
	/**
	 * Turns true after the first date is returned from the calendar. It is then passed to every
	 * later calendar launch.
	 */
	private boolean showFirstSelection = false;
	protected boolean hasMagazine = false;	// 매거진 데이터 유무

	private LinearLayout hotelYeogiLayout;
	private TextView hotelYeogiDetailButton;
	private HostCommentView hostCommentView;
	private BottomSheetDialog bottomSheetDialog;	// 리뷰 메뉴

	// 리뷰
	private ViewGroup reviewLayout;
	private ViewGroup reviewHeaderLayout;
	private ViewGroup reviewBodyLayout;
	private ViewGroup reviewItemLayout;
	/**
	 * Review ids already bound and their loaded user photos, both keyed by aepno. They live as
	 * long as the activity, so a refresh can reuse a photo instead of loading it again.
	 */
	private HashSet<Integer> loadedReviewIds;
	private HashMap<Integer, Bitmap> reviewPhotoCache;
	private ImageView topEmblemView;	// 명품스테이 엠블럼

	/**
	 * Read in initData from the launching intent's data URI. It stays null when that read throws.
	 */
	protected BuildingDetailResponse cachedResponse;
	/**
	 * Last successful detail answer. It is saved into the instance state and redrawn by
	 * refreshView.
	 */
	protected BuildingDetailResponse savedResponse;
	/**
	 * The data part of savedResponse. Click handlers, the image receiver and the map callback all
	 * read it, so they run correctly only after a detail answer has been bound.
	 */
	protected BuildingDetail detail;

	public static final int DEFAULT_PROMOTION_HEIGHT = 300;

	/**
	 * Opening uses no transition. finish swaps in a push-from-right type before closing.
	 */
	@Override
	protected void initTransOptions()
	{
		transOptions = new ActivityTransOptions(ActivityTransOptions.AnimationType.NONE);
	}

	/**
	 * Builds the default stay from the server date, applies intent dates when both are present,
	 * records this instance for clearStack and registers the refresh receiver. onDestroy
	 * unregisters that receiver.
	 */
	@Override
	protected void initData()
	{
		super.initData();

		// Default calendar built from the server's date rather than the device clock. Intent dates
		// override it just below.
		calendar = new CalendarBean(CommonUtils.getServerDate(this));

		Intent intent = getIntent();
		if (intent != null) {
			buildingId = intent.getIntExtra(EXTRA_INT_ID, 0);
			categoryCode = intent.getIntExtra(EXTRA_INT_CATEGORY_CODE, 0);
			long tempCheckIn = intent.getLongExtra(EXTRA_LONG_CHECK_IN, 0);
			long tempCheckOut = intent.getLongExtra(EXTRA_LONG_CHECK_OUT, 0);
			// Both stamps must be positive. A single date, or one left at 0, keeps the server-date
			// default.
			if (tempCheckIn > 0 && tempCheckOut > 0) {
				Calendar start = Calendar.getInstance(Locale.KOREAN);
				start.setTimeInMillis(tempCheckIn);
				Calendar end = Calendar.getInstance(Locale.KOREAN);
				end.setTimeInMillis(tempCheckOut);
				calendar.setDate(start, end);
			}
		}

		// The static holder points at the newest instance whose initData ran, so clearStack
		// finishes only that one.
		currentActivity = this;
		padding = getContext().getResources().getDimensionPixelSize(R.dimen.padding_8);

		// Registered here and unregistered in onDestroy, so it stays live even while the screen is
		// paused.
		registerReceiver(refreshReceiver, new IntentFilter("refresh"));

		// GA 페이지
		gaPageName = getGaPageName(CategoryCode.getMappingCode(categoryCode));

		//intent부터 캐시데이터 확인 ..
		try {
			// A failure to read the cached answer is only logged, leaving cachedResponse null.
			cachedResponse = DataProvider.getData(getContext(), getIntent().getData(), BuildingDetailResponse.class);
		}catch (Exception e){
			Logger2.e(e);
		}
	}

	/**
	 * Looks up the views and wires click and scroll listeners. It does not bind data; updateView
	 * does that once the detail arrives.
	 */
	@Override
	protected void initViews(Bundle savedInstanceState)
	{
		sendGaPage(gaPageName);

		scrollView = (ObservableScrollView) findViewById(R.id.scroll_view_);
		scrollView.setSmoothScrollingEnabled(true);
		scrollView.setScrollViewCallbacks(this);

		viewPager = (ViewPager) findViewById(R.id.view_pager_);
		// The height is the same as the home top image.
		FrameLayout.LayoutParams pagerParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ImageUtils.getHeightAtHomeTop(this, false));
		// Pager height is taken from ImageUtils' home-top image height, with the adapter left
		// empty until bindHeader fills it.
		viewPager.setLayoutParams(pagerParam);
		viewPager.addOnPageChangeListener(this);
		// getContext() is cast to FragmentActivity to reach the support fragment manager the image
		// adapter needs.
		viewPager.setAdapter(new RoomImageAdapter(((FragmentActivity) getContext()).getSupportFragmentManager()));

		// 헤더뷰 초기화
		vrImageView = (ImageView) findViewById(R.id.vr_);
		pageCountView = (TextView) findViewById(R.id.header_page_count_);

		dateLayout = (ViewGroup) findViewById(R.id.date_layout_);
		dateLayout.setOnClickListener(clickListener);

		dateView = (TextView) findViewById(R.id.date_);
		mapContainer = (ViewGroup) findViewById(R.id.map_container_);
		// Map area height is half the screen width, e.g. 1080 px wide gives a 540 px tall map,
		// with an 8-dp-resource top margin.
		LinearLayout.LayoutParams mapParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getContext().getResources().getDisplayMetrics().widthPixels / 2);
		mapParam.setMargins(0, padding, 0, 0);
		mapContainer.setLayoutParams(mapParam);

		// The VR button starts hidden; onPageSelected shows it only on page 0 when VR images
		// exist.
		vrImageView.setVisibility(View.GONE);

		// 상세 설정
		quickCouponLayout = (ViewGroup) findViewById(R.id.quick_coupon_layout_);
		voucherCouponLayout = (ViewGroup) findViewById(R.id.voucher_coupon_layout_);
		promotionLayout = (ViewGroup) findViewById(R.id.promotion_layout_);
		promotionItemLayout = (ViewGroup) findViewById(R.id.promotion_item_layout_);
		roomLayout = (ViewGroup) findViewById(R.id.room_layout_);
		roomItemLayout = (ViewGroup) findViewById(R.id.room_item_layout_);
		roomItemEmptyLayout = (ViewGroup) findViewById(R.id.room_item_empty_);
		buildingRoomLayout = (ViewGroup) findViewById(R.id.building_room_layout_);
		// 정보 설정
		trafficView = (ParagraphsView) findViewById(R.id.info_traffic_);
		facilitiesView = (ParagraphsView) findViewById(R.id.info_facilities_);
		otherInfoView = (ParagraphsView) findViewById(R.id.info_something_);
		bottomView = (View) findViewById(R.id.bottom_);
		bottomRoomCountLayout = (ViewGroup) findViewById(R.id.bottom_room_count_layout_);
		// The bottom room-count bar starts gone and is shown and hidden only by animateBottomBar
		// as the page scrolls.
		bottomRoomCountLayout.setVisibility(View.GONE);
		bottomRoomCountView = (TextView) findViewById(R.id.bottom_room_count_);
		environsLayout = (ViewGroup) findViewById(R.id.environs_layout_);
		environsViewPager = (NonScollViewPager) findViewById(R.id.environs_view_pager_);

		findViewById(R.id.room_count_).setOnClickListener(clickListener);

		hotelYeogiLayout = (LinearLayout) findViewById(R.id.hotel_yeogi_layout_);
		hotelYeogiDetailButton = (TextView) findViewById(R.id.hotel_yeogi_detail_btn_);

		// 명품스테이 상단 정보
		topEmblemView = (ImageView) findViewById(R.id.top_emblem_);

		feeNameView = (TextView) findViewById(R.id.fee_name_);
		hostCommentView = (HostCommentView) findViewById(R.id.host_comment_view_);

		// 리뷰
		reviewLayout = (ViewGroup) findViewById(R.id.review_layout_);
		reviewHeaderLayout = (ViewGroup) findViewById(R.id.review_header_layout_);
		// The header carries a click tag under the app_click key, like the bottom "more" button
		// set in bindReviews.
		reviewHeaderLayout.setTag(R.string.app_click, "view_more_review_top");
		reviewHeaderLayout.setOnClickListener(clickListener);
		reviewBodyLayout = (ViewGroup) findViewById(R.id.review_body_layout_);
		reviewItemLayout = (ViewGroup) findViewById(R.id.review_item_layout_);
		// Created empty here, and bindReviews fills them across refreshes.
		loadedReviewIds = new HashSet<>();
		reviewPhotoCache = new HashMap<>();
	}

	/**
	 * Replaces transOptions before super.finish runs, so the closing uses a different animation
	 * type from the NONE set at opening.
	 */
	@Override
	public void finish(){
		transOptions = new ActivityTransOptions(ActivityTransOptions.AnimationType.PUSH_FROM_RIGHT);
		super.finish();
	}

	/*
		상세 응답 상태 저장
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		// The last saved response is stored here so that initViews can rebuild the
		// screen without waiting for a new request.
		outState.putSerializable(STATE_KEY, savedResponse);

		// Before the first successful detail answer savedResponse is still null, so null is what
		// gets stored under STATE_KEY.
		super.onSaveInstanceState(outState);
	}

	/*
		상세 응답 상태 복구
	 */
	@Override
	protected void onRestoreInstanceState(final Bundle savedInstanceState)
	{
		// The saved response is already bound in each screen's initViews; only the view hierarchy
		// state is restored here.
		super.onRestoreInstanceState(savedInstanceState);
	}

	/*
		상세정보 가져오기
	 */
	protected void requestDetail()
	{
		// The request carries the last saved location, with 0.0 when none is stored, and the stay
		// dates as query parameters, plus buildingId as the path argument.
		Map<String, String> param = new HashMap<>();
		param.put("lat", String.valueOf(PrefUtil.getDouble("pref_loc_latitude", 0.0)));
		param.put("lon", String.valueOf(PrefUtil.getDouble("pref_loc_longitude", 0.0)));
		// Check-in is calendar date 0. For a same-day stay (getBetweenDay() == 0) check-out
		// becomes getNextEndDay() instead of date 1, so the server never gets a zero-night range.
		param.put("check_in", calendar.getCalendarToString(0));

		// 당일일 경우 다음날을 체크아웃으로
		param.put("check_out", calendar.getBetweenDay() == 0 ? calendar.getNextEndDay() : calendar.getCalendarToString(1));

		// The answer comes back through onApiResult under V3_BUILDING_DETAIL.
		apiManager.sendApi(ApiManager.V3_BUILDING_DETAIL, new TypeToken<BuildingDetailResponse>(){}, param, buildingId);
	}

	/*
		타이틀뷰 설정
	 */
	protected void setupTitleView()
	{
		// 타이틀 배경 투명도 0으로 설정
		titleView.setOnClickListener(clickListener);
		// Starts the title background fully transparent; onScrollChanged then passes scroll
		// position to the title view.
		titleView.setBgDrawable(0f);
	}

	/*
		상세정보 처리
	 */
	@Override
	protected void updateView(Object response)
	{
		// The response is kept in the savedResponse field so that the screen can be rebuilt
		// from it.
		savedResponse = (BuildingDetailResponse) response;
		// data and detail refer to the same object; the rest of the class reads detail, and this
		// method uses both.
		BuildingDetail data = savedResponse.data;

		// hasMagazine is recomputed on every answer and later picks GA events, share text and
		// voucher color.
		detail = savedResponse.data;

		// 매거진 데이터 유무 체크
		hasMagazine = CommonUtils.isNotNull(detail) && CommonUtils.isNotNull(detail.getMagazineInfo());

		//상세보기값이 넘어오면 일단 캐싱한다.
		DataProvider.putBuilding(getContext(), detail.getPlaceId(), JsonUtil.getInstance().toJson(detail));

		// 헤더 설정
		bindHeader(data);

		// 제휴 타입이 2가 아닌 경우
		if (data.getAffiliate() != 2) {

			if (!initialized) {
				initialized = false;
				// The title is written only while initialized is false, meaning the first bind or
				// the first one after a date change, because initialized turns true near the end
				// of this method.
				titleView.setTitle(detail.getTitle());
			}

			// Like state is refreshed on every bind, since the server answer is the source of
			// truth for the favorite flag.
			titleView.setLikeSelected(detail.isFavor());

			// 명품스테이 엠블럼
			if(null != topEmblemView) {

				// For a top building the emblem opens a dialog built from the current category and
				// title. Otherwise its listener is removed and the emblem hidden, so a refresh
				// that drops the flag leaves no stale click.
				if(detail.isTopBuilding()) {
					topEmblemView.setVisibility(View.VISIBLE);

					topEmblemView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							TopEmblemDialog dialog = new TopEmblemDialog(BuildingActivity.this.getContext(), detail.getCategory(), detail.getTitle());
							dialog.show();
						}
					});

				} else {
					topEmblemView.setOnClickListener(null);
					topEmblemView.setVisibility(View.GONE);
				}
			}

			// 진행중인 프로모션
			bindPromotions(detail);

			// 선택한 날짜 표시
			updateDateText();

			// Each info section shows only when its list is non-empty, and is hidden otherwise, so
			// an emptied list on refresh clears the section.
			if (!CommonUtils.isEmpty(data.getTraffics())) {
				trafficView.setVisibility(View.VISIBLE);
				trafficView.setData(data.getTraffics());
			} else trafficView.setVisibility(View.GONE);

			if (!CommonUtils.isEmpty(data.getFacilities())) {
				facilitiesView.setVisibility(View.VISIBLE);
				facilitiesView.setData(data.getFacilities());
			} else facilitiesView.setVisibility(View.GONE);

			if(null != hostCommentView) {
				hostCommentView.setCommentInfo(detail.getCategory(), detail.getCeoInfo());
			}

			// 쿠폰 추가
			if (!CommonUtils.isEmpty(detail.getCoupons())) {
				// Types are matched case-insensitively. Each bind call clears its layout first, so
				// with two coupons of one type only the last one is shown.
				for (BuildingDetail.Coupon coupon : detail.getCoupons()) {
					if ("QUICK".equalsIgnoreCase(coupon.getType())) {
						bindQuickCoupon(coupon);
					} else if ("VOUCHER".equalsIgnoreCase(coupon.getType())) {
						bindVoucherCoupon(coupon, hasMagazine);
					}
				}
			}

			// 리뷰 추가
			bindReviews();
		}

		//호텔 여기어때 버튼 처리
		if (hotelYeogiLayout != null) {
			// The button shows only for a franchise place when the config has a non-empty hotel
			// web-view URL, the same URL the click handler opens.
			if (data.isFranchise() && !CommonUtils.isEmpty(session.config.getWebview_url().getHotel_yeogi())) {
				hotelYeogiLayout.setVisibility(View.VISIBLE);
				hotelYeogiDetailButton.setOnClickListener(clickListener);
			} else {
				hotelYeogiLayout.setVisibility(View.GONE);
			}
		}

		// The map area is built only while the container is empty, so later refreshes keep the
		// first map or image instead of stacking new ones.
		if (mapContainer.getChildCount() == 0) {

			if (CommonUtils.isEmpty(data.getLocationThumbnail())) {
				// With no location thumbnail a live map is built; the other branch shows the
				// thumbnail image with the address instead.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						mapContainer.removeAllViews();
						// The live map is a MapView in the tappable map area: this screen's
						// (support library) fragment manager cannot host the map's fragment.
						FrameLayout view = new FrameLayout(getContext());
						view.setId(R.id.map_layout_);
						view.setOnClickListener(clickListener);
						mapView = new MapView(getContext());
						// MapView needs its own onCreate call. A null bundle means the map keeps
						// no saved state across recreation.
						mapView.onCreate(null);
						// A map created after onStart or onResume already ran would miss them, so
						// the flags replay the steps the activity has passed.
						if (activityStarted) mapView.onStart();
						if (activityResumed) mapView.onResume();
						view.addView(mapView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
						mapContainer.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
						mapContainer.setVisibility(View.VISIBLE);

						// onMapReady on this activity runs once the map is ready and draws the
						// marker from detail.
						mapView.getMapAsync(BuildingActivity.this);
					}
				});
			} else {
				mapContainer.setVisibility(View.VISIBLE);
				// Inflating with attachToRoot true adds the cell to mapContainer and returns the
				// container, and the lookups below search inside it.
				View view = LayoutInflater.from(getContext()).inflate(R.layout.cell_image_map, mapContainer, true);
				view.findViewById(R.id.map_layout_).setOnClickListener(clickListener);

				ImageView placeImageView = (ImageView) view.findViewById(R.id.place_);
				TextView addressView = (TextView) view.findViewById(R.id.address_);
				addressView.setText(data.getAddress());

				// The two throwaway views fill the loader's other view arguments, which are not
				// otherwise shown on screen here.
				new ImageLoadTask(placeImageView, new View(getContext()), new View(getContext())).execute(data.getLocationThumbnail());
			}
		}

		// The special-fee notice pops up only on a first bind or after a date change, since
		// initialized is cleared only then. A plain refresh with the same special info shows no
		// dialog.
		if (!initialized && !CommonUtils.isEmpty(data.getSpecialInfo())) {
			// 특별 요금 안내
			SpecialFeeDialog dialog = new SpecialFeeDialog(getContext(), data.getSpecialInfo());
			dialog.show();
		}
		// Set after the checks above so both the title and dialog branches see the old value
		// during this bind.
		initialized = true;

		// The fee label is cleared when there is no special info, so a refresh that drops it
		// leaves no stale text.
		if(null != feeNameView) {
			if (!CommonUtils.isEmpty(data.getSpecialInfo())) {
				feeNameView.setText(R.string.add_special_fee);
			} else feeNameView.setText("");
		}
	}

	/* Header 바인딩 */
	private void bindHeader(BuildingDetail data)
	{
		// The pager is filled only when the regular thumbnail list is non-empty, even in the
		// magazine branch that shows magazine thumbnails.
		headerInfoView.setData(data);
		if (data.getThumbnails().size() > 0 && viewPager.getAdapter() != null) {
			//블랙(magazineInfo) 처리 분기
			if(data.getMagazineInfo() != null) {
				((RoomImageAdapter) viewPager.getAdapter()).setData(RoomImageAdapter.convertByBuildingDetailBlack(data.getMagazineInfo().getThumbnails()), true);
			}else{
				((RoomImageAdapter) viewPager.getAdapter()).setData(RoomImageAdapter.convertByBuildingDetail(data.getThumbnails()));
			}

			if (data.getAffiliate() != 2) {
				// Calling onPageSelected(0) by hand sets the VR button and page counter for the
				// first page, because no page-change event fires when the adapter data is
				// replaced.
				onPageSelected(0);
			}

			findViewById(R.id.img_error_).setVisibility(View.GONE);

		} else {
			// 썸네일이 없을경우 처리
			findViewById(R.id.img_error_).setVisibility(View.VISIBLE);
		}
	}

	/*
		리뷰 처리
	 */
	private void bindReviews()
	{
		// Screens without a review section have no reviewLayout, and this returns before touching
		// any review view.
		if(reviewLayout == null) {
			return;
		}

		// Reviews are drawn only when both the count and the embedded list are positive. Otherwise
		// the else branch clears everything and may offer a first-review prompt.
		if (detail.getReviewCount() > 0 && detail.getReviews().size() > 0) {
			reviewBodyLayout.setVisibility(View.VISIBLE);

			// 리뷰 더보기 버튼 처리
			findViewById(R.id.review_more_).setTag(R.string.app_click, "view_more_review_bottom");
			// "More" shows only above three reviews; e.g. 3 reviews keeps it hidden, 4 shows it.
			if(detail.getReviewCount() > 3) {
				findViewById(R.id.review_more_).setVisibility(View.VISIBLE);
				findViewById(R.id.review_more_).setOnClickListener(clickListener);
			} else findViewById(R.id.review_more_).setVisibility(View.GONE);

			// Old rows are removed before rebuilding, so a refresh does not duplicate reviews.
			reviewItemLayout.removeAllViewsInLayout();

			// add header
			View header = View.inflate(getContext(), R.layout.cell_building_new_review_header, null);
			((TextView)header.findViewById(R.id.point_)).setText( getString(R.string.see_new_review_rating, String.valueOf(detail.getRate())) );
			((TextView)header.findViewById(R.id.review_count_)).setText( getString(R.string.see_new_review_count, detail.getReviewCount()));
			Logger2.d("reviewcount : " + detail.getReviewCount());

			View writeReview = header.findViewById(R.id.lay_review_write);

			if(detail.isWriteReview()) {
				writeReview.setVisibility(View.VISIBLE);
				writeReview.setOnClickListener(clickListener);
			} else writeReview.setVisibility(View.GONE);

			reviewHeaderLayout.removeAllViewsInLayout();
			reviewHeaderLayout.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

			// add body
			for (int i = 0; i < detail.getReviews().size(); i++) {
				// Each row gets a fresh inflated view, and the review is final so click listeners
				// capture this review rather than the loop variable.
				final ReviewBean review = detail.getReviews().get(i);

				View child = View.inflate(getContext(), R.layout.cell_buliding_new_review_item, null);
				ImageView photo = (ImageView)child.findViewById(R.id.user_photo_);
				final ImageView bedgeImg = (ImageView)child.findViewById(R.id.hero_badge_);
				TextView name = (TextView)child.findViewById(R.id.tv_user_name);
				final ImageView reviewModifyImage = (ImageView)child.findViewById(R.id.img_review_modify);
				ImageView stars = (ImageView)child.findViewById(R.id.star_);
				TextView reviewDate = (TextView)child.findViewById(R.id.date_);
				TextView title = (TextView)child.findViewById(R.id.title_);
				TextView content = (TextView)child.findViewById(R.id.content_);
				RecyclerView recyclerView = (RecyclerView)child.findViewById(R.id.recycler_view_);

				TextView reviewLike = (TextView)child.findViewById(R.id.tv_review_like);
				final LinearLayout reviewLikeImage = (LinearLayout)child.findViewById(R.id.lay_thumbs_);
				final ImageView reviewLikeImageIcon = (ImageView)child.findViewById(R.id.ic_thumbs_);
				final TextView reviewLikeImageText = (TextView)child.findViewById(R.id.tv_thumbs_);

				// clearStack on UserReviewActivity runs before starting it, so the review author's
				// screen is not stacked on an earlier instance.
				photo.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						UserReviewActivity.clearStack();
						Intent intent = new Intent(getContext(), UserReviewActivity.class);
						intent.setData(DataProvider.putData(getContext(), review));
						startActivity(intent);
					}
				});

				// 파워리뷰어 배지 박기
				if(review.isHero()) {

					// Badge width plus right margin becomes the name's first-line indent, e.g. 20
					// px plus 4 px indents the name by 24 px so it starts after the badge.
					FrameLayout.LayoutParams reviewBadgeMargin = (FrameLayout.LayoutParams) bedgeImg.getLayoutParams();

					ImageLoader.getDefaultBuilder(review.getHero().badge_path).into(bedgeImg);
					bedgeImg.setVisibility(View.VISIBLE);
					SpannableString spannableString = new SpannableString(HtmlUtils.getCUnitText(review.getUnick(), name));
					// The span covers only the first character, and
					// LeadingMarginSpan.Standard(first, 0) indents only the paragraph's first
					// line.
					spannableString.setSpan(new LeadingMarginSpan.Standard(reviewBadgeMargin.width + reviewBadgeMargin.rightMargin, 0), 0, 1, 0);
					name.setText(spannableString);
				} else {
					bedgeImg.setVisibility(View.GONE);
					name.setText(review.getUnick());
				}

				// stars - 0.4보다 큰것을 y700색상으로 변경
				stars.setImageResource(CommonUtils.getNewStarRes(review.getEpilrate() / 2f));
				// The star image uses half the stored rating, e.g. 9 gives 4.5 stars. Any result
				// above 0.4 is tinted with the y700 color, while a 0 rating keeps the plain icon.
				if( (review.getEpilrate() / 2f) > 0.4f) stars.setColorFilter(getContext().getResources().getColor(R.color.y700));

				// 사진 캐시처리 추가
				if(loadedReviewIds.contains(review.getAepno()) && reviewPhotoCache.get(review.getAepno()) != null){
					// A cache hit for this review id draws the stored bitmap at once. A miss loads
					// via Glide, and the listener stores the loaded bitmap for the next refresh.
					photo.setImageBitmap(reviewPhotoCache.get(review.getAepno()));
					reviewPhotoCache.put(review.getAepno(), ((BitmapDrawable) photo.getDrawable()).getBitmap());
				}else {
					// Returning false from both listener methods lets Glide go on and set the
					// image or its error state on the target as usual.
					ImageLoader.getDefaultBuilderAsBitmap(review.getUpath()).listener(new RequestListener<Bitmap>() {
						@Override
						public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
							reviewPhotoCache.put(review.getAepno(), resource);
							return false;
						}

						@Override
						public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
							return false;
						}
					}).into(photo);
				}
				// The id is recorded whether or not loading succeeded, so the next refresh checks
				// the cache and falls back to loading only when no bitmap was stored.
				loadedReviewIds.add(review.getAepno());
				reviewDate.setText(review.regTimeStamp(getContext()));
				// Title uses the armgname text when it is non-empty, else the user nickname.
				if(review.getArmgname() != null && review.getArmgname().length() > 0){
					title.setText(review.getArmgname());
				} else {
					title.setText(review.getUnick());
				}

				content.setText(review.getAepcont());

				// The view is new each bind, so the two item decorations added below are not
				// stacked across refreshes.
				if (!CommonUtils.isEmpty(review.getAepimg())) {
					recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
					// The first decoration adds the start padding from review_image_start_padding
					// and the second the 12-dp-resource spacing.
					recyclerView.addItemDecoration(new DividerItemDecoration2(getResources().getDimensionPixelSize(R.dimen.review_image_start_padding)));
					recyclerView.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.padding_12)));
					final ReviewPhotoAdapter reviewPhotoAdapter = new ReviewPhotoAdapter(getContext(), review.getAepimg());
					reviewPhotoAdapter.setOnItemClickListener(new OnItemClickListener() {
						@Override
						public void onItemClick(Object data, int position) {
							Intent simpleImageListIntent = new Intent(getContext(), SimpleImagePagerActivity.class);
							// The image viewer receives all of this review's image paths plus the
							// tapped position to open at.
							simpleImageListIntent.putExtra("EXTRA_ARRAY_STRING_IMG_PATHS", review.getImagePaths());
							simpleImageListIntent.putExtra("EXTRA_INT_POSITION", position);
							startActivity(simpleImageListIntent);

						}
					});
					recyclerView.setAdapter(reviewPhotoAdapter);
					recyclerView.setFocusable(false);
					recyclerView.setFocusableInTouchMode(false);
					recyclerView.setVisibility(View.VISIBLE);
				}else{
					recyclerView.setVisibility(View.GONE);
				}

				// Only the first owner comment is shown even if the list holds more.
				if (!CommonUtils.isEmpty(review.getO_comm())) {
					child.findViewById(R.id.owner_reply_layout_).setVisibility(View.VISIBLE);
					((TextView) child.findViewById(R.id.owner_name_)).setText(review.getO_comm().get(0).getUnick());
					((TextView) child.findViewById(R.id.owner_date_)).setText(review.getO_comm().get(0).regTimeStamp(getContext()));
					((TextView) child.findViewById(R.id.owner_content_)).setText(review.getO_comm().get(0).getAep_cmcont());
				} else {
					child.findViewById(R.id.owner_reply_layout_).setVisibility(View.GONE);
				}

				// 좋아요 개수 표시
				if(review.getLikecount() > 0) {
					// With likes the count is shown. With none, the text depends on whether the
					// logged-in user wrote the review.
					reviewLike.setText( getContext().getString(R.string.review_information_count, review.getLikecount()) );
				} else {

					// A logged-out user always gets the generic text, as does a logged-in user
					// viewing someone else's review.
					if(session.isLogin) {
						if( (review.getUno() > 0) && (review.getUno() == session.getUno()) ) {
							reviewLike.setText( getContext().getResources().getString(R.string.review_my_information) );
						} else reviewLike.setText( getContext().getResources().getString(R.string.review_information) );
					} else {
						reviewLike.setText( getContext().getResources().getString(R.string.review_information) );
					}
				}

				Logger2.d("ReviewAdapter : "+review.getUno()+"/"+session.getUno());

				// The uno > 0 check keeps a review with uno 0 from matching a session whose uno is
				// also 0. The author sees a modify button instead of the like button.
				if( (review.getUno() > 0) && (review.getUno() == session.getUno()) ) {
					reviewLikeImage.setVisibility(View.GONE);
					reviewModifyImage.setVisibility(View.VISIBLE);
					// The loop index is stored as the view id, and the click handler reads it back
					// with v.getId() to pick the review from detail.getReviews(). This replaces
					// the view's layout id.
					reviewModifyImage.setId(i);
					reviewModifyImage.setOnClickListener(new SingleClickListener() {
						@Override
						public void onSingleClick(View v)
						{
							showReviewMenu(v.getId());
						}
					});

				} else {
					reviewModifyImage.setVisibility(View.GONE);
					reviewLikeImage.setVisibility(View.VISIBLE);
					// Same index-as-id trick for the like button. The like request sends the
					// review at that index.
					reviewLikeImage.setId(i);
					reviewLikeImage.setOnClickListener(new SingleClickListener() {
						@Override
						public void onSingleClick(View v) {
							sendClickEvent("good_information");
							if(checkLogin(true)) {
								// A like answer triggers onRefresh in onApiResult, which redraws
								// this list with the new like state.
								apiManager.sendApi(1, ApiManager.REVIEW_LIKE, new TypeToken<ReviewListResponse>() {}, detail.getReviews().get(v.getId()));
							}
						}
					});

					// Liked and unliked states differ in background, icon tint, icon alpha (1.0
					// versus 0.72) and text color.
					if(review.isLike()) {
						reviewLikeImage.setBackgroundResource(R.drawable.shp_gradient_rg500_a45_r8);
						reviewLikeImageIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_bg_global_primary));
						reviewLikeImageIcon.setAlpha(1.0f);
						reviewLikeImageText.setTextColor( getContext().getResources().getColor(R.color.color_text_light_primary));
					} else {
						reviewLikeImage.setBackgroundResource( R.drawable.shp_rect_nds92_r8);
						reviewLikeImageIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.nd72));
						reviewLikeImageIcon.setAlpha(0.72f);
						reviewLikeImageText.setTextColor( getContext().getResources().getColor(R.color.color_text_dark_primary));
					}
				}

				reviewItemLayout.addView(child, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			}

			reviewLayout.setVisibility(View.VISIBLE);

		} else {
			// With no reviews the whole section hides, and both layouts are emptied so no rows
			// from an earlier bind remain.
			reviewLayout.setVisibility(View.GONE);
			reviewBodyLayout.setVisibility(View.GONE);
			reviewItemLayout.removeAllViewsInLayout();
			reviewHeaderLayout.removeAllViewsInLayout();

			// The first-review prompt is added to the header layout only when the server allows
			// writing. Its click id leads to the write flow in onClick.
			if(detail.isWriteReview()) {

				// 최초 리뷰 작성
				View header = View.inflate(getContext(), R.layout.cell_building_new_review_first, null);
				header.findViewById(R.id.reviw_header_layout_).setOnClickListener(clickListener);
				reviewHeaderLayout.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			}
		}
	}

	/**
	 * Does nothing when the screen has no quick-coupon layout. A null coupon hides the layout.
	 */
	private void bindQuickCoupon(BuildingDetail.Coupon coupon)
	{
		if(quickCouponLayout == null) {
			return;
		}

		if (coupon == null) {
			Logger2.d("every_coupon null");
			quickCouponLayout.setVisibility(View.GONE);
			return;
		}

		quickCouponLayout.setVisibility(View.VISIBLE);
		// The old cell is removed and a new one inflated straight into the layout, so each call
		// leaves exactly one quick-coupon cell.
		quickCouponLayout.removeAllViewsInLayout();
		View quickCouponItem = View.inflate(getContext(), R.layout.cell_building_coupon_item_quick, quickCouponLayout);
		TextView quickPriceView = (TextView) quickCouponItem.findViewById(R.id.quick_price_);
		quickPriceView.setText(coupon.getTitle());
		HtmlUtils.setSpannableColorText(quickPriceView, ContextCompat.getColor(getContext(), R.color.y200), coupon.getBold());
		quickCouponLayout.setOnClickListener(clickListener);
	}

	/**
	 * isBlack receives hasMagazine from updateView and only switches the highlight color.
	 */
	private void bindVoucherCoupon(BuildingDetail.Coupon coupon, boolean isBlack)
	{
		if(voucherCouponLayout == null) {
			return;
		}

		if (coupon == null) {
			voucherCouponLayout.setVisibility(View.GONE);
			return;
		}

		voucherCouponLayout.setVisibility(View.VISIBLE);
		voucherCouponLayout.removeAllViewsInLayout();
		View voucherCouponItem = View.inflate(getContext(), R.layout.cell_building_coupon_item_voucher, voucherCouponLayout);
		View line1View = voucherCouponItem.findViewById(R.id.do_download_);
		View line2View = voucherCouponItem.findViewById(R.id.did_download_);
		// Both rows start hidden, then exactly one is shown: the download row for an unissued
		// coupon, or the issued row with its condition text.
		line1View.setVisibility(View.GONE);
		line2View.setVisibility(View.GONE);
		// 쿠폰 발급 여부 체크
		if (!coupon.isPublishedCoupon()) {
			// Not yet issued: the title is highlighted and the row becomes a download button.
			line1View.setVisibility(View.VISIBLE);
			TextView line1TitleView = (TextView) line1View.findViewById(R.id.do_title_);
			line1TitleView.setText(coupon.getTitle());

			// Gold highlight for magazine places, r500 otherwise.
			int color = isBlack ? R.color.gold : R.color.r500;

			HtmlUtils.setSpannableColorText(line1TitleView, ContextCompat.getColor(getContext(), color), coupon.getBold());

			// The coupon rides on the view tag, and the do_download_ case in onClick reads it back
			// to get the coupon code.
			line1View.setTag(coupon);
			line1View.setOnClickListener(clickListener);

		} else {
			line2View.setVisibility(View.VISIBLE);
			TextView line2TitleView = (TextView) line2View.findViewById(R.id.did_title_);
			line2TitleView.setText(coupon.getTitle());
			TextView line2ContentView = (TextView) voucherCouponItem.findViewById(R.id.did_content_);
			line2ContentView.setText(coupon.getCondition());
		}
	}

	/**
	 * Promotions are listed as bullet lines. The whole layout is one click target that opens the
	 * promotion web page.
	 */
	private void bindPromotions(BuildingDetail data)
	{
		if (!CommonUtils.isEmpty(data.getPromotions())) {
			promotionLayout.setVisibility(View.VISIBLE);
			promotionItemLayout.removeAllViewsInLayout();

			if (!CommonUtils.isEmpty(data.getPromotions())) {
				for (int i = 0; i < data.getPromotions().size(); i++) {
					BuildingDetail.Promotion promotion = data.getPromotions().get(i);
					// marquee is true only for i == 0. It only decides the margin below: the first
					// line has no top gap and later ones get the 6-dp-resource gap.
					boolean marquee = i == 0 ? true : false;

					addPromotionItem(promotion.getTitle(), marquee);
				}
			}

			promotionLayout.setVisibility(View.VISIBLE);

			promotionLayout.setOnClickListener(clickListener);
		} else promotionLayout.setVisibility(View.GONE);
	}

	private void addPromotionItem(String title, boolean marquee)
	{
		TextView promotionTextView = (TextView) View.inflate(getContext(), R.layout.cell_building_promotion_item, null);
		// Each line starts with a space, a bullet character and two spaces before the title.
		promotionTextView.setText(" \u2022  " + title);
		promotionTextView.setSelected(true);
		LinearLayout.LayoutParams promotionParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		// For two promotions the first line is added with no top margin and the second with the
		// padding_6 top margin.
		if (!marquee) {
			promotionParams.setMargins(0, CommonUtils.getDimensionPixelSize(getContext(), R.dimen.padding_6), 0, 0);
		}

		promotionItemLayout.addView(promotionTextView, promotionParams);
	}

	/* 선택한 날짜 하단에 처리 */
	private void updateDateText()
	{
		// One date for a same-day stay, otherwise check-in, check-out and the night count, e.g. a
		// two-night stay shows both dates followed by 2.
		int betweenDay = calendar.getBetweenDay();

		if (betweenDay == 0) {
			dateView.setText(DateFormats.MM_DD_E.print(calendar.getCalendar(0).getTimeInMillis()));
		} else {
			dateView.setText(getString(R.string.date_format_count, DateFormats.MM_DD_E.print(calendar.getCalendar(0).getTimeInMillis()), DateFormats.MM_DD_E.print(calendar.getCalendar(1).getTimeInMillis()), betweenDay));
		}
	}
	/*
		리뷰 메뉴 보여주기
	 */
	private void showReviewMenu(final int position)
	{
		// position is the review index taken from the modify button's id. Both modify and delete
		// read detail.getReviews() at that index.
		bottomSheetDialog = new BottomSheetDialog(getActivity());
		View contentView = getActivity().getLayoutInflater().inflate(R.layout.dialog_bs_review_menu, null);
		bottomSheetDialog.setContentView(contentView);

		LinearLayout modifyButton =	(LinearLayout)contentView.findViewById(R.id.bottom_sheet_review_modify);
		LinearLayout deleteButton =	(LinearLayout)contentView.findViewById(R.id.bottom_sheet_review_delete);
		LinearLayout dismissButton = (LinearLayout)contentView.findViewById(R.id.bottom_sheet_review_dismiss);

		//  수정
		modifyButton.setOnClickListener(new SingleClickListener() {

			@Override
			public void onSingleClick(View v)
			{
				// The review bean in detail's list is changed in place, with the place title,
				// thumbnail and MODIFY mode, before it is handed to the write screen.
				final ReviewBean mReviewBean = detail.getReviews().get(position);
				mReviewBean.setName(detail.getTitle());
				mReviewBean.setUrl(detail.getThumbnail());
				mReviewBean.setType(ReviewWriteActivity.Mode.MODIFY.ordinal());

				Intent intent = new Intent(getContext(), ReviewWriteActivity.class);
				intent.setData(DataProvider.putData(getContext(), mReviewBean));

				startActivity(intent);
				bottomSheetDialog.dismiss();
			}
		});

		// 삭제
		deleteButton.setOnClickListener(new SingleClickListener() {
			@Override
			public void onSingleClick(View v)
			{
				// Deleting asks for confirmation first, and only the positive button sends the
				// delete request.
				CommonUtils.DialogBuilder(getContext())
							.content(R.string.review_delete_notice)
							.buttonsGravity(GravityEnum.CENTER)
							.neutralText(R.string.no_)
							.neutralColorRes(R.color.color_text_dark_secondary)
							.positiveText(R.string.yes_)
							.onPositive(new MaterialDialog.SingleButtonCallback() {
								@Override
								public void onClick(MaterialDialog dialog, DialogAction which) {
									// The delete answer goes to onRefresh in onApiResult, which
									// redraws the review list.
									apiManager.sendApi(1, ApiManager.REVIEW_DELETE, new TypeToken<BaseBean>(){}, detail.getReviews().get(position));
									dialog.dismiss();
									bottomSheetDialog.dismiss();
								}
							}).show();
							// The bottom sheet closes as soon as the confirmation opens, whatever
							// the user then picks.
							bottomSheetDialog.dismiss();
			}
		});

		// 취소
		dismissButton.setOnClickListener(new SingleClickListener() {
			@Override
			public void onSingleClick(View v)
			{
				bottomSheetDialog.dismiss();
			}
		});

		bottomSheetDialog.show();
	}

	/**
	 * Handles every click in the screen by view id, starting other screens, sending API requests
	 * or scrolling. Ids not matched fall back to the base class.
	 */
	@Override
	public void onClick(View v)
	{
		switch (v.getId()) {
			// 날짜 변경
			case R.id.date_layout_:
				sendClickEvent("select_date");

				if( hasMagazine ) GaReporter.sendInfoToGa("블랙_숙소","클릭","블랙_캘린더");

				Intent calendarIntent = new Intent(getContext(), CalendarActivity.class);
				calendar.setType(-6);
				calendarIntent.putExtra("extra_place_id", buildingId);

				// showFirstSelection is false until one date choice has come back, then true for
				// later launches.
				calendarIntent.putExtra("EXTRA_IS_SHOW_FIRST_SELECTION", showFirstSelection);
				calendarIntent.setData(DataProvider.putData(getContext(), calendar));
				// The chosen dates come back in onActivityResult under request 3115.
				startActivityForResult(calendarIntent, 3115);
				break;

			// 좋아요(찜하기) 눌렀을때
			case R.id.like_:
				sendClickEvent("favorites");

				// Logged-out users get a login prompt. The clicked view is kept as pending and
				// login starts with request 1235, whose cancel result clears the pending view.
				if (!session.isLogin) {
					new MaterialDialog.Builder(getContext())
							.typeface(Typekit.getInstance().get(Typekit.Style.Medium), Typekit.getInstance().get(Typekit.Style.Regular))
							.content(R.string.i_want_login_for_menu)
							.contentColorRes(R.color.color_text_dark_primary)
							.positiveText(R.string.login_join)
							.positiveColorRes(R.color.color_text_button_teal)
							.negativeText(R.string.cancel)
							.negativeColorRes(R.color.color_text_dark_secondary)
							.onPositive(new MaterialDialog.SingleButtonCallback() {
								@Override
								public void onClick(MaterialDialog dialog, DialogAction which) {
									setPendingClickView(v);
									startActivityForResult(new Intent(getContext(), NewLoginEdgeActivity.class), 1235);
								}
							}).show();
					return;
				}

				if( hasMagazine ) {
                    GaReporter.sendInfoToGa("블랙_숙소", "클릭", (titleView.getLike().isSelected()) ? "블랙_찜 취소" : "블랙_찜" );
                }

				// A place id of 0 or less sends no favorite request; the answer is handled under
				// FAVOR.
				if (detail.getPlaceId() > 0)
					apiManager.sendApi(1, ApiManager.FAVOR, new TypeToken<BuildingResponse>(){}, detail.getPlaceId());

				break;

			// 헤더뷰의 VR버튼 클릭
			case R.id.vr_:
				
				// With no VR images a toast is shown instead of opening the VR screen.
				if (!CommonUtils.isEmpty(detail.getVrThumbnails())) {
					Intent vrIntent = new Intent(getContext(), VrActivity.class);
					vrIntent.putParcelableArrayListExtra("EXTRA_LIST_IMAGE_BEANS", detail.getVrThumbnails());
					startActivity(vrIntent);
				} else {
					ToastUtil.show(getContext(), R.string.empty_images);
				}

				break;

			// 지도를 클릭
			case R.id.map_layout_:
				sendClickEvent("map_bottom");

                if( hasMagazine ) {
                    GaReporter.sendInfoToGa("블랙_숙소", "클릭", "블랙_지도");
                }

				// The base handler runs before the map screen opens with title, address,
				// coordinates and type.
				super.onClick(v);

				Intent mapIntent = new Intent(getContext(), MapSingleActivity.class);
				mapIntent.putExtra("EXTRA_STR_PRODUCT_TITLE", detail.getTitle());
				mapIntent.putExtra("EXTRA_STR_PRODUCT_ADDRESS", detail.getAddress());
				mapIntent.putExtra("EXTRA_DOUBLE_LOCATION_LAT", detail.getLocation().getLat());
				mapIntent.putExtra("EXTRA_DOUBLE_LOCATION_LNG", detail.getLocation().getLon());
				mapIntent.putExtra("EXTRA_INT_OBJECT_TYPE", detail.getType());
				startActivity(mapIntent);
				break;

			// 공유하기
			case R.id.share_:
				sendClickEvent("share");
				ShareDialog2 shareDialog = new ShareDialog2(getContext());

				shareDialog.setOnClickListener(new SingleClickListener() {
					@Override
					public void onSingleClick(View v) {
						switch (v.getId()) {
							case R.id.send_kakao_:
								// The app link is built from string resources with the category
								// and place id. The web and mobile web links both use the same
								// place URL.
								String executeUrl = getString(R.string.kakaolink_scheme_share, detail.getCategory(), detail.getPlaceId());
								String imagePath = ImageUtils.getImagePath(getContext(), 10001, detail.getThumbnail());
								LinkObject link = LinkObject.newBuilder()
                                            .setWebUrl(getString(R.string.share_mobile_web_url, detail.getPlaceId()))
                                            .setMobileWebUrl(getString(R.string.share_mobile_web_url, detail.getPlaceId()))
											.setAndroidExecutionParams(executeUrl)
											.setIosExecutionParams(executeUrl)
											.build();


								// Magazine places get the magazine text first, then motels get
								// text with the formatted phone number, and every other category
								// gets the hotel text.
								String content = null;
                                if( hasMagazine ) {
                                    content = getString(R.string.share_kakao_content_black, detail.getTitle());
                                } else if (detail.getCategory() == CategoryCode.MOTEL.getCode()) {
									content = getString(R.string.share_kakao_content_motel, detail.getTitle(), CommonUtils.getPhoneNumberFormat2(detail.getTel()), detail.getAddress());
								} else {
									content = getString(R.string.share_kakao_content_hotel, detail.getTitle(), detail.getAddress());
								}

								// The feed has one content block with the place image and
								// description, plus one button using the same link.
								FeedTemplate params = FeedTemplate
										.newBuilder(ContentObject.newBuilder("", imagePath, link)
												.setDescrption(content)
												.setImageWidth(386)
												.setImageHeight(134)
												.build())
										.addButton(new ButtonObject(getString(R.string.share_kakao_link_button), link))
										.build();

								// The loading view is shown right after sending and hidden in both
								// callbacks, whichever one fires.
								KakaoLinkService.getInstance().sendDefault(getContext(), params, new ResponseCallback<KakaoLinkResponse>() {
									@Override
									public void onFailure(ErrorResult errorResult) {
										Logger.e(errorResult.toString());

										try {
											// If the error does not hold a KakaoException the cast
											// or getErrorType fails, and the catch shows the
											// share-fail toast. A missing app instead sends the
											// user to the store.
											KakaoException ee = (KakaoException) errorResult.getException();

											KakaoException.ErrorType errorType = ee.getErrorType();

											// 카카오톡 미설치 시 스토어로 안내한다!
											if (errorType == KakaoException.ErrorType.KAKAOTALK_NOT_INSTALLED) {
												sendClickEvent("install");
												TManager.goToKakaoMarket(getContext());
											}
										} catch (Exception e) {
											// Any other error type neither opens the store nor
											// shows a toast.
											ToastUtil.show(getContext(), R.string.share_fail);
										}

										if (!CommonUtils.isEmpty(loadingView)) loadingView.setVisibility(View.GONE);
									}

									@Override
									public void onSuccess(KakaoLinkResponse result) {
										if (!CommonUtils.isEmpty(loadingView)) loadingView.setVisibility(View.GONE);
									}
								});

								if (!CommonUtils.isEmpty(loadingView)) loadingView.setVisibility(View.VISIBLE);
								break;

							case R.id.sms_:
                                // Four texts: motel or not, times logged in or not. Only motel
                                // texts carry the phone number, and only logged-in texts carry the
                                // user's nickname and category name.
                                String smsContent = (detail.getCategory() == CategoryCode.MOTEL.getCode()) ?
                                        ((session.isLogin) ?
                                                getString(R.string.share_sms_content_motel, session.getUnick(), getString(CommonUtils.getCategoryRes(CategoryCode.getMappingCode(detail.getCategory()))), detail.getTitle(), detail.getAddress(), CommonUtils.getPhoneNumberFormat2(detail.getTel()), detail.getPlaceId())
                                                :
                                                getString(R.string.share_sms_content_motel_no_login, detail.getTitle(), detail.getAddress(), CommonUtils.getPhoneNumberFormat2(detail.getTel()), detail.getPlaceId())
                                        ) :
                                        ((session.isLogin) ?
                                                getString(R.string.share_sms_content_hotel, session.getUnick(), getString(CommonUtils.getCategoryRes(CategoryCode.getMappingCode(detail.getCategory()))), detail.getTitle(), detail.getAddress(), detail.getPlaceId())
                                                :
                                                getString(R.string.share_sms_content_hotel_no_login, detail.getTitle(), detail.getAddress(), detail.getPlaceId())
                                        );
								// The chosen text is handed to CommonUtils.sendSms with this
								// activity.
								CommonUtils.sendSms(BuildingActivity.this, smsContent);

								break;
						}
					}
				});

				shareDialog.show();

				break;

			// 객실 선택 영역으로 이동
			case R.id.bottom_room_count_:
			case R.id.room_count_:
				sendClickEvent("move_to_select_room_area");
				// Scrolls so the date row lands just below the title bar, e.g. date top 900 and
				// title height 150 scrolls to 750.
				scrollView.smoothScrollTo(0, dateLayout.getTop() - titleView.getHeight());
				break;

			// 객실 클릭
			case R.id.room_:
				// Room rows carry their Space in the tag; its space id chooses which room showRoom
				// opens.
				BuildingDetail.Space space = (BuildingDetail.Space) v.getTag();
				showRoom(getContext(), detail.getPlaceId(), detail.getTitle(), detail.getTel(), detail.getCategory(), calendar, space.getSpaceId());
				break;

			// 객실정보 더보기
			case R.id.facility_layout_:
				sendClickEvent("facility_service");

				Intent facilityIntent = new Intent(getContext(), FacilityActivity.class);
				facilityIntent.setData(DataProvider.putData(getContext(), detail));
				startActivity(facilityIntent);
				break;

			// 쿠폰 클릭
			case R.id.do_download_:

				if (!session.isLogin) {
					new MaterialDialog.Builder(getContext())
							.typeface(Typekit.getInstance().get(Typekit.Style.Medium), Typekit.getInstance().get(Typekit.Style.Regular))
							.content(R.string.i_want_login_for_voucher)
							.contentColorRes(R.color.color_text_dark_primary)
							.positiveText(R.string.login_join)
							.positiveColorRes(R.color.color_text_button_teal)
							.negativeText(R.string.cancel)
							.negativeColorRes(R.color.color_text_dark_secondary)
							.onPositive(new MaterialDialog.SingleButtonCallback() {
								@Override
								public void onClick(MaterialDialog dialog, DialogAction which) {
									setPendingClickView(v);
									startActivityForResult(new Intent(getContext(), NewLoginEdgeActivity.class), 1235);
								}
							}).show();
					return;
				}

                if( hasMagazine ) {
                    GaReporter.sendInfoToGa("블랙_숙소","클릭","블랙_쿠폰");
                }

				// 미리결제 쿠폰 클릭
				BuildingDetail.Coupon coupon = (BuildingDetail.Coupon) v.getTag();
				// The request pairs this place id with the tagged coupon's code. A success shows
				// the issued voucher and then refreshes.
				VoucherBean userCoupon = new VoucherBean();
				userCoupon.setAno(buildingId);
				userCoupon.setCpn_code(coupon.getCode());
				apiManager.sendApi(1, ApiManager.ADS_VOUCHER, new TypeToken<VoucherBean>(){}, userCoupon);
				break;

			// 수량제한 쿠폰
			case R.id.quick_coupon_layout_:
				sendClickEvent("daily_coupon_user_guide");

				Intent eventIntent = new Intent(getContext(), EventCouponActivity.class);
				BaseBean eventBean = new BaseBean();
				eventBean.setName(getString(R.string.event_coupon_title));
				// The event coupon screen gets the place id and a fixed title through a bean
				// stored in DataProvider.
				eventBean.set_id(buildingId);

				eventIntent.setData(DataProvider.putData(getContext(), eventBean));
				startActivity(eventIntent);
				break;

			// 프로모션 클릭
			case R.id.promotion_layout_:
				sendClickEvent("view_ongoing_event");

				Intent webIntent = new Intent(getContext(), WebActivity.class);
				BaseBean webBean = new BaseBean();
				webBean.setName(getString(R.string.opening_event));
				// The URL comes from detail's urlInfo, and the GA page name goes both to
				// sendGaPage here and to the web screen in temp.
				webBean.setUrl(detail.getUrlInfo().getPromotion());
				webBean.setTemp(getString(R.string.ga_going_event));	// WebActivity GA전송에 필요한 값

				// GA 전송
				sendGaPage(getString(R.string.ga_going_event));

				webIntent.setData(DataProvider.putData(getContext(), webBean));
				startActivity(webIntent);

                if( hasMagazine ) {
                    GaReporter.sendInfoToGa("블랙_숙소", "클릭", "블랙_프로모션");
                }
				break;

			// 리뷰 전체보기
			case R.id.review_more_:
				// No break here, so this case falls into the header case below and shares its
				// launch code.
				sendClickEvent("view_more_review_bottom");
                if( hasMagazine ) {
                    GaReporter.sendInfoToGa("블랙_숙소","클릭","블랙_리뷰 더보기(하단)");
                }
			// The id check below stops the bottom button from also sending the top-button events
			// when it falls through.
			case R.id.review_header_layout_:
				if(v.getId() != R.id.review_more_){
					sendClickEvent("view_more_review_top");
                    if( hasMagazine ) {
                        GaReporter.sendInfoToGa("블랙_숙소","클릭","블랙_리뷰 더보기(상단)");
                    }
				}
				super.onClick(v);
				// The review list is launched with REORDER_TO_FRONT after clearStack, carrying the
				// whole detail.
				NewReviewActivity.clearStack();
				Intent newReviewListIntent = new Intent(getContext(), NewReviewActivity.class);
				newReviewListIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				newReviewListIntent.setData(DataProvider.putData(getContext(), detail));
				startActivity(newReviewListIntent);
				break;

			// 리뷰하기 버튼
			case R.id.reviw_header_layout_:
			case R.id.reply_write_:
			case R.id.lay_review_write:

				super.onClick(v);

				// After a login check the reviewable-rooms request goes out; its answer opens the
				// room picker under REVIEW_ROOMS.
				if(checkLogin(true)) {
					apiManager.sendApi(ApiManager.REVIEW_ROOMS, new TypeToken<ReviewRoomResponse>(){}, detail.getPlaceId());
				}
				break;
			case R.id.hotel_yeogi_detail_btn_:
				Intent hotelYoegiIntent = new Intent(getContext(), WebActivity.class);
				BaseBean hotelYeogiBean = new BaseBean();
				hotelYeogiBean.setType(WebActivity.TitleType.TRANS.getType());
				hotelYeogiBean.setName(getString(R.string.hotel_yeogi_info_title));
				// Uses the same config URL that updateView checked before showing this button.
				hotelYeogiBean.setUrl(session.config.getWebview_url().getHotel_yeogi());
				hotelYoegiIntent.setData(DataProvider.putData(getContext(), hotelYeogiBean));
				startActivity(hotelYoegiIntent);
				break;
			// Any id not handled above, like the title view's own buttons other than like and
			// share, goes to the base class.
			default:
				super.onClick(v);
				break;
		}
	}

	/**
	 * 3115 brings new dates from the calendar, 3119 brings the image index picked in an image
	 * list, and 1235 is the login started from a pending click.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == 3115 && resultCode == Activity.RESULT_OK && data != null) {
			// New dates mark the calendar as used. initialized is cleared so the next bind
			// rewrites the title and may show the special-fee notice again.
			showFirstSelection = true;
			calendar = DataProvider.getData(getContext(), data.getData(), CalendarBean.class);
			initialized = false;
			onRefresh();
		} else if (requestCode == 3119 && resultCode == Activity.RESULT_OK && data != null) {
			BaseBean baseBean = DataProvider.getData(getContext(), data.getData(), BaseBean.class);
			// The image list returns the picked index in the bean's code, and the header pager
			// scrolls to it with animation.
			viewPager.setCurrentItem(baseBean.getCode(), true);
		} else if (requestCode == 1235 && resultCode != Activity.RESULT_OK) {

			// Only a login that did not end OK clears the pending click.
			setPendingClickView((View) null);
		}
	}

	/*
		이미지 보기 리시버
	 */
	private BroadcastReceiver imagesReceiver = new BroadcastReceiver()
	{
		// Runs only between onResume and onPause, since it is registered and unregistered there.
		// It does nothing before detail arrives or for affiliate type 2.
		@Override
		public void onReceive(Context context, Intent intent) {
			if(detail != null){

				if(detail.getAffiliate() == 2) return;

				// 매거진 데이터가 있을 때는 블랙 이미지 리스트로 이동
				if(detail.getMagazineInfo() != null){
					HashMap<String, List<Content>> map = new HashMap<>();
					List<BaseBean> list = new ArrayList<>();
					List<Content> otherList = new ArrayList<>();

					// Magazine images are sorted by seq, so inside each title group items keep seq
					// order and the first item has the group's lowest seq.
					Collections.sort(detail.getMagazineInfo().getThumbnails(), new Comparator<Content>() {
						@Override
						public int compare(Content lhs, Content rhs) {
							return (lhs.getSeq() == rhs.getSeq()) ? 0 : (lhs.getSeq() < rhs.getSeq()) ? -1 : 1;
						}
					});

					for (int i=0; i < detail.getMagazineInfo().getThumbnails().size(); i++){
						Content content = detail.getMagazineInfo().getThumbnails().get(i);

						// Images without a title go under one fallback key. Images sharing a title
						// go into one group.
						String key = "기타";
						if(!CommonUtils.isEmpty(content.getTitle())) key = content.getTitle();

						if(!map.containsKey(key)){
							map.put(key, new ArrayList<Content>());
						}

						map.get(key).add(content);
					}

					List<Pair<String, Integer>> sortList = new ArrayList<>();

					// Each group is ranked by its first item's seq. The 9999999 rank would push an
					// empty group last.
					for (String key : map.keySet()){
						if(CommonUtils.isNotEmptyArray(map.get(key))){
							sortList.add(Pair.create(key, map.get(key).get(0).getSeq()));
						}else{
							sortList.add(Pair.create(key, 9999999));
						}
					}

					// Trace: seq 1 titled B, seq 2 untitled, seq 3 and 4 titled A give ranks B=1,
					// fallback=2, A=3. The output order is B, A(3), A(4), then fallback(2).
					Collections.sort(sortList, new Comparator<Pair<String, Integer>>() {
						@Override
						public int compare(Pair<String, Integer> lhs, Pair<String, Integer> rhs) {
							// Pair.second is an Integer, so equals compares the values rather than
							// object identity; the < test unboxes them.
							return (lhs.second.equals(rhs.second)) ? 0 : (lhs.second < rhs.second) ? -1 : 1;
						}
					});

					// The fallback group is skipped here and appended after every titled group.
					for (Pair<String, Integer> pair : sortList) {
						if(pair.first.equals("기타")){
							otherList = map.get(pair.first);
							continue;
						}

						for (int i=0; i < map.get(pair.first).size(); i++){
							Content content = map.get(pair.first).get(i);
							BaseBean bean = new BaseBean();
							bean.setUrl(content.getContent());

							// The first item of each group carries the group title and
							// setResult(true); later items carry their own title.
							if(i==0){
								bean.setName(pair.first);
								bean.setResult(true);
							}else{
								bean.setName(content.getTitle());
							}

							Logger2.d("content seq["+content.getSeq()+"],["+content.getTitle()+"]");

							list.add(bean);
						}
					}

					// Fallback items follow the titled groups; only the first gets the fallback
					// name and result flag.
					if(CommonUtils.isNotEmptyArray(otherList)){
						for (int i=0; i < otherList.size(); i++){
							Content content = otherList.get(i);
							BaseBean bean = new BaseBean();
							bean.setUrl(content.getContent());
							if(i==0){
								bean.setName("기타");
								bean.setResult(true);
							}
							list.add(bean);
						}
					}

					Intent imageIntent = new Intent(getContext(), BlackImageListActivity.class);
					BaseBean bean = new BaseBean();
					bean.setName(detail.getTitle());
					// All built beans go into the temps of one bean named after the place, which
					// the magazine image list receives.
					for (BaseBean b : list){
						bean.getTemps().add(b);
					}
					imageIntent.setData(DataProvider.putData(getContext(), bean));
					startActivityForResult(imageIntent, 3119);

					GaReporter.sendInfoToGa("블랙_숙소", "클릭", "블랙_대표이미지");

				}else {
					// Without magazine data every thumbnail is passed with its description, and
					// the bean's code carries the current pager page as the start index.
					Intent imageIntent = new Intent(getContext(), ObjectImageListActivity.class);
					detail.setType(1);
					BaseBean bean = new BaseBean();
					// The list's pick comes back under 3119, and onActivityResult moves the pager
					// to it.
					bean.setCode(viewPager.getCurrentItem());
					bean.setType(1);
					bean.setName(detail.getTitle());
					for(BuildingDetail.Image image : detail.getThumbnails()){
						BaseBean temp = new BaseBean();
						temp.setUrl(image.getImgPath());
						temp.setType(1);
						if(!CommonUtils.isEmpty(image.getImgDesc())){
							temp.setName(image.getImgDesc());
						}
						bean.getTemps().add(temp);
					}
					imageIntent.setData(DataProvider.putData(getContext(), bean));
					startActivityForResult(imageIntent, 3119);
				}


			}
		}
	};

	@Override
	protected void onResume()
	{
		// The map view's lifecycle is forwarded by hand in each callback. It stays null until
		// the live map is shown.
		activityResumed = true;
		// The map, when present, is resumed before the base class resumes.
		if (mapView != null) mapView.onResume();
		// Paired with the unregister in onPause, so image broadcasts are handled only while the
		// screen is in front.
		registerReceiver(imagesReceiver, new IntentFilter("images"));
		super.onResume();
	}

	/**
	 * activityStarted lets updateView start a map created after this point.
	 */
	@Override
	public void onStart() {
		activityStarted = true;
		if (mapView != null) mapView.onStart();
		super.onStart();
	}

	@Override
	protected void onPause()
	{
		activityResumed = false;
		if (mapView != null) mapView.onPause();
		// Unregistering here matches the register in onResume; each resume registers again.
		unregisterReceiver(imagesReceiver);

		super.onPause();
	}

	/**
	 * The map is destroyed first, then the refresh receiver from initData is unregistered before
	 * the base class tears down.
	 */
	@Override
	protected void onDestroy() {
		// 지도 프래그먼트 정리
		if (mapView != null) mapView.onDestroy();

		unregisterReceiver(refreshReceiver);

		super.onDestroy();
		// System.gc() is only a hint to the runtime and may do nothing.
		System.gc();
	}

	/**
	 * Clearing activityStarted means a map built while stopped is not started by updateView.
	 */
	@Override
	public void onStop() {
		activityStarted = false;
		if (mapView != null) mapView.onStop();
		super.onStop();
	}

	@Override
	public void onLowMemory()
	{
		super.onLowMemory();
		System.gc();
	}

	@Override
	public void onDownMotionEvent()
	{

	}

	@Override
	public void onUpOrCancelMotionEvent(ScrollState scrollState)
	{

	}

	/**
	 * The base refresh runs first, then the date row is redrawn at once from the current calendar.
	 */
	@Override
	public void onRefresh()
	{
		super.onRefresh();

		updateDateText();
	}

	/**
	 * Routes each API answer by type: detail to updateView, favorite to the like button, like and
	 * delete to a refresh, rooms to the review picker, voucher to a dialog.
	 */
	@Override
	protected void onApiResult(ApiManager api, int statusCode, boolean success, Object result, Exception throwable)
	{
		switch (api) {
			case V3_BUILDING_DETAIL:
				if (success) {
					updateView(result);
				} else {
					// Status 408, the HTTP request-timeout code, is treated as no network and
					// offers a retry that sends the same detail request.
					if (statusCode == 408) {
						CommonUtils.DialogBuilder(getContext())
								.content(R.string.no_connect_network)
								.buttonsGravity(GravityEnum.CENTER)
								.neutralText(R.string.retry)
								.onNeutral(new MaterialDialog.SingleButtonCallback() {
									@Override
									public void onClick(MaterialDialog dialog, DialogAction which) {
										requestDetail();
									}
								}).show();
					} else {
						// A server message is shown with a button that closes the screen. With no
						// message, showNoDataDialog also ends by closing it.
						if (CommonUtils.isNotNull(result) && !CommonUtils.isEmpty(((BaseBean) result).getMsg())) {
							BaseBean errorBean = (BaseBean) result;
							CommonUtils.DialogBuilder(getContext())
									.content(errorBean.getMsg())
									.buttonsGravity(GravityEnum.CENTER)
									.neutralText(R.string.ok_)
									.onNeutral(new MaterialDialog.SingleButtonCallback() {
										@Override
										public void onClick(MaterialDialog dialog, DialogAction which) {
											finish();
										}
									}).show();
						} else showNoDataDialog();
					}
				}
				break;

			// The server's like flag becomes the new favorite state, and a "refresh_my_info"
			// broadcast tells listeners the state changed.
			case FAVOR:
				if (success) {
					BuildingResponse response = (BuildingResponse) result;
					detail.setFavor(response.getData().isLike());

					ToastUtil.show(getContext(), detail.isFavor() ? R.string.is_like : R.string.is_unlike);
					titleView.setLikeSelected(detail.isFavor());
					sendBroadcast(new Intent("refresh_my_info")); // 나의정보에 찜 상태 갱신 알림
				} else {// 네트워크 에러시 버튼선택에 대한 처리작업을 가짐.
					CommonUtils.DialogBuilder(getContext())
							.content((statusCode == 408) ? R.string.no_connect_network : R.string.no_response_from_server_)
							.buttonsGravity(GravityEnum.CENTER)
							.neutralText(R.string.ok_)
							.onNeutral(new MaterialDialog.SingleButtonCallback() {
								@Override
								public void onClick(MaterialDialog dialog, DialogAction which) {
									// The retry clicks the like button again, which re-enters
									// onClick with the same login checks.
									if (statusCode == 408) {
										// 네트워크 에러시 다시 시도
										titleView.getLike().performClick();
									}
								}
							}).show();
				}

				break;

			// Both answers just trigger onRefresh, whatever the outcome.
			case REVIEW_LIKE:
			case REVIEW_DELETE:
				onRefresh();
				break;

			// 리뷰 작성 가능 객실
			case REVIEW_ROOMS:
				if (success) {
					final ReviewRoomResponse response = (ReviewRoomResponse) result;

					// The picker opens only when realreview is "R"; any other value shows nothing.
					if (response.getData().getRealreview().equals("R")) {

						// 리뷰작성 여부를 전달하기위해.
						detail.setBenefitAuthNo(response.getData().getBenefitAuthNo());

						// The benefit auth number is stored on detail first, and each picked room
						// is then written into detail before detail goes to the write screen.
						RoomListDialog dialog = new RoomListDialog(getContext(), response.getData().getItems());
						dialog.setOnItemClickListener(new OnItemClickListener(){
							@Override
							public void onItemClick(Object obj, int pos) {
								// The picked room gets the realreview value from the response.
								RoomBean roomBean = (RoomBean)obj;
								roomBean.setRealreview(response.getData().getRealreview());

								// 리뷰를 작성하는 객실의 정보를 전달하기 위해.
								detail.setUrl(detail.getThumbnail());
								// detail itself is reused as the write screen's input, with
								// thumbnail, room, title as name and WRITE mode set on it.
								detail.setRoom(roomBean);
								detail.setName(detail.getTitle());
								detail.setType(ReviewWriteActivity.Mode.WRITE.ordinal());

								Intent intent = new Intent(getContext(),ReviewWriteActivity.class);
								intent.setData(DataProvider.putData(getContext(),detail));
								startActivity(intent);
							}
						});
						dialog.show();
					}
				} else {
					// A server message becomes a toast. Without one, a dialog offers a retry that
					// clicks the reply_write_ view.
					if (CommonUtils.isNotNull(result) && ! CommonUtils.isEmpty(((BaseBean) result).getMsg())) {
						ToastUtil.show(getContext(), ((BaseBean) result).getMsg());
					} else {
						CommonUtils.DialogBuilder(getContext())
								.content((statusCode == 408) ? R.string.no_connect_network : R.string.no_response_from_server_)
								.buttonsGravity(GravityEnum.CENTER)
								.neutralText(R.string.ok_)
								.onNeutral(new MaterialDialog.SingleButtonCallback() {
									@Override
									public void onClick(MaterialDialog dialog, DialogAction which) {
										// reply_write_ shares the write-review case in onClick, so
										// the retry repeats the login check and the rooms request.
										if (statusCode == 408) {
											// 네트워크 에러시 다시 시도
											findViewById(R.id.reply_write_).performClick();
										}
									}
								}).show();
					}
				}
				break;

			// A "menu" broadcast is sent before the dialog, and closing the dialog refreshes the
			// screen to show the issued coupon.
			case ADS_VOUCHER:
				if (success) {
					sendBroadcast(new Intent("menu"));
					VoucherBean bean = (VoucherBean) result;
					// With empty content the body is just the checkout date; otherwise it is
					// content, a newline, then the date, since the ternary takes the whole
					// concatenation as its else part.
					MaterialDialog dialog = new MaterialDialog.Builder(getContext())
							.typeface(Typekit.getInstance().get(Typekit.Style.Medium), Typekit.getInstance().get(Typekit.Style.Regular))
							.titleColorRes(R.color.color_text_dark_primary)
							.contentColorRes(R.color.color_text_dark_secondary)
							.neutralColorRes(R.color.color_text_button_teal)
							.canceledOnTouchOutside(false)
							.cancelable(false)
							.title(bean.getData().getSubject())
							.content(CommonUtils.isEmpty(bean.getData().getContent()) ? bean.getData().getCheckout_date() : bean.getData().getContent() + "\n" + bean.getData().getCheckout_date())
							.buttonsGravity(GravityEnum.CENTER)
							.neutralText(R.string.ok_)
							.onNeutral(new MaterialDialog.SingleButtonCallback() {
								@Override
								public void onClick(MaterialDialog dialog, DialogAction which) {
									onRefresh();
								}
							}).show();
					// Title and body fonts and sizes are set again on the shown dialog's views: 16
					// dip medium title, 14 dip regular body.
					dialog.getTitleView().setTypeface(Typekit.getInstance().get(Typekit.Style.Medium));
					dialog.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
					dialog.getContentView().setTypeface(Typekit.getInstance().get(Typekit.Style.Regular));
					dialog.getContentView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);

				} else {
					// Error text priority: 408 gives the network text, a null result the
					// no-response text, otherwise the server message from the result.
					CommonUtils.DialogBuilder(getContext())
							.content((statusCode == 408) ? getString(R.string.no_connect_network) : (result == null) ? getString(R.string.no_response_from_server_) : ((BaseBean) result).getMsg())
							.buttonsGravity(GravityEnum.CENTER)
							.neutralText(R.string.ok_)
							.show();
				}
				break;
		}
	}

	protected void onSubResult(int statusCode, Object result)
	{

	}

	protected void initActionBar()
	{

	}

	/**
	 * The showEmptyState hook runs first, then a dialog whose button closes the screen.
	 */
	protected void showNoDataDialog()
	{
		showEmptyState();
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

	/*
		상세 없음: 각 화면이 타이틀 상태를 정리
	 */
	protected void showEmptyState()
	{
	}

	/*
		마지막 상세로 다시 그리기
	 */
	protected void refreshView()
	{
		// Redraws from the last answer without a network call; before any answer it does nothing.
		if (savedResponse != null) updateView(savedResponse);
	}

	protected void trackPage(String name)
	{
		sendGaPage(name);
	}

	/**
	 * The layout's tag tracks the target state: 4 once a show has started and 0 once a hide has
	 * started. Each branch runs only when the tag and the visibility disagree with the request.
	 */
	protected void animateBottomBar(boolean toVisible)
	{
		if (toVisible) {
			// Show only when the last request was a hide and the bar is not visible yet.
			if ((Integer) bottomRoomCountLayout.getTag() == 0 && bottomRoomCountLayout.getVisibility() != View.VISIBLE) {
				final Animation up = AnimationUtils.loadAnimation(getContext(), R.anim.up_from_bottom_200);

				up.setAnimationListener(new Animation.AnimationListener() {
					@Override
					public void onAnimationStart(Animation animation) {

					}

					@Override
					public void onAnimationEnd(Animation animation) {
						bottomRoomCountLayout.setVisibility(View.VISIBLE);
					}

					@Override
					public void onAnimationRepeat(Animation animation) {

					}
				});

				// The bar is made invisible during the slide-up and turned visible in
				// onAnimationEnd, so it is not fully visible until the animation ends.
				bottomRoomCountLayout.setVisibility(View.INVISIBLE);
				// The tag changes before the animation starts, so repeated scroll events during
				// the slide do not start it again.
				bottomRoomCountLayout.setTag(4);
				bottomRoomCountLayout.startAnimation(up);
			}
		} else if ((Integer) bottomRoomCountLayout.getTag() == 4 && bottomRoomCountLayout.getVisibility() == View.VISIBLE) {
			final Animation down = AnimationUtils.loadAnimation(getContext(), R.anim.down_from_up_200);

			down.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {

				}

				@Override
				public void onAnimationEnd(Animation animation) {
					bottomRoomCountLayout.setVisibility(View.GONE);
				}

				@Override
				public void onAnimationRepeat(Animation animation) {

				}
			});

			// Hide sets the tag to 0 at once, and the bar becomes gone in onAnimationEnd.
			bottomRoomCountLayout.setTag(0);
			bottomRoomCountLayout.startAnimation(down);
		}
	}

	/**
	 * Passes the scroll to the title view and shows the bottom bar once the room section has
	 * scrolled under the title.
	 */
	@Override
	public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging)
	{
		// The dragging flag is always passed as true, whatever the scroll view reported.
		titleView.onScrollChanged(scrollY, firstScroll, true);
		// Trace: room section bottom 1200 and title height 150 show the bar past 1050 px and
		// request a hide at or below it.
		animateBottomBar(scrollY > buildingRoomLayout.getBottom() - titleView.getHeight());
	}

	@Override
	public void onScrollEnded(ObservableScrollView scrollView, int l, int t, int oldl, int oldt)
	{
		// Whenever scrolling ends the bar is asked to show, subject to the tag and visibility
		// checks in animateBottomBar.
		if(!CommonUtils.isEmpty(bottomRoomCountLayout)) {
			animateBottomBar(true);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
	{

	}

	/**
	 * Updates the VR button and the page counter for the selected header page.
	 */
	@Override
	public void onPageSelected(int position)
	{
		// The VR button appears only on page 0, for places without magazine data that have VR
		// images. Any other page hides it.
		if (position == 0) {
			if (detail != null && detail.getMagazineInfo() == null && !CommonUtils.isEmpty(detail.getVrThumbnails())) {
				vrImageView.setVisibility(View.VISIBLE);
				vrImageView.setOnClickListener(clickListener);
			}
		} else vrImageView.setVisibility(View.GONE);

		if (viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 0) {
			// The counter is 1-based, e.g. page index 2 of 5 shows 3 of 5, with the image title
			// added when the image has one.
			BuildingImageFragment.Image image = (BuildingImageFragment.Image) ((RoomImageAdapter) viewPager.getAdapter()).getData().get(position);

			if (CommonUtils.isEmpty(image.getTitle())) {
				pageCountView.setText(getString(R.string.building_page_count_title_empty, position + 1, viewPager.getAdapter().getCount()));
			} else {
				pageCountView.setText(getString(R.string.building_page_count, image.getTitle(), position + 1, viewPager.getAdapter().getCount()));
			}

			pageCountView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state)
	{

	}

	/*---------------------------Google MAP V2 start----------------------------------------*/

	@Override
	public void onMapReady(GoogleMap googleMap)
	{
		// Draws a static, non-interactive map with one marker at the place and its info window
		// open.
		Logger2.d("onMapReady");
		googleMap.clear();
		// The camera is first placed at a fixed coordinate, then moved to the place's ext position
		// at the same zoom below, which decides the final view.
		googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(36.5290611, 127.9820961), 15));
		// With all gestures off the map cannot be panned or zoomed, and a tap is passed to the map
		// area, which opens the full map screen.
		googleMap.getUiSettings().setAllGesturesEnabled(false);
		// A tap on the map is a tap on the map area.
		googleMap.setOnMapClickListener(latLng -> findViewById(R.id.map_layout_).performClick());
		MarkerOptions options = new MarkerOptions();
		options.position(detail.getPosition());
		options.title(detail.getAddress());
		options.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_place_selected));
		options.visible(true);
		// Anchor fractions put the icon's horizontal center, 89% down its height, on the marker
		// position.
		options.anchor(0.5f, 0.89f);
		LatLng position = detail.getExtPosition();

		// Zoom 15 centered on getExtPosition, while the marker itself uses getPosition.
		googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15));
		Marker marker = googleMap.addMarker(options);
		// showInfoWindow displays the address title set on the marker options.
		marker.showInfoWindow();
	}

	/*---------------------------Google MAP V2 end----------------------------------------*/

	/**
	 * GA 페이지 명
	 */
	private String getGaPageName( CategoryCode categoryCode ){

		// Starts from the motel page name, so any category not matched below, motel included,
		// keeps it.
		String name = getString(R.string.ga_motel_detail);

		switch( categoryCode ){
			case HOTEL:
				name = getString(R.string.ga_hotel_detail);
				break;

			case PENSION:
				name = getString(R.string.ga_pension_detail);
				break;

			case GUESTHOUSE:
				name = getString(R.string.ga_guesthouse_detail);
				break;

			case CAMPING:
				name = getString(R.string.ga_camping_detail);
				break;

			case HANOK:
				name = getString(R.string.ga_hanok_detail);
				break;
		}

		return name;
	}

	/**
	 * Opens the room screen of a place's room (the motel kind for motels) for the chosen dates. The
	 * room screens are named by class, as they stay out of the build for now.
	 */
	protected void showRoom(Context context, int placeId, String title, String tel, int category, CalendarBean calendar, int spaceId)
	{
		// The class name is picked by category: the motel room screen for the motel code, the
		// hotel room screen for every other category.
		Intent intent = new Intent();
		intent.setClassName(context, category == CategoryCode.MOTEL.getCode()
				? "kr.solvavik.abouthere.activity.RoomMotelActivity" : "kr.solvavik.abouthere.activity.RoomHotelActivity");
		intent.putExtra("EXTRA_INT_PRODUCT_ID", placeId);
		intent.putExtra("EXTRA_STR_PRODUCT_TITLE", title);
		intent.putExtra("EXTRA_STR_PRODUCT_TEL", tel);
		intent.putExtra("EXTRA_INT_CATEGORY_CODE", category);
		intent.putExtra("EXTRA_SERIALIZATION_CALENDAR", calendar);
		intent.putExtra("EXTRA_INT_SPACE_ID", spaceId);
		context.startActivity(intent);
	}

	/**
	 *  현재 상세 화면을 종료한다.
	 */
	public static void clearStack(){
		// Finishes only the instance last recorded in initData, and does nothing when none is
		// recorded.
		if(currentActivity != null ) currentActivity.finish();
	}
}
