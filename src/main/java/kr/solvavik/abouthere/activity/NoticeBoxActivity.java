/*
 * Shows the user's notices as a vertical list that loads one server page at a time. loadPage
 * advances currentPage and sends a MY_ALARMS request. onApiResponse passes a successful reply to
 * updateView, which fills or extends the adapter and stores the page number in the list's tag
 * while more pages remain. The scroll listener reads that tag to ask for the next page once the
 * last row is visible. On failure, a dialog offers a retry or closes the screen. currentPage,
 * loadingMore, lastPosition and the tag are shared across these callbacks, which assume that
 * order.
 */
package kr.solvavik.abouthere.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.adapter.NoticeListAdapter;
import kr.solvavik.abouthere.app.MyConfig;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.NoticeResponse;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.widget.EmptyRecyclerView;
import kr.solvavik.abouthere.widget.DividerItemDecoration;

public class NoticeBoxActivity extends BaseActivity {

    /**
     * Every page request uses this endpoint, and onApiResponse only handles its MY_ALARMS case.
     */
    private final ApiManager apiManager = ApiManager.MY_ALARMS;

    @BindView(R.id.back_)
    ImageView back;
    @BindView(R.id.option_text_)
    TextView optionText;
    @BindView(R.id.title_)
    TextView title;
    @BindView(R.id.title_divider_)
    View titleDivider;
    @BindView(R.id.recycler_view_)
    EmptyRecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private NoticeListAdapter adapter;
    /**
     * Set just before a scroll-triggered request; updateView reads it to choose between appending
     * and replacing, then clears it once a non-empty page arrives.
     */
    private boolean loadingMore;
    /**
     * Last visible position seen at the previous idle stop. If the user stops twice on the same
     * final row, say position 19 of 20 items, the second stop finds 19 here and sends no duplicate
     * request.
     */
    private int lastPosition = -1;
    /**
     * Starts at 0 so the first loadPage, which increments before sending, asks for page 1.
     */
    private int currentPage = 0;
    /**
     * Replaced by each successful response's total page count; 1 is only the value before any
     * reply.
     */
    private int totalPages = 1;

    @Override
    protected void loadIntentData() {
        super.loadIntentData();
        // Set here so that initLayout can pass it to trackScreen.
        screenName = getString(R.string.ga_notify_me);
    }

    @Override
    protected void initLayout(final Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_notice);

        trackScreen(screenName);

        recyclerView.setEmptyView(findViewById(R.id.empty_view_));

        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
        // Row changes are declared not to change the RecyclerView's own size, so it can skip a
        // full relayout on insertions.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, final int newState) {
                // The check runs only when scrolling settles, so a long fling ends in at most one
                // page request.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // the tag holds the current page while more pages remain
                    if (layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1
                            && layoutManager.findLastVisibleItemPosition() != lastPosition) {
                        // A null tag means either the last page is loaded or no response has
                        // arrived yet; in both cases no request is sent.
                        if (recyclerView.getTag() != null) {
                            loadingMore = true;
                            loadPage(apiManager);
                        }
                    }
                    // Updated on every idle stop, including those that trigger nothing, so
                    // lastPosition always reflects the latest resting point.
                    lastPosition = layoutManager.findLastVisibleItemPosition();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, final int dx, final int dy) {
                // An offset above 0 means the list has moved off its top, and only then does the
                // divider under the title show.
                boolean isScrolling = CommonUtils.isNotNull(recyclerView) && recyclerView.computeVerticalScrollOffset() > 0;
                titleDivider.setVisibility(isScrolling ? View.VISIBLE : View.INVISIBLE);
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        adapter = new NoticeListAdapter(getContext());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(final Object view, final int position) {

                // The first argument is cast to NoticeBean, so the adapter must pass the clicked
                // item there; any other object throws ClassCastException.
                NoticeResponse.NoticeBean bean = (NoticeResponse.NoticeBean) view;
                bean.setName(bean.getTitle());
                // The item's src is relative, so the server address is prefixed to make the full
                // URL opened by WebActivity.
                bean.setUrl(MyConfig.API_SERVER_ADDRESS + bean.getSrc());
                bean.setTemp(getString(R.string.ga_notify_me_detail));

                Intent intent = new Intent(getContext(), WebActivity.class);
                // The bean travels as a DataProvider URI in the intent's data, not as extras.
                intent.setData(DataProvider.putData(NoticeBoxActivity.this.getContext(), bean));
                startActivity(intent);

                // Positions are 0-based but the event reports them 1-based, so tapping the first
                // row sends 1.
                sendEvent("select_notification", position + 1, (BaseBean) null);

            }
        });
        recyclerView.setAdapter(adapter);

        // First request, which fetches page 1 once the list is set up.
        loadPage(apiManager);
    }

    /**
     * Each call moves on to the next page; currentPage is rolled back when a request fails, so a
     * retry asks for the same page again.
     */
    private void loadPage(ApiManager apiManager) {
        // Incrementing before sending makes currentPage the page in flight; the failure path
        // decrements it again.
        ++currentPage;
        apiCaller.sendApi(apiManager, new TypeToken<NoticeResponse>() {
        }, currentPage);
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {

        }
        super.onClick(v);
    }

    @Override
    protected void updateView(final Object data) {

        NoticeResponse response = (NoticeResponse) data;

        totalPages = response.getData().getTotal_page_cnt();
        // With 3 total pages, the tag becomes 1 after page 1 and 2 after page 2, then null after
        // page 3, which stops further scroll loading.
        if (currentPage < totalPages)
            recyclerView.setTag(currentPage);
        else recyclerView.setTag(null);

        // An empty page leaves the adapter's rows unchanged.
        if (!CommonUtils.isEmpty(response.getData().getList())) {
            if (loadingMore) {
                adapter.addToBottom(response.getData().getList());
            } else {
                adapter.setData(response.getData().getList());
            }
            if (loadingMore) {
                // After appending, nudges the list down 200 pixels so the new rows come into view.
                recyclerView.smoothScrollBy(0, 200);
            }
            loadingMore = false;
        } else {
            Logger2.d("VISIBLE");
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDataLoaded() {

    }

    @Override
    protected void onResultReceived(final int requestCode, final Object data) {

    }

    @Override
    protected void setupTitleView() {
        back.setOnClickListener(clickListener);
        title.setText(R.string.notice_box);
    }

    @Override
    protected void onApiResponse(final ApiManager apiManager, final int statusCode, final boolean success, final Object data, final Exception error) {
        switch (apiManager) {
            case MY_ALARMS:
                if (success) {
                    // updateView casts data to NoticeResponse, so only successful MY_ALARMS
                    // replies may reach it.
                    updateView(data);
                } else {
                    --currentPage;
                    // The dialog text depends on the status: 408 gets the network message and
                    // every other failure gets the no-response message.
                    CommonUtils.DialogBuilder(getContext())
                            .content((statusCode == 408)
                                    ? R.string.no_connect_network
                                    : R.string.no_response_from_server_)
                            .buttonsGravity(GravityEnum.CENTER).neutralText(R.string.ok_)
                            .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    // Status 408 is shown as a network message, and OK requests
                                    // the failed page again.
                                    if (statusCode == 408) {
                                        loadPage(NoticeBoxActivity.this.apiManager);
                                    }
                                    else {
                                        // For non-408 failures, the screen closes only when the
                                        // failed request was page 1, so the decrement brought
                                        // currentPage from 1 to 0. A later page failing just
                                        // dismisses the dialog, and the tag set earlier still lets
                                        // scrolling retry.
                                        if (currentPage < 1){
                                            finish();
                                        }
                                    }
                                }
                            })
                            .show();
                }
                break;
        }
    }
}
