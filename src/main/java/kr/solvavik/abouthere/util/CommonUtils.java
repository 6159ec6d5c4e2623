package kr.solvavik.abouthere.util;

import java.lang.reflect.Array;
import android.content.Context;
import android.text.format.DateUtils;

import java.util.Collection;
import java.util.Map;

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
}
