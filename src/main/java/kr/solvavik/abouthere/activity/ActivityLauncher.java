package kr.solvavik.abouthere.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import kr.solvavik.abouthere.model.CategoryCode;
import kr.solvavik.abouthere.model.RoomBean;
import kr.solvavik.abouthere.model.filter.FilterDataSet;

/**
 * Opens the older screens from the list pages.
 */
public final class ActivityLauncher {

    private ActivityLauncher() {
    }

    /**
     * Back to the old main screen, on the tab given (MyConstants.TAB_TYPE_*), closing the screens above it and the
     * one that asks.
     */
    public static void showHome(Activity activity, int tabType) {
        Intent intent = new Intent().setClassName(activity, "kr.solvavik.abouthere.activity.MainActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("tab_type", tabType);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * The place's detail, for the filter's category and stay dates: the bridge screen reads the place and opens
     * the detail screen of its kind (BuildingActivity itself is abstract).
     */
    public static void showBuilding(Context context, int placeId, FilterDataSet filter) {
        Intent intent = new Intent();
        intent.setClassName(context, "kr.solvavik.abouthere.activity.BuildingBridgeActivity");
        intent.putExtra(BuildingActivity.EXTRA_INT_ID, placeId);
        if (filter != null) {
            intent.putExtra(BuildingActivity.EXTRA_INT_CATEGORY_CODE, filter.getCategory());
            intent.putExtra(BuildingActivity.EXTRA_LONG_CHECK_IN, filter.getStartCalendar().getTimeInMillis());
            intent.putExtra(BuildingActivity.EXTRA_LONG_CHECK_OUT, filter.getEndCalendar().getTimeInMillis());
        }
        context.startActivity(intent);
    }

    /**
     * A room of a place (the motel kind for motels), for the room's stay dates where it has them. The room
     * screens are named by class, as they stay out of the build for now.
     */
    public static void showRoom(Context context, RoomBean room) {
        Intent intent = new Intent();
        intent.setClassName(context, room.getAdcno() == CategoryCode.MOTEL.getCode()
                ? "kr.solvavik.abouthere.activity.RoomMotelActivity" : "kr.solvavik.abouthere.activity.RoomHotelActivity");
        intent.putExtra("EXTRA_INT_PRODUCT_ID", room.getAno());
        intent.putExtra("EXTRA_INT_CATEGORY_CODE", room.getAdcno());
        intent.putExtra("EXTRA_INT_SPACE_ID", room.getArmgno());
        if (room.getFilter() != null) {
            intent.putExtra("EXTRA_SERIALIZATION_CALENDAR", room.getFilter().getCalendar());
        }
        context.startActivity(intent);
    }
}
