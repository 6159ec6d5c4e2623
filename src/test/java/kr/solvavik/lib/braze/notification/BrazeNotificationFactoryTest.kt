/*
 * Runs BrazeNotificationFactory.createNotification on a payload built from fixed notification
 * extras and per-test Braze extras. It then reads the GCRemoteMessage that the factory hands to
 * its callback, which returns an empty Notification. With no Braze extras, the message carries the
 * title and body, type BRAZE and showWhen true. The string false under EXTRAS_SHOW_WHEN turns
 * showWhen off.
 */
package kr.solvavik.lib.braze.notification

import android.app.Notification
import android.os.Bundle
import com.braze.configuration.BrazeConfigurationProvider
import com.braze.models.push.BrazeNotificationPayload
import kr.solvavik.lib.braze.model.GCRemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BrazeNotificationFactoryTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Captures the message passed to the callback. The !! fails the test if createNotification
     * never called it.
     */
    private fun messageOf(brazeExtras: Bundle): GCRemoteMessage {
        var message: GCRemoteMessage? = null
        val factory = BrazeNotificationFactory(context) { message = it; Notification() }
        val notificationExtras = Bundle().apply {
            // Keys t and a hold the text that the first test expects as title and body.
            putString("t", "Title")
            putString("a", "Body")
        }
        factory.createNotification(
            BrazeNotificationPayload(notificationExtras, brazeExtras, context, BrazeConfigurationProvider(context))
        )
        return message!!
    }

    @Test
    fun aBrazePushBecomesTheAppsMessage() {
        val message = messageOf(Bundle())
        assertEquals("Title", message.title)
        assertEquals("Body", message.body)
        assertEquals(GCRemoteMessage.PushType.BRAZE, message.type)
        assertTrue(message.showWhen)
    }

    @Test
    fun showWhenFalseHidesTheTimestamp() {
        assertFalse(messageOf(Bundle().apply { putString(GCRemoteMessage.EXTRAS_SHOW_WHEN, "false") }).showWhen)
    }
}
