/*
 * Sealed analytics events for a completed booking, both under ServiceType.YG's name: Load for the
 * booked page and ConfirmLoad for the transaction confirmation.
 */
package kr.solvavik.abouthere.manager.analytics.data.event

import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.seltara.report.types.ServiceType

sealed class ReserveEvent : AnalyticsLogEvent(ServiceType.YG.name) {

    class Load(val doNo: Int)   : ReserveEvent()
    class ConfirmLoad(val doNo:Int, val productId: Int, val paymentPrice: Int, val isFirstReserve: Boolean) : ReserveEvent()

    companion object{
        const val PAGE_NAME = "booking/booked" //page url
        const val PAGE_NAME_CONFIRM = "criteo/transaction/confirm" //page url
    }

}
