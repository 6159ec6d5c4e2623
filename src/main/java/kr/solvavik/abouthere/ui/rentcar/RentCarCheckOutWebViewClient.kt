/*
 * Intercepts page navigation in a rental-car checkout WebView and sends payment-related URLs to
 * external apps, app stores or back into the page. Both shouldOverrideUrlLoading overloads pass
 * the URL to handleUrl, which tests it against an ordered chain of prefix and substring checks
 * where the first match wins, so the order of the branches decides where a URL goes. For the
 * bank-transfer scheme, parseCallbackParams fills userKey and callbackUrl and webView is stored;
 * the activity-result callback later reads all three to post the outcome back into the page.
 * Install dialogs cover missing apps, and startIntentSafely logs and records launch failures
 * rather than throwing.
 */
package kr.solvavik.abouthere.ui.rentcar

import android.annotation.TargetApi
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView

import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.MutableLiveData

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.UnsupportedEncodingException
import java.net.URISyntaxException
import java.net.URLDecoder

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.app.config.AppUrlInfo
import androidx.activity.result.ActivityResult
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.ui.base.BaseActivity
import kr.solvavik.abouthere.base.util.CommonUtil
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.base.util.SchemeUtils
import kr.solvavik.abouthere.base.widget.webview.GCWebviewClient
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog

import org.apache.http.util.EncodingUtils

/**
 * When resultActivityDelegate is null, no launcher is obtained in the bank-transfer branch, so
 * that app is never started even though the URL is consumed.
 */
class RentCarCheckOutWebViewClient(
    context: BaseActivity,
    data: WebRandingModel,
    isLoading: MutableLiveData<Boolean>,
    private val resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>?
) : GCWebviewClient(context, data, isLoading) {

    companion object {
        /**
         * This prefix is 24 characters long, which is why the matching branch in handleUrl drops
         * exactly 24 characters before loading the rest.
         */
        const val WAP_URL = "yeogiNicePayISPReturn://"
        /**
         * Opened only from the positive button of showBankpayInstallDialog.
         */
        const val KFTC_LINK = "market://details?id=com.kftc.bankpay.android"

        /**
         * Points at the same package id that the ispmobile branch checks for.
         */
        const val ISP_LINK = "market://details?id=kvp.jjy.MispAndroid320"

        /**
         * Callers append the message text directly after "msg=" and prefix AppUrlInfo.baseUrl,
         * e.g. baseUrl + RESERVATION_URL + "타임아웃.".
         */
        const val RESERVATION_URL = "/reservation/reservationFail?msg="

    }

    /**
     * Holds the constructor argument so the overridden context property can return it.
     */
    val context2: BaseActivity = context
    /**
     * Set just before the bank-transfer app is launched, so the result callback posts into the
     * same view that raised the request.
     */
    var webView: WebView? = null
    /**
     * Filled by parseCallbackParams; stays empty when the parsed query has no user_key.
     */
    private var userKey = ""
    /**
     * Filled from callbackparam1; the "000" result posts its form body to this URL.
     */
    private var callbackUrl = ""

    //==============================================================================================
    // Public Methods
    //==============================================================================================
    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        Logger.d("shouldOverrideUrlLoading{url : $url}")
        // Returning handleUrl's result directly: true means the URL was handled here, false lets
        // the WebView load it itself.
        return handleUrl(view, url)
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        Logger.d("shouldOverrideUrlLoading TargetApi N.[" + request.isRedirect + "]" )
        // Newer platform path; a null request URL reaches handleUrl as null and is left to the
        // WebView.
        return handleUrl(view, request.url?.toString())
    }
    override val context: BaseActivity
        get() = context2

    //==============================================================================================
    // Utilities
    //==============================================================================================
    private fun handleUrl(view: WebView, url: String?): Boolean {
        Logger.d("WebViewClient Request URL ------------------------> $url")
        url ?: return false

        // App-scheme URLs are consumed even when schemeListener is null.
        if (SchemeUtils.isApplicationScheme(url)) {
            this.schemeListener?.onScheme(url)
            return true
        } else if (url.startsWith("supertoss")) {
            if (CommonUtil.isPackageInstalled(context, "viva.republica.toss")) {
                val tossIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startIntentSafely(tossIntent)
            } else {
                CommonUtil.goToMarketDetail(context, "viva.republica.toss")
            }
            return true
        } else if (url.startsWith("wooripay")) {
            if (CommonUtil.isPackageInstalled(context, "com.wooricard.wpay")) {
                val woori = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startIntentSafely(woori)
            } else {
                CommonUtil.goToMarketDetail(context, "com.wooricard.wpay")
            }
            return true
        } else if (url.startsWith("ispmobile")) {//ISP결제
            if (CommonUtil.isPackageInstalled(context, "kvp.jjy.MispAndroid320")) {
                val ispIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startIntentSafely(ispIntent)
            } else {
                // Asks first instead of jumping straight to the store.
                showIspInstallDialog()
            }
            return true
        } else if (url.startsWith("kftc-bankpay")) {
            if (CommonUtil.isPackageInstalled(context, "com.kftc.bankpay.android")) {
                // 앞쪽 22자의 스킴 부분을 잘라냄
                var encodedParamUrl = url.substring(22)
                try {
                    // On a decoding failure the still-encoded string is parsed and passed on
                    // unchanged.
                    encodedParamUrl = URLDecoder.decode(encodedParamUrl, "utf-8")
                } catch (e: UnsupportedEncodingException) {
                    Logger.e(e)
                }
                // Called for its side effect of storing userKey and callbackUrl; the returned
                // string is the decoded input itself.
                val parseData = parseCallbackParams(encodedParamUrl)
                val intent = Intent("android.intent.action.MAIN")
                // The explicit component starts that app's main activity directly, with the
                // decoded parameter string as requestInfo.
                intent.component = ComponentName("com.kftc.bankpay.android", "com.kftc.bankpay.android.activity.MainActivity")
                intent.putExtra("requestInfo", parseData)
                webView = view
                // Only RESULT_OK is handled; any other result code, or a bank code not listed
                // below, leaves the page as it is.
                val launcher: ActivityResultLauncher<Intent>? = this.resultActivityDelegate?.onActivityResult { result ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        val bankpayValue = result.data?.extras?.getString("bankpay_value")
                        val bankpayCode = result.data?.extras?.getString("bankpay_code")

                        var url = ""
                        val baseUrl = AppUrlInfo.baseUrl
                        when (bankpayCode) {
                            "000" -> {
                                url = "callbackparam2=$userKey&bankpay_code=$bankpayCode&bankpay_value=$bankpayValue"
                                // The form body is encoded as EUC-KR bytes, e.g.
                                // "callbackparam2=k1&bankpay_code=000&bankpay_value=v" posted to
                                // callbackUrl.
                                webView?.postUrl(callbackUrl, EncodingUtils.getBytes(url, "euc-kr"))
                            }
                            "030" -> {
                                // Each failure code shows an alert and posts an empty body to the
                                // failure page with the matching message appended to msg=.
                                showAlertDialog("인증 오류", "인증모듈 초기화 오류", context)
                                webView?.postUrl((baseUrl + RESERVATION_URL) + "인증모듈 초기화 오류.", ByteArray(0))
                            }
                            "040" -> {
                                showAlertDialog("인증 오류", "OTP/보안카드 처리 실패", context)
                                webView?.postUrl((baseUrl + RESERVATION_URL) + "OTP/보안카드 처리 실패.", ByteArray(0))
                            }
                            "050" -> {
                                showAlertDialog("인증 오류", "전자서명 실패", context)
                                webView?.postUrl((baseUrl + RESERVATION_URL) + "전자서명 실패.", ByteArray(0))
                            }
                            "060" -> {
                                showAlertDialog("인증 오류", "타임아웃", context)
                                webView?.postUrl((baseUrl + RESERVATION_URL) +  "타임아웃.", ByteArray(0))
                            }
                            "091" -> {
                                showAlertDialog("인증 오류", "계좌이체 결제를 취소하였습니다.", context)
                                webView?.postUrl((baseUrl + RESERVATION_URL) +"계좌이체 결제를 취소하였습니다.", ByteArray(0))
                            }
                        }
                    }
                }
                // A null launcher skips the launch, yet the branch still returns true.
                launcher?.launch(intent)
            } else {
                // Declining this dialog posts to the failure page with an empty msg.
                showBankpayInstallDialog(view)
            }
            return true
        } else if (url.contains("vguard") ||
            url.contains("droidxantivirus") ||
            url.contains("lottesmartpay") ||
            url.contains("smshinhancardusim://") ||
            url.contains("shinhan-sr-ansimclick") ||
            url.contains("v3mobile") ||
            url.endsWith(".apk") ||
            url.contains("smartwall://") ||
            url.contains("appfree://") ||
            url.contains("market://") ||
            url.contains("ansimclick://") ||
            url.contains("ansimclickscard") ||
            url.contains("ansim://") ||
            url.contains("mpocket") ||
            url.contains("mvaccine") ||
            url.contains("market.android.com") ||
            url.contains("wooripay") ||
            url.startsWith("intent://") ||
            url.contains("http://m.ahnlab.com/kr/site/download")
        ) {
            try {
                var intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                Logger.i("intent getDataString : " + intent.dataString)
                if (url.startsWith("intent")) {
                    val existPackage = context.packageManager.resolveActivity(intent, 0)
                    if (existPackage == null) {
                        val packageName = intent.getPackage()
                        if (packageName != null) {
                            val marketIntent = Intent(Intent.ACTION_VIEW)
                            marketIntent.data = Uri.parse("market://search?q=pname:$packageName")
                            intent = marketIntent
                            startIntentSafely(marketIntent)
                            return true
                        }
                    }
                    val executeIntent = Intent(Intent.ACTION_VIEW, Uri.parse(intent.dataString))
                    startIntentSafely(executeIntent)
                } else {
                    val executeIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startIntentSafely(executeIntent)
                }
                return true
            } catch (e: Exception) {
                // A parse or launch failure falls through to the final return false, leaving the
                // URL to the WebView.
                Logger.e(e)
            }
        } else if (url.startsWith(WAP_URL)) {
            // Strips the WAP_URL prefix and loads the remainder in the same view.
            view.loadUrl(url.substring(24))
            return true
        } else if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("javascript:")) {
            // Web URLs are loaded manually only when there is history; on the first page false
            // lets the WebView load them itself.
            if (view.canGoBack()) {
                view.loadUrl(url)
                return true
            } else {
                return false
            }
        } else {

            var intent: Intent? = null
            try {
                // Any other scheme is treated as an intent URI and its data opened; a null
                // dataString returns false at once.
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                val uri = Uri.parse(intent.dataString ?: return false)
                // Called directly rather than through startIntentSafely so that
                // ActivityNotFoundException reaches the catch below.
                context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                return true
            } catch (URISyntaxException: URISyntaxException) {
            } catch (ActivityNotFoundException: ActivityNotFoundException) {

                // When no app handles the data but the intent names a package, that package's
                // store page is opened; the method still returns false.
                val packageName = intent?.getPackage()
                if (packageName != null) {
                    startIntentSafely(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                }
            }
            return false
        }
        return false
    }

    /**
     * The positive button opens ISP_LINK; the negative button only dismisses.
     */
    private fun showIspInstallDialog() {
        val builder = AlertDialog.Builder(context)
        builder.setMessage("ISP결제를 하기 위해서는 ISP앱이 필요합니다.\n설치 페이지로  진행하시겠습니까?").setTitle("ISP 설치")
        builder.setPositiveButton("확인") { dialog, id -> startIntentSafely(Intent(Intent.ACTION_VIEW, Uri.parse(ISP_LINK))) }
        builder.setNegativeButton("아니요") { dialog, id -> }
        builder.show()
    }


    /**
     * Confirms before opening KFTC_LINK; declining posts an empty message to the reservation
     * failure page in the given view.
     */
    private fun showBankpayInstallDialog(view: WebView) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage("계좌이체 결제를 하기 위해서는 BANKPAY 앱이 필요합니다.\n설치 페이지로  진행하시겠습니까?").setTitle("계좌이체 BANKPAY 설치")
        builder.setPositiveButton("확인") { dialog, id ->
            startIntentSafely(Intent(Intent.ACTION_VIEW, Uri.parse(KFTC_LINK)))
        }
        builder.setNegativeButton("아니요") { dialog, id ->
            val baseUrl = AppUrlInfo.baseUrl
            view.postUrl(baseUrl + RESERVATION_URL, ByteArray(0))
        }
        builder.show()
    }

    /**
     * The base implementation is not called, so the load stays pending until a dialog button
     * resolves the handler.
     */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
        GlobalDialog.Builder(context)
            .addText(R.string.notification_error_ssl_cert_invalid)
            .setNegativeButton(R.string.cancel) { handler.cancel() }
            .setPositiveButton(R.string.keep_going) { handler.cancel() }
            .show()

    }

    /**
     * Splits on "&" and each pair on "="; a pair without a value throws in destructuring and is
     * dropped, extra "=" parts are ignored ("a=b=c" gives a to b), and toMap keeps the last
     * duplicate key. For "user_key=k1&callbackparam1=cb", userKey becomes "k1" and callbackUrl
     * "cb".
     */
    private fun parseCallbackParams(encodedParamUrl: String): String {
        val queryParamMap = encodedParamUrl
            .split("&".toRegex())
            .dropLastWhile { it.isEmpty() }
            .mapNotNull {
                try {
                    val (key, value) = it
                        .split("=".toRegex())
                        .dropLastWhile { it.isEmpty() }
                    key to value
                } catch (e: Exception) {
                    null
                }
            }
            .toMap()

        userKey = queryParamMap["user_key"] ?: ""
        callbackUrl = queryParamMap["callbackparam1"] ?: ""
        return encodedParamUrl
    }

    /**
     * Uses the passed context; the OK button only dismisses.
     */
    private fun showAlertDialog(title: String, message: String, context: Context) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message)
        builder.setPositiveButton(android.R.string.ok, null)
        builder.setTitle(title)
        builder.show()
    }

    /**
     * Catches every exception and records it to Crashlytics, so callers can return true without
     * guarding the launch.
     */
    private fun startIntentSafely(intent: Intent) {
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            Logger.e(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
