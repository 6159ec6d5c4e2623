/*
 * Shows one of two recent lists, picked from the call type in the arguments: any type but 1002
 * uses the ListView with HostelAdapter fed through ApiClient, and 1002 uses the RecyclerView with
 * SmallProductAdapter fed through ExtrmApi. Both paths share one paging state. requestPage is
 * their single entry, guarded by loading and hasMore, and it is called when the view is first
 * built, when the list's end is reached and after onRefresh. Each answer advances currentPage,
 * decides hasMore, appends rows and passes the new total to showCount. requestGeneration ties each
 * answer to the refresh it was sent under, so answers sent before an onRefresh are dropped.
 */
package kr.solvavik.abouthere.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.activity.ActivityLauncher;
import kr.solvavik.abouthere.adapter.HostelAdapter;
import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.extreme.adapter.SmallProductAdapter;
import kr.solvavik.abouthere.extreme.net.ExtrmApi;
import kr.solvavik.abouthere.extreme.net.model.dao.RecentsDao;
import kr.solvavik.abouthere.extreme.net.model.internal.Product;
import kr.solvavik.abouthere.extreme.net.request.ApiCallback;
import kr.solvavik.abouthere.http.ApiClient;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.BuildingBean;
import kr.solvavik.abouthere.model.BuildingListResponse;

/**
 * A tab page of the recently viewed screen (FRAGMENT_MY_RECENT): call type 1001 lists the recent stays
 * (RECENT_HOSTEL, paged), 1002 the recent activity products (ExtrmApi getRecents, paged). After each page
 * it tells the holding screen how many rows it shows (onItemClick(callType, count)); onRefresh loads from
 * the first page again.
 */
public class RecentHostelListFragment extends BaseFragment implements ListFragment {

    /**
     * Page size asked of the product call; for products, a page shorter than this ends paging. The
     * hostel call sends only the page number.
     */
    private static final int LIST_SIZE = 20;

    private int callType;
    private ListView listView;
    private RecyclerView recyclerView;
    private View emptyView;
    private HostelAdapter hostelAdapter;
    private SmallProductAdapter<Product> productAdapter;
    private final List<BuildingBean> hostels = new ArrayList<>();
    /**
     * Pages received so far; the next request asks for currentPage + 1, so the first request asks
     * for page 1.
     */
    private int currentPage = 0;
    private boolean hasMore = true;
    /**
     * True from a send until its answer, so repeated end-of-list scroll events send only one
     * request at a time.
     */
    private boolean loading = false;
    /**
     * Raised by onRefresh; each request captures it, and an answer whose captured value differs is
     * ignored.
     */
    private int requestGeneration = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without such a bean callType stays 0, which takes the hostel path below.
        if (args != null && args.getSerializable(MyConstants.PARAM_DEFAULT_) instanceof BaseBean) {
            callType = ((BaseBean) args.getSerializable(MyConstants.PARAM_DEFAULT_)).getCallType();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recent_hostel_list, container, false);
        listView = (ListView) view.findViewById(R.id.list_view_);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_);
        emptyView = view.findViewById(R.id.empty_view_);

        // Only one of the two views and adapters is set up, so the other path's adapter stays
        // null; getData and onRefresh rely on that null.
        if (callType == 1002) {
            listView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            productAdapter = new SmallProductAdapter<>(getContext(), 1);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(productAdapter);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                    // canScrollVertically(1) is false once the list cannot move further down, that
                    // is at its end; requestPage ignores the extra calls while a page is loading.
                    if (!view.canScrollVertically(1)) requestPage();
                }
            });
        } else {
            hostelAdapter = new HostelAdapter(getContext(), R.layout.cell_recent_hostel_item);
            listView.setAdapter(hostelAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    BuildingBean item = hostelAdapter.getItem(position);
                    ActivityLauncher.showBuilding(getContext(), item.getAno(), item.getFilter());
                    trackEvent("select_acm");
                }
            });
            listView.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                @Override
                public void onScroll(AbsListView view, int first, int visible, int total) {
                    // Fires when the last row is visible, e.g. first 15 + visible 5 >= total 20;
                    // total > 0 keeps an empty list from asking, since onCreateView sends the
                    // first request itself.
                    if (total > 0 && first + visible >= total) requestPage();
                }
            });
        }
        requestPage();
        return view;
    }

    @Override
    public List<?> getData() {
        // productAdapter is set only for type 1002, so the hostel list is returned in every other
        // case.
        if (productAdapter != null) return productAdapter.getData();
        return hostels;
    }

    @Override
    public void onRefresh() {
        // Before the view exists no adapter is built, and onCreateView will load the first page
        // anyway.
        if (getView() == null) return;
        // Marks the answers still in flight as stale; loading is cleared too, so they do not block
        // the new first-page request.
        requestGeneration++;
        currentPage = 0;
        hasMore = true;
        loading = false;
        hostels.clear();
        // The adapter is handed the emptied list so the old rows disappear before the first page
        // returns.
        if (hostelAdapter != null) hostelAdapter.setData(hostels);
        if (productAdapter != null) productAdapter.clear();
        requestPage();
    }

    private void requestPage() {
        if (loading || !hasMore) return;
        loading = true;
        if (callType == 1002) {
            final int generation = requestGeneration;
            ExtrmApi.productIF().getRecents(currentPage + 1, LIST_SIZE).sendApi(getActivity(), new ApiCallback<RecentsDao>() {
                @Override
                public void onSuccess(RecentsDao response, String message) {
                    super.onSuccess(response, message);
                    // A stale answer leaves loading alone, since onRefresh has already reset it
                    // for the newer request.
                    if (generation != requestGeneration) return;
                    loading = false;
                    // loading is cleared before this check so that a later view can still request;
                    // without a view there is nothing to fill.
                    if (getView() == null) return;
                    currentPage++;
                    List<Product> items = response != null && response.data != null && response.data.products != null
                            ? response.data.products.items : null;
                    // A full page (e.g. 20 of 20) may have more behind it; a short or missing page
                    // (e.g. 7 items) ends paging.
                    hasMore = items != null && items.size() >= LIST_SIZE;
                    if (items != null) productAdapter.addToBottom(items);
                    showCount(productAdapter.getData().size());
                }

                @Override
                public void onError(android.app.Activity activity, int errorCode, Throwable e) {
                    super.onError(activity, errorCode, e);
                    if (generation != requestGeneration) return;
                    loading = false;
                }
            });
        } else {
            final int generation = requestGeneration;
            new ApiClient(getContext(), new ApiClient.ApiListener() {
                @Override
                public void onApiResult(ApiManager api, int statusCode, boolean success, Object result, Exception error) {
                    // Stale answers and answers arriving after the page is detached are dropped
                    // here, before they reach onApiResult.
                    if (generation == requestGeneration && isAdded()) {
                        RecentHostelListFragment.this.onApiResult(api, statusCode, success, result, error);
                    }
                }
            }).sendApi(ApiManager.RECENT_HOSTEL, new TypeToken<BuildingListResponse>() {}, currentPage + 1);
        }
    }

    @Override
    protected void onApiResult(ApiManager api, int statusCode, boolean success, Object result, Exception error) {
        // Answers for other calls are ignored; this handler only knows the recent-hostel answer's
        // shape.
        if (api != ApiManager.RECENT_HOSTEL) return;
        loading = false;
        if (!success || getView() == null) return;
        BuildingListResponse response = (BuildingListResponse) result;
        currentPage++;
        // The server's page count decides: with a total of 3, currentPage is 3 after the third
        // answer and paging stops.
        hasMore = currentPage < response.getData().getTotal_page_cnt();
        if (response.getData().getList() != null) hostels.addAll(response.getData().getList());
        // The whole list gathered so far is handed over again after each page.
        hostelAdapter.setData(hostels);
        showCount(hostels.size());
    }

    private void showCount(int count) {
        // The empty view shows only when the list's total count is zero.
        emptyView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        if (mCallBack != null) mCallBack.onItemClick(callType, count);
    }
}
