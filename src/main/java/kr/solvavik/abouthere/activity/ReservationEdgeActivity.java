/*
 * Forwards an incoming intent's data URI to the reservation screen named by
 * MyConfig.CURRENT_RESERVATION and then finishes itself. It does this on first launch through
 * initView and for later intents through onNewIntent.
 */
package kr.solvavik.abouthere.activity;

import android.content.Intent;
import android.os.Bundle;

import kr.solvavik.abouthere.app.MyConfig;
import kr.solvavik.abouthere.extreme.activity.ExtrmReservationActivity;
import kr.solvavik.abouthere.http.ApiManager;

public class ReservationEdgeActivity extends BaseActivity {

    @Override
    protected void updateData(int api, Object array) {

    }

    @Override
    protected void onApiResult(ApiManager api, int result, boolean success, Object data_, Exception e) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        startTargetActivity(getIntent());
    }

    @Override
    protected void bindEvents() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void updateView(Object data_) {

    }

    private void startTargetActivity(Intent intent) {
        Intent targetIntent = null;

        // Only the simple class names of ReservationActivity and ExtrmReservationActivity match;
        // any other value, including an empty one, starts nothing, and the activity just finishes.
        if (MyConfig.CURRENT_RESERVATION.equals(ReservationActivity.class.getSimpleName())) {
            targetIntent = new Intent(getContext(), ReservationActivity.class);
        } else if (MyConfig.CURRENT_RESERVATION.equals(ExtrmReservationActivity.class.getSimpleName())) {
            targetIntent = new Intent(getContext(), ExtrmReservationActivity.class);
        }

        if (targetIntent != null) {
            targetIntent.setData(intent.getData());
            // REORDER_TO_FRONT brings an existing instance of the target forward instead of
            // stacking a new one.
            targetIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(targetIntent);
        }

        finish();
        // Cleared after each forward, so a later intent starts no target unless a new value has
        // been set first.
        MyConfig.CURRENT_RESERVATION = "";
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        startTargetActivity(intent);
    }
}
