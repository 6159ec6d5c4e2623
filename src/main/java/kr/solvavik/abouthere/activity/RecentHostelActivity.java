/*
 * Shows the user's recent accommodations as a paged list. It loads one page per request, appends
 * further pages when the list is scrolled to the bottom, and can delete the whole history after a
 * confirm dialog. Paging state is currentPage, totalPages and the list view's tag, which is
 * non-null only while more pages remain. loadingMore tells updateView whether a page is appended
 * or replaces the list. API results arrive in onApiResult, which updates the list or shows an
 * error dialog. A 408 there either retries the request or reopens the delete dialog.
 */
package kr.solvavik.abouthere.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.adapter.HostelAdapter;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.BuildingBean;
import kr.solvavik.abouthere.model.BuildingListResponse;
import kr.solvavik.abouthere.report.criteotilt.tracker.CriteoTracker;
import kr.solvavik.abouthere.report.criteotilt.event.CriteoProductEvent;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.util.typekit.Typekit;

public class RecentHostelActivity extends BaseActivity implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener {
    private ListView listView;
    private HostelAdapter adapter;

    @BindView(R.id.back_)
    ImageView back;
    @BindView(R.id.title_)
    TextView title;
    @BindView(R.id.option_text_)
    TextView optionText;
    @BindView(R.id.title_divider_)
    View titleDivider;

    private View emptyView;

    /**
     * Set just before a scroll-triggered request and cleared once a non-empty page is shown; true
     * makes updateView append rather than replace.
     */
    private boolean loadingMore;

    private final ApiManager manager = ApiManager.RECENT_HOSTEL;

    /**
     * Last visible position at the previous idle scroll state, so one stop at the bottom triggers
     * only one page request.
     */
    private int lastVisiblePosition = -1;
    private int currentPage = 0;
    private int totalPages = 1;

    @Override
    protected void initToolbar() {
    }


    @Override
    protected void initData() {
        super.initData();
        screenName = getString(R.string.ga_recent_list);
        // Registered here and unregistered in onDestroy; the two calls must stay paired, or the
        // receiver leaks or the unregister throws.
        getContext().registerReceiver(refreshReceiver, new IntentFilter("refresh"));
    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_revent_hostel);
        trackScreen(screenName);
        findViewById(R.id.move_).setOnClickListener(clickListener);

        emptyView = findViewById(R.id.empty_view_);

        listView = (ListView) findViewById(R.id.list_view_);

        adapter = new HostelAdapter(getContext(), R.layout.cell_recent_hostel_item);
        listView.setOnScrollListener(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        // With no network, nothing is requested and the list stays empty.
        if (checkNetwork(true)) {
            requestList(manager);
        }
    }

    private void requestList(ApiManager manager) {

        Logger2.d("mMyBean.uno = " + myBean.getUno());
        // Pre-increment, so the first request asks for page 1 and every call advances the page;
        // a retry or a refresh sets currentPage back first.
        Object[] values = {++currentPage};
        apiRequester.sendApi(manager, new TypeToken<BuildingListResponse>() {}, values);
    }

    @Override
    protected void onDestroy() {
        getContext().unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Only the idle state goes on, so a page is requested once scrolling stops and not during
        // a drag or fling.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL || scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) return;

        // Loads more when the last row is visible, the position differs from the last idle stop,
        // and the tag says pages remain. For example, with 20 rows, last visible 19, previous 15
        // and tag 1, page 2 is requested.
        if (view.getLastVisiblePosition() == view.getCount() - 1 &&
                view.getLastVisiblePosition() != lastVisiblePosition && view.getTag() != null) {

            loadingMore = true;

            requestList(manager);
        }
        lastVisiblePosition = view.getLastVisiblePosition();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        View topView = view.getChildAt(0);
        if (CommonUtils.isNotNull(topView)) {
            // Approximate scroll offset, treating every row as the height of the top child. For
            // example, first visible 2, height 100 and top -30 give 30 + 200 = 230, so the divider
            // shows. At the very top the offset is 0, and the divider is hidden.
            int top = (-topView.getTop()) + view.getFirstVisiblePosition() * topView.getHeight();
            titleDivider.setVisibility(top <= 1 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BuildingBean item = (BuildingBean) parent.getItemAtPosition(position);
        CriteoTracker.INSTANCE.post(new CriteoProductEvent(item.getAno(), item.getPrice()));
        ActivityLauncher.showBuilding(getContext(), item.getAno(), item.getFilter());
        // The event position is 1-based.
        sendEvent("select_acm", position + 1, item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.move_:
                trackEvent("other_acm_list");
                // RESULT_OK tells the caller that the user chose to see other accommodations.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.option_text_:
                trackEvent("clear_history");
                new MaterialDialog.Builder(getContext()).typeface(Typekit.getInstance().get(Typekit.Style.Medium), Typekit.getInstance().get(Typekit.Style.Regular))
                        .content(R.string.do_you_recent_hostel_all_delete)
                        .contentColorRes(R.color.color_text_dark_primary)
                        .positiveText(R.string.all_delete)
                        .positiveColorRes(R.color.color_text_button_teal)
                        .negativeText(R.string.cancel)
                        .negativeColorRes(R.color.color_text_dark_secondary)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                trackEvent("all_delete");
                                // The broadcast and the delete request go out together; the list
                                // here is only cleared once the delete succeeds in onApiResult.
                                sendBroadcast(new Intent("refresh_remove_recent"));

                                Map<String, String> params = new HashMap<>();
                                params.put("all_delete", "Y");
                                apiRequester.sendApi(ApiManager.RECENT_HOSTEL_DELETE, new TypeToken<BaseBean>() {}, params);

                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                trackEvent("cancel");
                            }
                        })
                        .show();

                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * Toggles the empty view against the list and hides the delete-all option while there is
     * nothing to delete.
     */
    private void showEmptyView(boolean show) {
        if (show) {
            emptyView.setVisibility(View.VISIBLE);
            optionText.setVisibility(View.INVISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            optionText.setVisibility(View.VISIBLE);
            listView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void updateView(Object object) {
        BuildingListResponse response = (BuildingListResponse) object;
        totalPages = response.getData().getTotal_page_cnt();

        // The tag keeps the page number while pages remain and becomes null on the last one, which
        // stops onScrollStateChanged from loading more. For example, page 3 of 3 sets null.
        if (currentPage < totalPages) {
            listView.setTag(currentPage);
        } else {
            listView.setTag(null);
        }

        if (!CommonUtils.isEmpty(response.getData().getList())) {
            Logger2.d("response.data.list.size() = " + response.getData().getList().size());
            // The list is known to be non-empty here, so this always hides the empty view.
            showEmptyView(!(response.getData().getList().size() > 0));

            if (loadingMore) {
                adapter.addToBottom(response.getData().getList());
            } else {
                adapter.setData(response.getData().getList());
            }

            if (loadingMore) {
                // After appending, scrolls 300 pixels over 2000 ms so that the new rows come into
                // view.
                listView.smoothScrollBy(300, 2000);
            }
            loadingMore = false;
        } else {
            // An empty page shows the empty view and leaves loadingMore as it was.
            showEmptyView(true);
        }
    }

    protected void onItemError(int requestCode, Object errorCallback) {
    }

    @Override
    protected void setupToolbar() {
        back.setOnClickListener(clickListener);
        title.setText(R.string.recent_hostel);
        optionText.setText(R.string.all_delete);
        optionText.setOnClickListener(clickListener);
    }

    @Override
    protected void onApiResult(final ApiManager manager, final int statusCode, boolean isSuccess, Object object, Exception e) {
        final int code = R.string.no_response_from_server_;
        switch (manager) {
            case RECENT_HOSTEL:
                if (isSuccess) {
                    updateView(object);
                } else {
                    CommonUtils.DialogBuilder(getContext())
                            .content(statusCode == 408 ? R.string.no_connect_network : code)
                            .buttonsGravity(GravityEnum.CENTER)
                            .neutralText(R.string.ok_)
                            .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    // A 408 shows the network message and retries the same page;
                                    // any other failure closes the screen.
                                    if (statusCode == 408) {
                                        // A 408 retry requests the same page again; currentPage is
                                        // stepped back because requestList increments it.
                                        currentPage--;
                                        requestList(RecentHostelActivity.this.manager);
                                    } else {
                                        finish();
                                    }
                                }
                            })
                            .show();
                }
                break;
            case RECENT_HOSTEL_DELETE:
                if (isSuccess) {
                    // After a successful delete, a null tag stops paging and the adapter gets an
                    // empty list; the toast shows the server's message.
                    listView.setTag(null);
                    adapter.setData(new ArrayList<BuildingBean>());
                    showEmptyView(true);
                    ToastUtil.show(getContext(), ((BaseBean) object).getMsg());
                } else {
                    CommonUtils.DialogBuilder(getContext())
                            .content(statusCode == 408 ? R.string.no_connect_network : code)
                            .buttonsGravity(GravityEnum.CENTER)
                            .neutralText(R.string.ok_)
                            .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    if (statusCode == 408) {
                                        // A 408 opens the confirm dialog again through the option
                                        // text's click handler.
                                        optionText.performClick();
                                    }
                                }
                            })
                            .show();

                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Requests page 1 again and replaces the list contents.
        currentPage = 0;
        loadingMore = false;
        requestList(manager);
    }
}
