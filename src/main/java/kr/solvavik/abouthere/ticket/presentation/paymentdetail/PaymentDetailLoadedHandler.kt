/*
 * Applies a loaded ticket detail response to the view model. A cancel-or-refund status stops
 * everything with its own event. Otherwise it publishes the payment, a gift-message event and the
 * share template. Eat-deal, airline and rental-car products then set their state and return early.
 * Other products build barcode order rows only for e-coupons and then enable the bottom button.
 */
package kr.solvavik.abouthere.ticket.presentation.paymentdetail

import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse
import kr.solvavik.abouthere.ticket.model.response.TicketPurchaseListResponse
import kr.solvavik.abouthere.ticket.model.ui.TicketCodeUiData
import kr.solvavik.abouthere.ticket.model.ui.TicketOrderUiData
import kr.solvavik.lib.gclog.gcLogD

internal class PaymentDetailLoadedHandler(
    private val viewModel: TicketPaymentDetailViewModel,
) {
    suspend operator fun invoke(response: TicketDetailResponse) {
        // A null payment, status or code makes the chain null, which fails == true, so loading
        // goes on.
        if (response.payment?.statusCode?.code?.let { TicketDetailResponse.OrderStatusCode.isShowRefundActivity(it) } == true) {
            viewModel.mutableUiFlow.value = SingleEvent(TicketPaymentDetailViewModel.UiFlow.ExceptionCancelOrRefundProduct)
            return
        }

        response.payment?.let { payment ->
            viewModel.mutablePayment.value = payment
            viewModel.mutableUiFlow.value =
                SingleEvent(TicketPaymentDetailViewModel.UiFlow.GiftMessage(payment.giftCard?.message))
        }

        viewModel.setGiftShareTemplate(response.giftCardShareTemplate)

        val isShowNoExtensionMessage = response.payment?.isShowNoExtensionMessage() ?: false
        val isGift = response.payment?.isGift() ?: false
        // A null payment or product compares null with NORMAL and so counts as non-normal.
        val isNonNormalOption = response.payment?.product?.optionTypeCode != TicketPurchaseListResponse.OptionTypeCode.NORMAL
        val ticketCode = response.payment?.product?.ticketCode
        // Without a detail code the product is treated as an activity, which hits no branch below
        // and falls through to the e-coupon check.
        val ticketDetailCode = response.payment?.product?.ticketDetailCode ?: ProductDetailResponse.ProductDetail.TicketDetailCode.ACTIVITY

        when {
            ticketDetailCode.isEatDeal() -> {
                // Builds one eat-deal row per pin, so an order with three pins yields three rows
                // sharing its name and price.
                viewModel.mutableEatDealList.value = arrayListOf<TicketCodeUiData>().apply {
                    response.payment?.orders?.forEach { order ->
                        order.pins?.forEach { barcodePinsResponse ->
                            val price = "%,d원".format(order.salePrice)
                            add(TicketCodeUiData.EatDeal(order.itemName ?: "", price, false, barcodePinsResponse))
                        }
                    }
                }

                // Enabled only when the payment reports no unused eat-deal pin; a null payment
                // disables the button.
                viewModel.mutableEnabledBottomBtn.postValue(
                    response.payment?.let { !it.hasUnusedEatDealPin() } ?: false
                )
                return
            }
            ticketDetailCode.isAirLine() -> {
                gcLogD("rentalCarUseInfo: ${response.payment?.rentalCarUseInfo}", "orders: ${response.payment?.orders}")
                viewModel.mutableEnabledBottomBtn.postValue(true)
                return
            }
            ticketDetailCode.isRentalCar() -> {
                gcLogD("rentalCarUseInfo: ${response.payment?.rentalCarUseInfo}", "orders: ${response.payment?.orders}")
                viewModel.mutableEnabledBottomBtn.postValue(true)
                return
            }
        }

        // Order rows with barcodes are only built for e-coupons (not ads or e-tickets)
        if (ticketCode != null && !ticketCode.isAd() && !ticketCode.isETicket() && ticketCode.isECoupon()) {
            // Each pin is changed in place to carry its order's item name, and null orders or pins
            // give null lists.
            viewModel.mutableTicketCodeList.value = response.payment?.orders?.map { order ->
                TicketOrderUiData(
                    order,
                    isGift,
                    isNonNormalOption,
                    ticketCode.isETicket(),
                    isShowNoExtensionMessage,
                    order.pins?.map { pin ->
                        TicketCodeUiData.Barcode(pin.apply { itemName = order.itemName })
                    },
                )
            }
        }

        viewModel.mutableEnabledBottomBtn.postValue(true)
    }
}
