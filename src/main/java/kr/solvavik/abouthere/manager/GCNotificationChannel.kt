/*
 * Holds one notification channel's settings, with importance defaulting to the platform default.
 */
package kr.solvavik.abouthere.manager

import android.app.NotificationManager

data class GCNotificationChannel(
    val id:String,
    val name:String,
    val description:String? = null,
    val importance:Int=NotificationManager.IMPORTANCE_DEFAULT
)
