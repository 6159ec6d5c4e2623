package kr.solvavik.abouthere.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Short messages of the older screens. An empty text shows nothing.
 */
public class ToastUtil {

    public static void show(Context context, CharSequence text) {
        if (context == null || text == null || text.length() == 0) return;
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, int resId) {
        if (context == null) return;
        show(context, context.getString(resId));
    }

    /** A duration above two seconds shows the long toast. */
    public static void show(Context context, int resId, int durationMillis) {
        if (context == null) return;
        Toast.makeText(context, resId, durationMillis > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, int resId, String position) {
        if (context == null) return;
        show(context, context.getString(resId), position);
    }

    /** "bottom" shows the text at the bottom of the screen, anything else in the middle. */
    public static void show(Context context, CharSequence text, String position) {
        if (context == null || text == null || text.length() == 0) return;
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        if (!"bottom".equals(position)) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }
}
