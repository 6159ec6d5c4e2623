/*
 * Decides how a WebView handles each navigation and reports page state to its host.
 * shouldOverrideUrlLoading passes every request to handleUrl, which picks a route by URL prefix or
 * scheme: the WebView loads the URL itself, the URL is swallowed, or it goes out as an intent to
 * another app, the app store, email, the phone dialer or the bank-pay result flow. Page start,
 * finish, error, SSL and renderer callbacks become WebViewState events sent through
 * webViewStateListener. userKey and callbackUrl are shared state: handleKftcBankpay fills them
 * through parseQueryParams before the bank-pay activity launches, and the result callback reads
 * them later.
 */
package kr.solvavik.abouthere.base.webview.client

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.UnsupportedEncodingException
import java.net.URISyntaxException
import java.net.URLDecoder

import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.config.AppUrlInfo
import kr.solvavik.abouthere.base.extension.getResolveActivity
import kr.solvavik.abouthere.base.extension.isNetworkEnable
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.ui.base.BaseActivity
import kr.solvavik.abouthere.base.util.CommonUtil
import kr.solvavik.abouthere.base.util.FileExtension
import kr.solvavik.abouthere.base.util.FileExtensionHelper
import kr.solvavik.abouthere.base.util.SchemeUtils
import kr.solvavik.abouthere.base.webview.WebViewState
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.permission.PermissionKind
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.abouthere.permission.permissionLaunchIn
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE
import kr.solvavik.lib.gclog.gcLogI

import org.apache.http.util.EncodingUtils

/**
 * activity is the Context for dialogs, package checks and most intents. webViewStateListener
 * receives every state event. resultActivityDelegate registers the callback that receives the
 * bank-pay result.
 */
class GCWebViewClient(
    val data: WebRandingModel,
    private val activity: BaseActivity,
    private val permissionManager: PermissionManager,
    private val webViewStateListener: (WebViewState) -> Unit,
    private val resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>
) : WebViewClient() {

    /**
     * Shared constants. Several are used only as prefixes or suffixes that other strings are built
     * from.
     */
    companion object {
        /**
         * Opened by the confirm button of showBankpayDialog when the bank-pay package is not
         * installed.
         */
        const val KFTC_LINK_URL = "market://details?id=com.kftc.bankpay.android"
        const val ISP_LINK_URL = "market://details?id=kvp.jjy.MispAndroid320"
        /**
         * launchIntentUrl appends a package name to this prefix to open that app's store page when
         * its intent cannot be resolved.
         */
        const val MARKET_URL = "market://details?id="
        const val BACK_URL = "/back"
        const val CLOSE_URL = "/close"
        /**
         * Appended to AppUrlInfo.baseUrl. The error text, or nothing, follows msg= without URL
         * encoding.
         */
        const val RESERVATION_URL = "/reservation/reservationFail?msg="
        const val INTENT_KAKAOLINK = "intent:kakaolink"
        /**
         * Sent as the status code of PageLoadError when the renderer crashed, so it cannot be
         * mistaken for a WebResourceError code.
         */
        const val RENDER_ERROR_CODE = -1
        const val WITHCALL_SCHEME = "withcall://nativecall"
        const val WAP_URL = "yeogiNicePayISPReturn://"
    }

    /**
     * Each entry is a substring matched anywhere in the URL, not only at its start. handleUrl
     * checks this list only after its http(s), market, store-app and PDF branches, so those URLs
     * never reach handleIntentUrl through it.
     */
    private val blockedSchemes = arrayOf(
        "vguard",
        "droidxantivirus",
        "lottesmartpay",
        "smshinhancardusim://",
        "shinhan-sr-ansimclick",
        "v3mobile",
        ".apk",
        "smartwall://",
        "appfree://",
        "market://",
        "ansimclick://",
        "ansimclickscard",
        "ansim://",
        "mpocket",
        "mvaccine",
        "market.android.com",
        "wooripay",
        "intent://",
        "http://m.ahnlab.com/kr/site/download",
    )

    private fun notifyPageLoadSuccess(url: String) {
        webViewStateListener(WebViewState.PageLoadSuccess(url))
    }

    /**
     * Returns true if at least one entry occurs in url. return@forEach only ends the current
     * lambda call, so the scan still covers every entry, and once the flag is true it stays true.
     */
    private fun matchesBlockedScheme(url: String): Boolean {
        var isMatch = false
        blockedSchemes.forEach {
            if (url.contains(it)) {
                isMatch = true
                return@forEach
            }
        }
        return isMatch
    }

    /**
     * The result becomes the shouldOverrideUrlLoading answer: true means the WebView does not load
     * the request itself, false lets it load. The when branches are checked in order and the first
     * match wins, so a URL that fits several rules takes the earliest one.
     */
    private fun handleUrl(view: WebView, request: WebResourceRequest): Boolean {
        return with(request.url) {
            val urlStr = toString()
            gcLogD("urlStr: $urlStr, url: $this")

            when {
                // about:blank and javascript: navigations are swallowed without loading anything.
                toString() == "about:blank" -> true
                urlStr.startsWith("javascript:") -> true
                // The PDF check comes before the http branch, so an http(s) PDF link is rewritten
                // by convertPdfUrl and loaded instead of being opened directly.
                FileExtensionHelper.isFileExtension(request.url.toString(), FileExtension.PDF) -> {
                    view.loadUrl(FileExtensionHelper.convertPdfUrl(request.url.toString()))
                    true
                }
                // A web URL is loaded again through view.loadUrl and then true is returned, so the
                // WebView's own navigation is replaced by a fresh load. Store, vendor-download and
                // .apk links are handed to launchIntentUrl instead.
                urlStr.startsWith("http://") || urlStr.startsWith("https://") -> {
                    when {
                        urlStr.contains("http://market.android.com") ||
                            urlStr.contains("http://m.ahnlab.com/kr/site/download") ||
                            urlStr.endsWith(".apk") -> {
                            launchIntentUrl(activity, urlStr)
                        }
                        else -> {
                            view.loadUrl(urlStr)
                            true
                        }
                    }
                }
                // Here the scheme is compared exactly. Longer schemes that only contain "market"
                // fall through to the checks below.
                scheme == "market" -> openMarket(view, this)
                scheme == "mailto" -> openEmail(activity, this)
                scheme == "tel" -> callPhone(activity, this)
                // If the package is installed, the URL is opened as ACTION_VIEW. Otherwise the
                // fallback receives the package name, which here opens its store detail page.
                urlStr.startsWith("supertoss") -> {
                    launchOrInstall(urlStr, "viva.republica.toss") { pkg ->
                        CommonUtil.goToMarketDetail(activity, pkg)
                    }
                }
                urlStr.startsWith("wooripay") -> {
                    launchOrInstall(urlStr, "com.wooricard.wpay") { pkg ->
                        CommonUtil.goToMarketDetail(activity, pkg)
                    }
                }
                // When the ISP app is missing, the fallback ignores the package name and asks the
                // user through a dialog.
                urlStr.startsWith("ispmobile") -> {
                    launchOrInstall(urlStr, "kvp.jjy.MispAndroid320") { showIspDialog() }
                }
                // Custom bank-pay URLs take their own route, which parses parameters and waits for
                // an activity result.
                urlStr.startsWith("kftc-bankpay") -> handleKftcBankpay(urlStr, view)
                urlStr.startsWith("musinsaapp") -> {
                    launchOrInstall(urlStr, "com.musinsa.store") { pkg -> CommonUtil.goToMarketDetail(activity, pkg) }
                }
                // The fallback is empty, so nothing happens when the package is missing, and the
                // URL is still reported as handled.
                urlStr.startsWith("com.samsungcard.pbluevery") -> launchOrInstall(urlStr, "com.samsungcard.plus") {}
                urlStr.startsWith("com.samsungcard.hwbluevery") -> launchOrInstall(urlStr, "com.samsung.hwmobile") {}
                urlStr.startsWith("com.samsungcard.sbluevery") -> launchOrInstall(urlStr, "com.samsung.ssmobile") {}
                matchesBlockedScheme(urlStr) -> handleIntentUrl(urlStr)
                // Any other scheme that SchemeUtils treats as the app's own is passed to the host
                // as an OnScheme event, not handled here.
                SchemeUtils.isApplicationScheme(this) -> {
                    notifyScheme(this.toString())
                    true
                }
                urlStr.startsWith(WAP_URL) -> {
                    view.loadUrl(urlStr.substring(WAP_URL.length))
                    true
                }
                else -> {
                    if (urlStr.startsWith("http://") || urlStr.startsWith("https://") || urlStr.startsWith("javascript:")) {
                        if (request.isRedirect) {
                            if (request.url.scheme?.startsWith("http") == true) {
                                return super.shouldOverrideUrlLoading(view, request)
                            }
                            view.url?.let { view.loadUrl(it) }
                        } else {
                            if (view.canGoBack()) view.url?.let { view.loadUrl(it) }
                        }
                        false
                    } else {
                        launchIntentUrl(activity, urlStr)
                    }
                }
            }
        }
    }

    /**
     * The confirm button opens the store listing for the ISP app. The negative button only closes
     * the dialog.
     */
    private fun showIspDialog() {
        val builder = AlertDialog.Builder(activity)
        builder.setMessage(R.string.isp_message)
        builder.setTitle(R.string.isp_title)
        builder.setPositiveButton(R.string.confirm) { _, _ ->
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(ISP_LINK_URL))
            startActivitySafely(intent)
        }
        builder.setNegativeButton(R.string.btn_no) { _, _ -> }
        builder.show()
    }

    /**
     * Cancelling posts an empty body to the reservation failure page with an empty msg, so the web
     * flow leaves the payment step.
     */
    private fun showBankpayDialog(webView: WebView) {
        val builder = AlertDialog.Builder(activity)
        builder.setMessage(R.string.bankpay_message)
        builder.setTitle(R.string.bankpay_title)
        builder.setPositiveButton(R.string.confirm) { _, _ ->
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(KFTC_LINK_URL))
            startActivitySafely(intent)
        }
        builder.setNegativeButton(R.string.btn_no) { _, _ ->
            webView.postUrl(AppUrlInfo.baseUrl + RESERVATION_URL, "".toByteArray())
        }
        builder.show()
    }

    /**
     * Registers the result callback first and then launches the intent. The callback acts only on
     * RESULT_OK with a non-null bankpay_code. Any code not listed below is ignored.
     */
    private fun launchBankPay(
        context: Context,
        intent: Intent,
        webView: WebView,
        resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>
    ) {
        resultActivityDelegate.onActivityResult { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val bankpayValue = result.data?.extras?.getString("bankpay_value")
                val bankpayCode = result.data?.extras?.getString("bankpay_code")
                val baseUrl = AppUrlInfo.baseUrl

                bankpayCode?.let { code ->
                    when (code) {
                        "000" -> {
                            // 승인 성공: 결과를 콜백 URL로 전송
                            val postData = "callbackparam2=$userKey&bankpay_code=$code&bankpay_value=$bankpayValue"
                            // userKey comes from the last parseQueryParams call. For userKey "u1"
                            // and value "v", the body is
                            // "callbackparam2=u1&bankpay_code=000&bankpay_value=v". A null value
                            // is written as the text "null". The bytes are encoded as EUC-KR.
                            webView.postUrl(callbackUrl, EncodingUtils.getBytes(postData, "euc-kr"))
                        }
                        "030" -> {
                            // Each error code shows a dialog and also moves the page to the
                            // reservation failure URL with the same localized message.
                            showErrorDialog(
                                context,
                                context.getString(R.string.bankpay_error_title),
                                context.getString(R.string.bankpay_error_030)
                            )
                            webView.postUrl(baseUrl + RESERVATION_URL + context.getString(R.string.bankpay_error_030), "".toByteArray())
                        }
                        "040" -> {
                            showErrorDialog(
                                context,
                                context.getString(R.string.bankpay_error_title),
                                context.getString(R.string.bankpay_error_040)
                            )
                            webView.postUrl(baseUrl + RESERVATION_URL + context.getString(R.string.bankpay_error_040), "".toByteArray())
                        }
                        "050" -> {
                            showErrorDialog(
                                context,
                                context.getString(R.string.bankpay_error_title),
                                context.getString(R.string.bankpay_error_050)
                            )
                            webView.postUrl(baseUrl + RESERVATION_URL + context.getString(R.string.bankpay_error_050), "".toByteArray())
                        }
                        "060" -> {
                            showErrorDialog(
                                context,
                                context.getString(R.string.bankpay_error_title),
                                context.getString(R.string.bankpay_error_060)
                            )
                            webView.postUrl(baseUrl + RESERVATION_URL + context.getString(R.string.bankpay_error_060), "".toByteArray())
                        }
                        "091" -> {
                            showErrorDialog(
                                activity,
                                context.getString(R.string.bankpay_error_title),
                                context.getString(R.string.bankpay_error_091)
                            )
                            webView.postUrl(baseUrl + RESERVATION_URL + context.getString(R.string.bankpay_error_091), "".toByteArray())
                        }
                    }
                }
            }
        }.launch(intent)
    }

    /**
     * Written only by parseQueryParams and read when the bank-pay result arrives. They keep their
     * values until the next bank-pay URL is parsed and default to empty strings.
     */
    private var userKey: String = ""
    private var callbackUrl: String = ""

    private fun parseQueryParams(str: String?): String? {
        val string = str

        val nameValuePairs = string?.split("&".toRegex())?.toTypedArray()
        val nameValueMap = hashMapOf<String, String>()
        if (nameValuePairs != null) {
            for (pair in nameValuePairs) {
                try {
                    val namePair = pair.split("=".toRegex()).toTypedArray()
                    nameValueMap[namePair[0]] = namePair[1]
                } catch (e: Exception) {
                    gcLogE(e)
                }

            }
        }

        this.userKey = nameValueMap["user_key"] ?: ""
        this.callbackUrl = nameValueMap["callbackparam1"] ?: ""

        return string
    }

    /**
     * A plain notice. OK only dismisses it, because the navigation is done by the caller.
     */
    private fun showErrorDialog(context: Context, title: String, message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message)
        builder.setPositiveButton(android.R.string.ok, null)
        builder.setTitle(title)
        builder.show()
    }

    /**
     * The loading indicator is turned off before success is reported, so listeners see the page as
     * idle by the time it counts as loaded.
     */
    override fun onPageFinished(view: WebView, url: String) {
        gcLogD("url: $url")
        super.onPageFinished(view, url)

        notifyPageLoading(false)
        notifyPageLoadSuccess(url)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        gcLogD("url: $url")
        super.onPageStarted(view, url, favicon)
        notifyPageLoading(true)
    }

    /**
     * The WebView may call this for subresources too. The page is blanked and an error reported
     * only when the device has no network, and otherwise only the loading state is cleared.
     */
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        gcLogD("errorCode: ${error.errorCode}", "errorDescription: ${error.description}")

        with(view.context) {
            if (!this.isNetworkEnable()) {
                view.loadUrl("about:blank")
                notifyPageLoadError(error.errorCode, error.description.toString())
            }
        }

        notifyPageLoading(false)
        super.onReceivedError(view, request, error)
    }

    /**
     * HTTP error statuses only stop the loading indicator. No error event is sent, so the error
     * page the server returns stays visible.
     */
    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
        gcLogD("errorCode: ${errorResponse.statusCode}", "errorDescription: ${errorResponse.reasonPhrase}")
        super.onReceivedHttpError(view, request, errorResponse)
        notifyPageLoading(false)
    }

    /**
     * super is not called, because its default cancels the load. The handler goes to the listener,
     * which must call proceed or cancel on it.
     */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
        webViewStateListener(WebViewState.SslError(handler, error))
        notifyPageLoading(false)
    }

    override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
        // 렌더링 프로세스가 종료되더라도 true를 반환해 앱이 죽지 않도록 한다.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            "onRenderProcessGone : System killed the WebView rendering process (didCrash = ${detail.didCrash()}, url = ${view.url})".let {
                gcLogD(it)

                // A renderer the system killed without a crash only clears loading. A crash also
                // reports an error, using RENDER_ERROR_CODE and the log text.
                if (detail.didCrash()) {
                    notifyPageLoadError(RENDER_ERROR_CODE, it)
                }
            }
        }

        notifyPageLoading(false)
        return true
    }

    /**
     * Launch failures never propagate. Exceptions are logged and recorded in Crashlytics, and
     * other Throwables are only logged.
     */
    private fun startActivitySafely(intent: Intent) {
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            gcLogE(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: Throwable) {
            gcLogE(e)
        }
    }

    /**
     * Always returns true, so the WebView never loads these scheme URLs, whether the app opened or
     * the fallback ran.
     */
    private fun launchOrInstall(urlStr: String, packageName: String, notInstalled: (pkg: String) -> Unit): Boolean {
        gcLogD("url: $urlStr, packageName: $packageName")
        if (CommonUtil.isPackageInstalled(activity, packageName)) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlStr))
            startActivitySafely(intent)
        } else {
            notInstalled.invoke(packageName)
        }
        return true
    }

    private fun handleKftcBankpay(urlStr: String, view: WebView): Boolean {
        if (CommonUtil.isPackageInstalled(activity, "com.kftc.bankpay.android")) {
            var requestInfo = urlStr.substring(("kftc-bankpay://eftpay?").length)

            try {
                requestInfo = URLDecoder.decode(requestInfo, "utf-8")
            } catch (e: UnsupportedEncodingException) {
                gcLogE(e)
            }
            val query = parseQueryParams(requestInfo)
            // An explicit component targets the bank-pay activity directly. The decoded query is
            // passed as requestInfo.
            val bankPayIntent = Intent(Intent.ACTION_MAIN).apply {
                component = ComponentName("com.kftc.bankpay.android", "com.kftc.bankpay.android.activity.MainActivity")
                putExtra("requestInfo", query)
            }
            launchBankPay(activity, bankPayIntent, view, resultActivityDelegate)
        } else {
            showBankpayDialog(view)
        }
        return true
    }

    /**
     * parseUri failures return false, which lets the WebView try to load the URL itself.
     */
    private fun handleIntentUrl(urlStr: String): Boolean {
        gcLogD("url: $urlStr")
        return try {
            val intent = Intent.parseUri(urlStr, Intent.URI_INTENT_SCHEME)
            val packageName = intent.`package` ?: ""
            gcLogI("dataString: ${intent.dataString}")
            // For intent URLs, an unresolvable intent opens the store page for its package, which
            // is empty if none is given. A resolvable one is re-sent as a plain ACTION_VIEW of its
            // data string, not as the parsed intent.
            if (urlStr.startsWith("intent")) {
                val existPackage = activity.getResolveActivity(intent)

                if (existPackage == null) {
                    val uri = Uri.parse("market://details?id=$packageName")
                    startActivitySafely(Intent(Intent.ACTION_VIEW, uri))
                    true
                } else {
                    val uri = Uri.parse(intent.dataString)
                    startActivitySafely(Intent(Intent.ACTION_VIEW, uri))
                    true
                }
            } else {
                startActivitySafely(Intent(Intent.ACTION_VIEW, Uri.parse(urlStr)))
                true
            }
        } catch (e: Exception) {
            gcLogE(e)
            false
        }
    }

    /**
     * Every request goes through handleUrl. The redirect flag is logged here and checked again in
     * handleUrl's last branch.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        gcLogD("isRedirect: ${request.isRedirect}")
        return handleUrl(view, request)
    }

    /**
     * ACTION_SENDTO with the mailto URI opens only apps that can send it. If none exists, a toast
     * appears, and the URL still counts as handled.
     */
    private fun openEmail(context: Context, uri: Uri): Boolean {
        try {
            context.startActivity(Intent(Intent.ACTION_SENDTO, uri))
        } catch (e: ActivityNotFoundException) {
            ToastManager.get(context)
                .show(R.string.notfound_email)
        }
        return true
    }

    private fun openMarket(view: WebView, uri: Uri): Boolean {
        try {
            view.context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            view.loadUrl("http://play.google.com/store/apps/${uri.host}?${uri.query}")
        }
        return true
    }

    /**
     * intent is assigned before startActivity, so the ActivityNotFoundException branch can still
     * read its package. A NullPointerException while parsing or launching is recorded with the URL
     * and returns false. A URISyntaxException returns false.
     */
    private fun launchIntentUrl(context: Context, urlStr: String): Boolean {
        var intent: Intent? = null
        return try {
            intent = Intent.parseUri(urlStr, Intent.URI_INTENT_SCHEME)

            val uri = Uri.parse(intent.dataString)

            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            true
        } catch (e: NullPointerException) {
            FirebaseCrashlytics.getInstance().recordException(Exception("fail to parse url = $urlStr"))
            false
        } catch (e: URISyntaxException) {
            false
        } catch (e: ActivityNotFoundException) {
            if (intent == null) {
                false
            } else {
                val packageName = intent.`package`
                if (packageName != null) {
                    // If an intent with a package cannot be resolved, its store page is tried. The
                    // result is true even when that launch also fails.
                    try { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_URL + packageName))) } catch (e2: ActivityNotFoundException) { gcLogE(e2) }
                    true
                } else {
                    false
                }
            }
        }
    }

    /**
     * Returns true at once. The call starts later, and only if permission is granted within the
     * activity's lifecycleScope. A denial does nothing.
     */
    private fun callPhone(activity: BaseActivity, uri: Uri): Boolean {
        permissionManager.requestPermission(PermissionKind.CallPhone())
            .permissionLaunchIn(activity.lifecycleScope) {
                onGranted = {
                    try {
                        activity.startActivity(Intent(Intent.ACTION_CALL, uri))
                    } catch (e: Exception) {
                        gcLogE(e)
                        FirebaseCrashlytics.getInstance().recordException(e)
                    } catch (e: Throwable) {
                        gcLogE(e)
                    }
                }
            }

        return true
    }

    /**
     * Sends a PageLoadError event built from the given status code and description.
     */
    private fun notifyPageLoadError(statusCode: Int, description: String) {
        webViewStateListener(WebViewState.PageLoadError(statusCode, description))
    }

    /**
     * Sends a PageLoading event with the given loading flag.
     */
    private fun notifyPageLoading(isLoading: Boolean) {
        webViewStateListener(WebViewState.PageLoading(isLoading))
    }

    /**
     * Hands the raw URL string to the host as an OnScheme event.
     */
    private fun notifyScheme(url: String) {
        webViewStateListener(WebViewState.OnScheme(url))
    }
}
