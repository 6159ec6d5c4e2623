/*
 * Opens a checkout web page for a ticket order. A caller launches the activity with the order and
 * randingData, and onCreate turns the order into JSON and posts it on the io scheduler. The
 * returned HTML is loaded into the web view on the main thread; if the request fails, an error
 * dialog closes the screen. A payment analytics event is sent on entry, and again with
 * paymentStart false on destroy unless the web view client has set paymentCompleted. Back presses
 * are routed by the web view's current URL.
 */
package kr.solvavik.abouthere.ui.ticket.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelLazy
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.IUserActionLogManager
import kr.solvavik.abouthere.base.databinding.ActivityWebviewBinding
import kr.solvavik.abouthere.base.di.BaseQualifier
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.scheme.AppDeepLink
import kr.solvavik.abouthere.ticket.model.analytics.BrazeTicket
import kr.solvavik.abouthere.ticket.model.internal.TicketOrderData
import kr.solvavik.abouthere.ticket.network.TicketDomainVersion
import kr.solvavik.abouthere.ticket.network.TicketNetworkConfig
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

@AndroidEntryPoint
class TicketPaymentActivity : Hilt_TicketPaymentActivity() {

    companion object {
        const val PAYMENT_BASE = "purchase/form"
        const val EXTRA_ORDER = "order"
        const val RESULT_RESERVE_FAIL = 101
        const val RESULT_RESERVE_SUCCESS = 102

        /**
         * Does nothing when the launcher is null. The order is stored under EXTRA_ORDER and read
         * back by orderDataLazy, which casts it to TicketOrderData.
         */
        fun startActivityForResult(
            activity: Activity,
            randingData: WebRandingModel,
            data: TicketOrderData?,
            activityResultLauncher: ActivityResultLauncher<Intent>?,
        ) {
            activityResultLauncher?.run {
                val intent = Intent(activity, TicketPaymentActivity::class.java)
                intent.putExtra(EXTRA_ORDER, data)
                intent.putExtra("extra_randing_data", randingData)
                launch(intent)
            }
        }

        /**
         * Runs a blocking POST on the calling thread and passes the raw Response, or any thrown
         * exception, to the emitter. onCreate calls it inside Single.create on the io scheduler.
         */
        private fun postJson(
            url: String,
            body: String,
            activity: TicketPaymentActivity,
            e: SingleEmitter<Response>
        ) {
            try {
                val logging = HttpLoggingInterceptor()
                logging.level = HttpLoggingInterceptor.Level.NONE
                val client: OkHttpClient = OkHttpClient()
                    .newBuilder()
                    .addNetworkInterceptor(logging)
                    .build()
                val requestBuilder: Request.Builder = Request.Builder()
                    .url(url)
                    .post(RequestBody.create(MediaType.parse("application/json"), body))
                // Headers come from the injected ticket config. Each name is copied with
                // get(name), which yields only the last value when a name repeats.
                val headers: Headers = activity.getConfig().makeHeaders()
                var key: String
                for (name in headers.names()) {
                    headers.get(name)?.let {
                        key = it
                        requestBuilder.addHeader(name, key)
                    }
                }
                // addHeader appends rather than replaces, so a content-type from the config would
                // stay alongside this one.
                requestBuilder.addHeader("content-type", "application/json")
                val request: Request = requestBuilder.build()
                val response: Response = client.newCall(request).execute()
                e.onSuccess(response)
            } catch (exception: Exception) {
                e.onError(exception)
            }
        }

        /**
         * baseUrl is the versioned host prefix without PAYMENT_BASE, which is passed to the web
         * view separately.
         */
        private fun loadResponseHtml(activity: TicketPaymentActivity, baseUrl: String, html: String) {
            Logger.d("response: $html")
            with(activity.m().cvWebview) {
                // The body was already read on the io scheduler; a null body arrives as an empty
                // page.
                loadLocalHtmlSource(html, baseUrl, PAYMENT_BASE)
            }
        }

        /**
         * The throwable is not shown to the user, so every failure gives the same no-data message.
         * Dismissing the dialog finishes the activity.
         */
        private fun showLoadError(activity: TicketPaymentActivity, it: Throwable) {
            val string = activity.getString(R.string.error_no_data_from_server)
            activity.showErrorDialog(message = string) {
                activity.finish()
            }
        }
    }

    @Inject
    @BaseQualifier
    lateinit var analyticsManager: AnalyticsAction

    @Inject
    @BaseQualifier
    lateinit var gcReportManager: IUserActionLogManager

    @Inject
    @Named("config/ticket")
    lateinit var config: TicketNetworkConfig

    @Inject
    @BaseQualifier
    lateinit var schemeAction: ISchemeAction

    private val viewModelLazy = ViewModelLazy(
        TicketPaymentViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    /**
     * Read once on first access, then shared by onCreate and onDestroy.
     */
    private val orderDataLazy = kotlin.lazy {
        intent.getSerializableExtra(EXTRA_ORDER) as TicketOrderData
    }

    private val orderData get() = orderDataLazy.value

    override val viewModel: TicketPaymentViewModel by viewModelLazy

    /**
     * Puts the report manager's last product data into local storage under "reportData". The
     * client's onSuccess callback writes paymentCompleted, which onDestroy checks.
     */
    override fun initWebView() {
        m().cvWebview.run {
            getData().setUserAgent(false)

            val localStorageData = HashMap<String, String>()
            localStorageData["reportData"] = gcReportManager.getLastProductWebviewData()
            getData().setLocalStorageData(localStorageData)

            initWebview(
                data = getData(),
                isLoading = viewModel._isLoading,
                webViewClient = TicketGcWebViewClient(
                    context = this@TicketPaymentActivity,
                    largeObjectManagerInterface = largeObjectManager,
                    gcWebViewData = getData(),
                    isLoading = viewModel._isLoading,
                    schemeAction = schemeAction,
                    onSuccess = { paymentCompleted = it }
                )
            )
        }
    }
    /**
     * Holds the request subscription so onDestroy can dispose of it if the screen closes first.
     */
    private val disposables = CompositeDisposable()

    /**
     * Written only by the web view client's onSuccess callback, so it stays false if the page
     * never reports success.
     */
    private var paymentCompleted: Boolean = false

    /**
     * The toolbar and the system back both call this with false. An empty URL leaves through
     * super. The local HTML data URL either finishes the activity or calls the page's
     * backButtonAction. Any other URL steps back in history when it can; a null URL also lands in
     * that branch, because url?.isEmpty() == true is false for null.
     */
    fun onBackPressed(fromWeb: Boolean) {
        val url: String? = m().cvWebview.url
        Logger.d("onBackPressed(),  url: $url")
        when {
            url?.isEmpty() == true -> super.onBackPressed()
            // The payment form is shown from local HTML; its own script handles going back
            url == "data:text/html; charset=UTF-8;charset=utf-8;base64," -> {
                if (fromWeb) {
                    finish()
                } else {
                    m().cvWebview.loadUrl("javascript:backButtonAction()")
                }
            }

            else -> {
                if (m().cvWebview.canGoBack()) {
                    m().cvWebview.goBack()
                } else {
                    super.onBackPressed()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        m().toolbar.setOnBackClick {
            onBackPressed()
        }

        // For version v the result is the ticket protocol followed by the host path with v, ending
        // in a slash so that PAYMENT_BASE can be appended.
        val url = TicketNetworkConfig.MOBILE_TICKET_PROTOCOL +
                TicketDomainVersion.PAYMENT.let { "activity-payment.ticket.example/${it.version}/" }

        val fullUrl = "$url$PAYMENT_BASE"
        Logger.d("url: $fullUrl")

        // The whole order is sent as the request body.
        val body = GsonUtils.getGsonBuilder().toJson(orderData)
        Logger.d("body: $body")

        // paymentStart true marks entry; onDestroy sends the matching false event.
        analyticsManager.onClick(
            BrazeTicket.PaymentInOut(
                productId = orderData.productUid,
                productName = orderData.productName,
                paymentStart = true
            )
        )

        // Both callbacks run on the main thread because of observeOn, and they receive url rather
        // than fullUrl.
        Single.create<Response> { e -> postJson(fullUrl, body, this, e) }
            .subscribeOn(Schedulers.io())
            // The body streams from the socket, so it is read here on io, before the switch.
            .map { it.body()?.string().orEmpty() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loadResponseHtml(this, url, it) }, { showLoadError(this, it) })
            .addTo(disposables)
    }

    override fun onDestroy() {
        // Clearing first disposes of a request still in flight, so its callbacks cannot touch the
        // destroyed activity.
        disposables.clear()

        // The exit event is sent only when the page never reported a completed payment.
        if (!paymentCompleted) {
            analyticsManager.onClick(
                BrazeTicket.PaymentInOut(
                    productId = orderData.productUid,
                    productName = orderData.productName,
                    paymentStart = false
                )
            )
        }
        super.onDestroy()
    }

    /**
     * The scheme is parsed and built by AppDeepLink using this activity's large object manager.
     */
    override fun sendScheme(scheme: String) {
        AppDeepLink(this)
            .setLargeObjectManager(largeObjectManager)
            .parse(scheme)
            .build()
    }

    override fun onBackPressed() {
        onBackPressed(false)
    }
}
