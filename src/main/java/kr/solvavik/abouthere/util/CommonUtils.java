package kr.solvavik.abouthere.util;

import java.lang.reflect.Array;
import android.content.Context;
import android.graphics.Color;
import android.text.format.DateUtils;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.Calendar;
import java.util.Collection;
import java.util.Map;

import kr.solvavik.abouthere.base.util.ResUtils;

/**
 * Shared checks of the older screens.
 */
public class CommonUtils {

    /**
     * True for null, an empty text, collection, map or array.
     */
    public static boolean isEmpty(Object o) {
        if (o == null) return true;
        if (o instanceof CharSequence) return ((CharSequence) o).length() == 0;
        if (o instanceof Collection) return ((Collection<?>) o).isEmpty();
        if (o instanceof Map) return ((Map<?, ?>) o).isEmpty();
        if (o.getClass().isArray()) return Array.getLength(o) == 0;
        return false;
    }

    public static boolean isNotNull(Object o) {
        return !isEmpty(o);
    }

    /** How long ago the time was, in the user's language: "5분 전", "어제"... */
    public static String getTimeFromTimeStamp(Context context, long timeMillis) {
        return DateUtils.getRelativeTimeSpanString(timeMillis, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /** The colour with its alpha scaled by the given fraction (0 transparent, 1 as it is). */
    public static int getColorWithAlpha(float alpha, int color) {
        float fraction = Math.max(0f, Math.min(1f, alpha));
        return (Math.round(Color.alpha(color) * fraction) << 24) | (color & 0x00FFFFFF);
    }

    /** The star-rating drawable for 0 to 5 stars in half steps: base's star icons. */
    public static int getNewStarRes(float star) {
        return ResUtils.INSTANCE.getStar(star);
    }

    /** The older screens' dialogs all start from this builder. */
    public static MaterialDialog.Builder DialogBuilder(Context context) {
        return new MaterialDialog.Builder(context);
    }

    /** Today as the stay dates start from: no server time is kept on the device, so this is its clock. */
    public static Calendar getServerDate(Context context) {
        return Calendar.getInstance();
    }

    /** True for a list that holds at least one item. */
    public static boolean isNotEmptyArray(Collection<?> list) {
        return list != null && !list.isEmpty();
    }
}
