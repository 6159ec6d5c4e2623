/*
 * Checks the push path in two steps. First, the manifest must register FcmService as the only
 * service in this package for the messaging-event action. Second, a RemoteMessage built from a
 * bundle goes through FcmRemoteMessage and GCNotificationMapper and becomes a notification. Its
 * tap intent must resolve to PushActivity and carry the raw msg JSON unchanged.
 */
package kr.solvavik.abouthere.service

import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import kr.solvavik.abouthere.ui.push.PushActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A push as the manifest routes it: the messaging event reaches the app's FCM service, and the notification made from
 * the message opens the push screen with the message's scheme.
 */
@RunWith(RobolectricTestRunner::class)
class FcmNotificationTest {

    @Test
    fun aPushNotification_opensThePushScreenWithItsScheme() {
        val app = RuntimeEnvironment.getApplication()
        val service = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
        // Comparing whole lists also fails if any other service in the package answers the same
        // action.
        assertEquals(listOf(FcmService::class.java.name), service.map { it.serviceInfo.name })
        val message = RemoteMessage(Bundle().apply {
            putString("google.message_id", "m-1")
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "new notice")
            // The scheme sits inside the msg JSON under options, and the tap intent must carry
            // this string intact.
            putString("msg", """{"options":{"scheme":"yeogi://customer?actionDetail=notice"}}""")
        })

        val notification = GCNotificationMapper(app).create(FcmRemoteMessage(app, message).create())

        // The shadow exposes the intent saved in the PendingIntent without sending it.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(PushActivity::class.java.name, app.packageManager.resolveActivity(tap, 0)!!.activityInfo.name)
        assertEquals(message.data["msg"], tap.getStringExtra("msg"))
    }
}
