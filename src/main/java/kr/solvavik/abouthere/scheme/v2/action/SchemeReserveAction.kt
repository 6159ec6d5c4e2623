/*
 * Routes reservation-related scheme requests to screens: processScheme matches the runtime type of
 * the action detail parameter and calls one private opener per type. Each opener opens either a
 * native ticket activity or a web page. A web page's base URL comes from WhiteUrlInfo.webviewInfo,
 * sometimes with an order-number path segment and query params taken from the parameter. Seven
 * openers navigate only after schemeCommonActionManager.processLogin hands its callback true. The
 * rent-car checkout, air-tour payment, room list and space-rental list openers navigate without
 * that check. The context and manager come from the constructor and every opener uses them.
 */
package kr.solvavik.abouthere.scheme.v2.action

import android.content.Context
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kr.solvavik.abouthere.base.config.WhiteUrlInfo
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.scheme.v2.ISchemeCommonActionManager
import kr.solvavik.abouthere.base.scheme.v2.SchemeAction
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam
import kr.solvavik.abouthere.base.scheme.v2.data.action.AirTourPaymentSchemeReserveActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.RentcarCheckoutSchemeReserveActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.ReservationDetailTicketSchemeReserveActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.ReservationListAirLineDomesticListSchemeReserveActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.ReservationListAirLineListSchemeReserveActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.ReservationListAirTourListSchemeReserveActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.ReservationListOverseasAccommodationListSchemeReserveActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.ReservationListRentcarListSchemeReserveActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.ReservationListRoomListSchemeReserveActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.ReservationListSpaceRentalListSchemeReserveActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.ReservationListTicketListSchemeReserveActionDetail
import kr.solvavik.abouthere.base.webview.WebViewCommandModel
import kr.solvavik.abouthere.base.webview.navigation.GCWebNavigation
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse
import kr.solvavik.abouthere.ticket.presentation.history.TicketHistoryActivity
import kr.solvavik.abouthere.ticket.presentation.paymentdetail.TicketPaymentDetailActivity
import kr.solvavik.abouthere.ticket.presentation.refund.TicketCompleteRefundActivity

@ExperimentalCoroutinesApi
class SchemeReserveAction (
    override val context: Context,
    override val schemeCommonActionManager: ISchemeCommonActionManager
) : SchemeAction() {

    /**
     * Opens the air checkout page straight away, with no login check, forwarding the parameter's
     * params and urlPath unchanged.
     */
    private fun openAirTourPayment(param: AirTourPaymentSchemeReserveActionDetail.AirTourPaymentParam) {
        GCWebNavigation.startAirLineCheckOutPage(context, param.params, param.urlPath)
    }

    private fun openRentcarCheckout(param: RentcarCheckoutSchemeReserveActionDetail.RentcarCheckoutParam) {
        // A missing webviewInfo or rentalcar_checkout makes the base an empty string, and a null
        // productId leaves only the trailing slash; for example, base "B" with productId "7" gives
        // "B/7", while a null productId gives "B/".
        val url = "${WhiteUrlInfo.webviewInfo?.rentalcar_checkout ?: ""}/${param.productId ?: ""}"
        // Opens as a payment page with a title of type GONE, and with no login check.
        GCWebNavigation.startPaymentPage(context,
            WebRandingModel(
                title = WebviewTitleUiData(type = WebviewTitleUiData.TitleType.GONE),
                url = url
            ))
    }

    private fun openReservationDetailTicket(param: ReservationDetailTicketSchemeReserveActionDetail.ReservationDetailTicketParam) {
        // Everything below runs inside the login callback, so nothing opens unless the callback
        // receives true.
        schemeCommonActionManager.processLogin(false) {
            if(it){
                // The state code is compared against the enum constant names, so it must match
                // CANCEL or REFUND exactly, including case; any other value, null included, takes
                // the payment-detail branch.
                if(param.reservationStateCode == TicketDetailResponse.OrderStatusCode.CANCEL.name ||
                    param.reservationStateCode == TicketDetailResponse.OrderStatusCode.REFUND.name){
                    // paymentUid is parsed as an Int, and text that is not a valid Int falls back
                    // to -1: "123" becomes 123, while "abc" or "99999999999" becomes -1. The same
                    // parsing applies in the else branch.
                    TicketCompleteRefundActivity.startActivity(context, param.paymentUid.toIntOrNull() ?: -1, true)
                } else {
                    TicketPaymentDetailActivity.startActivity(context, param.paymentUid.toIntOrNull() ?: -1, true)
                }
            }
        }
    }

    private fun openReservationListAirLine(param: ReservationListAirLineListSchemeReserveActionDetail.ReservationListAirLineParam) {
        schemeCommonActionManager.processLogin(false) {
            if(it){
                // The URL is passed as the nullable air_reservations value without a null check,
                // unlike the rent-car and space-rental lists; all of the parameter's fields go as
                // query params.
                GCWebNavigation.startCommonWebPage(
                    context,
                    WebRandingModel(
                        title = WebviewTitleUiData(null),
                        url = WhiteUrlInfo.webviewInfo?.air_reservations,
                        params = param.toHashMapParams()
                    )
                )
            }
        }
    }

    private fun openReservationListAirLineDomestic(param: ReservationListAirLineDomesticListSchemeReserveActionDetail.ReservationListAirLineDomesticParam) {
        schemeCommonActionManager.processLogin(false) {
            if(it){
                // Same flow as the airline list, but it targets the domestic reservations URL.
                GCWebNavigation.startCommonWebPage(
                    context,
                    WebRandingModel(
                        title = WebviewTitleUiData(null),
                        url = WhiteUrlInfo.webviewInfo?.air_reservations_dom,
                        params = param.toHashMapParams()
                    )
                )
            }
        }
    }

    private fun openReservationListAirTour(param: ReservationListAirTourListSchemeReserveActionDetail.ReservationListAirTourParam) {
        schemeCommonActionManager.processLogin(false) {
            if(it){
                // Same flow as the airline list, but it targets the air-tour booking URL.
                GCWebNavigation.startCommonWebPage(
                    context,
                    WebRandingModel(
                        title = WebviewTitleUiData(null),
                        url = WhiteUrlInfo.webviewInfo?.air_tour_mypage_booking,
                        params = param.toHashMapParams()
                    )
                )
            }
        }
    }

    private fun openReservationListOverseasAccommodation(param: ReservationListOverseasAccommodationListSchemeReserveActionDetail.ReservationListOverseasAccommodationParam) {
        schemeCommonActionManager.processLogin(false) {
            if(it){
                // The order number is passed to the foreign reservation page as its own argument
                // rather than being appended to a URL here, alongside the full param map.
                GCWebNavigation.startForeignReservationPage(
                    context,
                    param.toHashMapParams(),
                    orderNumber = param.orderNumber
                )
            }
        }
    }

    private fun openReservationListRentcar(param: ReservationListRentcarListSchemeReserveActionDetail.ReservationListRentcarParam) {
        schemeCommonActionManager.processLogin(false) {
            if(it){
                // If webviewInfo or rentalcar_reservations is null, the let block is skipped and,
                // even after a successful login, nothing opens.
                WhiteUrlInfo.webviewInfo?.rentalcar_reservations?.let {
                    // The if expression supplies the suffix: base "B" with order "A1" gives
                    // "B/A1", while a null or empty order number gives "B".
                    val url = it + if(param.orderNumber.isNullOrEmpty()) "" else "/${param.orderNumber}"
                    GCWebNavigation.startCommonWebPage(
                        context,
                        WebRandingModel(
                            title = WebviewTitleUiData(null),
                            url = url,
                            params = param.toHashMapParams(),
                        ),
                        webViewCommandModel = WebViewCommandModel.FinishBackCommandModel()
                    )
                }
            }
        }
    }

    private fun openReservationListRoom(param: ReservationListRoomListSchemeReserveActionDetail.ReservationListRoomParam) {
        // No login check here; with no order number the plain booking list URL is used, otherwise
        // the order number is added as a path segment.
        val url = if(param.orderNumber.isNullOrEmpty()){
            WhiteUrlInfo.webviewInfo?.booking_list
        } else {
            WhiteUrlInfo.webviewInfo?.booking_list + "/${param.orderNumber}"
        }
        val webviewUrlData = WebRandingModel(
            title = WebviewTitleUiData(null),
            url = url,
            params = hashMapOf("tabIndex" to param.tabIndex.toString())
        )
        GCWebNavigation.startCommonWebPage(
            context,
            webviewUrlData,
            webViewCommandModel = WebViewCommandModel.FinishBackCommandModel()
        )
    }

    private fun openReservationListSpaceRental(param: ReservationListSpaceRentalListSchemeReserveActionDetail.ReservationListSpaceRentalParam) {
        // Runs without a login check; when place_reservations is missing, the let block is skipped
        // and no page opens.
        WhiteUrlInfo.webviewInfo?.place_reservations?.let {
            GCWebNavigation.startCommonWebPage(
                context,
                WebRandingModel(
                    title = WebviewTitleUiData(null),
                    url = it + if(param.orderNumber.isNullOrEmpty()) "" else "/${param.orderNumber}",
                    params = param.toHashMapParams()
                ),
                webViewCommandModel = WebViewCommandModel.FinishBackCommandModel()
            )
        }
    }

    private fun openReservationListTicket(param: ReservationListTicketListSchemeReserveActionDetail.ReservationListTicketParam) {
        schemeCommonActionManager.processLogin(false) {
            if(it){
                // Opens the native ticket history screen at the requested tab after login
                // succeeds.
                TicketHistoryActivity.startActivity(context, param.tabIndex)
            }
        }
    }

    /**
     * The when is a statement without an else branch, so an action detail of any unlisted type, or
     * a null one, is silently ignored. Supporting a new reserve action needs both a branch here
     * and an opener above.
     */
    override fun processScheme(schemeParam: SchemeParam) {

        // The smart cast in each branch gives the opener its concrete parameter type, so an opener
        // never has to check the type itself.
        when (val actionParam = schemeParam.actionDetailParam) {
            is RentcarCheckoutSchemeReserveActionDetail.RentcarCheckoutParam -> {
                openRentcarCheckout(actionParam)
            }

            is AirTourPaymentSchemeReserveActionDetail.AirTourPaymentParam -> {
                openAirTourPayment(actionParam)
            }

            is ReservationListRoomListSchemeReserveActionDetail.ReservationListRoomParam -> {
                openReservationListRoom(actionParam)
            }

            is ReservationListTicketListSchemeReserveActionDetail.ReservationListTicketParam -> {
                openReservationListTicket(actionParam)
            }

            is ReservationListRentcarListSchemeReserveActionDetail.ReservationListRentcarParam -> {
                openReservationListRentcar(actionParam)
            }

            is ReservationListSpaceRentalListSchemeReserveActionDetail.ReservationListSpaceRentalParam -> {
                openReservationListSpaceRental(actionParam)
            }

            is ReservationListAirLineListSchemeReserveActionDetail.ReservationListAirLineParam -> {
                openReservationListAirLine(actionParam)
            }

            is ReservationListAirLineDomesticListSchemeReserveActionDetail.ReservationListAirLineDomesticParam -> {
                openReservationListAirLineDomestic(actionParam)
            }

            is ReservationListOverseasAccommodationListSchemeReserveActionDetail.ReservationListOverseasAccommodationParam -> {
                openReservationListOverseasAccommodation(actionParam)
            }

            is ReservationListAirTourListSchemeReserveActionDetail.ReservationListAirTourParam -> {
                openReservationListAirTour(actionParam)
            }

            is ReservationDetailTicketSchemeReserveActionDetail.ReservationDetailTicketParam -> {
                openReservationDetailTicket(actionParam)
            }
        }
    }
}
