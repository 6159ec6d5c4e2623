/*
 * Checks that BrazeInAppMessageListener passes the button's URI to isMoveActivity when a
 * URI-action button is clicked on a modal message whose own click action is unset. The lambda
 * records the URI it receives and returns true.
 */
package kr.solvavik.lib.braze

import android.net.Uri
import com.braze.enums.inappmessage.ClickAction
import com.braze.models.inappmessage.InAppMessageModal
import com.braze.models.inappmessage.MessageButton
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BrazeInAppMessageListenerTest {

    @Test
    fun aButtonsOwnUriIsOpenedOnAMessageWithNoClickAction() {
        var opened: Uri? = null
        val listener = BrazeInAppMessageListener(isMoveActivity = { opened = it; true })
        val uri = Uri.parse("https://example.com/event")
        val button = MessageButton().apply { setClickBehavior(ClickAction.URI, uri) }

        listener.onInAppMessageButtonClicked(InAppMessageModal(), button)

        assertEquals(uri, opened)
    }
}
