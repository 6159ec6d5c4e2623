package kr.solvavik.abouthere.scheme

import android.app.Activity
import kr.solvavik.abouthere.ui.ticket.product.TicketProductActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A web checkout page's reserve action, as the checkout screens hand it on: a handled action
 * opens its screen and answers true (the checkout closes); one it does not handle leaves the page.
 */
@RunWith(RobolectricTestRunner::class)
class ReserveActionSchemeTest {

    @Test
    fun checkoutReserveActionOpensTheProductOrLeavesThePage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        assertTrue(ReserveActionScheme.move("ActivityProduct", """{"productId":77}""", activity))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(TicketProductActivity::class.java.name, started.component?.className)
        assertEquals(77, started.getSerializableExtra(TicketProductActivity.EXTRA_PRODUCT_ID))

        assertFalse(ReserveActionScheme.move(ReserveActionScheme.TYPE_RESERVE_DETAIL, "undefined", activity))
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
