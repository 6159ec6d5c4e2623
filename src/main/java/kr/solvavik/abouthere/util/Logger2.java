package kr.solvavik.abouthere.util;

import android.util.Log;

/**
 * Log writer of the older screens: every line goes to logcat under one tag.
 */
public class Logger2 {

    private static final String TAG = "abouthere";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void v(String msg) {
        Log.v(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    /**
     * Writes a long text in pieces, since logcat cuts a line at about 4000 characters.
     */
    public static void big(String title, String msg) {
        String text = String.valueOf(msg);
        for (int i = 0; i < text.length() || i == 0; i += 3000) {
            Log.d(TAG, title + " " + text.substring(i, Math.min(text.length(), i + 3000)));
        }
    }
}
