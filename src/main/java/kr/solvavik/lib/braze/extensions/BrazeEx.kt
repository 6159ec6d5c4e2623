/*
 * Thin wrappers around the Braze SDK's in-app message manager, its activity lifecycle listener and
 * the user's push subscription state, mostly written as extension functions on a nullable Context
 * or Activity. The Context helpers return early, or return null or an empty value, when the
 * receiver is null, so callers can pass a context that may be missing. The listener setters wrap
 * the caller's lambdas in BrazeInAppMessageListener or BrazeHtmlInAppMessageListener and set them
 * on the shared BrazeInAppMessageManager singleton. sendBrazePushSwitchEvent combines the app's
 * own switch with the system notification permission, then writes the subscription type and
 * flushes.
 */
package kr.solvavik.lib.braze.extensions

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.core.app.NotificationManagerCompat

import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.enums.NotificationSubscriptionType
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.support.getMainActivityIntent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import kr.solvavik.lib.braze.BrazeHtmlInAppMessageListener
import kr.solvavik.lib.braze.BrazeInAppMessageListener
import kr.solvavik.lib.braze.TAG
import kr.solvavik.lib.braze.braze
import kr.solvavik.lib.gclog.gcLogD

fun Context?.ensureSubscribedToInAppMessageEvents() {
    if (this != null) BrazeInAppMessageManager.getInstance().ensureSubscribedToInAppMessageEvents(this)
}

fun Application.registerBrazeActivityLifecycleCallbackListener() {
    this.registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener())
}

fun Activity?.registerBrazeInAppMessageManager() {
    // The nullable Activity is passed to the manager as it is, unlike the Context helpers in this
    // file, which skip a null receiver.
    BrazeInAppMessageManager.getInstance().registerInAppMessageManager(this)
}

fun Activity?.unregisterBrazeInAppMessageManager() {
    BrazeInAppMessageManager.getInstance().unregisterInAppMessageManager(this)
}

fun resetAfterBrazeInAppMessageClose() {
    gcLogD(TAG, "resetAfterBrazeInAppMessageClose(): ")
    BrazeInAppMessageManager.getInstance().resetAfterInAppMessageClose()
}

fun setBrazeCustomHtmlInAppMessageActionListener(onOtherUrlAction: ((url: String?, jsonObject: Bundle?, tag: Map<String, String>?) -> Unit)? = null) {
    gcLogD(TAG, "setBrazeCustomHtmlInAppMessageActionListener(): ")
    // Each call builds a new listener. Passing null for onOtherUrlAction still installs a
    // listener, just one without that callback.
    BrazeInAppMessageManager.getInstance().setCustomHtmlInAppMessageActionListener(BrazeHtmlInAppMessageListener(onOtherUrlAction = onOtherUrlAction))
}

fun setBrazeCustomInAppMessageManagerListener(
    isMoveActivity: ((Uri?) -> Boolean)? = null,
    afterInAppMessageViewOpened: ((tag: Map<String, String>?) -> Unit)? = null,
    onInAppMessageButtonClicked: ((tag: Map<String, String>?) -> Unit)? = null,
) {
    gcLogD(TAG, "setBrazeCustomInAppMessageManagerListener(): ")
    // Any of the three callbacks may be null, and the listener is set on the shared manager
    // regardless.
    BrazeInAppMessageManager.getInstance().setCustomInAppMessageManagerListener(
        BrazeInAppMessageListener(
            isMoveActivity = isMoveActivity,
            afterInAppMessageViewOpened = afterInAppMessageViewOpened,
            onInAppMessageButtonClicked = onInAppMessageButtonClicked
        )
    )
}

fun Context?.getBrazeMainActivityIntent(extras: Bundle? = null): Intent? {
    // Returns null instead of an intent when there is no context. Otherwise the extras are handed
    // to the Braze helper that builds the intent.
    return if (this == null) null else getMainActivityIntent(this, extras)
}

suspend fun Context?.sendBrazePushSwitchEvent(isOn: Boolean) {
    if (this == null) return
    // The permission check and the SDK calls run on the IO dispatcher. The suspend call returns
    // only after the flush has been requested.
    withContext(Dispatchers.IO) {
        // 1. 시스템 알림 권한 On/Off 여부 확인
        // notificationManagerCompat 를 사용하면 버전 상관없이 알림 권한 체크가 가능함
        val isPushOn = NotificationManagerCompat.from(this@sendBrazePushSwitchEvent).areNotificationsEnabled().let {
            // The user counts as subscribed only when both the system permission and isOn are
            // true. For example, permission off with isOn true gives false, so Braze is told
            // UNSUBSCRIBED.
            if (it) isOn else false
        }

        gcLogD("isPushOn: $isPushOn")

        // 2. Braze에 구독 상태 업데이트
        braze?.currentUser?.setPushNotificationSubscriptionType(
            if (isPushOn) NotificationSubscriptionType.SUBSCRIBED else NotificationSubscriptionType.UNSUBSCRIBED
        )
        // The flush is requested right away so the new subscription state is sent now. Both calls
        // are skipped when braze is null, and the subscription update is also skipped when there
        // is no current user.
        braze?.requestImmediateDataFlush()
    }
}

fun getBrazeInAppMessageManagerActivity(): Activity? {
    return BrazeInAppMessageManager.getInstance().activity
}

fun getBrazeDeviceId(): String {
    // Falls back to an empty string when braze is null, so callers always get a non-null String.
    return braze?.deviceId ?: ""
}
