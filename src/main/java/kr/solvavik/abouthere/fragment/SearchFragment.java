/*
 * Hosts two search panels, one for buildings and one for activities, and switches between them
 * with two tab views. onActivityCreated builds a FilterDataSet and an ExtrmFilterBean, hands each
 * to its ExtrmSearchView, and starts the building recommendation request. A successful result in
 * onApiResult fills the building suggestions, then sends the activity keyword request and applies
 * the initial tab visibility. Public setters let a host push a date range or a person count into
 * the filters, and each change is re-sent to the matching view with setFilter. currentTab is the
 * shared state that decides which filter getKeyword reads, which view setPartDate updates and
 * which panel stays visible.
 */
package kr.solvavik.abouthere.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.extreme.net.ExtrmApi;
import kr.solvavik.abouthere.extreme.net.request.ApiCallback;
import kr.solvavik.abouthere.extreme.net.model.dao.ExtrmFilterBean;
import kr.solvavik.abouthere.extreme.net.model.dao.KeywordDao;
import kr.solvavik.abouthere.extreme.widget.ExtrmSearchView;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.listener.SingleClickListener;
import kr.solvavik.abouthere.model.CalendarBean;
import kr.solvavik.abouthere.model.SearchRecommendResponse;
import kr.solvavik.abouthere.model.filter.FilterDataSet;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.DateFormats;

public class SearchFragment extends BaseFragment {
    /**
     * Returned by getFragmentTag as this fragment's tag.
     */
    public static final String SIMPLE_NAME = "SearchFragment";

    @BindView(R.id.scroll_view)
    ScrollView mScrollView;

    /**
     * Starts on BUILDING. selectTab changes it before calling updateTabVisibility, so the delayed
     * hide callbacks compare against the new value.
     */
    private TabMenu currentTab = TabMenu.BUILDING;
    /**
     * Filled by initTabs with each tab's FrameLayout, keyed by TabMenu, so selectTab can change
     * the tabs' alpha.
     */
    private HashMap<TabMenu, FrameLayout> tabLayouts;

    @BindView(R.id.container_)
    ExtrmSearchView mBuildingView;

    @BindView(R.id.act_container_)
    ExtrmSearchView mActivityView;

    /**
     * reSet replaces this with a new instance, so a reference returned earlier by getFilter no
     * longer reaches the views.
     */
    private FilterDataSet buildingFilter;
    private ExtrmFilterBean activityFilter;

    /**
     * Replaced with the latest result on every successful load.
     */
    private List<String> keywords;
    /**
     * Building suggestions, refilled from each successful SEARCH_RECOMMEND result and handed to
     * mBuildingView.
     */
    private List<String> recommends;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both lists are created here, before any load can fill them, and later loads reuse the
        // same instances.
        keywords = new ArrayList<String>();
        recommends = new ArrayList<String>();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            trackScreen("검색");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs before loadSuggestions(ACTIVITY) calls ExtrmApi.productIF().
        ExtrmApi.init(getContext());

        initTabs();

        // buildingFilter is built first because createActivityFilter copies its start date;
        // swapping these two lines would read a null field.
        buildingFilter = createBuildingFilter();
        activityFilter = createActivityFilter();

        mBuildingView.create(TabMenu.BUILDING, mCallBack);
        mActivityView.create(TabMenu.ACTIVITY, mCallBack);

        mBuildingView.setFilter(buildingFilter);
        mActivityView.setFilter(activityFilter);

        // Only the building request starts here; the activity keyword request is sent from its
        // successful result in onApiResult.
        loadSuggestions(TabMenu.BUILDING);
    }

    private FilterDataSet createBuildingFilter() {
        FilterDataSet dataSet = new FilterDataSet(getContext());
        dataSet.setMode("search");
        dataSet.setConfig(CommonUtils.getNewFilterConfigs().getSearchConfig());
        return dataSet;
    }

    private ExtrmFilterBean createActivityFilter() {
        ExtrmFilterBean bean = new ExtrmFilterBean();
        // The activity filter starts on the same start date as the building filter; endedAt is not
        // set here.
        bean.startedAt = buildingFilter.getStartDate();
        return bean;
    }

    /**
     * Applies a picked date range to the current tab's filter only; with endCal null, only the
     * start day is set. For ACTIVITY, endedAt is filled only when getBetweenDay() is above 1 and
     * is cleared otherwise, so a one-day pick sends only startedAt.
     */
    public void setPartDate(Calendar startCal, Calendar endCal) {
        CalendarBean calendar = new CalendarBean(startCal);

        if (endCal != null) {
            calendar.setDate(1, endCal);
        }

        if (currentTab == TabMenu.BUILDING) {
            buildingFilter.setCalendar(calendar);
            mBuildingView.setFilter(buildingFilter);
        } else if (currentTab == TabMenu.ACTIVITY) {
            activityFilter.startedAt = DateFormats.YYYY_MM_DD_API.print(calendar.getCalendar(0).getTimeInMillis());
            activityFilter.endedAt = null;

            if (calendar.getBetweenDay() > 1) {
                activityFilter.endedAt = DateFormats.YYYY_MM_DD_API.print(calendar.getCalendar(1).getTimeInMillis());
            }

            mActivityView.setFilter(activityFilter);
        }
    }

    /**
     * Same conversion as setPartDate, but writes the range into both filters and refreshes both
     * views whatever currentTab is.
     */
    public void setDateSync(Calendar startCal, Calendar endCal) {
        CalendarBean calendar = new CalendarBean(startCal);

        if (endCal != null) {
            calendar.setDate(1, endCal);
        }

        buildingFilter.setCalendar(calendar);

        activityFilter.startedAt = DateFormats.YYYY_MM_DD_API
                .print(calendar.getCalendar(0).getTimeInMillis());

        activityFilter.endedAt = null;

        if (calendar.getBetweenDay() > 1) {
            activityFilter.endedAt = DateFormats.YYYY_MM_DD_API
                    .print(calendar.getCalendar(1).getTimeInMillis());
        }

        mBuildingView.setFilter(buildingFilter);
        mActivityView.setFilter(activityFilter);
    }

    public int getPersonCount() {
        return buildingFilter.getPersonal();
    }

    /**
     * Only the building filter holds a person count, so only mBuildingView is refreshed.
     */
    public void setPersonCount(int personCount) {
        buildingFilter.setPersonal(personCount);
        mBuildingView.setFilter(buildingFilter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflateLayout(inflater, container, R.layout.fragment_search);
    }

    @Override
    protected String getFragmentTag() {
        return SIMPLE_NAME;
    }

    @Override
    protected void onPrepare() {
    }

    @Override
    protected void onApiResult(ApiManager type, int requestCode, boolean isSuccess,
                               Object result, Exception e) {
        // Only SEARCH_RECOMMEND is handled. On failure nothing is stored, the activity keywords
        // are not requested and the initial visibility is not applied.
        switch (type) {
            case SEARCH_RECOMMEND: {
                if (isSuccess) {
                    SearchRecommendResponse searchRecommendResponse =
                            (SearchRecommendResponse) result;

                    // getData() replaces the existing list contents.
                    recommends.clear();
                    Collections.addAll(recommends, searchRecommendResponse.getData());

                    mBuildingView.setRecommendList(recommends);

                    // The activity request is sent only after the building suggestions arrive, so
                    // the two loads run one after the other.
                    loadSuggestions(TabMenu.ACTIVITY);

                    // 초기 설정
                    updateTabVisibility(currentTab);
                }
                break;
            }
        }
    }

    @Override
    protected void onResult(Object result) {

    }

    public TabMenu getCurrentMenu() {
        return currentTab;
    }

    public FilterDataSet getFilter() {
        return buildingFilter;
    }

    public ExtrmFilterBean getExtrmFilter() {
        return activityFilter;
    }

    /**
     * Reads the keyword from the filter of the currently selected tab.
     */
    public String getKeyword() {
        if (currentTab == TabMenu.ACTIVITY) {
            return activityFilter.keyword;
        }

        return buildingFilter.getKeyword();
    }

    /**
     * Each tab view is looked up by its TabMenu id and cast to FrameLayout. The TabMenu is stored
     * as the view's tag so the click listener can tell which tab was pressed.
     */
    private void initTabs() {
        tabLayouts = new HashMap<>();
        FrameLayout tab;

        for (TabMenu tabMenu : TabMenu.values()) {
            tab = (FrameLayout) findView(tabMenu.id);
            tab.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    selectTab((TabMenu) v.getTag());
                }
            });
            tab.setTag(tabMenu);

            tabLayouts.put(tabMenu, tab);
        }
    }

    /**
     * Calls hide() on the outgoing view at once and show() on the incoming one. The outgoing view
     * is set to GONE only after 200 ms, and only if currentTab still equals the selected tab then,
     * so switching back within that window keeps it visible.
     */
    private void updateTabVisibility(TabMenu selected) {
        if (selected == TabMenu.ACTIVITY) {
            trackEvent("tab_activity");

            mBuildingView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (currentTab == TabMenu.ACTIVITY) {
                        mBuildingView.setVisibility(View.GONE);
                    }
                }
            }, 200);
            mBuildingView.hide();

            mActivityView.setVisibility(View.VISIBLE);
            mActivityView.show();
        } else if (selected == TabMenu.BUILDING) {
            trackEvent("tab_yeogi");

            mActivityView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (currentTab == TabMenu.BUILDING) {
                        mActivityView.setVisibility(View.GONE);
                    }
                }
            }, 200);

            mActivityView.hide();

            mBuildingView.setVisibility(View.VISIBLE);
            mBuildingView.show();
        }
    }

    /**
     * BUILDING goes through apiSender and is answered in onApiResult. ACTIVITY uses ExtrmApi with
     * an inline callback that replaces keywords and hands them to mActivityView.
     */
    private void loadSuggestions(TabMenu tab) {
        switch (tab) {
            case ACTIVITY:
                ExtrmApi.productIF().getKeywords().sendApi(getActivity(), new ApiCallback<KeywordDao>() {
                    @Override
                    public void onSuccess(KeywordDao result, String message) {
                        super.onSuccess(result, message);
                        keywords.clear();
                        keywords.addAll(result.keywords);

                        mActivityView.setRecommendList(keywords);
                    }
                });
                break;
            case BUILDING:
                apiSender.sendApi(ApiManager.SEARCH_RECOMMEND, new TypeToken<SearchRecommendResponse>() {
                });
                break;
        }
    }

    public void selectTab(final TabMenu selected) {
        // Selecting the tab that is already shown does nothing, so alpha, tracking and visibility
        // are not repeated.
        if (currentTab != null && currentTab.id == selected.id) {
            return;
        }

        // dim the previous tab and highlight the selected one
        tabLayouts.get(currentTab).setAlpha(0.16f);
        tabLayouts.get(selected).setAlpha(0.72f);

        // Updated before updateTabVisibility so the delayed GONE check sees the new tab.
        currentTab = selected;

        updateTabVisibility(selected);
    }

    @Override
    protected void onEvent(int resId, Object tag) {

    }

    @Override
    protected void onClick(View view) {
        super.onClick(view);
    }

    /**
     * Scrolls to the top, rebuilds both filters in the same order as onActivityCreated and returns
     * to BUILDING. If BUILDING is already selected, selectTab returns early and the panels keep
     * their current visibility.
     */
    @Override
    public void reSet() {
        mScrollView.scrollTo(0, 0);

        buildingFilter = createBuildingFilter();
        activityFilter = createActivityFilter();

        mBuildingView.setFilter(buildingFilter);
        mActivityView.setFilter(activityFilter);

        selectTab(TabMenu.BUILDING);
    }

    /**
     * id is the resource id of the tab view, used by initTabs and selectTab; type is a fixed
     * number per tab.
     */
    public enum TabMenu {
        BUILDING(R.id.tab_building_, 1001),
        ACTIVITY(R.id.tab_activity_, 1002);

        public int id;
        public int type;

        TabMenu(int id, int type) {
            this.id = id;
            this.type = type;
        }

        /**
         * Indexes values() by position, not by the id field: 0 gives BUILDING, 1 gives ACTIVITY,
         * and any other number throws ArrayIndexOutOfBoundsException.
         */
        public static TabMenu getType(int id) {
            return TabMenu.values()[id];
        }
    }
}
