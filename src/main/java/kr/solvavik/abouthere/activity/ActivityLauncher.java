package kr.solvavik.abouthere.activity;

import android.content.Context;
import android.content.Intent;

import kr.solvavik.abouthere.model.filter.FilterDataSet;

/**
 * Opens the older screens from the list pages.
 */
public final class ActivityLauncher {

    private ActivityLauncher() {
    }

    /** The place's detail, for the filter's category and stay dates. */
    public static void showBuilding(Context context, int placeId, FilterDataSet filter) {
        Intent intent = new Intent(context, BuildingActivity.class);
        intent.putExtra(BuildingActivity.EXTRA_INT_ID, placeId);
        if (filter != null) {
            intent.putExtra(BuildingActivity.EXTRA_INT_CATEGORY_CODE, filter.getCategory());
            intent.putExtra(BuildingActivity.EXTRA_LONG_CHECK_IN, filter.getStartCalendar().getTimeInMillis());
            intent.putExtra(BuildingActivity.EXTRA_LONG_CHECK_OUT, filter.getEndCalendar().getTimeInMillis());
        }
        context.startActivity(intent);
    }
}
