/*
 * Defines the commands a GCWebActivity can run against itself and its GCWebView, each as one
 * variant of a sealed interface that shares a single action signature. Most variants only forward
 * to an activity method. Some launch coroutines on the activity's lifecycleScope, so their work
 * stops when that lifecycle ends. The ticket payment variant posts order JSON with OkHttp on the
 * IO dispatcher. It then either loads the returned HTML into the web view or shows an error dialog
 * that closes the activity.
 */
package kr.solvavik.abouthere.base.webview.command

import android.app.Activity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kr.solvavik.abouthere.base.anim.ActivityTransOptions
import kr.solvavik.abouthere.base.model.internal.TicketOrderData
import kr.solvavik.abouthere.base.scheme.SchemeParser
import kr.solvavik.abouthere.base.scheme.data.SearchModel
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.base.webview.GCWebActivity
import kr.solvavik.abouthere.base.webview.GCWebView
import kr.solvavik.abouthere.base.webview.WebViewCommand
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.extension.await
import kr.solvavik.abouthere.core.remote.network.BaseNetworkConfig
import kr.solvavik.abouthere.core.remote.network.ServerManager
import kr.solvavik.lib.gclog.gcLogD
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/**
 * WebView 를 사용하는 업무별 설정에 사용한다
 */
sealed interface Business : WebViewCommand {
    /**
     * Every variant receives the same arguments but reads only some: localStorageData is invoked
     * only by RefreshLocalStorage, headers only by TicketPaymentLoadHtmlUrl, and options only in
     * that variant's error path.
     */
    abstract fun action(
        activity: GCWebActivity,
        gcWebView: GCWebView,
        options: ActivityTransOptions?,
        headers: HashMap<String, String>?,
        localStorageData: (suspend () -> HashMap<String, Any>)
    )

    /**
     * Webview Local Storage data 를 업데이트하기 위해 Local Storage Data 새로 고침
     */
    object RefreshLocalStorage : Business {
        override fun action(
            activity: GCWebActivity,
            gcWebView: GCWebView,
            options: ActivityTransOptions?,
            headers: HashMap<String, String>?,
            localStorageData: (suspend () -> HashMap<String, Any>)
        ) {
            // The activity flag gates the refresh; because it is cleared inside the coroutine, a
            // second call made before the first refresh finishes still sees true and launches
            // another refresh.
            if (activity.isNeedRefresh) {
                activity.lifecycleScope.launch {
                    // The suspend supplier is invoked here, inside the coroutine, so loading the
                    // storage map never blocks the caller of action.
                    gcWebView.refreshLocalStorageData(
                        activity.webRandingModel,
                        localStorageData()
                    )

                    // Cleared only after refreshLocalStorageData returns; if that call or the
                    // supplier throws, the flag stays true and the next call retries.
                    activity.isNeedRefresh = false
                }
            }
        }
    }

    /**
     * WebView 다시 로드시 사용
     */
    data object RefreshWebView : Business {
        override fun action(
            activity: GCWebActivity,
            gcWebView: GCWebView,
            options: ActivityTransOptions?,
            headers: HashMap<String, String>?,
            localStorageData: (suspend () -> HashMap<String, Any>)
        ) {
            // Delegates entirely to the activity with the argument true.
            activity.webViewRefresh(true)
        }
    }

    /**
     * calendarEvent 관찰 시작
     */
    data object ObserveCalendar : Business {
        override fun action(
            activity: GCWebActivity,
            gcWebView: GCWebView,
            options: ActivityTransOptions?,
            headers: HashMap<String, String>?,
            localStorageData: (suspend () -> HashMap<String, Any>)
        ) {
            activity.observeViewModelCalendarEvent()
        }
    }

    /**
     * @param isFinishActivity 상위 activity 를 finish 시킬 것 인지 여부
     */
    class OpenOverseasCalendar(private val isFinishActivity: Boolean) : Business {
        override fun action(
            activity: GCWebActivity,
            gcWebView: GCWebView,
            options: ActivityTransOptions?,
            headers: HashMap<String, String>?,
            localStorageData: (suspend () -> HashMap<String, Any>)
        ) {
            // Does nothing when the activity holds no overseas calendar model.
            activity.overseasCalendarModel?.let {
                activity.openOverseasCalendar(it, isFinishActivity)
            }
        }
    }

    /**
     * delay 후 schedule sync
     * @param delayTime delay time
     */
    class ScheduleSynchronization(private val delayTime: Long) : Business {
        override fun action(
            activity: GCWebActivity,
            gcWebView: GCWebView,
            options: ActivityTransOptions?,
            headers: HashMap<String, String>?,
            localStorageData: (suspend () -> HashMap<String, Any>)
        ) {
            // The delay suspends rather than blocks; if lifecycleScope is cancelled on destroy
            // before it ends, loadJsSchedule is never called.
            activity.lifecycleScope.launch {
                delay(delayTime)
                activity.loadJsSchedule()
            }
        }
    }

    /**
     * SearchModel 스킴이면 결과로 넘기고 activity 종료
     */
    object OnNearbyScheme : Business {
        override fun action(
            activity: GCWebActivity,
            gcWebView: GCWebView,
            options: ActivityTransOptions?,
            headers: HashMap<String, String>?,
            localStorageData: (suspend () -> HashMap<String, Any>)
        ) {
            // When there is no pending scheme, or it does not parse to a SearchModel, nothing
            // happens and the activity stays open.
            activity.onSchemeCommend?.let { scheme ->
                val model = SchemeParser(scheme).build()

                if (model is SearchModel) {
                    gcLogD("webview param: ${model.params}")
                    // The extra is written onto the activity's own launch intent, and that same
                    // intent becomes the result, so the caller gets back its original extras plus
                    // "searchModel".
                    activity.intent.apply {
                        putExtra("searchModel", model)
                    }.run {
                        activity.setResult(Activity.RESULT_OK, this)
                        activity.finish()
                    }
                }
            }
        }
    }

    /**
     * 티켓 포스트 요청에 대한 응답을 받아 웹뷰에 띄우기.
     *
     * @param ticketDomainVersion 카트/예약 관련 도메인 버전
     * @param orderData 주문 Data
     */
    class TicketPaymentLoadHtmlUrl(
        private val orderData: TicketOrderData,
        private val ticketDomainVersion: String,
    ) : Business {
        override fun action(
            activity: GCWebActivity,
            gcWebView: GCWebView,
            options: ActivityTransOptions?,
            headers: HashMap<String, String>?,
            localStorageData: (suspend () -> HashMap<String, Any>)
        ) {
            // The body waits until the lifecycle is at least CREATED before running.
            activity.lifecycleScope.launchWhenCreated {
                // With ticketDomainVersion "v2" the base ends in ".../v2/" and siteUrl in
                // ".../v2/purchase/form". The base and the path are handed to the web view
                // separately on success.
                val currentUrl =
                    "${ServerManager.server.mtPrefix}activity-Payment.payment-partner.example/${ticketDomainVersion}/"

                val siteUrl = "${currentUrl}purchase/form"

                // The order is serialised with the project's Gson builder and sent as the POST
                // body.
                val json = GsonUtils.getGsonBuilder().toJson(orderData)

                // This flow emits exactly one value: the awaited call result, or an Error when
                // anything inside throws, including a malformed URL from toHttpUrl.
                flow {
                    try {
                        val httpLoggingInterceptor = HttpLoggingInterceptor()
                        // With level NONE the interceptor is attached but logs nothing.
                        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE

                        val client: OkHttpClient =
                            OkHttpClient().newBuilder().addNetworkInterceptor(
                                httpLoggingInterceptor
                            ).build()

                        // The backend on this machine, when set, takes the form (BaseNetworkConfig.LOCAL_BACKEND).
                        val request = Request.Builder()
                            .url(siteUrl.toHttpUrl().let { BaseNetworkConfig.toLocalBackend(it) ?: it })

                            .post(
                                json.toRequestBody(
                                    "application/json".toMediaTypeOrNull()
                                )
                            )

                        // Caller headers go first; addHeader appends rather than replaces, so a
                        // caller-supplied content-type ends up alongside the one added next.
                        headers?.forEach {
                            request.addHeader(it.key, it.value)
                        }

                        request.addHeader(
                            "content-type",
                            "application/json"
                        )

                        // Whatever await yields is matched as a GCResult below, and its data is
                        // later cast to an OkHttp Response.
                        emit(client.newCall(request.build()).await())
                    } catch (e: Exception) {
                        // Any exception becomes the same Error result, so every failure shows one
                        // generic dialog.
                        emit(GCResult.Error(ErrorEntity.ErrorResponse(e)))
                    }
                }.flowOn(Dispatchers.IO).collect { result ->
                    when (result) {
                        is GCResult.Error -> {

                            // A single fixed message is used regardless of the exception.
                            // Dismissing the dialog finishes the activity and then plays the exit
                            // animation when options is non-null.
                            val msg = activity.getString(R.string.error_no_data_from_server)

                            activity.showErrorDialog(message = msg) {
                                activity.finish()
                                options?.startExitAnimation(activity)
                            }
                        }
                        is GCResult.Loading -> {
                        }
                        is GCResult.Success -> {
                            // Reading the body blocks, so it runs on IO. If data is not a Response
                            // or has no body, html is null and neither a page nor an error
                            // appears.
                            val html = withContext(Dispatchers.IO) {
                                (result.data as? Response)?.body?.string()
                            }

                            html?.let {
                                // The HTML is loaded with currentUrl and "purchase/form", matching
                                // the address the form was posted to.
                                gcWebView.loadLocalHtmlSource(html, currentUrl, "purchase/form")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 로그인 후 예약내역 새로고침
     */
    data object RefreshWebViewOnReservation : Business {
        override fun action(
            activity: GCWebActivity,
            gcWebView: GCWebView,
            options: ActivityTransOptions?,
            headers: HashMap<String, String>?,
            localStorageData: (suspend () -> HashMap<String, Any>)
        ) {
            // Delegates the post-login reservation refresh entirely to the activity.
            activity.webViewRefreshInReservationAfterLogin()
        }
    }
}
