/*
 * Checks that TicketFailPaymentViewModel.publishPaymentFail puts Bus.Ticket.Payment.Fail on the
 * EventBus it was given. A subscriber is started first and awaited after publishing.
 */
package kr.solvavik.abouthere.ui.ticket.payment

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The failed ticket payment screen's retry (and back) tells the screens on the bus that the payment failed. */
@RunWith(RobolectricTestRunner::class)
class TicketFailPaymentViewModelTest {

    @Test
    fun retryPublishesThePaymentFailure() = runBlocking {
        val bus = EventBus()
        // UNDISPATCHED runs the coroutine at once up to its first suspension, so it is already
        // collecting the bus before the publish below. withTimeout fails the test if nothing
        // arrives within 2 s.
        val received = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(2_000) { bus.subscribeFlow().first() } }

        TicketFailPaymentViewModel(bus).publishPaymentFail()

        assertEquals(Bus.Ticket.Payment.Fail, received.await())
    }
}
