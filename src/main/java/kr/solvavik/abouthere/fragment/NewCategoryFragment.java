/*
 * Shows a paged list of lodging for one category and area, with date, filter, elite-toggle and map
 * controls above it. Every load goes through onRefresh, which clears the list and the paging state
 * and then calls requestProducts. The API answer comes back through onApiResult into
 * onProductsLoaded, which fills the adapter, the filter badges and the empty views. Further pages
 * are requested when the recycler binds its last item, guarded by hasNextPage and loadingNextPage.
 * The calendar and filter screens are started for a result, and their answers replace
 * filterDataSet before a refresh; the static mCalendarBean holds the chosen dates for all
 * instances.
 */
package kr.solvavik.abouthere.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.reflect.TypeToken;
import com.nineoldandroids.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.activity.ActivityLauncher;
import kr.solvavik.abouthere.activity.BaseActivity2;
import kr.solvavik.abouthere.activity.CalendarActivity;
import kr.solvavik.abouthere.activity.FilterNewActivity;
import kr.solvavik.abouthere.activity.MainActivity;
import kr.solvavik.abouthere.activity.MapProductListActivity;
import kr.solvavik.abouthere.adapter.BuildingAdapter;
import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.extreme.widget.InfinityRecyclerView;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.listener.AddressCallback;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.model.AreaBean;
import kr.solvavik.abouthere.model.Building;
import kr.solvavik.abouthere.model.CalendarBean;
import kr.solvavik.abouthere.model.CategoryCode;
import kr.solvavik.abouthere.model.EmptyCase;
import kr.solvavik.abouthere.model.ProductsResponse;
import kr.solvavik.abouthere.model.filter.FilterDataSet;
import kr.solvavik.abouthere.model.filter.FilterModel;
import kr.solvavik.abouthere.model.filter.Item;
import kr.solvavik.abouthere.model.protocol.Information;
import kr.solvavik.abouthere.module.location.DaumAddressHelper;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.report.criteotilt.event.CriteoProductEvent;
import kr.solvavik.abouthere.report.criteotilt.tracker.CriteoTracker;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.DateFormats;
import kr.solvavik.abouthere.util.HtmlUtils;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.util.UserStore;

/**
 * Receives reverse-lookup results through the address callback methods, which fill in the title.
 */
public class NewCategoryFragment extends BaseFragment implements AddressCallback, OnItemClickListener {
	@BindView(R.id.back_) ImageView mBack;
	@BindView(R.id.title_)TextView mTitle;
	@BindView(R.id.date_)TextView mDate;
	@BindView(R.id.filter_)ImageView mFilter;
	@BindView(R.id.map_)ImageView mMap;
	@BindView(R.id.date_layout_)LinearLayout mDateLayout;
	@BindView(R.id.filter_layout_)RelativeLayout mFilterContainer;
	@BindView(R.id.recycler_view_)InfinityRecyclerView mRecyclerView;
	@BindView(R.id.empty_view_)LinearLayout mEmptyView;
	@BindView(R.id.filter_sub_layout_)LinearLayout mFilterSubLayout;
	@BindView(R.id.title_layout_)LinearLayout mTitleLayout;
	@BindView(R.id.elite_empty_view_)LinearLayout mEliteEmptyView;
	@BindView(R.id.animation_toggle)LottieAnimationView mElitToggle;
	@BindView(R.id.elite_dummy)View EliteDummy;
	@BindView(R.id.appbar_)AppBarLayout mAppBarLayout;
	@BindView(R.id.coordinator_layout_)CoordinatorLayout mCoordinatorLayout;
	/**
	 * Static, so the chosen stay dates are shared by every instance of this fragment and outlive
	 * any single one; onCreate and createFilterSet create it from the server date only while it is
	 * still null.
	 */
	public static CalendarBean mCalendarBean;
	/**
	 * Current search state (category, area, calendar, elite flag, sort and filter values), read by
	 * every request and handed to the calendar, filter and detail screens.
	 */
	protected FilterDataSet filterDataSet;
	/**
	 * Filter models for area searches or for nearby searches, chosen in onCreate; findFilterModel
	 * picks the one matching the category.
	 */
	protected List<FilterModel> filterConfigs;
	/**
	 * Paging state from the last answer; its addParam output goes into each request, and
	 * resetInformation replaces it before a fresh load.
	 */
	protected Information information;
	/** Whether the server has another page of the list (its last answer's information). */
	private boolean hasNextPage;
	/** Whether a request for the next page is still waiting for its answer. */
	private boolean loadingNextPage;
	/** The elite filter's hint; no layout of this page holds one, so it stays empty and its show is skipped. */
	private View eliteHintView;
	/**
	 * Holds the list rows; an item count of zero when an answer arrives marks that answer as a
	 * first page.
	 */
	protected BuildingAdapter productAdapter;
	private DaumAddressHelper addressHelper;
	/**
	 * When true, the first page of an answer rebuilds the filter badges from the config; badge
	 * taps and filter-screen results set it false so the user's badge choices survive the refresh.
	 */
	protected boolean showMainFilter = true;
	/**
	 * The one promotion popup open at a time; its dismiss listener and setPopupDismiss both null
	 * it.
	 */
	private PopupWindow popupWindow;

	/**
	 * Reopens the calendar when a refresh_calendar broadcast names this screen through its
	 * class_name extra; broadcasts missing either value are ignored.
	 */
	protected BroadcastReceiver eventReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {

			Logger2.d("mEventReceiver : " + intent.getAction());
			String className = intent.getStringExtra("class_name");
			String event = intent.getAction();
			if (CommonUtils.isEmpty(className) || CommonUtils.isEmpty(event)) return;

			if (event.matches("refresh_calendar") && className.equals("category")) {
				openCalendar();
			}
		}
	};

	/**
	 * Resets the calendar's type to 0 before passing it to CalendarActivity; request code 3115
	 * routes the answer to the calendar branch of onActivityResult.
	 */
	protected void openCalendar() {
		filterDataSet.getCalendar().setType(0);
		Intent intent = new Intent(getContext(), CalendarActivity.class);
		intent.setData(DataProvider.putData(getContext(), filterDataSet.getCalendar()));
		intent.putExtra("class_name", "category");
		startActivityForResult(intent, 3115);
	}

	/**
	 * Maps the category through CategoryCode to the screen path tracked in onCreate; any code not
	 * in the switch gives an empty path.
	 */
	private String getCategoryPath(int category) {
		switch (CategoryCode.getMappingCode(category)) {
			case MOTEL:
				return "category/acm_list/m";
			case HOTEL:
				return "category/acm_list/h";
			case PENSION:
				return "category/acm_list/p";
			case GUESTHOUSE:
				return "category/acm_list/g";
			case CAMPING:
				return "category/acm_list/c";
			case HANOK:
				return "category/acm_list/ho";
			case RESORT:
				return "category/acm_list/r";
			default:
				return "";

		}

	}

	/**
	 * Gives the per-category screen title set in onCreate, or an empty string for an unmapped
	 * category.
	 */
	private String getCategoryTitle(int category) {
		switch (CategoryCode.getMappingCode(category)) {
			case MOTEL:
				return "모텔리스트";
			case HOTEL:
				return "호텔리스트";
			case PENSION:
				return "펜션리스트";
			case GUESTHOUSE:
				return "게하리스트";
			case CAMPING:
				return "캠핑리스트";
			case HANOK:
				return "한옥리스트";
			case RESORT:
				return "리조트리스트";
			default:
				return "";
		}
	}

	/**
	 * Reconciles the elite toggle when the page becomes visible and MainActivity has flagged an
	 * elite refresh. If the stored user is now elite but the elite dummy view is hidden, or no
	 * longer elite while it is shown, the toggle is rewound, the elite value at index 0 is set to
	 * Y or N, and the list reloads. The flag is cleared after the next successful product answer
	 * in onApiResult.
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// The hint can arrive before the fragment is attached, when there is no activity to read
		// the flag from.
		if (getActivity() == null) return;
		Logger2.d("CategoryMotelFragment : " + isVisibleToUser + " / " + ((MainActivity) getActivity()).isEliteRefresh);
		if (((MainActivity) getActivity()).isEliteRefresh && isVisibleToUser) {
			userInfo = UserStore.load(getContext());
			if (filterDataSet.getConfig().isElite() && !CommonUtils.isEmpty(EliteDummy)) {
				if(userInfo.EliteType() && EliteDummy.getVisibility() == View.GONE){
					if(!CommonUtils.isEmpty(mElitToggle)){
						mElitToggle.setProgress(0f);
						filterDataSet.setIsElite(0,"Y");
						mElitToggle.setSelected(false);
					}
					onRefresh();
				} else if(!userInfo.EliteType() && EliteDummy.getVisibility() == View.VISIBLE){
					if(!CommonUtils.isEmpty(mElitToggle)){
						mElitToggle.setProgress(0f);
						filterDataSet.setIsElite(0,"N");
						mElitToggle.setSelected(false);
					}
					onRefresh();
				}
			}
		}
		// Any open promotion popup is closed when the page leaves view.
		if (!isVisibleToUser) {
			setPopupDismiss();
		}
	}

	/**
	 * Repeats the visibility check of setUserVisibleHint, so the same elite reconciliation runs
	 * when the fragment starts while already visible.
	 */
	@Override
	public void onStart() {
		super.onStart();
		Logger2.d("CategoryFragment onStart : onStart : "+getUserVisibleHint());
		if (((MainActivity) getActivity()).isEliteRefresh && getUserVisibleHint()) {
			userInfo = UserStore.load(getContext());
			if (filterDataSet.getConfig().isElite() && !CommonUtils.isEmpty(EliteDummy)) {
				if(userInfo.EliteType() && EliteDummy.getVisibility() == View.GONE){
					if(!CommonUtils.isEmpty(mElitToggle)){
						mElitToggle.setProgress(0f);
						filterDataSet.setIsElite(0,"Y");
						mElitToggle.setSelected(false);
					}
					onRefresh();
				} else if(!userInfo.EliteType() && EliteDummy.getVisibility() == View.VISIBLE){
					if(!CommonUtils.isEmpty(mElitToggle)){
						mElitToggle.setProgress(0f);
						filterDataSet.setIsElite(0,"N");
						mElitToggle.setSelected(false);
					}
					onRefresh();
				}
			}
		}
	}

	/**
	 * Builds the filter set from the shared calendar and the area passed under PARAM_DEFAULT_,
	 * tracks the screen and sets its title, then picks the filter config. Any exception is logged
	 * and the remaining steps are skipped.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			filterDataSet = new FilterDataSet(getContext());
			if (mCalendarBean == null) {
				mCalendarBean = new CalendarBean(CommonUtils.getServerDate(getContext()));
			}
			filterDataSet.setCalendar(mCalendarBean);
			addressHelper = new DaumAddressHelper(getActivity(), this);
			filterDataSet.setAreaData((AreaBean) getArguments().getSerializable(MyConstants.PARAM_DEFAULT_));
			trackScreen(getCategoryPath(filterDataSet.getCategory()));
			setScreenTitle(getCategoryTitle(filterDataSet.getCategory()));
			// A positive getArino or getSwino value selects the basic configs; with neither, the
			// search is around a point and uses the around configs.
			if (filterDataSet.getAreaData().getArino() > 0 || filterDataSet.getAreaData().getSwino() > 0) {
				filterConfigs = CommonUtils.getNewFilterConfigs().getBasicArgs();
			} else {
				filterConfigs = CommonUtils.getNewFilterConfigs().getAroundConfig();
			}

			// Must follow the choice of filterConfigs, since findFilterModel searches that list;
			// it yields null when no model matches the category.
			filterDataSet.setConfig(findFilterModel(filterDataSet.getCategory()));

			Logger2.d("mFilterDataSet " + filterDataSet.getConfig().isElite());

		} catch ( Exception e ) {
			Logger2.e(e);
		}
	}

	/**
	 * Sets up the recycler, the adapter and the click handlers once the views are bound, and
	 * schedules the first load.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		information = new Information();
		mRecyclerView.setNestedScrollingEnabled(true);
		mRecyclerView.setHasFixedSize(true);
		mRecyclerView.setItemAnimator(new DefaultItemAnimator());
		mRecyclerView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		// Infinite scroll: binding the last row asks for the next page only when the last answer
		// said one exists and no request is in flight; onApiResult clears loadingNextPage again.
		mRecyclerView.setOnLastBoundListener(new InfinityRecyclerView.OnLastBoundListener() {

			@Override
			public void onLastItemBound() {

				if (hasNextPage && !loadingNextPage) {
					loadingNextPage = true;
					requestProducts();
				}
			}
		});
		productAdapter = new BuildingAdapter(getContext());
		productAdapter.setOnItemClickListener(new OnItemClickListener() {

			// Tapping a row posts a product event with the place id and list price when stay info
			// is present, then opens the building screen with the current filter set.
			@Override
			public void onItemClick(Object data, int position) {
				Building building = (Building) data;
				if (CommonUtils.isNotNull(building.getStayInfo())) {
					CriteoTracker.INSTANCE.post(new CriteoProductEvent(building.getPlaceId(), building.getStayInfo().getListPrice()));
				}
				ActivityLauncher.showBuilding(getContext(), building.getPlaceId(), filterDataSet);
			}
		});
		productAdapter.setOnGroupTitleClickListener(new BuildingAdapter.GroupTitleClickListener() {

			// Tapping a group subtitle shows a non-focusable popup anchored under the header's
			// first child, with the promotion text formatted from the given argument.
			@Override
			public void onSubTitleClick(ViewGroup view, String arg2) {

				View contentView = View.inflate(getContext(), R.layout.cell_group_header_popup, null);
				((TextView) contentView.findViewById(R.id.name_)).setText(getString(R.string.promotion_noti, arg2));
				popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
				popupWindow.setAnimationStyle(-1);
				popupWindow.setFocusable(false);
				popupWindow.setOutsideTouchable(true);
				popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

					@Override
					public void onDismiss() {

						// Clearing the field here keeps setPopupDismiss from dismissing a window
						// that is already gone.
						popupWindow = null;
					}
				});
				popupWindow.setBackgroundDrawable(new BitmapDrawable());
				popupWindow.showAsDropDown(view.getChildAt(0));
			}
		});
		mRecyclerView.setAdapter(productAdapter);
		mTitleLayout.setOnClickListener(this.clickListener);
		mFilter.setOnClickListener(this.clickListener);
		mMap.setOnClickListener(this.clickListener);
		mDateLayout.setOnClickListener(this.clickListener);
		// The elite toggle only gets its Lottie animation and click tag when the category's config
		// supports elite; it starts unselected.
		if (filterDataSet.getConfig().isElite()) {
			mElitToggle.setAnimation("elite_filter.json");
			mElitToggle.setTag(R.string.app_click, "elite");
			mElitToggle.setSelected(false);
		}
		// The first load runs 500 ms later on the main thread rather than immediately.
		new Handler().postDelayed(new Runnable() {
			public void run() {
				onRefresh();
			}
		}, 500);
	}

	/**
	 * For an elite user with the toggle at progress 0, shows the elite dummy view. Once layout
	 * gives the toggle a width, it widens the dummy to that width, plays the first half of the
	 * animation and installs the toggle's click handler. The animation's first half (0 to 0.5)
	 * ends in the off state and the second half (0.5 to 1) in the on state, which
	 * restoreFilterState mirrors with progress 0.5 and 1. A non-elite user gets the dummy hidden
	 * instead.
	 */
	private void updateEliteToggle() {

		Logger2.d("Elite " + userInfo.EliteType());
		if (userInfo.EliteType() && mElitToggle.getProgress() == 0f) {
			EliteDummy.setVisibility(View.VISIBLE);
			mElitToggle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					Logger2.d("onGlobalLayout " + mElitToggle.getWidth()
					);
					// Global layout can fire before measurement; waiting for a positive width
					// keeps the expand from using 0, and the listener removes itself after the
					// first run with a width so the setup happens once.
					if (mElitToggle.getWidth() > 0) {

						CommonUtils.expand(findView(R.id.elite_dummy), mElitToggle.getWidth());
						mElitToggle.setMinAndMaxProgress(0.0f, 0.5f);
						mElitToggle.playAnimation();
						mElitToggle.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								Logger2.d("onAnimationRepeat : " + view.isSelected());
								// Switching off runs the on-animation backwards from the current
								// progress to 0.5, with a duration scaled by that progress. For
								// progress 1.0 it animates -1.0 to -0.5 over the full duration,
								// and the absolute value moves progress from 1.0 down to 0.5.
								if (view.isSelected()) {

									float originalPosition = mElitToggle.getProgress();
									Logger2.d("onAnimationRepeat : " + mElitToggle.getProgress());
									ValueAnimator va = ValueAnimator.ofFloat(-originalPosition, -0.5f).setDuration((long) (mElitToggle.getDuration() * (originalPosition)));
									va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

										@Override
										public void onAnimationUpdate(ValueAnimator animation) {

											mElitToggle.setProgress(Math.abs((float) animation.getAnimatedValue()));
										}
									});
									va.start();
									// Both the per-index elite value and the elite field are
									// updated, since requests send getElite while the empty-state
									// choice reads getIsElite(0).
									filterDataSet.setIsElite(0,"N");
									filterDataSet.setElite("N");
									view.setSelected(false);
									FilterSelected();
									if(!CommonUtils.isEmpty(eliteHintView)) eliteHintView.setVisibility(View.VISIBLE);
									onRefresh();
								} else {
									// Switching on plays the second half of the animation, from
									// 0.5 to 1, and then sets both elite values to Y.
									mElitToggle.setMinAndMaxProgress(0.5f, 1.0f);
						mElitToggle.playAnimation();
									filterDataSet.setIsElite(0,"Y");
									filterDataSet.setElite("Y");
									view.setSelected(true);
									FilterSelected();
									if(!CommonUtils.isEmpty(eliteHintView)) eliteHintView.setVisibility(View.VISIBLE);
									onRefresh();

								}

							}
						});
						mElitToggle.getViewTreeObserver().removeOnGlobalLayoutListener(this);

					}
				}
			});
		} else if (!userInfo.EliteType()) {
			findView(R.id.elite_dummy).setVisibility(View.GONE);
		}
	}

	/**
	 * Hides the list and both empty views, then shows only the one the case asks for; NONE means
	 * rows exist, so the list itself is shown.
	 */
	private void showEmptyState(EmptyCase state) {
		mRecyclerView.setVisibility(View.GONE);
		mEmptyView.setVisibility(View.GONE);
		mEliteEmptyView.setVisibility(View.GONE);
		switch (state) {
			case NORMAL:
				mEmptyView.setVisibility(View.VISIBLE);
				break;
			case NONE:
				mRecyclerView.setVisibility(View.VISIBLE);
				break;
			case ELITE:
				mEliteEmptyView.setVisibility(View.VISIBLE);
				break;
		}
	}

	/**
	 * Starts a load from page one: prints the date label, clears the list, its footer and the
	 * paging state, then requests products. onProductsLoaded treats the answer as a first page
	 * because the adapter is empty afterwards.
	 */
	@Override
	public void onRefresh() {
		super.onRefresh();
		if (getActivity() == null) return;
		// A between-date count of 0 shows one date with its weekday; otherwise the start and end
		// dates, each printed as MM_DD, are joined by the date_format string.
		if (filterDataSet.getBetweenDate() == 0) {
			mDate.setText(DateFormats.MM_DD_E.print(filterDataSet.getStartCalendar().getTimeInMillis()));
		} else
			mDate.setText(getString(R.string.date_format, DateFormats.MM_DD.print(filterDataSet.getStartCalendar().getTimeInMillis()), DateFormats.MM_DD.print(filterDataSet.getEndCalendar().getTimeInMillis())));
		mEmptyView.setVisibility(View.GONE);
		updateTitle();
		resetInformation();
		productAdapter.setData(new ArrayList<Building>());
		productAdapter.removeFooter();
		requestProducts();
	}

	/**
	 * Starts a reverse lookup of the area's stored coordinates; the result arrives in onSuccess,
	 * which stores it as the area name and shows it as the title.
	 */
	public void findAddress() {
		Location currentLocation = new Location("?");
		currentLocation.setLatitude(filterDataSet.getAreaData().getUdlat());
		currentLocation.setLongitude(filterDataSet.getAreaData().getUdlng());
		Logger2.d("findAddress : " + filterDataSet.getAreaData().getUdlat() + "/" + filterDataSet.getAreaData().getUdlng());
		addressHelper.find(currentLocation);
	}

	/**
	 * Makes a fresh filter set that keeps only the area and the shared calendar, with elite off,
	 * so all other filter choices are dropped; it also rewinds the elite toggle to progress 0 and
	 * unselects it.
	 */
	private FilterDataSet createFilterSet() {
		FilterDataSet filterSet = new FilterDataSet(getContext());
		if (mCalendarBean == null) {
			mCalendarBean = new CalendarBean(CommonUtils.getServerDate(getContext()));
		}
		filterSet.setCalendar(mCalendarBean);
		filterSet.setAreaData(this.filterDataSet.getAreaData());
		filterSet.setConfig(findFilterModel(filterSet.getCategory()));
		filterSet.setIsElite(0,"N");
		mElitToggle.setProgress(0f);
		mElitToggle.setSelected(false);
		return filterSet;
	}

	/**
	 * Linear search over filterConfigs for the model with the given category; returns the first
	 * match, or null when none matches.
	 */
	protected FilterModel findFilterModel(int category) {

		for (FilterModel model : filterConfigs) {
			if (model.getCategory() == category) {
				return model;
			}
		}
		return null;
	}

	/**
	 * Registers the calendar-refresh receiver each time the view is created; onDestroyView
	 * unregisters it, so the two calls are paired per view lifetime.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if ( CommonUtils.isNotNull(getContext()) ){
			getContext().registerReceiver(eventReceiver, new IntentFilter("refresh_calendar"));
		}
		return inflateView(inflater, container, R.layout.fragment_new_category);
	}

	public void setPopupDismiss() {
		if (popupWindow != null) {
			popupWindow.dismiss();
			popupWindow = null;
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		setPopupDismiss();
		getContext().unregisterReceiver(eventReceiver);
	}

	/**
	 * Only V3_ADS answers are handled. loadingNextPage is cleared on success and failure alike, so
	 * a failed page can be requested again at the next last-item bind; a successful answer also
	 * clears MainActivity's elite refresh flag.
	 */
	@Override
	protected void onApiResult(ApiManager apiManager, int requestCode, boolean success, Object response, Exception e) {
		switch ( apiManager ) {
			case V3_ADS:
				loadingNextPage = false;
				if ( success ) {
					onProductsLoaded(response);
					(((MainActivity) getActivity()).isEliteRefresh) = false;
				}
				break;
		}
	}

	/**
	 * Used before a fresh load and when a later page comes back empty; the second case stops
	 * further paging until the next refresh.
	 */
	private void resetInformation() {
		information = new Information();
		hasNextPage = false;
		loadingNextPage = false;
	}

	/**
	 * Takes the server's paging information, keeps the marketing values of the current one, and
	 * returns whether another page exists. With a next page, the ad index moves to the next one,
	 * and the page goes back to 0 when the ad index changes: current 1 and next 2 give ad 2, page
	 * 0 and true. With no next page the page and ad become 0 and it returns false. A null answer
	 * does the same on the existing information and also clears its section.
	 */
	protected boolean applyInformation(Information newInformation) {
		if ( CommonUtils.isNotNull(newInformation) ) {
			Logger2.d("request before information:" + newInformation.toString());
			newInformation.setAddMarketing(information.isAddMarketing());
			newInformation.setmMarketingCheck(information.getmMarketingCheck());
			information = newInformation;
			if ( newInformation.isNext() ) {
				information.setAd(information.getNextAd());
				if(newInformation.getCurrentAd() != newInformation.getNextAd()){
					information.setPage(0);
				}
				return true;
			} else {
				information.setPage(0);
				information.setAd(0);
				return false;
			}
		}
		information.setSection(null);
		information.setPage(0);
		information.setAd(0);
		return false;
	}

	/**
	 * Rebuilds the badge row from the config's main items, giving each item its index as id so
	 * restoreFilterState can match selections back to badges by position. Each badge carries its
	 * item as tag, which addMainFilterParams reads when building a request.
	 */
	private void showFilterItems(List<Item> items) {
		try {
			mFilterSubLayout.removeAllViews();
			for ( int i = 0; i < items.size(); i++ ) {
				Item item = items.get(i);
				item.setId(i);
				TextView category = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.cell_badge_category_filter, mFilterSubLayout, false);
				category.setText(item.getTitle());
				category.setTag(item);
				// Tapping toggles the badge and reloads; showMainFilter is set false first, so the
				// reload keeps these badges instead of rebuilding them.
				category.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						v.setSelected(!v.isSelected());
						showMainFilter = false;
						onRefresh();
						FilterNewActivity.isFiltering(filterDataSet);
						FilterSelected();
					}
				});
				Logger2.d("createToggle:" + item.getTitle() + "[" + item.getField() + ", " + item.getCode() + "]");
				mFilterSubLayout.addView(category);
				// Every badge after the first gets a left margin of padding_6.
				if ( i > 0 ) {
					LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) category.getLayoutParams();
					layoutParams.leftMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.padding_6);
				}
			}
		} catch ( Exception e ) {
		}
	}

	/**
	 * Marks the filter icon selected when any badge or the elite toggle is selected, and
	 * unselected otherwise.
	 */
	public void FilterSelected() {
		mFilter.setSelected(false);
		for (int i = 0; i < mFilterSubLayout.getChildCount(); i++) {
			if (mFilterSubLayout.getChildAt(i).isSelected()) {
				mFilter.setSelected(true);
				break;
			} else {
				mFilter.setSelected(false);
			}
		}
		if (mElitToggle.isSelected()) {
			mFilter.setSelected(true);
		}
	}

	/**
	 * After the filter screen returns, an elite user's toggle is set from the new filter set's
	 * elite value: Y gives progress 1 and selected, anything else gives 0.5 and unselected. The
	 * badges are reselected after that.
	 */
	private void restoreFilterState() {
		if ( filterDataSet != null && mFilterSubLayout != null) {
			if (userInfo.EliteType()) {
				if (CommonUtils.isNotNull(filterDataSet.getElite())) {
					if (filterDataSet.getElite().equalsIgnoreCase("Y")) {
						mElitToggle.setProgress(1f);
						mElitToggle.setSelected(true);
						filterDataSet.setIsElite(0, "Y");
					} else {
						mElitToggle.setProgress(0.5f);
						mElitToggle.setSelected(false);
						filterDataSet.setIsElite(0, "N");
					}
				}
			}
			// re-select the sub filter badges whose ids are in the main selection
			for ( int i = 0; i < mFilterSubLayout.getChildCount(); i++ ) {
				mFilterSubLayout.getChildAt(i).setSelected(false);
				if (!CommonUtils.isEmpty(filterDataSet.getMain())) {
					for ( Item item : filterDataSet.getMain() ) {
						// Badge ids equal their index, set in showFilterItems, so item id i
						// selects badge i.
						if ( item.getId() == i ) {
							mFilterSubLayout.getChildAt(i).setSelected(true);
							break;
						}
					}
				}
			}
		}
	}

	/**
	 * Opens the app bar with animation and also sends its behavior a fling with a negative
	 * vertical velocity the size of the bar's height.
	 */
	@SuppressWarnings("rawtypes")
	private void expandAppBar() {
		if ( CommonUtils.isNotNull(mAppBarLayout) ) {
			AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams()).getBehavior();
			if ( behavior != null ) {
				mAppBarLayout.setExpanded(true, true);
				behavior.onNestedFling(mCoordinatorLayout, mAppBarLayout, null, 0, -mAppBarLayout.getHeight(), true);
			}
		}
	}

	/**
	 * Opens the app bar and scrolls the list back to its first row.
	 */
	@Override
	public void reSet() {
		expandAppBar();
		if ( CommonUtils.isNotNull(productAdapter) && CommonUtils.isNotNull(mRecyclerView) ) {
			mRecyclerView.scrollToPosition(0);
		}
	}

	/**
	 * Handles each product answer. It shows the list and applies the paging information. On a
	 * first page (empty adapter) it adds a banner row at position 0 when the top module asks for
	 * one, rebuilds the badges if showMainFilter is set, and scrolls to the top. Rows are
	 * appended; an empty first page shows the elite or normal empty view, and an empty later page
	 * ends paging. A footer marks the end when no next page exists and rows are shown. Any
	 * exception is logged and a network-error toast is shown.
	 */
	@Override
	protected void onProductsLoaded(Object response) {
		try {
			showEmptyState(EmptyCase.NONE);
			ProductsResponse productsResponse = ((ProductsResponse) response).getData();
			// Must be read before rows are added, since onRefresh leaves the adapter empty for a
			// new load.
			boolean reLoad = productAdapter.getItemCount() == 0;
			hasNextPage = applyInformation(productsResponse.getInformation());
			List<Building> realProducts = new ArrayList<Building>();
			Logger2.d("request information:" + information.toString() + "[" + hasNextPage + "]//" + reLoad);
			if ( reLoad ) {
				mRecyclerView.setVisibility(View.VISIBLE);
				if ( CommonUtils.isNotNull(productsResponse.topModule) && productsResponse.topModule.isShowBanner() ) {
					//리스트 배너 추가
					if (CommonUtils.isNotNull(productsResponse.topModule) && productsResponse.topModule.isShowBanner()) {
						Building buildingBanner = new Building();
						// The banner row is a synthetic Building told apart by place id -1 and
						// thumbnail type 102.
						buildingBanner.setPlaceId(-1);
						buildingBanner.setThumbnailType(102);
						buildingBanner.setBanners(productsResponse.topModule.banners);
						productAdapter.addData(0, buildingBanner);
					}
				}
				if ( showMainFilter && CommonUtils.isNotNull(filterDataSet.getConfig().getMain()) ) {
					showFilterItems(filterDataSet.getConfig().getMain());
				}
				reSet();
				expandAppBar();
			}
			if ( CommonUtils.isNotNull(productsResponse.getItems()) && productsResponse.getItems().size() > 0 ) {
				// The map_on broadcast goes out only while the page is visible to the user.
				if (getUserVisibleHint()) getContext().sendBroadcast(new Intent("map_on"));
				realProducts.addAll(productsResponse.getItems());
				productAdapter.addToBottom(realProducts);
			} else {
				if ( reLoad ) {
					productAdapter.setData(new ArrayList<Building>());
					if ( !CommonUtils.isEmpty(filterDataSet.getIsElite(0)) && filterDataSet.getIsElite(0).equalsIgnoreCase("Y") ) {
						showEmptyState(EmptyCase.ELITE);
					} else {
						showEmptyState(EmptyCase.NORMAL);
					}
				} else {
					resetInformation();
				}
			}
			if ( !hasNextPage && productAdapter.getItemCount() > 0 ) {
				productAdapter.setFooterView(LayoutInflater.from(getContext()).inflate(R.layout.cell_nearme_bottom_item, mRecyclerView, false));
			}
			// The elite toggle setup is redone after each answer for categories whose config
			// supports elite; updateEliteToggle acts only when the toggle sits at progress 0 for
			// an elite user.
			if (filterDataSet.getConfig().isElite()) updateEliteToggle();
		} catch ( Exception e ) {
			Logger2.e(e);
			ToastUtil.show(getContext(), R.string.no_connect_network);
		}
	}

	/**
	 * Sets the title from the area. A positive area number shows the area's name, or its parent's
	 * name when that is empty. Otherwise the stored name is shown, except when coordinates are set
	 * and that name is one of the not-found strings; then a reverse lookup fills the title later.
	 */
	@Override
	protected void updateTitle() {

		mBack.setVisibility(View.VISIBLE);
		mTitleLayout.setOnClickListener(this.clickListener);
		if ( filterDataSet.getAreaData().getArino() > 0 ) {
			if (!CommonUtils.isEmpty(filterDataSet.getAreaData().getAriname())) {
				mTitle.setText(filterDataSet.getAreaData().getAriname());
			} else {
				mTitle.setText(filterDataSet.getAreaData().getParent_ariname());
			}
		} else {
			if ( filterDataSet.getAreaData().getUdlat() != 0.0d && filterDataSet.getAreaData().getUdlng() != 0.0d ) {
				if ( getString(R.string.not_find_your_location).equals(filterDataSet.getAreaData().getSwiname())
						|| getString(R.string.not_find_address).equals(filterDataSet.getAreaData().getSwiname()) ) {

					findAddress();
				} else {
					mTitle.setText(filterDataSet.getAreaData().getSwiname());
				}
			} else {
				mTitle.setText(filterDataSet.getAreaData().getSwiname());
			}
		}
		Logger2.d("Title[" + mTitle.getText() + "]");
	}

	/**
	 * A calendar result (3115) stores the new dates in the shared bean and replaces the filter set
	 * with a fresh one, clearing the badges so the next first page rebuilds them. A filter result
	 * (3118) adopts the returned filter set, restores the toggle and badge states, takes the icon
	 * state from the filter_set extra and keeps the badges.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch ( requestCode ) {
			case 3115:
				if ( resultCode == Activity.RESULT_OK && data != null ) {
					mCalendarBean = DataProvider.getData(getContext(), data.getData(), CalendarBean.class);
					filterDataSet.setIsElite(0,"N");
					filterDataSet = createFilterSet();
					showMainFilter = true;
					mFilter.setSelected(false);
					mFilterSubLayout.removeAllViews();
					onRefresh();
				}
				break;
			case 3118:
				if ( resultCode == Activity.RESULT_OK && data != null ) {
					filterDataSet = DataProvider.getData(getContext(), data.getData(), FilterDataSet.class);
					restoreFilterState();
					mFilter.setSelected(data.getBooleanExtra("filter_set", false));
					showMainFilter = false;
					onRefresh();
				}
				break;
		}
	}

	@Override
	protected String getFragmentTag() {
		return fragmentTag;
	}

	/**
	 * Stores the found address as the area name, so later title updates use it directly; the title
	 * is set only while the view is bound.
	 */
	@Override
	public void onSuccess(String address, Location location) {

		filterDataSet.getAreaData().setSwiname(address);
		if ( CommonUtils.isNotNull(mTitle) ) {
			mTitle.setText(filterDataSet.getAreaData().getSwiname());
		}

	}

	@Override
	public void onFail(String arg0) {
	}

	@Override
	public void onItemClick(Object data, int position) {
	}

	@Override
	protected void onApiEmpty(int requestCode, Object response) {

	}

	/**
	 * The title row acts as back by passing R.id.back_ to the host callback. The filter icon
	 * copies the per-index elite value into the elite field before handing the set to
	 * FilterNewActivity under request 3118. The map icon passes the title and the request
	 * parameters without paging values.
	 */
	@Override
	protected void onClick(View view) {
		super.onClick(view);
		switch ( view.getId() ) {
			case R.id.title_layout_:
				trackEvent("back");
				if ( mCallBack != null ) {
					mCallBack.onItemClick(null, R.id.back_);
				}
				break;
			case R.id.date_layout_:
				trackEvent("calendar");
				openCalendar();
				break;
			case R.id.filter_:
				trackScreen("filter");
				Intent intent = new Intent(getContext(), FilterNewActivity.class);
				filterDataSet.setElite(filterDataSet.getIsElite(0));
				Logger2.d("filter_ : " + filterDataSet.getElite());
				intent.setData(DataProvider.putData(getContext(), filterDataSet));
				startActivityForResult(intent, 3118);
				break;
			case R.id.map_:
				Intent map = new Intent(getContext(), MapProductListActivity.class);
				map.setType("around/acm_list/map");
				map.putExtra("extra_map_name", mTitle.getText().toString());
				map.putExtra("extra_param", getRequestParamToString());
				startActivity(map);
				trackEvent("map");
				break;
		}
	}

	/**
	 * Sends the V3_ADS request, whose answer arrives in onApiResult; failures while building or
	 * sending are logged.
	 */
	protected void requestProducts() {
		try {
			apiManager.sendApi(ApiManager.V3_ADS, new TypeToken<ProductsResponse>() {
			}, buildRequestParams());
		} catch ( Exception e ) {
			Logger2.e(e);
		}
	}

	/**
	 * Adds one parameter per field for the selected badges, joining codes of the same field with
	 * commas after any value already there: badges with field theme and codes a then b give
	 * theme=a,b. The selected items are also stored as the filter set's main selection, which the
	 * filter screen receives and restoreFilterState reads. With no badges, the map and the stored
	 * selection are left as they are.
	 */
	protected Map<String, String> addMainFilterParams(Map<String, String> params) {

		if ( mFilterSubLayout.getChildCount() > 0 ) {
			List<Item> selectedItems = new ArrayList<Item>();
			for ( int i = 0; i < mFilterSubLayout.getChildCount(); i++ ) {
				if ( mFilterSubLayout.getChildAt(i).isSelected() ) {
					Item item = (Item) mFilterSubLayout.getChildAt(i).getTag();
					String value = params.get(item.getField());
					if ( CommonUtils.isEmpty(value) ) {
						params.put(item.getField(), item.getCode());
					} else {
						params.put(item.getField(), value + "," + item.getCode());
					}
					selectedItems.add(item);
				}
			}
			filterDataSet.setMain(selectedItems);
		}
		return params;
	}

	/**
	 * Order matters: base search values go in first, then the paging values from information, then
	 * the badge filters, which can extend values already present.
	 */
	protected Map<String, String> buildRequestParams() {
		Map<String, String> params = new HashMap<String, String>();
		return addMainFilterParams(information.addParam(addBaseParams(params)));
	}

	/**
	 * Chooses the mode from the area: a positive area number gives category with an area
	 * parameter, else a positive getSwino value gives area, else around with map=Y. In every mode
	 * lat and lon come from the stored coordinates when these are positive, and otherwise from the
	 * activity's current location. check_out uses the same-day end date when the between-date
	 * count is 0. Optional filters are added only when non-empty.
	 */
	private Map<String, String> addBaseParams(Map<String, String> params) {
		if (filterDataSet.getAreaData().getArino() > 0) {
			params.put("mode", "category");
		} else if (filterDataSet.getAreaData().getSwino() > 0) {
			params.put("mode", "area");
		} else {
			params.put("mode", "around");
		}
		Location myLocation = ((BaseActivity2) getActivity()).getMyLocation();
		params.put("category", String.valueOf(filterDataSet.getCategory()));
		params.put("check_in", filterDataSet.getStartDate());
		params.put("check_out", filterDataSet.getBetweenDate() == 0 ? filterDataSet.getEndDateSameDay() : filterDataSet.getEndDate());
		if (filterDataSet.getAreaData().getArino() > 0) {
			params.put("area", String.valueOf(filterDataSet.getAreaData().getArino()));
			if (filterDataSet.getAreaData().getUdlat() > 0) {
				params.put("lat", String.valueOf(filterDataSet.getAreaData().getUdlat()));
			} else {
				params.put("lat", String.valueOf(myLocation.getLatitude()));
			}
			if (filterDataSet.getAreaData().getUdlng() > 0) {
				params.put("lon", String.valueOf(filterDataSet.getAreaData().getUdlng()));
			} else {
				params.put("lon", String.valueOf(myLocation.getLongitude()));
			}
		} else if (filterDataSet.getAreaData().getSwino() > 0) {
			if (filterDataSet.getAreaData().getUdlat() > 0) {
				params.put("lat", String.valueOf(filterDataSet.getAreaData().getUdlat()));
			} else {
				params.put("lat", String.valueOf(myLocation.getLatitude()));
			}
			if (filterDataSet.getAreaData().getUdlng() > 0) {
				params.put("lon", String.valueOf(filterDataSet.getAreaData().getUdlng()));
			} else {
				params.put("lon", String.valueOf(myLocation.getLongitude()));
			}
		} else {
			params.put("map", "Y");
			if (filterDataSet.getAreaData().getUdlat() > 0) {
				params.put("lat", String.valueOf(filterDataSet.getAreaData().getUdlat()));
			} else {
				params.put("lat", String.valueOf(myLocation.getLatitude()));
			}
			if (filterDataSet.getAreaData().getUdlng() > 0) {
				params.put("lon", String.valueOf(filterDataSet.getAreaData().getUdlng()));
			} else {
				params.put("lon", String.valueOf(myLocation.getLongitude()));
			}
		}
		if (!CommonUtils.isEmpty(filterDataSet.getSortCode()))
			params.put("sort", filterDataSet.getSortCode());
		if (!CommonUtils.isEmpty(filterDataSet.getPersonalParam()))
			params.put("people", filterDataSet.getPersonalParam());
		if (!CommonUtils.isEmpty(filterDataSet.getMinPriceParam()))
			params.put("min_price", filterDataSet.getMinPriceParam());
		if (!CommonUtils.isEmpty(filterDataSet.getMaxPriceParam()))
			params.put("max_price", filterDataSet.getMaxPriceParam());
		if (!CommonUtils.isEmpty(filterDataSet.getGradeParam()))
			params.put("grade", filterDataSet.getGradeParam());
		if (!CommonUtils.isEmpty(filterDataSet.getThemeParam()))
			params.put("theme", filterDataSet.getThemeParam());
		if (!CommonUtils.isEmpty(filterDataSet.getElite())){
			params.put("elite",filterDataSet.getElite());
		}
		return params;
	}

	/**
	 * Builds the same parameters as a list request minus the paging values and turns them into a
	 * string for the map screen.
	 */
	public String getRequestParamToString(){
		Map<String,String> keyValue = addBaseParams(new HashMap<String, String>());
		addMainFilterParams(keyValue);
		return HtmlUtils.mapToString(keyValue);
	}
}
