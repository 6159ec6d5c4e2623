/*
 * Shows a rent-car checkout web page and reports the start, completion or cancellation of the
 * payment to analytics. startActivity passes the landing model and a base URL as extras. onCreate
 * logs the payment start using ids read lazily from data.params. Events from the view model's
 * uiFlow go through handleUiFlow, which either runs a reservation scheme and may close the screen,
 * or marks the payment completed and sends its result. onDestroy then checks that flag to choose
 * between a completed-payment refresh and a cancellation report. While the page is under the base
 * URL, back press is passed to the page.
 */
package kr.solvavik.abouthere.ui.rentcar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.analytics.model.AnalyticsPayment
import kr.solvavik.abouthere.analytics.model.data.AreaData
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

@AndroidEntryPoint
class RentCarCheckOutActivity : Hilt_RentCarCheckOutActivity<RentCarCheckOutViewModel>() {

    override val viewModel: RentCarCheckOutViewModel by viewModels()

    @Inject
    @ResultActivityForActivity
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    @Inject
    lateinit var gcReportManager: UserActionLogManager

    // base url
    private val baseUrl: String by lazy {
        // A missing extra gives an empty string, which every non-blank URL contains, so back press
        // then always calls reserveBack.
        intent.getStringExtra(EXTRA_BASE_URL) ?: ""
    }

    /**
     * The parameter arrives as a String in data.params, and a null value falls back to 0 through
     * toIntOrDefault. It is first read in onCreate after super.onCreate has run.
     */
    private val ano: Int by lazy { (data.params["ano"] as String?).toIntOrDefault(0) }

    private val adcno: Int by lazy { (data.params["adcno"] as String?).toIntOrDefault(0) }

    private val aname: String by lazy { data.params["aname"] as String? ?: "" }

    // 숙소
    private val productId: Int by lazy {
        (data.params["placeId"] as String?)
            .toIntOrDefault(0)
    }

    // 결제 완료했는지 여부
    private var paymentCompleted = false

    /**
     * Events are handed to the companion's handleUiFlow with this activity as the target whose
     * fields it updates.
     */
    override fun initObserver() {
        super.initObserver()

        viewModel.uiFlow.observe(this, Observer { handleUiFlow(this, it) })
    }

    override fun initWebView() {
        // isUserAgent is set to false on the shared data before the web view and its client
        // receive it, and both use the same loading LiveData.
        binding.cvWebview.initWebview(
            data.apply { isUserAgent = false },
            viewModel._isLoading,
            RentCarCheckOutWebViewClient(
                this,
                data,
                viewModel._isLoading,
                resultActivityDelegate
            )
        )
    }

    override fun onBackPressed() {
        Logger.d("orderUrl:${baseUrl}, url:${binding.cvWebview.url}")
        // A blank URL or about:blank means no page is loaded, so the screen closes without asking
        // the page.
        if (binding.cvWebview.url.isNullOrBlank() || binding.cvWebview.url == "about:blank") {
            finish()
            return
        }

        // Within the checkout pages, the page's own reserveBack script decides what back does; any
        // other page closes the screen.
        if (binding.cvWebview.url?.contains(baseUrl) == true) {
            binding.cvWebview.loadJsFunction("reserveBack")
        } else {
            finish()
        }
    }

    /**
     * At this point paymentCompleted is still false, so the start event always carries false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.d("onCreate")
        super.onCreate(savedInstanceState)

        // 결제 시작
        analyticsManager.loadPayment(AnalyticsPayment(productId, paymentCompleted, aname, ano, adcno))
    }

    /**
     * paymentCompleted is set only by a RequestCpdAndAd event, so it decides whether this exit
     * counts as a finished payment or a cancellation.
     */
    override fun onDestroy() {
        Logger.d("onDestroy")
        super.onDestroy()

        // 결제 완료 리프레시
        if (paymentCompleted) {
            gcReportManager.clearProduct()
            // After a completed payment, the product is cleared from the action log and a my-page
            // refresh is broadcast.
            BroadCastState.RefreshMyPageUpdate().sendState(this, true)
        } else {
            // 결제 취소
            analyticsManager.finishPayment(AnalyticsPayment(productId, paymentCompleted, aname, ano, adcno))
        }
    }

    /**
     * Schemes from the page are parsed into deep links with access to the large object manager.
     */
    override fun sendScheme(scheme: String) {
        AppDeepLink(this).setLargeObjectManager(largeObjectManager).parse(scheme).build()
    }

    companion object {
        const val EXTRA_BASE_URL = "extra_base_url"

        /**
         * With a null context nothing starts. The landing model goes under extra_randing_data and
         * the base URL under EXTRA_BASE_URL.
         */
        fun startActivity(context: Context?, webRandingModel: WebRandingModel, baseUrl: String?) {
            Logger.e("webRandingModel:$webRandingModel")
            if (context != null) {
                context.startActivity(Intent(context, RentCarCheckOutActivity::class.java).apply {
                    putExtra("extra_randing_data", webRandingModel)
                    putExtra(EXTRA_BASE_URL, baseUrl)
                })
            }
        }

        /**
         * 이벤트를 처리합니다.
         */
        fun handleUiFlow(
            activity: RentCarCheckOutActivity,
            event: SingleEvent<RentCarCheckOutViewModel.UiFlow>
        ) {
            // A null content matches only the else branch, so nothing happens.
            when (val uiFlow = event.getContentIfNotHandled()) {
                is RentCarCheckOutViewModel.UiFlow.ReserveScheme -> {
                    // The screen closes only when move reports true; otherwise it stays on the
                    // checkout page.
                    if (ReserveActionScheme.move(
                            uiFlow.type,
                            uiFlow.jsonData,
                            activity
                        )
                    ) {
                        activity.finish()
                    }
                }

                is RentCarCheckOutViewModel.UiFlow.RequestCpdAndAd -> {
                    // Inside this block, the unqualified fields, including adcno, come from the
                    // payment result, while productId is the activity's own. Setting
                    // paymentCompleted here makes onDestroy take the refresh path instead of
                    // reporting a cancellation. If the area data or either of its lists is null,
                    // that argument is null; otherwise the mapped items are copied into a new
                    // ArrayList.
                    with(uiFlow.paymentResult) {
                        // 결제 완료
                        activity.paymentCompleted = true

                        // paymentResult 전송
                        activity.analyticsManager.paymentResult(
                            activity.productId, // 숙소
                            kr.solvavik.abouthere.analytics.model.data.AnalyticsPaymentResult(
                                CategoryCode.getCategoryName(adcno), // 카테고리
                                adcno,
                                firstReserve, // 최초예약여부
                                affiliateId, // afid
                                payType, // 결제 수단
                                payTime?.millis, // 결제 일시
                                checkInTime?.millis, // 체크인 일시
                                checkOutTime?.millis, // 체크아웃 일시
                                reservationType, // 예약 타입
                                doNo, // 예약번호
                                orderId,
                                couponCode, // 쿠폰코드
                                affiliateName, // afid_pop
                                paymentPrice, // 결제금액
                                roomQuantity, // 객실수
                                areaData?.let { areaData ->
                                    areaData.areas?.map { data ->
                                        AreaData(
                                            data.area,
                                            data.areaName,
                                            data.subArea,
                                            data.subAreaName
                                        )
                                    }
                                }?.let { ArrayList(it) },
                                areaData?.let { areaData ->
                                    areaData.subwayAreas?.map { data ->
                                        SubwayData(
                                            data.subwayArea,
                                            data.subwayAreaName,
                                            data.subwayLine,
                                            data.subwayLineName,
                                            data.subwayStation,
                                            data.subwayStationName
                                        )
                                    }
                                }?.let { ArrayList(it) },
                                null
                            )
                        )
                    }
                }

                else -> {}
            }
        }
    }
}
