/*
 * Sets up a parallax tab screen for bookings on top of ParallaxTabActivity. initData registers a
 * receiver for the "refresh" action, which onDestroy unregisters, and initView sets both titles
 * and clears the option text. setupTabs always passes the fixed values 763 and 873 to the parent,
 * ignoring its own arguments. Clicks on move_ return to MainActivity through a data URI,
 * search_extrm_ clicks do nothing, and other views go to the parent. The API-result, update and
 * item-click callbacks have empty bodies here.
 */
package kr.solvavik.abouthere.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.widget.ErrorBar;

public class NewReservationTabActivity extends ParallaxTabActivity {

    public static final String WHEN_ALL = "all";
    public static final int INTENT_KEY_REVIEW_WRITE = 999;

    @BindView(R.id.error_bar_)
    public ErrorBar errorBar;

    private List<String> sectionTitles;
    private List<Integer> sectionCounts;

    private final ApiManager reservationListApi = ApiManager.RESERVATION_LIST;

    public int maxScroll = 0;

    @Override
    protected void initData() {
        super.initData();
        gaScreenName = getString(R.string.ga_reserve_list);

        try {
            sectionTitles = new ArrayList<>();
            sectionCounts = new ArrayList<>();
            registerReceiver(refreshReceiver, new IntentFilter("refresh"));
        } catch (Exception e) {

        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The parent's initView runs first, before the inherited title views are given text.
        super.initView(savedInstanceState);

        setScreenTitle(gaScreenName);

        mTitle.setText(R.string.new_reservation_title);
        mParallaxTitle.setText(getString(R.string.new_reservation_title));
        mOptionText.setText("");
    }

    @Override
    protected void setupTabs(final int topType, final int tabGroupType) {
        super.setupTabs(763, 873);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Returns to MainActivity with index=1 in its URI, clearing activities above it, and
        // closes this screen.
        if (id == R.id.move_) {
            Intent intent = new Intent(getContext(), MainActivity.class);
            intent.setData(Uri.parse("yeogi://details?schemetype=tabmove&anim=2&index=1"));
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();

        } else if (id == R.id.search_extrm_) {

        } else {
            super.onClick(v);
        }
    }

    /**
     * Registered in initData and unregistered in onDestroy; its onReceive takes no action.
     */
    protected BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent arg1) {
        }
    };

    @Override
    protected void onDestroy() {
        unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }


    protected void bindViews() {

    }

    protected void onExtraEvent(int what, Object msg) {
    }

    @Override
    protected void onApiResult(ApiManager api, int errorCode, boolean isSuccess, Object result, Exception e) {
    }


    @Override
    protected void updateView(Object o) {
    }

    protected void setupListeners() {
	}

    @Override
    public void onItemClick(Object v, int position) {

    }
}
