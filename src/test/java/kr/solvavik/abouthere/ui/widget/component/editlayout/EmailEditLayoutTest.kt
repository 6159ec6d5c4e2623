/*
 * Types two addresses into EmailEditLayout and reads, from the listener passed to
 * setOnCheckValidListener, the last result for each, together with the message text and isValid.
 * Only the last report after each setText is checked, so earlier reports made while typing do not
 * matter.
 */
package kr.solvavik.abouthere.ui.widget.component.editlayout

import android.view.ContextThemeWrapper
import kr.solvavik.abouthere.common.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The e-mail sign-in's address field: what it reports to the screen that enables the sign-in button. */
@RunWith(RobolectricTestRunner::class)
class EmailEditLayoutTest {

    /**
     * The AppCompat theme wrapper lets the layout's themed attributes resolve when it inflates.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        androidx.appcompat.R.style.Theme_AppCompat_Light
    )

    @Test
    fun anAddressWithoutDomainIsReportedInvalidUntilItIsComplete() {
        // An attribute set is passed as when the view is inflated from a layout.
        val email = EmailEditLayout(context, Robolectric.buildAttributeSet().build())
        val reported = mutableListOf<Boolean>()
        email.setOnCheckValidListener { reported += it }

        // An address with no dot after the at sign is reported false and shows the invalid-email
        // message.
        email.setText("member@abouthere")
        assertFalse(reported.last())
        assertEquals(context.getString(R.string.login_invalid_email), email.messageText.text.toString())

        // Adding ".test" completes the domain, so the last report turns true and isValid agrees.
        email.setText("member@abouthere.test")
        assertTrue(reported.last())
        assertTrue(email.isValid)
    }
}
