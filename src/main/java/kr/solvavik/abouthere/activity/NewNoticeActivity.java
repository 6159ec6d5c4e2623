/*
 * Shows the server's notice list one page at a time. setupViews requests the first page. Later
 * pages are requested when scrolling stops with the last item visible, and the RecyclerView's tag,
 * which is non-null while pages remain, gates those requests. updateView advances the page counter
 * and then either replaces or appends items. Tapping a notice marks it, packs it through
 * DataProvider, and opens it in WebActivity.
 */
package kr.solvavik.abouthere.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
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
import kr.solvavik.abouthere.adapter.NewNoticeAdapter;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.NoticeResponse;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.CommonUtils;

public class NewNoticeActivity extends BaseActivity {

    @BindView(R.id.back_)
    ImageView back;
    @BindView(R.id.title_)
    TextView title;
    @BindView(R.id.recycler_view_)
    RecyclerView recyclerView;
    @BindView(R.id.title_divider_)
    View titleDivider;
    private NewNoticeAdapter adapter;

    private LinearLayoutManager layoutManager;
    /**
     * True while a next-page request is pending. It chooses append over replace and is cleared
     * only when a non-empty page arrives.
     */
    private boolean isLoadingMore;
    private final ApiManager noticeApi = ApiManager.NOTICE;
    /**
     * Last visible position at the previous idle state. It stops a second request when the list
     * settles on the same last item again.
     */
    private int lastVisiblePosition = -1;
    /**
     * Pages are 1-based: the first successful response advances this to 1.
     */
    private int pageIndex = 0;
    /**
     * Page count from the latest response. It starts at 1.
     */
    private int totalPages = 1;

    @Override
    protected void readScreenInfo() {
        super.readScreenInfo();
        sendScreenView("notice_list");
        setToolbarTitle("공지사항리스트");
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_new_notice);

        adapter = new NewNoticeAdapter<>(NewNoticeAdapter.ViewHolder.class, new OnItemClickListener() {
            @Override
            public void onItemClick(Object data, int position) {
                // The event reports a one-based position.
                sendEvent("select_notice", position + 1, (BaseBean) null);
                NoticeResponse.NoticeBean notice = (NoticeResponse.NoticeBean) adapter.getItem(position);
                notice.setName(notice.getTitle());
                notice.setTemp(getString(R.string.ga_notice_detail));//공지사항 상세
                sendScreenView(getString(R.string.ga_notice_detail));
                // The item's new-icon flag is set to "N" before the item is passed to the web
                // screen.
                notice.setNew_icon_show("N");
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.setData(DataProvider.putData(getContext(), notice));
                startActivity(intent);
            }
        });

        layoutManager = new LinearLayoutManager(getActivityContext());
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivityContext(), DividerItemDecoration.VERTICAL);

        itemDecoration.setDrawable(ContextCompat.getDrawable(getBaseContext(), R.drawable.shp_lr16_rect_nd4_));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Example: with 20 items, the last visible position is 19, which is count minus 1;
                // if the previous idle position was 15 and the tag is 1, page 2 is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // load the next page once the last item is reached and more pages remain
                    if (layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1 &&
                            layoutManager.findLastVisibleItemPosition() != lastVisiblePosition && recyclerView.getTag() != null) {
                        isLoadingMore = true;
                        requestNotices(noticeApi);
                    }
                    // Recorded on every idle state, whether or not a request was made.
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The divider shows once the list is scrolled away from its top.
                boolean topChanged = CommonUtils.isNotNull(recyclerView) && recyclerView.computeVerticalScrollOffset() > 0;
                titleDivider.setVisibility(topChanged ? View.VISIBLE : View.INVISIBLE);
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        requestNotices(noticeApi);
    }

    private void requestNotices(ApiManager api) {
        // pageIndex is advanced only when a response arrives, so a retry after a 408 asks for the
        // same page again.
        apiHelper.sendApi(api, new TypeToken<NoticeResponse>() {
        }, pageIndex + 1);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    protected void updateView(Object data) {
        NoticeResponse response = (NoticeResponse) data;
        // pageIndex counts the pages received. With 3 pages in total, the tag is 1 after page 1
        // and 2 after page 2, then null after page 3, which stops further loading.
        pageIndex++;
        totalPages = response.getData().getTotal_page_cnt();
        if (pageIndex < totalPages)
            recyclerView.setTag(pageIndex);
        else recyclerView.setTag(null);
        // An empty page changes no items and leaves isLoadingMore as it was.
        if (!CommonUtils.isEmpty(response.getData().getList())) {
            if (isLoadingMore) {
                adapter.addToBottom(response.getData().getList());
            } else {
                adapter.setItems(response.getData().getList());
            }
            if (isLoadingMore) {
                // Scrolls down 300 pixels so the newly appended rows come into view.
                recyclerView.smoothScrollBy(0, 300);
            }
            isLoadingMore = false;
        }
    }

    @Override
    protected void onViewsBound() {

    }

    @Override
    protected void setupToolbar() {
        back.setOnClickListener(clickListener);
        title.setText(R.string.notice);
    }

    @Override
    protected void onDataEvent(int id, Object msg) {
    }

    @Override
    protected void onApiResult(final ApiManager api, final int code, boolean successful, Object data, Exception e) {
        switch (api) {
            case NOTICE:
                if (successful) {
                    updateView(data);
                } else {
                    // For 408, pressing OK requests the same page again, and isLoadingMore keeps
                    // its earlier value.
                    CommonUtils.DialogBuilder(getContext()).content(code == 408 ? R.string.no_connect_network : R.string.no_response_from_server_).buttonsGravity(GravityEnum.CENTER).neutralText(R.string.ok_).onNeutral(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            if (code == 408) {
                                requestNotices(noticeApi);
                            }
                        }
                    }).show();
                }
                break;
        }
    }
}
