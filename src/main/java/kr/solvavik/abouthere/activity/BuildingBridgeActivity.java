/*
 * Opens a building's detail screen by fetching the detail first and then picking which screen to
 * launch. `initData` reads the building id and optional stay times from the launching intent and
 * falls back to a stay built from the server date. `initViews` sends the detail request right
 * away, and its result comes back through `onApiResponse`. On success, `handleDetailResponse`
 * chooses one of four detail activities, forwards the id, category, stay times and the response,
 * and finishes itself. On failure a dialog offers a retry for a timeout; any other failure shows
 * the server's message or a generic no-data message and closes the screen on OK.
 */
package kr.solvavik.abouthere.activity;

import android.content.Intent;
import android.os.Bundle;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.BuildingDetailResponse;
import kr.solvavik.abouthere.model.CalendarBean;
import kr.solvavik.abouthere.module.anim.ActivityTransOptions;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.PrefUtil;

public class BuildingBridgeActivity extends BaseActivity {

    /**
     * These keys are read from the incoming intent and written again under the same names into the
     * outgoing intent.
     */
    public static final String EXTRA_INT_ID = "EXTRA_INT_ID";
    public static final String EXTRA_LONG_CHECK_IN = "EXTRA_LONG_CHECK_IN";
    public static final String EXTRA_LONG_CHECK_OUT = "EXTRA_LONG_CHECK_OUT";

    /**
     * Stays 0 when the extra is missing, and is sent as the path argument of the detail request.
     */
    private int buildingId = 0;

    private CalendarBean stayDates;

    @Override
    protected void initTransition() {
        transOptions = new ActivityTransOptions(ActivityTransOptions.AnimationType.PUSH_FROM_RIGHT);
    }

    @Override
    protected void initData() {
        super.initData();
        // Default stay built from the server date; the intent's times replace it only in the
        // branch below.
        stayDates = new CalendarBean(CommonUtils.getServerDate(this));

        Intent intent = getIntent();
        if (null != intent) {
            buildingId = intent.getIntExtra(EXTRA_INT_ID, 0);
            long checkInTime = intent.getLongExtra(EXTRA_LONG_CHECK_IN, 0);
            long checkOutTime = intent.getLongExtra(EXTRA_LONG_CHECK_OUT, 0);
            // Both times must be positive; if either is missing or 0, the server-date default
            // stays, e.g. check-in set but check-out 0 keeps the default.
            if (checkInTime > 0 && checkOutTime > 0) {
                Calendar checkInCal = Calendar.getInstance(Locale.KOREAN);
                checkInCal.setTimeInMillis(checkInTime);
                Calendar checkOutCal = Calendar.getInstance(Locale.KOREAN);
                checkOutCal.setTimeInMillis(checkOutTime);
                stayDates.setDate(checkInCal, checkOutCal);
            }
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_building_bridge);
        // The request goes out as soon as the layout is set; nothing is bound here, because a
        // successful response leads to another screen.
        requestBuildingDetail();
    }

    @Override
    protected void onPrepareData() {}
    // the bridge sets up no listeners
    protected void onSetupListeners() {}

    @Override
    protected void updateView(Object result) { }

    @Override
    public void finish() {
        // Replaces the PUSH_FROM_RIGHT options set in `initTransition` with NONE before the base
        // `finish` runs.
        transOptions = new ActivityTransOptions(ActivityTransOptions.AnimationType.NONE);
        super.finish();
    }

    private void requestBuildingDetail() {
        Map<String, String> params = new HashMap<>();
        // Coordinates come from preferences and become "0.0" when nothing is stored.
        params.put("lat", String.valueOf(PrefUtil.getDouble("pref_loc_latitude", 0d)));
        params.put("lon", String.valueOf(PrefUtil.getDouble("pref_loc_longitude", 0d)));
        params.put("check_in", stayDates.getCalendarToString(0));
        // When `getBetweenDay` is 0 the check-out is taken from `getNextEndDay` rather than the
        // second calendar, so check_in and check_out are not sent from the same calendar.
        params.put("check_out", (stayDates.getBetweenDay() == 0 ? stayDates.getNextEndDay() : stayDates.getCalendarToString(1)));
        // The building id is passed in the Object array, apart from the query map, and the body is
        // parsed as `BuildingDetailResponse`.
        api.sendApi(ApiManager.V3_BUILDING_DETAIL, new TypeToken<BuildingDetailResponse>() { }, params, new Object[]{buildingId});
    }

    private void handleDetailResponse(Object response) {
        // A null response or any other type falls through to the no-data dialog at the end.
        if (null != response && response instanceof BuildingDetailResponse) {
            BuildingDetailResponse res = (BuildingDetailResponse) response;
            if (null == res.getData()) {
                showNoDataDialog();
                return;
            }
            Intent intent = new Intent();
            // Order decides the screen: magazine info wins over affiliate 2, which wins over
            // category 1, and everything else opens the hotel screen; e.g. affiliate 2 with
            // category 1 opens `BuildingNonMotelActivity`.
            if (null != res.getData().getMagazineInfo()) {
                intent.setClass(getContext(), BuildingBlackActivity.class);
            } else if (res.getData().getAffiliate() == 2) {
                intent.setClass(getContext(), BuildingNonMotelActivity.class);
            } else if (res.getData().getCategory() == 1) {
                intent.setClass(getContext(), BuildingMotelActivity.class);
            } else {
                intent.setClass(getContext(), BuildingHotelActivity.class);
            }

            intent.putExtra(EXTRA_INT_ID, buildingId);
            intent.putExtra("EXTRA_INT_CATEGORY_CODE", res.getData().getCategory());
            if (null != stayDates) {
                intent.putExtra(EXTRA_LONG_CHECK_IN, stayDates.getCalendar(0).getTimeInMillis());
                intent.putExtra(EXTRA_LONG_CHECK_OUT, stayDates.getCalendar(1).getTimeInMillis());
            }
            // The whole response travels as the intent's data URI from `DataProvider`, not as an
            // extra.
            intent.setData(DataProvider.putData(getContext(), res, BuildingDetailResponse.class));
            startActivity(intent);
            // Finishing right after the start takes this screen out of the back stack.
            finish();
            return;
        }

        showNoDataDialog();
    }

    /**
     * The OK button closes the screen, since without data there is nothing to show.
     */
    private void showNoDataDialog() {
        CommonUtils.DialogBuilder(getContext())
                .content(R.string.no_data_from_server)
                .buttonsGravity(GravityEnum.CENTER)
                .neutralText(R.string.ok_)
                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        finish();
                    }
                })
                .show();
    }

    @Override
    protected void onResultReceived(int resultCode, Object data) { }

    @Override
    protected void onApiResponse(ApiManager api, int responseCode, boolean succeeded, Object obj, Exception e) {
        // Only V3_BUILDING_DETAIL is handled; responses for any other api are ignored.
        switch (api) {
            case V3_BUILDING_DETAIL:
                if (!succeeded) {
                    // 408: request timed out
                    if (responseCode == 408) {
                        // Retry sends the same request again with the current stay dates and
                        // location.
                        CommonUtils.DialogBuilder(getContext())
                                .content(R.string.no_connect_network)
                                .buttonsGravity(GravityEnum.CENTER)
                                .neutralText(R.string.retry)
                                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        requestBuildingDetail();
                                    }
                                })
                                .show();
                    } else {
                        // On other failures the body is read as a `BaseBean` so the server's own
                        // message can be shown.
                        if (CommonUtils.isNotNull(obj)) {
                            BaseBean res = (BaseBean) obj;
                            if (!CommonUtils.isEmpty(res.getMsg())) {
                                CommonUtils.DialogBuilder(getContext())
                                        .content(res.getMsg())
                                        .buttonsGravity(GravityEnum.CENTER)
                                        .neutralText(R.string.ok_)
                                        .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                                finish();
                                            }
                                        })
                                        .show();
                                // Leaving the switch here keeps the generic dialog below from
                                // opening as well.
                                break;
                            }
                        }
                        // Reached when the body is null or its message is empty.
                        showNoDataDialog();
                    }
                } else {
                    handleDetailResponse(obj);
                }
                break;
        }

    }

}
