/*
 * Shows a paged list of events in a ListView and opens an event, or the winner notice, in
 * WebActivity. The first page is requested when the views are built. Later pages come from the
 * EVENT API when the list comes to rest at its last row. currentPage, totalPages, loadingMore and
 * the list view's tag carry the paging state between requestEvents, the scroll callbacks,
 * updateView and onApiResult. The tag is non-null only while more pages remain, and loadingMore
 * decides whether a reply is appended to the list or replaces it.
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

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.adapter.EventListAdapter;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.EventBean;
import kr.solvavik.abouthere.model.EventResponse;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.CommonUtils;

public class EventActivity extends BaseActivity
        implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener {
    @BindView(R.id.back_)
    ImageView back;
    @BindView(R.id.title_)
    TextView title;
    @BindView(R.id.title_divider_)
    View titleDivider;
    @BindView(R.id.option_text_)
    TextView optionText;

    private EventListAdapter adapter;
    private ListView listView;

    /**
     * Set just before a next-page request so that updateView appends the reply and scrolls on,
     * instead of replacing the list. It is cleared after a non-empty reply.
     */
    private boolean loadingMore;
    private final ApiManager api = ApiManager.EVENT;
    /**
     * Last row seen when the list came to rest. It keeps a second idle state at the same bottom
     * row from asking for the same page twice.
     */
    private int lastVisiblePosition = -1;
    /**
     * Page last requested. It starts at 0 so that the first requestEvents call asks for page 1.
     */
    private int currentPage = 0;
    private int totalPages = 1;

    @Override
    protected void initArguments() {
        super.initArguments();
        getContext().registerReceiver(refreshReceiver, new IntentFilter("refresh"));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_old_event);
        trackScreen("event_list");
        listView = (ListView) findViewById(R.id.list_view_);
        adapter = new EventListAdapter(getContext(), R.layout.cell_event_item);
        listView.setOnScrollListener(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        // The first page is requested only after the adapter is attached, because updateView
        // writes into it.
        requestEvents(api);
    }

    private void requestEvents(ApiManager api) {
        // currentPage moves forward before the reply arrives; a failed request steps it back
        // (see onApiResult), so a retry asks for the same page again.
        apiSender.sendApi(api, new TypeToken<EventResponse>() {}, ++currentPage);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Paging is checked only once the list has settled, not while a finger drags it or a fling
        // is running.
        if (scrollState == SCROLL_STATE_FLING || scrollState == SCROLL_STATE_TOUCH_SCROLL) {
            return;
        }
        // Example: with 20 rows, a last visible index of 19 and a previous resting index of 15, a
        // request goes out only if the tag shows more pages remain. Resting at 19 again sends
        // nothing.
        if (view.getLastVisiblePosition() == view.getCount() - 1 && view.getLastVisiblePosition() != lastVisiblePosition) {
            if (view.getTag() != null) {
                loadingMore = true;
                requestEvents(api);
            }
        }
        lastVisiblePosition = view.getLastVisiblePosition();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Estimates the scroll offset by taking every row to be as tall as the first visible
        // child. With first visible position 2, row height 100 and child top -30, scrollY is 30 +
        // 200 = 230, so the divider shows. At the very top it is 0 and the divider hides.
        View c = view.getChildAt(0);
        if (CommonUtils.isNotNull(c)) {
            int scrollY = -c.getTop() + view.getFirstVisiblePosition() * c.getHeight();
            titleDivider.setVisibility(scrollY > 1 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps reported for the win_confirm_ view are ignored, and no tracking event is sent for
        // them.
        if (view.getId() == R.id.win_confirm_) return;
        sendEvent("select_evnet", position + 1, (BaseBean) null);
        EventBean event = (EventBean) parent.getItemAtPosition(position);
        // Only events whose state is 1 open; others only log the tap. The title and view_src are
        // copied into name and url, the same fields onClick fills for the winner notice. The bean
        // is then passed as the intent's data URI through DataProvider.
        if (event.getEvent_state() == 1) {
            event.setName(event.getEvent_title());
            event.setUrl(event.getView_src());
            event.setTemp(getString(R.string.ga_event_detail));
            trackScreen("event");
            Intent web = new Intent(getContext(), WebActivity.class);
            web.setData(DataProvider.putData(getContext(), event));
            startActivity(web);
        }
    }

    @Override
    public void onClick(View v) {
        // Opens the winner notice from the configured event_notice URL. Every click, including
        // this one, still falls through to super.onClick.
        if (v.getId() == R.id.option_text_) {
            BaseBean bean = new BaseBean();
            bean.setName(getResources().getString(R.string.event_winner));
            bean.setUrl(appData.config.getWebview_url().getEvent_notice());
            bean.setTemp(getString(R.string.ga_event_winner));
            Intent web = new Intent(getContext(), WebActivity.class);
            web.setData(DataProvider.putData(getContext(), bean));
            startActivity(web);
        }
        super.onClick(v);
    }

    @Override
    protected void updateView(Object obj) {
        EventResponse res = (EventResponse) obj;
        // Example: with a total of 3, after page 1 the tag is 1, so resting at the bottom asks for
        // page 2. After page 3 the tag is null and paging stops. The tag is set before the empty
        // check, so a last page with no rows still stops paging.
        totalPages = res.getData().getTotal_page_cnt();
        if (currentPage < totalPages) {
            listView.setTag(currentPage);
        } else {
            listView.setTag(null);
        }
        if (CommonUtils.isEmpty(res.getData().getList())) return;
        if (loadingMore) {
            adapter.addToBottom(res.getData().getList());
        } else {
            adapter.setData(res.getData().getList());
        }
        // After rows are appended, the list scrolls on by 300 pixels over 2000 ms so the new rows
        // come into view.
        if (loadingMore) listView.smoothScrollBy(300, 2000);
        loadingMore = false;
    }

    @Override
    protected void setupViews() {
        back.setOnClickListener(clickListener);
        title.setText(R.string.opening_event);
        // The winner link is shown and made clickable only when a notice URL is configured.
        if (!CommonUtils.isEmpty(appData.config.getWebview_url().getEvent_notice())) {
            optionText.setText(R.string.event_winner);
            optionText.setVisibility(View.VISIBLE);
            optionText.setOnClickListener(clickListener);
        }
    }

    @Override
    protected void onCustomEvent(int eventId, Object eventValue) {

    }

    @Override
    protected void onApiResult(ApiManager api, int code, boolean isSuccess, Object obj, Exception e) {
        switch (api) {
            case EVENT:
                if (isSuccess) {
                    updateView(obj);
                } else {
                    // failedPage keeps the number that failed while currentPage steps back. If
                    // page 1 fails with a code other than 408, nothing has been shown, so closing
                    // the dialog finishes the screen. For a later page the list stays, and the
                    // next rest at the bottom asks for that page again.
                    final int failedPage = currentPage--;
                    CommonUtils.DialogBuilder(getContext())
                            .content(code == 408 ? R.string.no_connect_network : R.string.no_response_from_server_)
                            .buttonsGravity(GravityEnum.CENTER)
                            .neutralText(R.string.ok_)
                            .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(final MaterialDialog dialog, final DialogAction which) {
                                    // Code 408 retries; as currentPage was stepped back, the
                                    // retry asks for the failed page number again.
                                    if (code == 408) {
                                        requestEvents(EventActivity.this.api);
                                    } else {
                                        if (failedPage <= 1) finish();
                                    }
                                }
                            }).show();
                }
                break;
        }
    }

    @Override
    protected void onPostInit() {

    }
}
