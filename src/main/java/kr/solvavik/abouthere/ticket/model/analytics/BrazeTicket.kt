/*
 * Defines the closed set of ticket analytics events; every subclass inherits a BrazeEvent whose
 * service type is the name of ServiceType.AT, and each differs only in the properties it carries,
 * either overriding name or adding its own fields.
 */
package kr.solvavik.abouthere.ticket.model.analytics

import kr.solvavik.abouthere.analytics.model.BrazeEvent
import kr.seltara.report.types.ServiceType

sealed class BrazeTicket(
) : BrazeEvent(serviceType = ServiceType.AT.name){


    class ClickTicketBundle(
        override var name: String,
    ): BrazeTicket()

    class ClickTicketBrand(
        override var name:String
    ):BrazeTicket()

    class ClickTicketBrandFilter(
        val categoryName:String,
        val brandName:String
    ):BrazeTicket()

    class ClickCategory(
        val categoryName:String
    ):BrazeTicket()

    class LoadProductDetail(
        val tag: String?,
        val categoryName:String?,
        val ticketCode:String?,
        val brandName:String?,
        val productId:Int?,
        val productName:String?,
        val isFavorite: Boolean? = null
    ):BrazeTicket()

    class PaymentInOut(
        val productId:Int,
        val productName:String?,
        val isPageIn:Boolean
    ):BrazeTicket()

    class LoadTicketPLP(
        val actComponentName: String?
    ):BrazeTicket()


}
