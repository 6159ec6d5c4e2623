/*
 * Shows the detail screen for a building that is not a motel. It uses BuildingActivity's binding
 * and adds a title, an image pager, a map area and an info-change request. initData registers
 * refreshReceiver for the "refresh" broadcast, which reloads the user from UserStore and redraws
 * 500 ms later; onDestroy unregisters it. Tapping info_modify_ requires login, then opens
 * CategoryDialog. The choice made there is turned into an AdsRequestBean and sent as ADS_REQUEST.
 * onApiResult handles that reply and passes every other tag to the parent.
 */
package kr.solvavik.abouthere.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.adapter.RoomImageAdapter;
import kr.solvavik.abouthere.dialog.CategoryDialog;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.model.AdsRequestBean;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.BuildingDetailResponse;
import kr.solvavik.abouthere.module.image.ImageUtils;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.util.UserStore;
import kr.solvavik.abouthere.widget.ObservableScrollView;

public class BuildingNonMotelActivity extends BuildingActivity {

    /**
     * Reloads userInfo before the delayed refreshView, so the redraw uses the stored user data.
     */
    protected BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            userInfo = UserStore.load(getContext());

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshView();
                }
            }, 500);
        }
    };

    private CategoryDialog categoryDialog;

    @Override
    protected void initData() {
        super.initData();

        // Registered here and unregistered in onDestroy.
        registerReceiver(refreshReceiver, new IntentFilter("refresh"));

        // This is the page name that initViews passes to trackPage.
        gaPageName = getString(R.string.ga_non_building_detail);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_motel_non);

        trackPage(gaPageName);

        scrollView = (ObservableScrollView)findViewById(R.id.scroll_view_);
        scrollView.setSmoothScrollingEnabled(true);
        scrollView.setScrollViewCallbacks(this);

        viewPager = (ViewPager)findViewById(R.id.view_pager_);
        // The pager height comes from ImageUtils.getHeightAtHomeTop rather than the layout file.
        FrameLayout.LayoutParams viewPagerParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ImageUtils.getHeightAtHomeTop(this, false));
        viewPager.setLayoutParams(viewPagerParams);
        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(new RoomImageAdapter(((FragmentActivity)getContext()).getSupportFragmentManager()));

        findViewById(R.id.info_modify_).setOnClickListener(clickListener);

        mapContainer = (ViewGroup)findViewById(R.id.map_container_);

        // The map is half the screen width tall, for example 540 px on a 1080 px wide screen, with
        // a top margin of padding.
        LinearLayout.LayoutParams mapParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (getContext().getResources().getDisplayMetrics().widthPixels / 2));
        mapParams.setMargins(0, padding, 0, 0);
        mapContainer.setLayoutParams(mapParams);

        // Every view used by updateView is looked up above, so this call comes last.
        if (CommonUtils.isNotNull(savedInstanceState)) {
            updateView(savedInstanceState.getSerializable("STATE_KEY"));
        } else {
            updateView(cachedResponse);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.info_modify_: {

                // Without a login, the view is stored with setPendingClickView instead of opening
                // the dialog.
                if (checkLogin(true)) {
                    sendGaEvent("modified_info_request");

                    categoryDialog = new CategoryDialog(getContext());

                    categoryDialog.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object object, int pos) {

                            List<View> childList = (List<View>)object;
                            AdsRequestBean requestBean = new AdsRequestBean();

                            // Every child's tag must be an int. Every child except the last
                            // appends a positive tag plus a comma to the category; the last child
                            // sets want to "Y" when its tag is positive and "N" otherwise. For
                            // example, tags 2, 0, 5 then 1 append "2," and "5," and set want to
                            // "Y".
                            for (int i = 0; i < childList.size(); i++) {
                                View child = childList.get(i);

                                int state = (int) child.getTag();

                                if (i < childList.size() - 1) {
                                    if (state > 0) {
                                        String cate = requestBean.getCategory() + String.valueOf(state) + ",";
                                        requestBean.setCategory(cate);
                                    }
                                } else {
                                    requestBean.setWant((state > 0) ? "Y" : "N");
                                }
                            }

                            // Drops the trailing comma left by the loop; the check skips this when
                            // no category text is present.
                            if (!CommonUtils.isEmpty(requestBean.getCategory())) {
                                requestBean.setCategory(requestBean.getCategory().substring(0, requestBean.getCategory().length() - 1));
                            }

                            requestBean.setAno(buildingId);

                            apiManager.sendApi(1,
                                    ApiManager.ADS_REQUEST,
                                    new TypeToken<BaseBean>() {},
                                    requestBean,
                                    new Object[0]);
                        }
                    });
                    categoryDialog.show();

                } else {
                    setPendingClickView(view);
                }

                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void updateView(Object responseObject) {

        savedResponse = (BuildingDetailResponse) responseObject;

        super.updateView(savedResponse);

        titleView.setTitle(detail.getTitle());
    }

    @Override
    protected void showEmptyState() {
        setupTitleView();

        // Resets the title view to the unscrolled state at offset 0 and hides its share and like
        // buttons.
        titleView.onScrollChanged(0, false, false);
        titleView.getShare().setVisibility(View.GONE);
        titleView.getLike().setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initData.
        unregisterReceiver(refreshReceiver);
    }

    @Override
    protected void onApiResult(ApiManager tag,
                                     final int code,
                                     boolean er,
                                     Object response,
                                     Exception err) {
        switch (tag) {
            case ADS_REQUEST:
                // When er is true, the reply is read as a BaseBean and its message is shown as a
                // bottom toast.
                if (er) {
                    BaseBean base = (BaseBean) response;
                    ToastUtil.show(getContext(), base.getMsg(), "bottom");
                } else {
                    // When er is false a dialog is shown. Code 408 picks the network message and,
                    // on OK, reopens the same categoryDialog so the choice can be sent again;
                    // other codes just close.
                    CommonUtils.DialogBuilder(getContext())
                            .content(code == 408 ?
                                    R.string.no_connect_network :
                                    R.string.no_response_from_server_)
                            .buttonsGravity(GravityEnum.CENTER)
                            .neutralText(R.string.ok_)
                            .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    if (code == 408) {
                                        categoryDialog.show();
                                    }
                                }
                            })
                            .show();
                }
                break;
            default:
                super.onApiResult(tag, code, er, response, err);
        }
    }

    @Override
    public void onRefresh() {
        // Only re-requests the detail; unlike the motel screen it does not call super.onRefresh or
        // schedule a delayed refreshView.
        requestDetail();
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        // The dragging flag is always passed as false, so the title view sees only the scroll
        // position and firstScroll.
        titleView.onScrollChanged(scrollY, firstScroll, false);
    }

}
