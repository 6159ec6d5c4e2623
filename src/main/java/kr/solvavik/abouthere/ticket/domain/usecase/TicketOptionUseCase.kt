/*
 * Fetches ticket option data for a product and date, caches the last successful result, and uses
 * that cache to validate basket quantities and to build a purchase order. The flow from
 * getOptionItems must be collected first, because the other two methods read only the cache. Until
 * then every limit is 0 and getOrder returns null. A failed validation shows a toast instead of
 * throwing.
 */
package kr.solvavik.abouthere.ticket.domain.usecase

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.model.internal.TicketOrderData
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.core.base.utils.DateUtils
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.ticket.domain.repository.TicketProductRepository
import kr.solvavik.abouthere.ticket.model.response.TicketProductOptionsResponse
import kr.solvavik.abouthere.ticket.model.ui.TicketProductItemUiData
import kr.solvavik.lib.gclog.gcLogD

class TicketOptionUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val toastManager: ToastManager,
    private val repository: TicketProductRepository
) {

    // Last successfully loaded option data, used for validation and order building
    private var optionsResponse: TicketProductOptionsResponse? = null

    /**
     * A null count is treated as 0, and any missing limit becomes 0, so a product without a
     * maximum rejects every positive count. Example: with min 2, max 10, per-day 5, per-person 8
     * and count 6, the count passes the minimum and the overall maximum but exceeds the per-day
     * limit, so the method returns false.
     */
    fun checkPurchaseValidation(basketTotalCount: Int?): Boolean {
        val count = basketTotalCount ?: 0
        val minCount = optionsResponse?.product?.minQuantityPerPurchase ?: 0
        val maxCount = optionsResponse?.product?.maxQuantityPerPurchase ?: 0
        val maxDayCount = optionsResponse?.product?.maxQuantityPerDay ?: 0
        val maxPersonCount = optionsResponse?.product?.maxQuantityPerPerson ?: 0
        //  1.구매 최소 개수 || 2.구매 최대 개수
        val isLower = minCount > count
        val isOverMax = maxCount < count || maxDayCount < count || maxPersonCount < count

        if (isLower) {
            toastManager.show(
                msg = context.getString(
                    R.string.extrm_option_alert_min,
                    minCount
                )
            )
            return false
        }
        if (isOverMax) {
            // The first limit exceeded, checked in the order purchase, day, person, supplies the
            // number shown. All three cases use the same message.
            val msg = if (maxCount < count) {
                context.getString(
                    R.string.extrm_option_alert_max,
                    maxCount
                )
            } else if(maxDayCount < count){
                context.getString(
                    R.string.extrm_option_alert_max,
                    maxDayCount
                )
            } else {
                context.getString(
                    R.string.extrm_option_alert_max,
                    maxPersonCount
                )
            }
            toastManager.show(
                msg = msg
            )
            return false
        }
        return true
    }

    @FlowPreview
    fun getOptionItems(productId: Int, date: String?): Flow<GCResult<TicketProductOptionsResponse>> {
        // The repository flow passes through unchanged. Only Success results overwrite the cache,
        // so a failure keeps the previous value, and nothing is cached unless someone collects the
        // flow.
        return repository.getSaleItemLists(productId, date)
            .onEach {
                if (it is GCResult.Success) {
                    val ticketProductOptionResponse = it.data as TicketProductOptionsResponse
                    gcLogD("ticketProductOptionResponse: $ticketProductOptionResponse")
                    optionsResponse = ticketProductOptionResponse
                }
            }
    }

    /**
     * Returns null when no product uid is cached. Gift orders carry a null promo uid, and all
     * other orders carry the literal "NONE".
     */
    fun getOrder(
        basket: HashMap<Int, TicketProductItemUiData>,
        selectDate: Schedule?,
        isGift: Boolean
    ): TicketOrderData? {
        val productUid = optionsResponse?.product?.productUid
        val promoUid = if (isGift) null else "NONE"
        val productTitle = optionsResponse?.product?.name
        val orderData = TicketOrderData(
            productUid ?: return null,
            productTitle ?: "",
            promoUid
        )

        basket.forEach {
            try {
                val reservationDate = selectDate?.let { DateUtils.YYYY_MM_DD_HYPHEN.print(it.start.timeInMillis) }
                val productId = it.value.data.item?.productUid ?: -1
                val periodUid = it.value.data.item?.periodUid
                val salesOptionUid = it.value.data.item?.itemUid
                // When item data is missing, ids fall back to -1 and price to 0. An entry with no
                // item data still becomes a sub-order if its count is nonzero.
                val salesOptionNumber = it.value.data.item?.itemNumber ?: -1
                val count = it.value.count.value ?: 0
                val price = it.value.data.item?.price ?: 0L
                // return@forEach skips only this entry and moves on to the next basket item.
                if (count == 0) {
                    return@forEach
                }

                val subOrder = TicketOrderData.Order(
                    quantity = count,
                    itemUid = salesOptionUid,
                    itemNumber = salesOptionNumber,
                    productUid = productId,
                    reservedAt = reservationDate,
                    periodUid = periodUid,
                    price = price
                )
                orderData.subOrders.add(subOrder)
            } catch (e: Exception) {
                // An exception drops only this entry's sub-order, and the rest of the basket is
                // still added.
                e.printStackTrace()
            }
        }

        return orderData
    }
}
