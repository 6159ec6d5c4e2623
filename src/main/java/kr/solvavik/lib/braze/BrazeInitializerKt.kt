/*
 * These top-level values are shared with the Braze classes. braze stays null until
 * BrazeInitializer.create runs.
 */
@file:JvmName("BrazeInitializerKt")

package kr.solvavik.lib.braze

import com.braze.Braze
import com.braze.push.NotificationTrampolineActivity

val TAG = "BrazeInitializer"

var braze: Braze? = null

val notificationTrampolineActivity = NotificationTrampolineActivity::class.java
