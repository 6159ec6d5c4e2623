/*
 * Shows the quick coupons for one item, read from the opening intent, in a RecyclerView under a
 * collapsing app bar whose title fades in as the bar collapses. initData reads the bean and the
 * fade distance. initViews builds the list and calls onRefresh, which clears the adapter and sends
 * QUICK_COUPON with the bean's id. onApiResult passes a successful reply to onCouponsLoaded, which
 * fills the adapter.
 */
package kr.solvavik.abouthere.activity;

import android.content.Intent;
import android.location.Location;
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
import java.util.HashMap;
import java.util.Map;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.adapter.BaseDataAdapter;
import kr.solvavik.abouthere.adapter.EventCouponAdapter;
import kr.solvavik.abouthere.listener.AddressCallback;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.QuickCouponBean;
import kr.solvavik.abouthere.model.QuickCouponResponse;
import kr.solvavik.abouthere.module.anim.ActivityTransOptions;
import kr.solvavik.abouthere.module.tedpermission.PermissionListener;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.MyLayoutManager;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.CommonUtils;

public class EventCouponActivity extends BaseActivity2<BaseBean>
        implements SwipeRefreshLayout.OnRefreshListener, AddressCallback, PermissionListener {
    @BindView(R.id.recycler_view_)
    RecyclerView mRecyclerView;
    @BindView(R.id.appbar_)
    AppBarLayout mAppBarLayout;

    private BaseDataAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Pixel offset over which the title goes from transparent to opaque. It is read from a
     * dimension resource in initData, before initViews installs the listener that divides by it.
     */
    private int fadeDistance = 0;

    @Override
    protected void setupTransition() {
        transOptions = new ActivityTransOptions(ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM);
    }

    @Override
    protected void initData() {
        super.initData();
        // If the bean cannot be read it stays unset and the screen still opens; requestCoupons
        // then sends no request.
        try {
            setBean(DataProvider.getData(getContext(), getIntent().getData(), BaseBean.class));
        } catch (Exception e) {
            Logger2.e(e);
        }
        fadeDistance = getResources().getDimensionPixelOffset(R.dimen.padding_54);
        screenName = "acm_detail/quickcoupon";
    }

    @Override
    public void onRefresh() {
        // Because the list is cleared first, a failed reply leaves it empty rather than showing
        // the old coupons.
        adapter.setData(new ArrayList<>());
        requestCoupons();
    }

    private void requestCoupons() {
        // With no bean from the intent, no request is sent and the list stays empty.
        if (getBean() == null) {
            return;
        }
        // isLoading is raised only when a request is actually sent.
        isLoading = true;
        Map<String, String> params = new HashMap<>();
        params.put("ano", String.valueOf(getBean().get_id()));
        apiClient.sendApi(ApiManager.QUICK_COUPON, new TypeToken<QuickCouponResponse>() {}, params);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_event_coupon);
        trackScreen(screenName);
        // fade the title in as the app bar collapses
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Example: with fadeDistance 54 and the bar pushed up by 27 pixels, verticalOffset
                // is -27 and both views get alpha 0.5. When the bar is fully expanded, the alpha
                // is 0.
                float alpha = (float) Math.abs(verticalOffset) / fadeDistance;
                findViewById(R.id.title_bg_view).setAlpha(alpha);
                findViewById(R.id.title_).setAlpha(alpha);
            }
        });

        layoutManager = new MyLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new EventCouponAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        // The first load starts only after the adapter exists, because onRefresh clears it.
        onRefresh();
    }

    @Override
    protected void onReady() {

    }

    @Override
    protected void onClick(View v) {
        // super.onClick runs first; the back button then closes the screen through onBackPressed.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back_:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void setupViews() {
        ((TextView) findViewById(R.id.title_)).setText(R.string.event_coupon_title);
        findViewById(R.id.back_).setOnClickListener(clickListener);
        // This screen has no option button.
        findViewById(R.id.option_text_).setVisibility(View.GONE);
    }

    protected void onCouponsLoaded(Object result) {
        QuickCouponResponse response = (QuickCouponResponse) result;
        // A non-empty notice is added after the coupons as one extra bean, so it appears as the
        // last row. Besides the notice, the fixed id is the only value set on that bean.
        if (!CommonUtils.isEmpty(response.getData().getNoti())) {
            QuickCouponBean bean = new QuickCouponBean();
            bean._id = 54321L;
            bean.setNoti(response.getData().getNoti());
            response.getData().getCoupon().add(bean);
        }
        adapter.setData(response.getData().getCoupon());
    }

    @Override
    protected void onApiResult(ApiManager api, int code, boolean isSuccess, Object obj, Exception e) {
        // Only a successful result that carries data is handed on.
        switch (api) {
            case QUICK_COUPON:
                if (isSuccess && obj instanceof QuickCouponResponse
                        && ((QuickCouponResponse) obj).getData() != null) {
                    onCouponsLoaded(obj);
                }
                break;
        }
    }

    protected void onCustomEvent(int eventId, Object eventValue) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The location and permission callbacks from the implemented interfaces do nothing here.
     */
    @Override
    public void onSuccess(String address, Location location) {

    }

    @Override
    public void onFail(String message) {

    }

    @Override
    public void onPermissionGranted() {

    }

    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions) {

    }
}
