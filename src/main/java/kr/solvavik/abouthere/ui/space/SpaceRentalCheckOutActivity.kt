package kr.solvavik.abouthere.ui.space

import android.content.Context
import android.content.Intent

import androidx.activity.viewModels
import androidx.lifecycle.Observer

import dagger.hilt.android.AndroidEntryPoint

import java.util.HashMap

import javax.inject.Inject

import kr.solvavik.abouthere.analytics.AmplitudeManager
import kr.solvavik.abouthere.analytics.model.data.AreaData
import kr.solvavik.abouthere.analytics.model.data.AnalyticsPaymentResult
import kr.solvavik.abouthere.analytics.model.data.SubwayData
import androidx.activity.result.ActivityResult
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.broadcast.BroadCastState
import kr.solvavik.abouthere.base.di.module.ResultActivityForActivity
import kr.solvavik.abouthere.base.extension.toIntOrDefault
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.type.CategoryCode
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.abouthere.manager.analytics.UserActionLogManager
import kr.solvavik.abouthere.scheme.AppDeepLink
import kr.solvavik.abouthere.scheme.ReserveActionScheme
import kr.solvavik.abouthere.space.model.braze.BrazeSpaceRental
import kr.solvavik.abouthere.ui.space.SpaceRentalCheckOutViewModel.UiFlow

/**
 * Hosts the space-rental checkout web view and reacts to the view model's one-shot UiFlow events.
 * It sends a PaymentInOut event with isLoad true when the web view is set up and one with isLoad
 * false in onDestroy. When payment completes, it records payment analytics and sets a flag so that
 * the My Page refresh is broadcast once the activity is destroyed.
 */
@AndroidEntryPoint
class SpaceRentalCheckOutActivity() : Hilt_SpaceRentalCheckOutActivity<SpaceRentalCheckOutViewModel>() {

    /**
     * Used only for its client session id, which is handed to the web page through local storage
     * as "amplitudeId".
     */
    @Inject
    lateinit var amplitudeManager: AmplitudeManager

    /**
     * Supplies the last product web view data for the page and has that product cleared after a
     * completed payment.
     */
    @Inject
    lateinit var gcReportManager: UserActionLogManager

    override val viewModel: SpaceRentalCheckOutViewModel by viewModels()

    /**
     * Only a RequestCpdAndAd event sets this to true, and nothing resets it; onDestroy reads it to
     * decide whether to clear the product and broadcast a refresh.
     */
    private var shouldRefreshMyPage = false

    /**
     * Not used by the activity itself; it is handed to SpaceRentalCheckOutWebViewClient so the
     * client can launch activities and receive their results.
     */
    @Inject
    @ResultActivityForActivity
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    companion object {
        const val EXTRA_BASE_URL = "extra_base_url"

        // Does nothing when context is null. Otherwise it puts the model under
        // "extra_randing_data" and the base URL under EXTRA_BASE_URL, then starts the activity.
        fun startActivity(context: Context?, webRandingModel: WebRandingModel, baseUrl: String?) {
            Logger.d("webRandingModel:${webRandingModel}, baseUrl:${baseUrl}")
            context?.let {
                val intent = Intent(context, SpaceRentalCheckOutActivity::class.java).apply {
                    putExtra("extra_randing_data", webRandingModel)
                    putExtra(EXTRA_BASE_URL, baseUrl)
                }
                context.startActivity(intent)
            }
        }
    }

    /**
     * Falls back to an empty string when the extra is absent, so the property never holds null.
     */
    private val baseUrl : String by lazy { intent.getStringExtra(EXTRA_BASE_URL) ?: "" }

    /**
     * Read from data.params through toIntOrDefault with 0 as the default; this value is the first
     * argument of paymentResult.
     */
    private val pricePlanUid by lazy {
        data.params["pricePlanUid"].toIntOrDefault(0)
    }

    private val packageUid by lazy {
        data.params["packageUid"].toIntOrDefault(0)
    }

    /**
     * These four lazily read param values may be null and are passed unchanged into every
     * BrazeSpaceRental event.
     */
    private val homeCategoryName by lazy {
        data.params["EXTRA_HOME_CATEGORY_NAME"]
    }
    private val srCategoryName by lazy {
        data.params["EXTRA_SR_CATEGORY_NAME"]
    }
    private val areaName by lazy {
        data.params["EXTRA_AREA_NAME"]
    }
    private val subAreaName by lazy {
        data.params["EXTRA_SUB_AREA_NAME"]
    }

    /**
     * getContentIfNotHandled lets each event be acted on once; when it yields null or any other
     * UiFlow type, the else branch ignores it.
     */
    private fun handleUiFlow(event: SingleEvent<UiFlow>) {
        when (val uiFlow = event.getContentIfNotHandled()) {
            is UiFlow.ReserveScheme -> {
                val isSuccess = ReserveActionScheme.move(
                    schemeType = uiFlow.type,
                    jsonString = uiFlow.jsonData,
                    context = this@SpaceRentalCheckOutActivity
                )
                // The activity closes only when ReserveActionScheme.move reports success; on
                // failure the user stays on the checkout page.
                if (isSuccess) {
                    finish()
                }
            }

            is UiFlow.RequestCpdAndAd -> {
                val paymentResult = uiFlow.paymentResult

                shouldRefreshMyPage = true // 결제 완료시 마이페이지 정보 업데이트
                // Coupon code comes from the payment result, while the category and area names
                // come from the launch params.
                analyticsManager.onClick(
                    BrazeSpaceRental.PaymentComplete(
                        homeCategoryName,
                        srCategoryName,
                        areaName,
                        subAreaName,
                        paymentResult.couponCode
                    )
                )
                // mappingCode is the category name looked up from adcno. The three times are sent
                // as epoch millis, or null when missing. The area and subway lists are rebuilt as
                // ArrayLists of analytics types, and each list is null when areaData or that list
                // is null. isBlack is always sent as null.
                analyticsManager.paymentResult(
                    pricePlanUid,AnalyticsPaymentResult(
                        mappingCode = paymentResult.adcno.let { CategoryCode.getCategoryName(it) },
                        adcno = paymentResult.adcno,
                        firstReserve = paymentResult.firstReserve,
                        affiliateId = paymentResult.affiliateId,
                        payType = paymentResult.payType,
                        payTime = paymentResult.payTime?.millis,
                        checkInTime = paymentResult.checkInTime?.millis,
                        checkOutTime = paymentResult.checkOutTime?.millis,
                        reservationType = paymentResult.reservationType,
                        doNo = paymentResult.doNo,
                        orderNumber = paymentResult.orderId,
                        couponCode = paymentResult.couponCode,
                        affiliateName = paymentResult.affiliateName,
                        paymentPrice = paymentResult.paymentPrice,
                        roomQuantity = paymentResult.roomQuantity,
                        areas = paymentResult.areaData?.areas
                            ?.map { data -> AreaData(data.area, data.areaName, data.subArea, data.subAreaName) }
                            ?.toCollection(arrayListOf()),
                        subwayAreas = paymentResult.areaData?.subwayAreas
                            ?.map { data ->
                            SubwayData(data.subwayArea, data.subwayAreaName, data.subwayLine, data.subwayLineName, data.subwayStation, data.subwayStationName)
                        }?.toCollection(arrayListOf()),
                        isBlack = null,
                    )
                )
            }
            else -> {}
        }
    }

    override fun initObserver() {
        super.initObserver()

        // Because the activity is the lifecycle owner, events reach handleUiFlow only while the
        // activity is active, and the observer is removed on destroy.
        viewModel.uiFlow.observe(this@SpaceRentalCheckOutActivity, Observer(::handleUiFlow))
    }

    override fun initWebView() {
        // Opening half of the PaymentInOut pair; onDestroy sends the closing half with isLoad
        // false.
        analyticsManager.onClick(
            BrazeSpaceRental.PaymentInOut(
                isLoad = true,
                homeCategoryName,
                srCategoryName,
                areaName,
                subAreaName,
            )
        )
        val randingModel = data
        randingModel.isUserAgent = (false)
        val reportData = gcReportManager.getLastProductWebviewData()
        // The page receives the last product report data and the session id as a string, both set
        // on the model's localStorageData before the web view loads.
        val webviewReportData = HashMap<String, Any>().apply {
            put("reportData",reportData)
            put("amplitudeId",amplitudeManager.getClientSessionId().toString())
        }
        randingModel.localStorageData = (webviewReportData)

        // viewModel._isLoading is passed to both the view and the client, so both of them report
        // loading into the same state.
        binding.cvWebview.initWebview(
            randingModel, viewModel._isLoading,
            SpaceRentalCheckOutWebViewClient(
                activity = this,
                data = data,
                isLoading = viewModel._isLoading,
                resultActivityDelegate = resultActivityDelegate
            )
        )
    }

    override fun onBackPressed() {
        Logger.d("orderUrl:${data.url}, url:${binding.cvWebview.url}")
        // While the payment page is shown, the page itself handles going back
        val isLoadPayPage =
            !data.url.isNullOrBlank()
                    && !binding.cvWebview.url.isNullOrBlank()
                    && binding.cvWebview.url !=  "about:blank"
                    && binding.cvWebview.url?.contains(data.url ?: "") ?: false
        // The checkout page counts as shown when both URLs are non-blank, the current URL is not
        // about:blank and it contains data.url. For example, an order URL of "order/1" with a
        // current URL of "order/1?step=2" calls reserveBack, while "done/1" closes the activity.
        if (isLoadPayPage) {
            binding.cvWebview.loadJsFunction("reserveBack")
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        Logger.d("onDestroy")
        // The closing event is sent before super.onDestroy, while the lazy params can still be
        // read from data.
        analyticsManager.onClick(
            BrazeSpaceRental.PaymentInOut(
                isLoad = false,
                homeCategoryName,
                srCategoryName,
                areaName,
                subAreaName,
            )
        )

        super.onDestroy()

        // The product is cleared and My Page is told to refresh only if a payment completed in
        // this session.
        if (shouldRefreshMyPage) {
            gcReportManager.clearProduct()
            BroadCastState.RefreshMyPageUpdate().sendState(this, true)
        }
    }

    /**
     * Schemes from the page are parsed and built by AppDeepLink, which is given the inherited
     * largeObjectManager.
     */
    override fun sendScheme(scheme: String) {
        AppDeepLink(this@SpaceRentalCheckOutActivity).setLargeObjectManager(largeObjectManager)
            .parse(scheme).build()
    }
}
