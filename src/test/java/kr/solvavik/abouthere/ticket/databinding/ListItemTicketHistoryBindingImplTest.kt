/*
 * Checks, under Robolectric, that a purchase-history row inflated through its generated binding
 * shows the date row and the nearest valid end date when it holds a used ticket whose order status
 * is refund. The item and the tab status code are set on the binding separately, then the pending
 * bindings are run, and the views are read back.
 */
package kr.solvavik.abouthere.ticket.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse
import kr.solvavik.abouthere.ticket.model.response.TicketPurchaseListResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A purchase-history row, inflated from its layout through the generated binding: a used ticket whose order was
 * refunded shows its date row, as an unused one does.
 */
@RunWith(RobolectricTestRunner::class)
class ListItemTicketHistoryBindingImplTest {

    @Test
    fun usedRefundedOrder_showsItsDateRow() {
        val context = RuntimeEnvironment.getApplication()
        // Inflating into a FrameLayout with attach set to true gives the row a real parent, so its
        // layout parameters are resolved as they would be in a list.
        val binding = ListItemTicketHistoryBinding.inflate(LayoutInflater.from(context), FrameLayout(context), true)

        binding.setItem(
            TicketPurchaseListResponse.Order(
                paymentUid = 7003, orderNumber = 880003, reservationName = null, reservationPhoneNumber = null,
                reviewUid = null, averageGrade = null, reviewStatusCode = null, shareYn = null, dday = 10,
                displayDday = "D-10", validStartedAt = null, nearestValidEndedAt = "2026-12-20", nearestReservedAt = null,
                product = TicketPurchaseListResponse.Product(productUid = 303, name = "한강 유람선"),
                brandName = "이랜드 크루즈", totalQuantity = 2, displayOrderAmount = null, displayDiscountAmount = null,
                displayPaymentAmount = null, _periodExtensionYn = "N", _validExpireAlertYn = "N",
                statusCode = TicketPurchaseListResponse.OrderStatus(TicketDetailResponse.OrderStatusCode.REFUND, "환불완료"),
            )
        )
        // The tab's status code is a binding variable of its own, apart from the order's refund
        // status, and this case depends on how the two are combined.
        binding.setStatusCode(TicketPurchaseListResponse.StatusCode.USED)
        // Nothing drives a frame in this test, so the bindings are run now; without this call the
        // views would still hold their inflated defaults.
        binding.executePendingBindings()

        assertEquals(View.VISIBLE, binding.llDate.visibility)
        // The date text is read through the generated implementation class, where the test reaches
        // tvValidDate.
        assertEquals("2026-12-20", (binding as ListItemTicketHistoryBindingImpl).tvValidDate.text.toString())
    }
}
