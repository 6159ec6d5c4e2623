package kr.solvavik.abouthere.util;

import android.app.Activity;

import kr.solvavik.abouthere.R;

/**
 * Exit on a second back press: the first press shows a toast, a second one within two seconds finishes the
 * screen. {@link #onBackPressed()} tells the screen whether this press closed it.
 */
public class BackPressHandler {

    private static final long EXIT_WINDOW_MILLIS = 2000;

    private final Activity activity;
    private long lastPressedAt;

    public BackPressHandler(Activity activity) {
        this.activity = activity;
    }

    public boolean onBackPressed() {
        long now = System.currentTimeMillis();
        if (now - lastPressedAt < EXIT_WINDOW_MILLIS) {
            activity.finish();
            return true;
        }
        lastPressedAt = now;
        ToastUtil.show(activity, R.string.main_back_exit);
        return false;
    }
}
