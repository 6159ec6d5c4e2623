/*
 * Describes, per web-view screen type, which commands to issue on each lifecycle or navigation
 * event, as fixed lists chosen when the model is built. Each subclass fills only the event slots
 * it needs, and unfilled slots stay null, except the login slot, which defaults to a single
 * refresh command. The payment models take their analytics arguments from a landing model's string
 * params or from order data, and most give the creation and destruction events matching argument
 * sets.
 */
package kr.solvavik.abouthere.base.webview

import java.io.Serializable

import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.extension.toIntOrDefault
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.internal.TicketOrderData
import kr.solvavik.abouthere.base.webview.command.Analytics
import kr.solvavik.abouthere.base.webview.command.BackPress
import kr.solvavik.abouthere.base.webview.command.Business
import kr.solvavik.abouthere.base.webview.command.Ui

/**
 * A null slot means no commands for that event. Because the class is Serializable, every command
 * stored here must also be serializable, or serializing the model fails.
 */
abstract class WebViewCommandModel(
    val whenCreated: List<WebViewCommand>? = null,
    val whenResumed: List<WebViewCommand>? = null,
    val whenPaused: List<WebViewCommand>? = null,
    val whenDestroyed: List<WebViewCommand>? = null,
    val whenLoadUrl: List<WebViewCommand>? = null,
    val whenInitWebView: List<WebViewCommand>? = null,
    val whenBackPressed: List<WebViewCommand>? = null,
    val whenOpenOverseasCalendar: List<WebViewCommand>? = null,
    val whenOnScheme: List<WebViewCommand>? = null,
    val whenLogin: List<WebViewCommand>? = listOf(Business.RefreshWebView)
): Serializable {

    /**
     * Leaves every slot null except whenLogin, so even this model still carries
     * Business.RefreshWebView for the login event.
     */
    object EmptyCommandModel: WebViewCommandModel()

    class NearbyLocationSearchCommandModel: WebViewCommandModel(
        whenCreated = listOf(
            Ui.NearbyLocationSearchToolbar
        ),
        whenOnScheme = listOf(
            Business.OnNearbyScheme
        )
    )

    /**
     * Takes no arguments, so one shared instance serves every planning screen: it observes the
     * calendar on creation and refreshes local storage on each resume.
     */
    data object PlanningWebCommandModel: WebViewCommandModel(
        whenCreated = listOf(
            Business.ObserveCalendar
        ),
        whenResumed = listOf(
            Business.RefreshLocalStorage
        )
    )

    class SearchCommandModel(
        isTicketSearch: Boolean
    ): WebViewCommandModel(
        whenCreated = buildList {
            /**
             * ShowKeyboard is added for every search, so whenCreated has one entry for a plain
             * search and two for a ticket search.
             */
            add(Ui.ShowKeyboard(300L))

            /**
             * Only ticket searches also get ScheduleSynchronization, with the same 300L argument
             * as the keyboard command.
             */
            if(isTicketSearch) {
                add(Business.ScheduleSynchronization(300L))
            }
        },
        whenResumed = listOf(
            Business.RefreshLocalStorage
        )
    )

    /**
     * Opens the overseas calendar with isFinishActivity = true, while ForeignHomeCommandModel
     * passes false.
     */
    object ForeignSearchCommandModel: WebViewCommandModel(
        whenOpenOverseasCalendar = listOf(
            Business.OpenOverseasCalendar(isFinishActivity = true)
        )
    )

    /**
     * Back presses issue only Ui.FinishActivity; every other slot except login stays null.
     */
    class FinishBackCommandModel: WebViewCommandModel(
        whenBackPressed = listOf(
            Ui.FinishActivity
        )
    )

    // The passed category is not used; overseas home always reports CategoryConst.OVERSEAS.
    class ForeignHomeCommandModel(
        categoryConst: CategoryConst,
        categoryName: String
    ): WebViewCommandModel(
        whenCreated = listOf(
            Analytics.UpdatePageMeta(CategoryConst.OVERSEAS),
            Analytics.LoadHomeBrazeEvent(CategoryConst.OVERSEAS, categoryName)
        ),
        whenResumed = listOf(
            Business.RefreshLocalStorage
        ),
        whenOpenOverseasCalendar = listOf(
            Business.OpenOverseasCalendar(isFinishActivity = false)
        )
    )

    /**
     * Reads only "facilityId" from the landing params and fixes the other payment-event fields to
     * empty, zero or null. That value must be a String or absent, because any other type makes the
     * cast throw. Back presses carry the landing URL with hostCheck = true.
     */
    class ForeignCheckOutCommandModel(
        randingModel: WebRandingModel
    ): WebViewCommandModel(
        whenCreated = listOf(
            Analytics.LoadPaymentEvent(
                viewCategoryId = (randingModel.params["facilityId"] as String?).toIntOrDefault(0),
                productName = "",
                ano = 0,
                targetCategoryId = 0,
                areaId = null,
                areaName = null,
                subAreaId = null,
                subAreaName = null,
                isPremium = null
            )
        ),
        whenDestroyed = listOf(
            Analytics.ClearProdData
        ),
        whenInitWebView = listOf(
            Analytics.AnalyticsOAProdData
        ),
        whenBackPressed = listOf(
            BackPress.ReserveBack(hostCheck = true, url = randingModel.url)
        )
    )

    /**
     * With all defaults it builds ReserveBack(forceFinish = false, hostCheck = false, url = null).
     */
    class ReserveBackCommandModel(
        forceFinish: Boolean = false,
        hostCheck: Boolean = false,
        url: String? = null
    ): WebViewCommandModel(
        whenBackPressed = listOf(
            BackPress.ReserveBack(forceFinish = forceFinish, hostCheck = hostCheck, url = url)
        )
    )

    /**
     * Uses the same init-time analytics command as ForeignCheckOutCommandModel, but back presses
     * finish directly instead of going through ReserveBack.
     */
    class ForeignReservationCommandModel: WebViewCommandModel(
        whenInitWebView = listOf(
            Analytics.AnalyticsOAProdData
        ),
        whenBackPressed = listOf(
            Ui.FinishActivity
        )
    )

    /**
     * Builds the same nine analytics arguments for creation and for destruction, so both events
     * report matching values. A null productId or adcno becomes 0, and a null aname becomes "".
     * For example, productId = null and adcno = 12 give viewCategoryId 0 and targetCategoryId 12.
     * Only ano comes from the params. This is the only model here that overrides whenLogin.
     */
    class PaymentCommandModel(
        randingModel: WebRandingModel,
        aname: String? = null,
        adcno: Int? = null,
        productId: Int? = null,
        areaId : Int? = null,
        areaName : String? = null,
        subAreaId : Int? = null,
        subAreaName : String? = null,
        isBlack : Boolean? = null,
        hostCheck: Boolean,
        forceFinish: Boolean
    ): WebViewCommandModel(
        whenCreated = listOf(
            Analytics.LoadPaymentEvent(
                viewCategoryId = productId ?: 0,
                productName = aname.orEmpty(),
                ano = (randingModel.params["ano"] as String?).toIntOrDefault(0),
                targetCategoryId = adcno ?: 0,
                areaId = areaId,
                areaName = areaName,
                subAreaId = subAreaId,
                subAreaName = subAreaName,
                isPremium = isBlack
            )
        ),
        whenDestroyed = listOf(
            Analytics.ClearProdDataOrFinishPaymentEvent(
                viewCategoryId = productId ?: 0,
                productName = aname.orEmpty(),
                ano = (randingModel.params["ano"] as String?).toIntOrDefault(0),
                targetCategoryId = adcno ?: 0,
                areaId = areaId,
                areaName = areaName,
                subAreaId = subAreaId,
                subAreaName = subAreaName,
                isPremium = isBlack
            )
        ),
        whenBackPressed = listOf(
            BackPress.ReserveBack(forceFinish = forceFinish, hostCheck = hostCheck, url = randingModel.url)
        ),
        whenLogin = listOf(
            Business.RefreshWebViewOnReservation
        )
    )

    /**
     * Takes every product field from the landing params by key ("placeId", "aname", "ano",
     * "adcno"). Each key is read separately for creation and for destruction, and each value must
     * be a String or absent. The back command is ReserveBack with all defaults, so no URL is
     * passed.
     */
    class AirLineCheckOutCommandModel(
        randingModel: WebRandingModel
    ): WebViewCommandModel(
        whenCreated = listOf(
            Analytics.LoadPaymentEvent(
                viewCategoryId = (randingModel.params["placeId"] as String?).toIntOrDefault(0),
                productName = (randingModel.params["aname"] as String?).orEmpty(),
                ano = (randingModel.params["ano"] as String?).toIntOrDefault(0),
                targetCategoryId = (randingModel.params["adcno"] as String?).toIntOrDefault(0),
                areaId = null,
                areaName = null,
                subAreaId = null,
                subAreaName = null,
                isPremium = null
            )
        ),
        whenDestroyed = listOf(
            Analytics.ClearProdDataOrFinishPaymentEvent(
                viewCategoryId = (randingModel.params["placeId"] as String?).toIntOrDefault(0),
                productName = (randingModel.params["aname"] as String?).orEmpty(),
                ano = (randingModel.params["ano"] as String?).toIntOrDefault(0),
                targetCategoryId = (randingModel.params["adcno"] as String?).toIntOrDefault(0),
                areaId = null,
                areaName = null,
                subAreaId = null,
                subAreaName = null,
                isPremium = null
            )
        ),
        whenBackPressed = listOf(
            BackPress.ReserveBack()
        )
    )

    /**
     * Uses orderData.productUid for both viewCategoryId and ano, and ACTIVITY's category id as the
     * target. Creation lists three commands: the payment event, Ui.ToolbarBackClick, and an HTML
     * load built from the order data and ticketDomainVersion. Destruction uses FinishPaymentEvent,
     * not the clear-or-finish variant.
     */
    class TicketPaymentCommandModel(
        orderData: TicketOrderData,
        ticketDomainVersion: String
    ): WebViewCommandModel(
        whenCreated = listOf(
            Analytics.LoadPaymentEvent(
                viewCategoryId = orderData.productUid,
                productName = orderData.productName,
                ano = orderData.productUid,
                targetCategoryId = CategoryConst.ACTIVITY.categoryId,
                areaId = null,
                areaName = null,
                subAreaId = null,
                subAreaName = null,
                isPremium = null
            ),
            Ui.ToolbarBackClick,
            Business.TicketPaymentLoadHtmlUrl(
                orderData = orderData,
                ticketDomainVersion = ticketDomainVersion
            )
        ),
        whenDestroyed = listOf(
            Analytics.FinishPaymentEvent(
                viewCategoryId = orderData.productUid,
                productName = orderData.productName,
                ano = orderData.productUid,
                targetCategoryId = CategoryConst.ACTIVITY.categoryId,
                areaId = null,
                areaName = null,
                subAreaId = null,
                subAreaName = null,
                isPremium = null
            )
        ),
        whenBackPressed = listOf(
            BackPress.TicketBack
        )
    )
}
