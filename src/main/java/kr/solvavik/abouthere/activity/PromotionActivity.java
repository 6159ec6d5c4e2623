/*
 * Shows the promotion entries of one home-layout section whose HomeLayout arrives through the
 * intent's data URI. initData loads that bean. initViews sets the layout, links the app bar offset
 * to the title fade and builds the list, then calls onRefresh. onRefresh empties the adapter and
 * sends the section's own API call. The CALLAPI result comes back through onApiResult, and
 * showHomeLayout puts its items into the adapter. Tapping an entry opens the move URL of the
 * tapped layout's first item and tracks the tap.
 */
package kr.solvavik.abouthere.activity;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.adapter.BaseDataAdapter;
import kr.solvavik.abouthere.adapter.PromotionListAdapter;
import kr.solvavik.abouthere.listener.AddressCallback;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.HomeLayout;
import kr.solvavik.abouthere.model.SchemeBean;
import kr.solvavik.abouthere.module.anim.ActivityTransOptions;
import kr.solvavik.abouthere.module.image.ImageUtils;
import kr.solvavik.abouthere.module.tedpermission.PermissionListener;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.MyLayoutManager;

public class PromotionActivity extends BaseActivity2<BaseBean> implements SwipeRefreshLayout.OnRefreshListener, AddressCallback, OnItemClickListener, PermissionListener {


    /**
     * Filled by PromotionActivity_ViewBinding and set to null again on unbind.
     */
    @BindView(R.id.recycler_view_)
    RecyclerView mRecyclerView;
    @BindView(R.id.appbar_)
    AppBarLayout mAppBarLayout;

    private LinearLayoutManager layoutManager;
    private BaseDataAdapter adapter;
    /**
     * Scroll distance in pixels over which the collapsed title fades in, read from the padding_54
     * dimension in initData.
     */
    private int fadeDistance = 0;

    @Override
    protected void setupTransition() {
        transOptions = new ActivityTransOptions(ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM);
    }

    @Override
    protected void initData() {
        super.initData();

        try {
            // If loading fails, the exception is only logged and this call does not replace the
            // bean, yet requestHomeLayout still casts getBean() to HomeLayout.
            setBean(DataProvider.getData(getContext(), getIntent().getData(), HomeLayout.class));
        } catch (Exception e) {
            Logger2.e(e);
        }
        fadeDistance = getResources().getDimensionPixelOffset(R.dimen.padding_54);
        screenName = "acm_list/sub_event_banner";
    }

    @Override
    public void onRefresh() {
        // Empties the list first so old entries are not shown while the new request is pending.
        adapter.setData(new ArrayList<Object>());
        requestHomeLayout();
    }

    private void requestHomeLayout() {
        isLoading = true;
        HomeLayout homeLayout = (HomeLayout) getBean();
        // The layout id serves as the request code and the layout supplies its own API. The
        // TypeToken makes the client parse the reply as a HomeLayout, which reaches onApiResult
        // under CALLAPI.
        apiClient.sendApi(homeLayout.getId(), ApiManager.CALLAPI, new TypeToken<HomeLayout>() {}, homeLayout.getCalledApi());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The app bar and recycler view used below belong to this layout, so it is set first.
        setContentView(R.layout.activity_event_coupon);

        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Alpha rises linearly with how far the bar has collapsed. With a fadeDistance of
                // 150 px, an offset of -75 gives 0.5 and an offset of -150 gives 1.
                float alpha = Math.abs(verticalOffset)/(float)fadeDistance;
                findViewById(R.id.title_bg_view).setAlpha(alpha);
                findViewById(R.id.title_).setAlpha(alpha);
            }
        });

        layoutManager = new MyLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // 24 dp of padding on the left and right, none on the top or bottom.
        mRecyclerView.setPadding(ImageUtils.dpToPx(getContext(), 24.0F), 0, ImageUtils.dpToPx(getContext(), 24.0F), 0);


        adapter = new PromotionListAdapter(getContext());
        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);

        // The first load takes the same path as a pull-to-refresh.
        onRefresh();
    }

    @Override
    protected void onClick(View v) {
        super.onClick(v);

        // Only the back button is handled here, after the base class has seen the click.
        switch (v.getId()) {
            case R.id.back_:
                onBackPressed();
                break;
        }
    }

    protected void onCustomEvent(int mode, Object custom) {

    }

    /**
     * These permission, readiness and address callbacks are required by the interfaces but do
     * nothing on this screen.
     */
    @Override
    public void onPermissionGranted() {

    }

    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions) {

    }

    @Override
    protected void onReady() {

    }

    @Override
    public void onSuccess(String addr, Location currentLocation) {

    }

    @Override
    public void onFail(String message) {

    }

    @Override
    public void onItemClick(Object item, int position) {
        // The adapter passes the clicked View as the item. The HomeLayout is read from its tag,
        // and any other tag is ignored.
        View view = (View) item;
        if (view.getTag() instanceof HomeLayout) {
            HomeLayout layout = (HomeLayout) view.getTag();
            try {
                // If the URL cannot be parsed or followed, the error is only logged.
                new SchemeBean(Uri.parse(layout.getItems().get(0).getH_move_url())).move(getActivity());
            } catch (Exception e) {
                Logger2.e(e);
            }
            // The label adds one to the layout id and appends the first item's h_no. An id of 2
            // gives "select_sub_event 3 " followed by that number.
            trackEvent("select_sub_event " + (layout.getId() + 1) + " " + layout.getItems().get(0).getH_no());
        }
    }

    @Override
    protected void setupViews() {
        ((TextView)findViewById(R.id.parallax_title)).setText(((HomeLayout) getBean()).getTitle());
        ((TextView)findViewById(R.id.title_)).setText(((HomeLayout) getBean()).getTitle());

        // The shared clickListener routes this tap to onClick.
        findViewById(R.id.back_).setOnClickListener(clickListener);
        findViewById(R.id.option_text_).setVisibility(View.GONE);
        findViewById(R.id.parallax_sub_title).setVisibility(View.GONE);
    }

    protected void showHomeLayout(Object bean) {
        HomeLayout value = (HomeLayout) bean;
        // The response items replace whatever the adapter currently holds.
        adapter.setData(value.getData().getItems());
    }

    @Override
    protected void onApiResult(ApiManager manager, int resultCode, boolean isSuccess, Object bean, Exception e) {
        // Only CALLAPI results are handled; a failed or empty result is not shown.
        switch (manager) {
            case CALLAPI:
                if (isSuccess && bean != null) showHomeLayout(bean);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
