/*
 * Hosts a payment web page and reports payment analytics around it. startActivity packs a landing
 * model, a base URL and optional name, adcNo and product id into the Intent, and lazy fields read
 * them back with empty-string or zero fallbacks. onCreate reports that the payment page loaded,
 * initWebView hands stored report data and a PaymentWebViewClient to the web view, and
 * ReserveViewModel ui flow events are routed through handleUiFlow. A RequestCpdAndAd event sets
 * paymentCompleted. onDestroy then either clears the stored product and broadcasts a my-page
 * refresh, or reports an unfinished payment.
 */
package kr.solvavik.abouthere.ui.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.analytics.model.AnalyticsPayment
import kr.solvavik.abouthere.analytics.model.data.AreaData
import kr.solvavik.abouthere.analytics.model.data.AnalyticsPaymentResult
import kr.solvavik.abouthere.analytics.model.data.SubwayData
import androidx.activity.result.ActivityResult
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.broadcast.BroadCastState
import kr.solvavik.abouthere.base.databinding.ActivityWebviewBinding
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
import kr.solvavik.abouthere.ui.reserve.ReserveViewModel

/**
 * Webview를 이용해 결제하기 위한 화면.
 */
@AndroidEntryPoint
class PaymentActivity : Hilt_PaymentActivity<ReserveViewModel>() {

    companion object{
        const val EXTRA_BASE_URL = "extra_base_url"
        const val EXTRA_ANAME = "extra_aname"
        const val EXTRA_ADCNO = "extra_adcno"
        const val EXTRA_PRODUCT_ID = "extra_product_id"

        /**
         * Does nothing when context is null. A null name, adcNo or productId is stored as an empty
         * string, so each of these extras is present on the Intent. The landing model goes under a
         * literal key instead of a companion constant.
         */
        fun startActivity(
                context: Context?,
                webRandingModel: WebRandingModel,
                baseUrl: String?,
                accommodationName: String? = null,
                adcNo: String? = null,
                productId: String? = null
        ){
            context?.let {
                Intent(it, PaymentActivity::class.java).apply {
                    putExtra("extra_randing_data", webRandingModel)
                    putExtra(EXTRA_BASE_URL, baseUrl)
                    putExtra(EXTRA_ANAME,accommodationName ?: "")
                    putExtra(EXTRA_ADCNO,adcNo ?: "")
                    putExtra(EXTRA_PRODUCT_ID,productId ?: "")
                }
                    .run {
                        it.startActivity(this)
                    }
            }

        }

        /**
         * Events are read through getContentIfNotHandled. Anything other than the two handled
         * flows, including a null result, falls to the empty else branch.
         */
        private fun handleUiFlow(activity: PaymentActivity, event: SingleEvent<ReserveViewModel.UiFlow>) {
            when (val data = event.getContentIfNotHandled()) {
                is ReserveViewModel.UiFlow.ReserveScheme -> {
                    // The activity closes only when ReserveActionScheme.move returns true.
                    // Otherwise the user stays on the payment page.
                    if(ReserveActionScheme.move(data.type, data.jsonData, activity)) {
                        activity.finish()
                    }
                }
                is ReserveViewModel.UiFlow.RequestCpdAndAd -> {
                    val result = data.paymentResult
                    // Setting the flag here is what sends onDestroy down the completed branch
                    // instead of reporting an abandoned payment.
                    activity.paymentCompleted = true
                    // The time fields are passed as their millis values, or null when absent. Area
                    // and subway lists are mapped element by element into the analytics data
                    // types, and isBlack is always sent as null.
                    activity.analyticsManager.paymentResult(
                        activity.productId,
                        AnalyticsPaymentResult(
                            mappingCode = CategoryCode.getCategoryName(result.adcno),
                            adcno = result.adcno,
                            firstReserve = result.firstReserve,
                            affiliateId = result.affiliateId,
                            payType = result.payType,
                            payTime = result.payTime?.millis,
                            checkInTime = result.checkInTime?.millis,
                            checkOutTime = result.checkOutTime?.millis,
                            reservationType = result.reservationType,
                            doNo = result.doNo,
                            orderNumber = result.orderId,
                            couponCode = result.couponCode,
                            affiliateName = result.affiliateName,
                            paymentPrice = result.paymentPrice,
                            roomQuantity = result.roomQuantity,
                            areas = result.areaData?.areas?.map { area->
                                AreaData(
                                    area = area.area,
                                    areaName = area.areaName,
                                    subArea = area.subArea,
                                    subAreaName = area.subAreaName
                                )
                            },
                            subwayAreas = result.areaData?.subwayAreas?.map { subwayArea->
                                SubwayData(
                                    subwayArea = subwayArea.subwayArea,
                                    subwayAreaName = subwayArea.subwayAreaName,
                                    subwayLine = subwayArea.subwayLine,
                                    subwayLineName = subwayArea.subwayLineName,
                                    subwayStation = subwayArea.subwayStation,
                                    subwayStationName = subwayArea.subwayStationName
                                )
                            },
                            isBlack = null
                        )
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Activity-scoped ReserveViewModel. Its uiFlow drives handleUiFlow, and its _isLoading is
     * shared with the web view and its client.
     */
    override val viewModel: ReserveViewModel by viewModels()

    @Inject
    lateinit var gcReportManager : UserActionLogManager

    @ResultActivityForActivity
    @Inject
    lateinit var resultActivityDelegate : IResultActivityDelegate<Intent, ActivityResult>

    private val baseUrl by lazy { intent.getStringExtra(EXTRA_BASE_URL) ?: "" }

    private val aname by lazy { intent.getStringExtra(EXTRA_ANAME) ?: "" }

    /**
     * A missing or unparsable extra falls back to 0 through toIntOrDefault. productId below
     * follows the same rule.
     */
    private val adcno by lazy { intent.getStringExtra(EXTRA_ADCNO).toIntOrDefault(0)}

    private val productId by lazy { intent.getStringExtra(EXTRA_PRODUCT_ID).toIntOrDefault(0) }

    /**
     * Taken from the params map of data under the key "ano", not from an Intent extra, with the
     * same fallback to 0.
     */
    private val ano by lazy { (data.params["ano"] as String?).toIntOrDefault(0) }

    /**
     * Stays false until a RequestCpdAndAd event arrives. onDestroy reads it to choose what to
     * report.
     */
    private var paymentCompleted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.d("onCreate")
        super.onCreate(savedInstanceState)
        // The flag passed here is still false, because only a later ui flow event can set it.
        analyticsManager.loadPayment(AnalyticsPayment(productId,paymentCompleted,aname,ano,adcno))
    }
    override fun onDestroy() {
        Logger.d("onDestroy")
        super.onDestroy()
        // A completed payment clears the product kept by gcReportManager and broadcasts a my-page
        // refresh. Otherwise finishPayment reports the flow with the same fields as onCreate.
        if(paymentCompleted){
            gcReportManager.clearProduct()
            BroadCastState.RefreshMyPageUpdate().sendState(this,true)
        } else{
            analyticsManager.finishPayment(AnalyticsPayment(productId,paymentCompleted,aname,ano,adcno))
        }
    }

    override fun initObserver() {
        super.initObserver()
        // The observer is bound to this activity's lifecycle, so events only reach handleUiFlow
        // while it is active.
        viewModel.uiFlow.observe(this){
            handleUiFlow(this,it)
        }
    }

    override fun initWebView() {
        binding.cvWebview.apply {
            data.isUserAgent = false
            val map: HashMap<String, Any> = hashMapOf()
            // The last product's report data is put into the local storage map before initWebview,
            // so it is set on data when the page is created.
            map["reportData"] = gcReportManager.getLastProductWebviewData()

            data.localStorageData = map
            // The same loading LiveData is passed both to the web view and to
            // PaymentWebViewClient, so both update one loading state.
            initWebview(data, viewModel._isLoading,
                PaymentWebViewClient(this@PaymentActivity, data, viewModel._isLoading,this@PaymentActivity.resultActivityDelegate)
            )
        }
    }


    /**
     * Scheme strings from the page go through AppDeepLink with the shared largeObjectManager;
     * build runs the parsed action.
     */
    override fun sendScheme(scheme: String) {
        AppDeepLink(this)
            .setLargeObjectManager(largeObjectManager)
            .parse(scheme)
            .build()
    }


    override fun onBackPressed() {
        Logger.d("orderUrl:$baseUrl, url:${binding.cvWebview.url}")
        // A blank URL or about:blank closes the screen. A URL containing baseUrl asks the page to
        // handle back through its reserveBack script function; any other URL closes. When baseUrl
        // is "", contains("") is true, so every non-blank URL goes to reserveBack.
        if(!binding.cvWebview.url.isNullOrBlank() && binding.cvWebview.url != "about:blank") {
            if(binding.cvWebview.url?.contains(baseUrl) == true) {
                binding.cvWebview.loadJsFunction("reserveBack")
            }else {
                finish()
            }
        }else {
            finish()
        }
    }

}
