/*
 * Locks an activity to portrait orientation, logging the exception instead of throwing if the
 * request fails.
 */
package kr.solvavik.abouthere.base.util

import android.app.Activity
import android.content.pm.ActivityInfo
import kr.solvavik.lib.gclog.gcLogE

object DisPlayUtils {
    fun setScreenOrientation(activity: Activity) {
        try {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } catch(e: Exception) {
            gcLogE(e)
        }
    }
}
