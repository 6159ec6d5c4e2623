/*
 * Passes a new list of product items to the diff update of the screen's TicketProductAdapter,
 * first pausing 200 ms on API 25 and lower. Because it is a suspend function, it must be called
 * from a coroutine.
 */
package kr.solvavik.abouthere.ui.ticket.product

import android.os.Build
import kotlinx.coroutines.delay
import kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData

internal suspend fun TicketProductActivity.setProductItems(items: List<TicketProductUiData>) {
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
        // Older Android versions wait briefly before the list is updated.
        delay(200)
    }
    (binding.rvTicketProduct.adapter as TicketProductActivity.TicketProductAdapter).setItemsTicketProductDiff(
        items
    )
}
