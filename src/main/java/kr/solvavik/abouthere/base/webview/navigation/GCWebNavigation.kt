/*
 * Opens GCWebActivity for each kind of web screen in the app. Each entry point picks a
 * NetworkService type, builds or adjusts a WebRandingModel with the url, params and flags, and
 * pairs it with a WebViewCommandModel that names the flow to run. Most urls are read from
 * WhiteUrlInfo.webviewInfo, which is nullable, so the url handed on can be null. Several entry
 * points change the caller's WebRandingModel in place before passing that same instance to both
 * the activity and the command model. startAirLineCheckOutPage goes through startCommonWebPage, so
 * the planning check also applies to that page.
 */
package kr.solvavik.abouthere.base.webview.navigation

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import java.util.HashMap

import kr.solvavik.abouthere.base.anim.ActivityTransOptions
import kr.solvavik.abouthere.base.config.WhiteUrlInfo
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.extension.paramsToQuery
import kr.solvavik.abouthere.base.extension.urlAddQuery
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.model.internal.TicketOrderData
import kr.solvavik.abouthere.base.model.isPlanningWebView
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.base.webview.GCWebActivity
import kr.solvavik.abouthere.base.webview.WebViewCommandModel
import kr.solvavik.abouthere.base.webview.WebViewCommandModel.AirLineCheckOutCommandModel
import kr.solvavik.abouthere.base.webview.WebViewCommandModel.ForeignCheckOutCommandModel
import kr.solvavik.abouthere.base.webview.WebViewCommandModel.ForeignHomeCommandModel
import kr.solvavik.abouthere.base.webview.WebViewCommandModel.ForeignReservationCommandModel
import kr.solvavik.abouthere.base.webview.WebViewCommandModel.ForeignSearchCommandModel
import kr.solvavik.abouthere.base.webview.WebViewCommandModel.NearbyLocationSearchCommandModel
import kr.solvavik.abouthere.base.webview.WebViewCommandModel.PaymentCommandModel
import kr.solvavik.abouthere.base.webview.WebViewCommandModel.PlanningWebCommandModel
import kr.solvavik.abouthere.base.webview.WebViewCommandModel.TicketPaymentCommandModel
import kr.solvavik.abouthere.common.calendar.getNextDay
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.core.base.R
import kr.solvavik.abouthere.core.remote.network.NetworkService
import kr.solvavik.lib.gclog.gcLogD

object GCWebNavigation {

    /**
     * 국내 기본 웹뷰 페이지로 이동
     *
     * @param context
     * @param webRandingModel
     * @param webViewCommandModel
     * @see GCWebActivity
     */
    fun startCommonWebPage(
        context: Context?,
        webRandingModel: WebRandingModel,
        webViewCommandModel: WebViewCommandModel = WebViewCommandModel.EmptyCommandModel
    ) {
        // A null context ends the call quietly with no navigation and no error, which lets callers
        // pass a possibly-detached context.
        if (context == null) return
        gcLogD("startCommonWebPage, isPlanning = ${webRandingModel.isPlanningWebView()}")
        // A planning model is sent to startPlanningWebPage, which always uses
        // PlanningWebCommandModel, so any webViewCommandModel given here is ignored in that
        // branch.
        if (webRandingModel.isPlanningWebView()) {
            startPlanningWebPage(context, webRandingModel)
        } else {
            GCWebActivity.startActivity(
                context = context,
                type = NetworkService.YEOGI_WEB,
                webRandingModel = webRandingModel,
                webViewCommandModel = webViewCommandModel
            )
        }
    }

    /**
     * 해외 메인 탭으로 이동
     *
     * @param context
     * @see GCWebActivity
     */
    fun startForeignHomePage(
        context: Context
    ) {
        GCWebActivity.startActivity(
            context = context,
            type = NetworkService.FOREIGN_WEB,
            webRandingModel = WebRandingModel().apply {
                // If webviewInfo has not been loaded, the safe call leaves url null and still
                // starts the activity.
                url = WhiteUrlInfo.webviewInfo?.oversea_home
            },
            webViewCommandModel = ForeignHomeCommandModel(
                categoryConst = CategoryConst.OVERSEAS,
                categoryName = context.getString(R.string.foreign_building)
            )
        )
    }

    /**
     * 해외 빌딩으로 이동
     *
     * @param context
     * @param webRandingModel
     * @see GCWebActivity
     */
    fun startForeignCheckOutPage(
        context: Context,
        webRandingModel: WebRandingModel
    ) {
        GCWebActivity.startActivity(
            context = context,
            type = NetworkService.YEOGI_WEB,
            webRandingModel = webRandingModel.apply {
                // apply changes the caller's object, so these flag values stay set on the model
                // after this returns. The same instance is given to ForeignCheckOutCommandModel,
                // so the command model sees the same flags.
                isUserAgent = false
                isPutReportData = true
            },
            webViewCommandModel = ForeignCheckOutCommandModel(
                webRandingModel
            )
        )
    }

    /**
     * 해외 웹뷰 조회
     *
     * @param context
     * @param params
     * @param sessionData
     * @param orderNumber
     * @see GCWebActivity
     * @see ForeignReservationCommandModel
     */
    fun startForeignReservationPage(
        context: Context,
        params: Map<String, String>,
        sessionData: HashMap<String, String>? = null,
        orderNumber: String? = null
    ) {
        // A non-empty orderNumber is appended as one more path segment: with orderNumber "A1" the
        // url is the reservations url followed by "/A1". A null or empty orderNumber gives the
        // plain reservations url.
        GCWebActivity.startActivity(
            context = context,
            type = NetworkService.FOREIGN_WEB,
            webRandingModel = WebRandingModel(
                title = WebviewTitleUiData(title = null),
                url = if (orderNumber.orEmpty().isNotEmpty()) "${WhiteUrlInfo.webviewInfo?.overseas_reservations}/$orderNumber" else WhiteUrlInfo.webviewInfo?.overseas_reservations,
                params = params,
                isUserAgent = false,
                sessionData = sessionData,
                isPutReportData = true
            ),
            webViewCommandModel = ForeignReservationCommandModel()
        )
    }

    /**
     * 주변 숙소 찾기
     *
     * @param context
     * @param schedule
     * @param person
     * @see GCWebActivity
     */
    fun startNearbyLocationSearchPage(
        context: Context,
        schedule: Schedule,
        person: Int,
        activityResultLauncher: ActivityResultLauncher<Intent>? = null,
    ) {
        GCWebActivity.startActivity(
            context = context,
            type = NetworkService.YEOGI_WEB,
            webRandingModel = WebRandingModel(
                title = WebviewTitleUiData(
                    title = ResourceContext.getString(kr.solvavik.abouthere.common.ui.R.string.main_tab_search),
                    type = WebviewTitleUiData.TitleType.DEFAULT
                ),
                url = WhiteUrlInfo.webviewInfo?.search_location_v2
            ).apply {
                // The start date goes into params as text, after its epoch milliseconds pass
                // through DateUtils.millisToSecond.
                params += "sel_date" to with(DateUtils) { (schedule.start.timeInMillis).millisToSecond() }.toString()
                // When the schedule has no end, the second date is the day after the start. A
                // one-day selection therefore still sends two different dates.
                params += "sel_date2" to with(DateUtils) { (schedule.end?.timeInMillis ?: schedule.start.getNextDay().timeInMillis).millisToSecond() }.toString()
                // The person count is sent as its decimal string, for example 2 becomes "2".
                params += "person" to person.toString()
            },
            webViewCommandModel = NearbyLocationSearchCommandModel(),
            activityResultLauncher = activityResultLauncher
        )
    }

    /**
     * 해외 숙소 검액 팝업 열기
     *
     * @param context
     * @param url
     * @see GCWebActivity
     */
    fun startForeignSearchPage(
        context: Context,
        url: String,
    ) {
        // This page slides in from the bottom through PUSH_FROM_BOTTOM, and the activity receives
        // the ForeignSearchCommandModel object with no per-call data.
        GCWebActivity.startActivity(
            context = context,
            type = NetworkService.FOREIGN_WEB,
            webRandingModel = WebRandingModel(
                title = WebviewTitleUiData(title = null),
                url = url,
                transOptions = ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM
            ),
            webViewCommandModel = ForeignSearchCommandModel
        )
    }

    /**
     * 항공권 체크아웃 페이지로 이동
     *
     * @param context
     * @param params
     * @param urlPath
     * @param url
     * @see GCWebActivity
     */
    fun startAirLineCheckOutPage(
        context: Context,
        params: String?,
        urlPath: String?,
        url: String? = WhiteUrlInfo.webviewInfo?.air_tour_payment,
    ) {
        // The url defaults to the air tour payment url. If it is null, whether passed in or not
        // yet loaded, nothing opens.
        url ?: return
        // urlPath is joined directly with no separator added, so "…/pay" plus "/step1" gives
        // "…/pay/step1". A null urlPath adds nothing.
        val finalUrl = url + (urlPath ?: "")
        // A null or blank params string leaves the url without a query. Otherwise params is turned
        // into a query by paramsToQuery and attached with urlAddQuery.
        val webRandingModel = WebRandingModel(
            title = WebviewTitleUiData(title = null),
            url = if (params.isNullOrBlank()) finalUrl else finalUrl.urlAddQuery(params.paramsToQuery()),
            isUserAgent = false
        )
        // The page model is a second WebRandingModel built from the same values, so the instance
        // held by AirLineCheckOutCommandModel is not the one passed as webRandingModel.
        startCommonWebPage(
            context = context,
            webRandingModel = WebRandingModel(
                title = WebviewTitleUiData(title = null),
                url = if (params.isNullOrBlank()) finalUrl else finalUrl.urlAddQuery(params.paramsToQuery()),
                isUserAgent = false
            ),
            webViewCommandModel = AirLineCheckOutCommandModel(webRandingModel)
        )
    }

    /**
     * 결제 페이지로 이동
     *
     * @param context
     * @param webRandingModel
     * @param aname
     * @param adcno
     * @param productId
     * @param areaId
     * @param areaName
     * @param subAreaId
     * @param subAreaName
     * @param isBlack
     * @param hostCheck
     * @param forceFinish
     * @see GCWebActivity
     */
    fun startPaymentPage(
        context: Context,
        webRandingModel: WebRandingModel,
        aname: String? = null,
        adcno: Int? = null,
        productId: Int? = null,
        areaId: Int? = null,
        areaName: String? = null,
        subAreaId: Int? = null,
        subAreaName: String? = null,
        isBlack: Boolean? = null,
        hostCheck: Boolean = false,
        forceFinish: Boolean = false
    ) {
        // The caller's model is changed in place to turn off the user agent flag and turn on
        // report data. That same instance becomes randingModel in PaymentCommandModel.
        GCWebActivity.startActivity(
            context = context,
            type = NetworkService.YEOGI_WEB,
            webRandingModel = webRandingModel.apply {
                // These flags are set before PaymentCommandModel is constructed, because its
                // argument list is evaluated after this apply block runs.
                isUserAgent = false
                isPutReportData = true
            },
            webViewCommandModel = PaymentCommandModel(
                randingModel = webRandingModel,
                aname = aname,
                adcno = adcno,
                productId = productId,
                areaId = areaId,
                areaName = areaName,
                subAreaId = subAreaId,
                subAreaName = subAreaName,
                isBlack = isBlack,
                hostCheck = hostCheck,
                forceFinish = forceFinish
            )
        )
    }

    /**
     * 직접 기획 웹뷰 페이지로 이동
     *
     * @param context
     * @param webRandingModel
     *
     * @see GCWebActivity
     * @see startCommonWebPage
     */
    fun startPlanningWebPage(
        context: Context?,
        webRandingModel: WebRandingModel
    ) {
        // Like startCommonWebPage, a null context returns without opening anything. Direct callers
        // also skip the isPlanningWebView check, so any model given here runs as a planning page.
        if (context == null) return
        gcLogD("startPlanningWebPage")
        GCWebActivity.startActivity(
            context = context,
            type = NetworkService.YEOGI_WEB,
            webRandingModel = webRandingModel,
            webViewCommandModel = PlanningWebCommandModel
        )
    }

    /**
     * 티켓 결제 화면으로 이동한다.
     *
     * @param context
     * @param webRandingModel
     * @param ticketDomainVersion
     */
    fun startTicketPaymentPage(
        context: Context,
        webRandingModel: WebRandingModel,
        orderData: TicketOrderData,
        ticketDomainVersion: String,
        activityResultLauncher: ActivityResultLauncher<Intent>?
    ) {
        // Ticket payment uses the TICKET service type and hands the optional launcher to the
        // activity. When the launcher is null, no result callback is registered through it. The
        // order data and ticketDomainVersion travel only inside TicketPaymentCommandModel.
        GCWebActivity.startActivity(
            context = context,
            type = NetworkService.TICKET,
            webRandingModel = webRandingModel.apply {
                // The caller's model is changed in place, just as in the payment and foreign
                // checkout pages, so those flags remain set on it afterward.
                isUserAgent = false
                isPutReportData = true
            },
            webViewCommandModel = TicketPaymentCommandModel(orderData, ticketDomainVersion),
            activityResultLauncher = activityResultLauncher
        )
    }
}
