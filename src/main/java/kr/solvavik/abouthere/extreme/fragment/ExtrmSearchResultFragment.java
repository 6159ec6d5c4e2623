/*
 * Sets up the list screen for extreme search results: onCreateView inflates the layout, and
 * onActivityCreated prepares the API helper and the list. The list uses an ExtrmResultAdapter,
 * with item clicks sent back to this fragment's onItemClick. Reaching the last row calls
 * loadNextPage, but only while canLoadMore allows it.
 */
package kr.solvavik.abouthere.extreme.fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.extreme.net.ExtrmApi;
import kr.solvavik.abouthere.extreme.adapter.ExtrmResultAdapter;
import kr.solvavik.abouthere.extreme.widget.InfinityRecyclerView;
import kr.solvavik.abouthere.fragment.BaseFragment;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.listener.OnItemClickListener;

/**
 * Description : EXTREME 검색 결과 화면
 */
public class ExtrmSearchResultFragment extends BaseFragment implements OnItemClickListener {

    /**
     * Bound by the view binder after inflateView, so it is used only from onActivityCreated
     * onward.
     */
    @BindView(R.id.recycler_view_)
    InfinityRecyclerView mRecyclerView; // 상품 전체 리스트 처리

    private ExtrmResultAdapter adapter;

    public ExtrmSearchResultFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_extrm_search_result);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Called with the context before the list and adapter are set up.
        ExtrmApi.init(getContext());

        mRecyclerView.setNestedScrollingEnabled(true);
        // Tells the list its own size does not change with the adapter contents, so it skips a
        // full layout pass when items change.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        adapter = new ExtrmResultAdapter(getContext());
        // The fragment itself is the item click listener, so clicks reach onItemClick with the
        // item data and its position.
        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setOnLastBoundListener(new InfinityRecyclerView.OnLastBoundListener() {
            @Override
            public void onLastItemBound() {
                // Reaching the last row does nothing while canLoadMore is false.
                if (!canLoadMore) {
                    return; // 더 받을 데이타 없음
                }

                loadNextPage(); // 다음 데이타 받기
            }
        });
    }

    @Override
    protected void onEmptyAction() {

    }

    @Override
    protected void onOtherEvent(int arg1, Object arg2) {

    }

    @Override
    public String getFragmentTag() {
        return ExtrmSearchResultFragment.class.getSimpleName();
    }

    @Override
    protected void updateView(Object data) {

    }

    @Override
    protected void onApiError(ApiManager manager, int requestCode, boolean isError, Object result, Exception e) {

    }

    @Override
    public void onItemClick(Object data, int position) {

    }


    /**
     * Description : 다음 페이지 로딩
     */
    private void loadNextPage() {

    }


}
