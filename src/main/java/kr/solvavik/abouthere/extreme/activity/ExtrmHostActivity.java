/*
 * Shows one host's detail screen: the host's comment block, a product summary and a review
 * summary, each taken from a single host-detail response. initActivity registers a refresh
 * broadcast receiver, reads the host id from the intent and starts loading. The data comes from a
 * local JSON file in test mode and from the product API otherwise; either way bindHostDetail()
 * fills the views. A "refresh" broadcast from another screen reloads the user info and calls
 * onRefresh(), which loads the detail again. A static reference to the latest instance lets
 * clearStack() finish it from outside.
 */
package kr.solvavik.abouthere.extreme.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.extreme.net.ExtrmApi;
import kr.solvavik.abouthere.extreme.net.model.dao.HostDao;
import kr.solvavik.abouthere.extreme.net.request.ApiCallback;
import kr.solvavik.abouthere.extreme.net.request.ApiRequest;
import kr.solvavik.abouthere.extreme.widget.ExtrmHostCommentView;
import kr.solvavik.abouthere.extreme.widget.ExtrmHostProductView;
import kr.solvavik.abouthere.extreme.widget.ExtrmReviewView;
import kr.solvavik.abouthere.extreme.widget.ExtrmTitleView;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.HtmlUtils;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.UserStore;
import kr.solvavik.abouthere.widget.ObservableScrollView;
import kr.solvavik.abouthere.widget.ScrollViewCallbacks;

public class ExtrmHostActivity extends ExtrmBaseActivity {

    public static final String EXTRA_INT_HOST_ID = "EXTRA_INT_HOST_ID";

    private static ExtrmHostActivity instance;

    @BindView(R.id.scroll_view_)
    ObservableScrollView mScrollView;

    @BindView(R.id.title_view_)
    ExtrmTitleView mTitleView;

    @BindView(R.id.host_view_)
    ExtrmHostCommentView mHostView;

    @BindView(R.id.product_layout_)
    LinearLayout mProductLayout;

    @BindView(R.id.product_view_)
    ExtrmHostProductView mProductView;

    @BindView(R.id.review_layout_)
    View mReviewLayout;

    @BindView(R.id.review_view_)
    ExtrmReviewView mReviewView;

    private int hostId = 0;
    private HostDao.HostDetail hostDetail;
    private boolean receiverRegistered = false;

    @Override
    protected void initActivity(Bundle savedInstanceState) {
        setInstance(this);
        setServiceType("activity");
        // The screen name is passed through unchanged as a fixed string literal.
        setScreenName("\uc561\ud2f0\ube44\ud2f0\ud638\uc2a4\ud2b8\uc18c\uac1c");

        setContentView(R.layout.activity_extrm_host);

        // Registered here and unregistered in finish() or onDestroy(), whichever comes first.
        registerReceiver(refreshReceiver, new IntentFilter("refresh"));
        receiverRegistered = true;

        // A missing extra leaves the host id at 0, and that value is still sent in the request.
        hostId = getIntent().getIntExtra(EXTRA_INT_HOST_ID, 0);

        // This screen does not use the secondary title-bar image, so it is hidden.
        findViewById(R.id.img_secondary_).setVisibility(View.GONE);

        setupViews();

        loadHostDetail();
    }


    @Override
    public void onRefresh() {
        super.onRefresh();
        loadHostDetail();
    }

    @Override
    public void finish() {
        // Unregistering happens before super.finish(); a second finish() call does not unregister
        // it again.
        unregisterRefreshReceiver();
        // The static reference is cleared only if it still points to this activity. A newer
        // instance registered since then keeps its slot.
        super.finish();
        if (instance == this) {
            setInstance(null);
        }
    }

    @Override
    protected void onDestroy() {
        // This also covers destruction without finish(). The flag in unregisterRefreshReceiver()
        // prevents a second unregisterReceiver() call, which would throw for a receiver that is no
        // longer registered.
        unregisterRefreshReceiver();
        super.onDestroy();
    }

    private void unregisterRefreshReceiver() {
        if (receiverRegistered) {
            unregisterReceiver(refreshReceiver);
            receiverRegistered = false;
        }
    }

    /**
     * This assigns the static field that all instances share. The last activity created wins.
     */
    protected void setInstance(ExtrmHostActivity instance) {
        this.instance = instance;
    }

    public static void clearStack() {
        // This finishes only the most recently registered instance. With no live instance it does
        // nothing.
        if (instance != null) {
            instance.finish();
        }
    }

    private void setupViews() {
        mTitleView.setOnClickListener(mOnClickListener);

        mTitleView.setTitle(getString(R.string.host_detail_title));
        mTitleView.setAlphaTitle(true);
        // The title view receives every scroll offset, so its appearance tracks how far the
        // content has scrolled.
        mScrollView.setScrollViewCallbacks(new ScrollViewCallbacks.SimpleCallbacks() {
            @Override
            public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
                mTitleView.onScrollChanged(scrollY);
            }
        });
    }

    private void bindHostDetail() {
        // A response with no basic section counts as no data. The user gets a one-button dialog,
        // and confirming it closes the screen; the scroll view stays in its layout state.
        if (hostDetail == null || hostDetail.basic == null) {
            CommonUtils.DialogBuilder(getContext())
                    .content(getString(R.string.no_data_from_server))
                    .buttonsGravity(GravityEnum.CENTER)
                    .neutralText(R.string.ok_)
                    .onNeutral(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                            finish();
                        }
                    }).show();
            return;
        }
        mScrollView.setVisibility(View.VISIBLE);

        //host info
        if (!CommonUtils.isEmpty(hostDetail.basic)) {
            mHostView.setCommentInfo(hostDetail.basic);
            // The host view's height is only known after layout, so the title's alpha threshold is
            // set on the first global layout pass. The listener then removes itself and runs only
            // once per bind.
            mHostView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mTitleView.setAlphaHeight(mHostView.getHostLayoutHeight());
                    mHostView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }

        //products
        mProductLayout.setVisibility(View.GONE);
        if (!CommonUtils.isEmpty(hostDetail.productSummary) && !CommonUtils.isEmpty(hostDetail.productSummary.products)) {
            mProductLayout.setVisibility(View.VISIBLE);
            mProductView.setHostUid(hostId);
            mProductView.setData(hostDetail.productSummary.products);
            mProductView.setTitle(hostDetail.productSummary.productCount);
        }
        //review
        mReviewLayout.setVisibility(View.GONE);
        // Reviews appear only when the summary exists and its count is positive. A count of 0
        // keeps the section hidden.
        if(!CommonUtils.isEmpty(hostDetail.reviewSummary) && hostDetail.reviewSummary.reviewCount > 0) {
            mReviewLayout.setVisibility(View.VISIBLE);
            mReviewView.setUid(hostId);
            mReviewView.setData(MyConstants.REVIEW_TYPE.HOST, hostDetail.reviewSummary);
            mReviewView.enableAllVisible();
        }
    }

    private void loadHostDetail() {
        if (MyConstants.IS_TEST_JSON) {
            try {
                // In test mode the detail is read from a bundled JSON file. A parse failure is
                // only logged and nothing is bound.
                this.hostDetail = HtmlUtils.getDataFromJson("yeogi/testHostDetail.json", HostDao.HostDetail.class);
                bindHostDetail();
            } catch (Exception e) {
                Logger2.e(e);
            }
        } else {
            ApiRequest<HostDao> req = ExtrmApi.productIF().getHost(hostId);
            // The base activity's progress view is handed to the request.
            req.setLoadingBar(mLoadingProgress);
            req.sendApi(this, new ApiCallback<HostDao>() {
                @Override
                public void onSuccess(HostDao dao, String msg) {
                    super.onSuccess(dao, msg);
                    hostDetail = dao.hostDetail;
                    bindHostDetail();
                }

                @Override
                public void onErrorPopupDismiss(int errorCode, Throwable e) {
                    super.onErrorPopupDismiss(errorCode, e);
                    // After a failed load the error popup is shown, and dismissing it closes the
                    // screen, because there is nothing to display.
                    finish();
                }
            });
        }
    }

    protected BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                if ("refresh".equals(action)) {
                    String refreshClassName = getLocalClassName();
                    String className = intent.getStringExtra("class_name");
                    // A broadcast whose class_name equals this activity's local class name is
                    // ignored, so the screen that sent the refresh does not reload itself.
                    if (!CommonUtils.isEmpty(className) && className.equals(refreshClassName)){
                        return;
                    }
                    // The stored user is reloaded before refreshing, so the new request uses the
                    // current user info.
                    mUserInfo = UserStore.load(context);
                    onRefresh();
                }
            }
        }
    };
}
