// Stand-in for the Kakao SDK 1.x logger (com.kakao.util.helper.log.Logger), which no registry serves: writes to
// the Android log.
package com.kakao.util.helper.log;

import android.util.Log;

public final class Logger {

    private static final String TAG = "KakaoSDK";

    private Logger() {
    }

    public static int e(String msg) {
        return Log.e(TAG, String.valueOf(msg));
    }
}
