/*
 * Lists accommodations for one area and date range, fetched from the server, and lets the user
 * change the dates or open a place. initData reads the area bean and directory id from the intent
 * and builds a calendar from the server date. initView sets up the list and the app bar, then
 * onRefresh clears the list and sends the request, and updateView fills the list when onApiResult
 * reports success. Picking new dates in CalendarActivity replaces the calendar and refreshes
 * again, so the calendar is the shared state that the date label, the request, the map link and
 * each opened place all read.
 */
package kr.solvavik.abouthere.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.adapter.BlackAdapter;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.extreme.widget.InfinityRecyclerView;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.BlackArea;
import kr.solvavik.abouthere.model.BlackBean;
import kr.solvavik.abouthere.model.BlackListResponse;
import kr.solvavik.abouthere.model.Building;
import kr.solvavik.abouthere.model.CalendarBean;
import kr.solvavik.abouthere.model.filter.FilterDataSet;
import kr.solvavik.abouthere.model.protocol.ProductInfo;
import kr.solvavik.abouthere.module.anim.ActivityTransOptions;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.report.criteotilt.tracker.CriteoTracker;
import kr.solvavik.abouthere.report.criteotilt.event.CriteoProductEvent;
import kr.solvavik.abouthere.report.ga.GaReporter;
import kr.solvavik.abouthere.util.DateFormats;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.widget.AutoResizeTextView;
import kr.solvavik.abouthere.common.ui.NoClickableToolbar;

public class BlackListActivity extends BaseActivity<BlackArea> {

    /**
     * Intent extra key for the directory id; when the extra is absent, directoryId falls back to
     * 0.
     */
    public static final String DERECTORY_ID = "derectory_id";

    @BindView(R.id.coordinator_layout_)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.appbar_)
    AppBarLayout mAppBarLayout;

    @BindView(R.id.title_container_)
    View mTitleContainer;
    @BindView(R.id.title_bg_view)
    View mTitleBgView;
    @BindView(R.id.back_)
    ImageView mBack;
    @BindView(R.id.date_)
    TextView mDate;
    @BindView(R.id.title_)
    TextView mTitle;
    @BindView(R.id.toolbar)
    NoClickableToolbar mToolbar;
    @BindView(R.id.parallax_title)
    AutoResizeTextView parallaxTitle;
    @BindView(R.id.option_text_)
    TextView optionText;
    @BindView(R.id.option_image_)
    ImageView mOptionImage;

    @BindView(R.id.recycler_view_)
    InfinityRecyclerView mRecyclerView;

    private String screenName;
    /**
     * Sent unchanged as the directoryId request parameter.
     */
    private int directoryId;
    /**
     * Check-in sits at index 0 and check-out at index 1; the field is replaced whenever the
     * calendar screen returns a result.
     */
    private CalendarBean calendar;
    private BlackAdapter adapter;

    @Override
    protected void setupTransition() {
        super.setupTransition();

        // Replaces the transition the base class set, so this screen fades in and out.
        transOptions = new ActivityTransOptions(ActivityTransOptions.AnimationType.FADE_IN_OUT);
    }

    @Override
    protected void initData() {
        super.initData();

        try {
            directoryId = getIntent().getIntExtra(DERECTORY_ID, 0);
            // The area bean supplies the screen title, the tagCode request value and the map name.
            setBean(DataProvider.getData(getContext(), getIntent().getData(), BlackArea.class));

            // 블랙리스트 서버 기준 날짜로 변환.
            calendar = new CalendarBean(CommonUtils.getServerDate(this));
        } catch (Exception e) {
            ToastUtil.show(getContext(), e.getMessage());

            // A failed load shows the error and closes the screen; initView and setupViews still
            // run afterwards and return at once, since the bean or calendar may be unset.
            finish();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (isFinishing()) return;

        setContentView(R.layout.activity_black_list);

        // Stays hidden until updateView receives the first server response, so the empty layout is
        // never shown.
        mCoordinatorLayout.setVisibility(View.INVISIBLE);
        findViewById(R.id.date_change_).setOnClickListener(clickListener);

        adapter = new BlackAdapter(getContext());
        mRecyclerView.setNestedScrollingEnabled(true);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object item, int pos) {
                GaReporter.sendInfoToGa(screenName, "클릭", "블랙_숙소");

                BlackBean bean = (BlackBean) item;

                // The opened place gets the screen's current calendar, so it shows the same dates
                // as the list.
                FilterDataSet dataSet = new FilterDataSet(getContext());
                dataSet.setCalendar(calendar);
                CriteoTracker.INSTANCE.post(new CriteoProductEvent(bean.getPlaceId(), bean.getListPrice()));
                ActivityLauncher.showBuilding(getContext(), bean.getPlaceId(), dataSet);
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Clears the app bar's state list animator, an API that exists only from Lollipop on.
            mAppBarLayout.setStateListAnimator(null);
        }

        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int height = mTitleContainer.getHeight();
                // Fades the title bar in as the app bar scrolls: with a container 200 px tall, an
                // offset of -100 gives alpha 0.5 and -200 gives 1.
                float ratio = (float) Math.abs(verticalOffset) / (float) height;

                mTitleBgView.setAlpha(ratio);
                mTitle.setAlpha(ratio);
            }
        });

        onRefresh();
    }

    private void updateDateText() {
        // A between-day count of 0 means a single date, so only the start date is printed;
        // otherwise both dates and the count fill date_format_count.
        if (calendar.getBetweenDay() == 0) {
            mDate.setText(DateFormats.MM_DD_E.print(calendar.getCalendar(0).getTimeInMillis()));
        } else {
            mDate.setText(getString(R.string.date_format_count,
                  DateFormats.MM_DD_E.print(calendar.getCalendar(0).getTimeInMillis()),
                  DateFormats.MM_DD_E.print(calendar.getCalendar(1).getTimeInMillis()),
                  calendar.getBetweenDay()));
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();

        updateDateText();

        // Clearing first keeps old results off screen while the new request for the current
        // calendar is pending.
        adapter.setData(new ArrayList<BlackBean>());

        requestBlackList();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            case R.id.date_change_: {
                Intent intent = new Intent(getContext(), CalendarActivity.class);
                intent.setData(DataProvider.putData(getContext(), calendar));
                // Request code 3115 is matched in onActivityResult, which reads the chosen dates
                // back.
                startActivityForResult(intent, 3115);

                GaReporter.sendInfoToGa(screenName, "클릭", "블랙_캘린더");
            }
            break;

            case R.id.option_image_: {
                try {
                    BaseBean temp = new BaseBean();

                    Intent intent = new Intent(getContext(), MapProductListActivity.class);
                    intent.setType("black/acm_list/map");
                    intent.putExtra("extra_map_name", getBean().getTitle());
                    intent.putExtra("extra_map_type", 2);

                    // Only items with a location become map entries; each is copied into a
                    // Building with its list and strike prices, category, title and first image as
                    // the thumbnail.
                    for (BlackBean bean : adapter.getData()) {
                        if (!CommonUtils.isNotNull(bean.getLocation())) {
                            continue;
                        }

                        Building building = new Building();
                        ProductInfo productInfo = new ProductInfo();
                        productInfo.setListPrice(bean.getListPrice());
                        productInfo.setStrikePrice(bean.getStrikePrice());

                        building.setPlaceId(bean.getPlaceId());
                        building.setCategory(bean.getCategory());
                        building.setTitle(bean.getTitle());

                        if (CommonUtils.isNotEmptyArray(bean.getImages())) {
                            building.setThumbnail(bean.getImages().get(0).getContent());
                        }

                        building.setStayInfo(productInfo);

                        temp.getTemps().add(building);
                    }


                    String check_in = "check_in=" + calendar.getCalendarToString(0) + "&";
                    String check_out = "check_out=" + calendar.getCalendarToString(1);
                    // The map receives the same dates as the list, joined as
                    // mode=map&check_in=...&check_out=...
                    intent.putExtra("extra_param", "mode=map&" + check_in + check_out);
                    intent.setData(DataProvider.putData(getContext(), temp));
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out_300);
                    GaReporter.sendInfoToGa(screenName, "클릭", "블랙_지도");
                } catch (Exception e) {
                    Logger2.e(e);
                }
            }
            break;
        }
    }

    protected void collapseAppBar() {
        // The behavior comes from the coordinator layout params; when none is set, nothing
        // happens.
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams()).getBehavior();
        if (behavior != null) {
            mAppBarLayout.setExpanded(true, true);
            // After the animated expand, a fling with velocity equal to minus the bar's height is
            // passed straight to the behavior, with consumed set to true.
            behavior.onNestedFling(mCoordinatorLayout, mAppBarLayout, null, 0, -mAppBarLayout.getHeight(), true);
        }
    }

    @Override
    protected void setupViews() {
        if (isFinishing()) return;
        // The area title is prefixed to form the analytics screen name, which the click events in
        // this class reuse.
        screenName = "블랙_" + getBean().getTitle();
        sendScreenView(screenName);

        mTitleBgView.setBackgroundResource(R.color.nl100);
        mTitle.setText(getBean().getTitle());
        parallaxTitle.setText(buildParallaxTitle());

        mBack.setOnClickListener(clickListener);
        mOptionImage.setOnClickListener(clickListener);
        mOptionImage.setImageResource(R.drawable.ic_map_line);
        mOptionImage.setAlpha(0.32f);
        // The map button is set up with its icon and listener but left hidden here.
        mOptionImage.setVisibility(View.GONE);
    }

    protected void onBindListeners() {
    }

    private String buildParallaxTitle() {
        // Three specific titles use black_list_title; every other title uses black_list_title2.
        if (getBean().getTitle().equals("서울") || getBean().getTitle().equals("전라") || getBean().getTitle().equals("제주")) {
            return getString(R.string.black_list_title, getBean().getTitle());
        }

        return getString(R.string.black_list_title2, getBean().getTitle());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result that carries data replaces the calendar; a cancelled pick keeps
        // the old dates and sends no request.
        if (requestCode == 3115
              && resultCode == Activity.RESULT_OK
              && data != null) {
            calendar = DataProvider.getData(getContext(), data.getData(), CalendarBean.class);
            onRefresh();
        }
    }

    @Override
    protected void updateView(Object object) {
        mCoordinatorLayout.setVisibility(View.VISIBLE);
        collapseAppBar();

        // The list lives one level down in response.getData(); when that is null, the list stays
        // empty, as onRefresh left it.
        BlackListResponse response = (BlackListResponse) object;
        BlackListResponse data = response.getData();

        if (data != null) {
            adapter.setData(data.getItems());
        }
    }

    @Override
    protected void onEvent(int eventType, Object object) {

    }

    private void requestBlackList() {
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("directoryId", String.valueOf(directoryId));
        param.put("tagCode", getBean().getCode());
        param.put("check_in", calendar.getCalendarToString(0));

        // For a single date, check_out comes from getNextEndDay; otherwise the second calendar
        // date is sent.
        if (calendar.getBetweenDay() == 0) {
            param.put("check_out", calendar.getNextEndDay());
        } else {
            param.put("check_out", calendar.getCalendarToString(1));
        }

        // The reply is parsed as BlackListResponse and comes back through onApiResult under
        // V3_BLACK_LIST.
        apiHelper.sendApi(ApiManager.V3_BLACK_LIST, new TypeToken<BlackListResponse>() {}, param);
    }

    @Override
    protected void onApiResult(ApiManager apiManager, final int resultCode, boolean isSuccess, Object result, Exception exception) {
        switch (apiManager) {
            case V3_BLACK_LIST: {
                if (isSuccess) {
                    // Success goes to updateView; a failure shows a one-button dialog instead.
                    updateView(result);
                } else {
                    // 네트워크 오류 및 기타 에러..
                    CommonUtils.DialogBuilder(getContext())
                          .content(resultCode == 408 ? R.string.no_connect_network : R.string.no_response_from_server_)
                          .buttonsGravity(GravityEnum.CENTER)
                          .neutralText(R.string.ok_)
                          .onNeutral(new MaterialDialog.SingleButtonCallback() {
                              @Override
                              public void onClick(MaterialDialog dialog, DialogAction which) {
                                  // 타임아웃 인 경우에는 다시 리퀘스트..
                                  if (resultCode == 408) {
                                      // The retry reuses the current calendar and parameters,
                                      // while other failure codes show the no-response message and
                                      // send nothing more.
                                      requestBlackList();
                                  }
                              }
                          }).show();
                }
            }
            break;
        }
    }
}
