/*
 * Runs the search-input screen with a building tab and an activity tab. While the field is empty,
 * the list shows up to 10 recent searches for the current tab. Once it has text, the list swaps to
 * an autocomplete adapter and requests suggestions: the building tab goes through apiManager and
 * gets results in onApiResult, while the activity tab goes through ExtrmApi and gets results in a
 * callback. Both paths put matching history ahead of server items. Picking a keyword finishes with
 * RESULT_OK plus the tab ordinal and keyword. The option button and back finish with separate
 * cancel codes. hasQuery and currentTab together decide which adapter is shown and which request
 * path runs.
 */
package kr.solvavik.abouthere.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.adapter.AutoCompleteAdapter;
import kr.solvavik.abouthere.adapter.RecentSearchAdapter;
import kr.solvavik.abouthere.listener.OnClearListener;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.extreme.activity.ExtrmBaseActivity;
import kr.solvavik.abouthere.extreme.net.ExtrmApi;
import kr.solvavik.abouthere.extreme.net.request.ApiCallback;
import kr.solvavik.abouthere.extreme.net.request.ApiRequest;
import kr.solvavik.abouthere.extreme.net.model.dao.AutoCompleteDao;
import kr.solvavik.abouthere.fragment.SearchFragment;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.http.GsonRequest;
import kr.solvavik.abouthere.model.BuildingBean;
import kr.solvavik.abouthere.model.SearchAutoResponse;
import kr.solvavik.abouthere.model.SearchBean;
import kr.solvavik.abouthere.model.SearchType;
import kr.solvavik.abouthere.model.filter.FilterDataSet;
import kr.solvavik.abouthere.module.anim.ActivityTransOptions;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.widget.LoadingProgressBar;

/**
 * 검색 입력
 */
public class SearchInputActivity extends BaseActivity<FilterDataSet> implements TextWatcher, OnClearListener {
    /**
     * The incoming intent carries this as an int passed to TabMenu.getType, while
     * finishWithKeyword writes the tab's ordinal() under the same key.
     */
    public static final String EXTRA_ACTIVE_TAB = "extra_active_tab";
    public static final String EXTRA_KEYWORD = "extra_keyword";
    /**
     * RESULT_CANCEL_FINISH is set by the option button in onClick, and RESULT_CANCEL_REFRESH by
     * onBackPressed; neither adds extras.
     */
    public static final int RESULT_CANCEL_FINISH = 99;
    public static final int RESULT_CANCEL_REFRESH = 999;
    @BindView(R.id.recycler_view_)
    RecyclerView mRecyclerView;
    @BindView(R.id.option_)
    TextView titleOption;
    @BindView(R.id.clear_)
    ImageView mClear;
    @BindView(R.id.search_)
    EditText mSearch;
    private Map<SearchFragment.TabMenu, FrameLayout> tabViews;
    private LinearLayoutManager layoutManager;
    /**
     * True while the list holds an AutoCompleteAdapter, false while it holds the recent-search
     * adapter; refreshList picks the adapter from this flag.
     */
    private boolean hasQuery = false;
    private String keyword;
    /**
     * Its type field keys every DataProvider history read, write and delete, so history is kept
     * per tab.
     */
    private SearchFragment.TabMenu currentTab = SearchFragment.TabMenu.BUILDING;
    /**
     * Kept so a newer activity-tab request, or leaving query mode, can cancel the one still
     * pending.
     */
    private ApiRequest<AutoCompleteDao> autoCompleteRequest;
    /**
     * Set true in onPause; onResume uses it to decide whether to schedule hiding the keyboard.
     */
    private boolean softInputVisible = false;

    @Override
    protected void initTransition() {
        this.transitionOptions = new ActivityTransOptions(ActivityTransOptions.AnimationType.FADE_IN_OUT);
    }

    @Override
    protected void initData() {
        super.initData();
        this.trackName = getString(R.string.ga_search_input);
        // Any exception here is logged and swallowed, so fields not yet assigned keep their
        // defaults (keyword null, tab BUILDING, bean unset).
        try {
            this.keyword = getIntent().getStringExtra(EXTRA_KEYWORD);
            this.currentTab = SearchFragment.TabMenu.getType(getIntent().getIntExtra(EXTRA_ACTIVE_TAB, 0));
            this.setBean(DataProvider.getData(this.getContext(), getIntent().getData(), FilterDataSet.class));
        } catch (Exception e) {
            Logger2.e(e);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        this.setContentView(R.layout.activity_search_input);

        trackScreen("search_new");
        this.initTabs();

        // Initialised before switchTab below, because that call may already send an activity-tab
        // ExtrmApi request when a keyword was passed in.
        ExtrmApi.init(this.getContext());
        this.mSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN submits; the matching ACTION_UP is consumed, so one Enter press
                // submits once. The trimmed text must be at least 2 characters: "a " trims to "a",
                // length 1, and shows the toast.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event.getAction() != KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    if (mSearch.getText().toString().trim().length() > 1) {
                        finishWithKeyword(mSearch.getText().toString().trim(), true);
                    } else {
                        ToastUtil.show(getContext(), R.string.search_wrong_length);
                    }
                    return true;
                }
                return false;
            }
        });
        this.mSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // done button on keyboard
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // GA - search_keyword
                    trackEvent("search_keyword");
                }
                // Search and Done both submit under the same 2-character rule. Returning false
                // lets the editor's default handling continue.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    if (mSearch.getText().toString().trim().length() > 1) {
                        finishWithKeyword(mSearch.getText().toString().trim(), true);
                    } else {
                        ToastUtil.show(getContext(), R.string.search_wrong_length);
                    }
                }
                return false;
            }
        });
        // Added before setText, so a passed-in keyword fires onTextChanged, which enters query
        // mode and requests suggestions right away.
        this.mSearch.addTextChangedListener(this);
        if (CommonUtils.isNotNull(this.keyword)) {
            this.mSearch.setText(this.keyword);
            // Puts the cursor after the prefilled keyword.
            this.mSearch.setSelection(this.mSearch.length());
        }
        this.mClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // GA - recent_acm_delete
                trackEvent("recent_acm_delete");
                // Emptying the text fires onTextChanged, which leaves query mode and brings back
                // the recent-search list.
                mSearch.setText("");
            }
        });

        // The option_ id is handled in onClick, which finishes with RESULT_CANCEL_FINISH.
        this.titleOption.setOnClickListener(this.clickListener);

        this.layoutManager = new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false);
        this.mRecyclerView.setLayoutManager(this.layoutManager);

        this.mRecyclerView.setHasFixedSize(true);

        DefaultItemAnimator animator = new DefaultItemAnimator();
        this.mRecyclerView.setItemAnimator(animator);

        // force is true so the initial tab gets its alpha, hint, service type and list, even
        // though currentTab already equals it.
        this.switchTab(true, this.currentTab);
    }

    private void initTabs() {
        this.tabViews = new HashMap<>();
        // Each TabMenu value needs a FrameLayout with its id. The tag stores the menu so the
        // shared click handler knows which tab was hit.
        for (SearchFragment.TabMenu tabMenu : SearchFragment.TabMenu.values()) {
            FrameLayout tabView = (FrameLayout) this.findViewById(tabMenu.id);
            tabView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchTab(false, (SearchFragment.TabMenu) v.getTag());
                }
            });
            tabView.setTag(tabMenu);
            tabViews.put(tabMenu, tabView);
        }
    }

    /**
     * The selected tab gets alpha 0.72 and the other 0.16; only BUILDING and ACTIVITY are styled.
     */
    private void updateTabAlpha(SearchFragment.TabMenu tab) {
        tabViews.get(SearchFragment.TabMenu.BUILDING).setAlpha(SearchFragment.TabMenu.BUILDING == tab ? 0.72F : 0.16F);
        tabViews.get(SearchFragment.TabMenu.ACTIVITY).setAlpha(SearchFragment.TabMenu.ACTIVITY == tab ? 0.72F : 0.16F);
    }

    private void switchTab(boolean force, SearchFragment.TabMenu tab) {
        if (!force) {
            // Non-forced switches are ignored when the target has the same type as the current
            // tab.
            if (this.currentTab != null && this.currentTab.type == tab.type) {
                return;
            }
        }

        // currentTab must be set before requestAutoComplete, because that method picks its request
        // path from currentTab.
        this.updateTabAlpha(tab);
        currentTab = tab;

        // With text present, suggestions are requested again for the new tab, since the two tabs
        // use different sources.
        if (this.mSearch.length() > 0) {
            this.hasQuery = true;
            this.requestAutoComplete();
        }

        if (this.currentTab == SearchFragment.TabMenu.ACTIVITY) {
            this.setServiceType("activity");
            // GA
            this.trackEvent("tab_activity");
            this.sendAction("액티비티검색창");
        } else {
            this.setServiceType("yeogi");
            // GA
            this.trackEvent("tab_yeogi");
        }
        this.mSearch.setHint(this.getHintRes());
        // Rebuilds the adapter for the new tab, so in recent mode the list reloads that tab's
        // history.
        this.refreshList();
    }

    private int getHintRes() {
        if (this.currentTab == SearchFragment.TabMenu.ACTIVITY) {
            return R.string.search_activity_hint;
        } else {
            return R.string.search_new_hint;
        }
    }

    private void refreshList() {
        // Query mode adds top padding and turns off clipToPadding so rows can scroll into it. A
        // fresh AutoCompleteAdapter is created each time and stays empty until a response calls
        // setData.
        if (this.hasQuery) {
            this.mRecyclerView.setPadding(0, this.getContext().getResources().getDimensionPixelOffset(R.dimen.padding_4), 0, 0);
            this.mRecyclerView.setClipToPadding(false);
            AutoCompleteAdapter adapter = new AutoCompleteAdapter(this.getContext());
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(Object dto, int position) {
                    SearchBean item = (SearchBean) dto;
                    // On the building tab, AD suggestions open the building detail directly; any
                    // other suggestion submits its keyword without saving it to history.
                    if (currentTab == SearchFragment.TabMenu.BUILDING) {
                        if (item.getType().toUpperCase().equals(SearchType.AD.name())) {
                            final BuildingBean activities = new BuildingBean();
                            activities.setAdcno(item.getAdcno());
                            activities.setAno(item.getAno());
                            activities.setAname(item.getKeyword());
                            activities.setAffiliate(item.getAffiliate());
                            activities.setAddress("");
                            activities.setFilter(SearchInputActivity.this.getBean());
                            // GA - search_auto_select
                            SearchInputActivity.this.sendEvent("search_auto_select", position+1, activities);
                            SearchInputActivity.this.trackScreen("search/acm_list");
                            ActivityLauncher.showBuilding(SearchInputActivity.this.getContext(), item.getAno(), SearchInputActivity.this.getBean());
                        } else {
                            finishWithKeyword(item.getKeyword(), false);
                        }
                    } else if (currentTab == SearchFragment.TabMenu.ACTIVITY) {
                        // On the activity tab, items typed ACTIVITY in requestAutoComplete open
                        // the product by ano; others, such as AREA, submit their keyword.
                        if (item.getType().toUpperCase(Locale.ROOT).equals(SearchType.ACTIVITY.name())) {
                            ExtrmBaseActivity.showProduct(SearchInputActivity.this.getContext(), item.getAno());
                        } else {
                            finishWithKeyword(item.getKeyword(), false);

                        }
                    }
                    // GA - search_auto_select
                    SearchInputActivity.this.sendEvent("search_auto_select", position+1, item);
                }
            });
            this.mRecyclerView.setAdapter(adapter);
        } else {
            // Recent mode restores zero padding and clipping.
            this.mRecyclerView.setClipToPadding(true);
            this.mRecyclerView.setPadding(0, 0, 0, 0);
            this.mRecyclerView.setAdapter(this.createRecentAdapter());
            // The list is shown only when the adapter reports more than 2 items; a count of
            // exactly 2 hides it.
            this.mRecyclerView.setVisibility(this.mRecyclerView.getAdapter().getItemCount() > 2 ? View.VISIBLE : View.GONE);
        }
    }

    private void finishWithKeyword(String keyword, boolean isHistory) {
        // Only typed submissions and recent-list picks pass true; autocomplete picks pass false
        // and are not saved.
        if (isHistory) {
            DataProvider.putSearch(this.currentTab.type, this.getContext(), keyword);
        }
        Intent data = new Intent();
        data.putExtra(EXTRA_ACTIVE_TAB, this.currentTab.ordinal());
        data.putExtra(EXTRA_KEYWORD, keyword);
        SearchInputActivity.this.setResult(RESULT_OK, data);
        finish();
    }

    private void requestAutoComplete() {
        // The trimmed text is URL-encoded with GsonRequest.PROTOCOL_CHARSET; if encoding throws,
        // the raw trimmed text is sent instead. Pending requests with the SEARCH_AUTO code are
        // cancelled before the new one is sent, and its result is delivered to onApiResult.
        if (this.currentTab == SearchFragment.TabMenu.BUILDING) {

            String encodedQuery;
            try {
                encodedQuery = URLEncoder.encode(String.valueOf(mSearch.getText().toString().trim()), GsonRequest.PROTOCOL_CHARSET);
            } catch (Exception e) {
                encodedQuery = mSearch.getText().toString().trim();
            }
            this.apiManager.cancelAll(ApiManager.SEARCH_AUTO.ordinal());
            this.apiManager.sendApi(ApiManager.SEARCH_AUTO.ordinal(), ApiManager.SEARCH_AUTO, new TypeToken<SearchAutoResponse>() {
            }, encodedQuery);
        } else if (this.currentTab == SearchFragment.TabMenu.ACTIVITY) {

            // Cancels the previous activity-tab request before replacing the field.
            if (this.autoCompleteRequest != null) {
                this.autoCompleteRequest.cancel();
            }
            this.autoCompleteRequest = ExtrmApi.productIF().getAutoCompleteLists(mSearch.getText().toString().trim());
            this.autoCompleteRequest.setLoadingBar((LoadingProgressBar) this.loadingView);
            this.autoCompleteRequest.sendApi(this, new ApiCallback<AutoCompleteDao>() {
                @Override
                public void onSuccess(AutoCompleteDao response, String msg) {
                    super.onSuccess(response, msg);
                    // A null keywords list leaves the current list untouched. The merge reads the
                    // field text at response time and puts history matches before server items.
                    if (CommonUtils.isNotNull(response.keywords)) {
                        String keyword = mSearch.getText().toString().trim();
                        List<SearchBean> combined = new ArrayList<>();
                        combined.addAll(DataProvider.getHistoryLike(currentTab.type, SearchInputActivity.this.getContext(), keyword));

                        if (CommonUtils.isNotNull(response.keywords) && response.keywords.size() > 0) {
                            for (SearchBean item : response.keywords) {
                                // Items with a non-zero ano are tagged ACTIVITY and the rest AREA;
                                // that tag decides the click branch in refreshList.
                                if (CommonUtils.isNotNull(item.getAno()) && item.getAno() != 0) {
                                    item.setType(SearchType.ACTIVITY.name());
                                } else {
                                    item.setType(SearchType.AREA.name());
                                }
                                combined.add(item);
                            }
                        }
                        // An empty merge hides the list. The cast assumes the adapter is still the
                        // AutoCompleteAdapter set by refreshList.
                        if (combined.size() > 0) {
                            mRecyclerView.setVisibility(View.VISIBLE);
                            ((AutoCompleteAdapter) mRecyclerView.getAdapter()).setData(combined, keyword);
                        } else {
                            mRecyclerView.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }
    }

    private void setClearVisible(boolean visible) {
        this.mClear.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs on every text change. If the mode is unchanged, it only re-requests while active.
     * Example: typing "ab" into an empty field flips to active on "a" (cancel, swap adapter,
     * request), then on "b" just requests again.
     */
    private void setQueryActive(boolean active) {
        if (this.hasQuery == active) {
            if (active) {
                this.requestAutoComplete();
            }
            return;
        }

        // Before switching mode, the current tab's in-flight request is cancelled so a late result
        // cannot land in the wrong adapter.
        if (this.currentTab == SearchFragment.TabMenu.BUILDING) {
            this.apiManager.cancelAll(ApiManager.SEARCH_AUTO.ordinal());
        } else if (this.currentTab == SearchFragment.TabMenu.ACTIVITY) {
            if (this.autoCompleteRequest != null) {
                this.autoCompleteRequest.cancel();
            }
        }

        this.hasQuery = active;
        // refreshList must run before requestAutoComplete so the response finds an
        // AutoCompleteAdapter to fill.
        this.refreshList();
        if (active) {
            this.requestAutoComplete();
        }
    }

    private RecentSearchAdapter createRecentAdapter() {
        RecentSearchAdapter adapter = new RecentSearchAdapter(this.getContext());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object dto, int position) {
                SearchBean item = (SearchBean) dto;
                finishWithKeyword(item.getKeyword(), true);
            }
        });
        // Loads at most 10 recent searches for the current tab. Picking one saves it again with
        // isHistory true.
        adapter.setData(DataProvider.getSearches(this.currentTab.type, this.getContext(), 10));
        adapter.setClearListener(this);
        return adapter;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // On pause the window is set to ALWAYS_VISIBLE and the flag is raised. On resume, 700 ms
        // later, it is switched to ALWAYS_HIDDEN with ADJUST_PAN and the flag cleared.
        this.setSoftInputVisible(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.softInputVisible) {
            this.mSearch.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setSoftInputVisible(false);
                }
            }, 700L);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.onQueryChanged();
    }

    private void onQueryChanged() {
        // Uses the untrimmed length, so a lone space enters query mode, while submitting uses the
        // trimmed length.
        boolean hasText = this.mSearch.getText().toString().length() > 0;
        this.setClearVisible(hasText);
        this.setQueryActive(hasText);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void clearAll() {
        // Deletes all history for the current tab only, then rebuilds the recent list.
        DataProvider.deleteSearchAll(this.currentTab.type, getContext());
        this.refreshList();
    }

    @Override
    public void onClearClick(int position) {
        try {
            // Assumes the current adapter is a RecentSearchAdapter. Any exception, such as a wrong
            // adapter type or an out-of-range position, is ignored and the list is left as it was.
            SearchBean item = (SearchBean) ((RecentSearchAdapter) this.mRecyclerView.getAdapter()).getData().get(position);
            DataProvider.deleteSearch(this.currentTab.type, getContext(), item.getKeyword());
            this.refreshList();
        } catch (Exception e) {
        }
    }

    private void setSoftInputVisible(boolean visible) {
        this.softInputVisible = visible;
        try {
            if (this.softInputVisible) {
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            } else {
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }
        } catch (NullPointerException e) {
            // If getActivity or the window is null, the flag is reset so onResume schedules
            // nothing.
            this.softInputVisible = false;
        }
    }

    @Override
    protected void initHeader() {

    }

    @Override
    protected void updateView(Object data) {

    }

    @Override
    protected void onUpdateFinished() {

    }

    @Override
    protected void onApiResult(ApiManager manager, int code, boolean success, Object data, Exception error) {
        switch (manager) {
            // Only successful SEARCH_AUTO results are handled. History matches come first, then
            // server items whose type is not AREA; the activity tab instead keeps such items,
            // tagged AREA.
            case SEARCH_AUTO:
                if (success) {
                    trackScreen("search_result_new");
                    String keyword = this.mSearch.getText().toString().trim();
                    List<SearchBean> combined = new ArrayList<>();
                    combined.addAll(DataProvider.getHistoryLike(this.currentTab.type, this.getContext(), this.mSearch.getText().toString().trim()));
                    for (SearchBean item : ((SearchAutoResponse) data).getData()) {
                        if (!item.getType().toUpperCase().equals(SearchType.AREA.name())) {
                            combined.add(item);
                        }
                    }
                    if (combined.size() > 0) {
                        this.mRecyclerView.setVisibility(View.VISIBLE);
                        ((AutoCompleteAdapter) this.mRecyclerView.getAdapter()).setData(combined, keyword);
                    } else {
                        this.mRecyclerView.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    @Override
    protected void onEventReceived(int type, Object data) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.option_:
                setResult(RESULT_CANCEL_FINISH);
                finish();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCEL_REFRESH);
        finish();
    }

}
