/*
 * Routes URLs from a payment WebView to external payment, card-security and store apps, and feeds
 * results back into the page. Both shouldOverrideUrlLoading overloads call handleUrl, which checks
 * URL patterns in order and uses the first match. A true result means the client handled the URL
 * and the WebView will not load it; false lets the WebView load it. For the bank-transfer flow,
 * parseCallbackParams fills userKey and callbackParam1 and the view is stored before the app is
 * launched. The result callback later reads that state to post the outcome back into the page.
 */
package kr.solvavik.abouthere.ui.payment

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

class PaymentWebViewClient(
    private val activity: BaseActivity,
    data: WebRandingModel,
    isLoading: MutableLiveData<Boolean>,
    private val resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>?,
    reportData: String = ""
) : GCWebviewClient(activity, data, isLoading) {

    companion object {
        /**
         * Failure path on the app's base URL; error branches append a message after "msg=", and
         * the install-dialog refusal appends nothing.
         */
        const val RESERVATION_URL = "/reservation/reservationFail?msg="

        /**
         * Return scheme checked in handleUrl; the text after this prefix is loaded in the WebView
         * as a URL.
         */
        const val WAP_URL = "yeogiNicePayISPReturn://"
        const val ISP_LINK = "market://details?id=kvp.jjy.MispAndroid320"
        const val KFTC_LINK = "market://details?id=com.kftc.bankpay.android"
    }

    /**
     * Dialogs and activity launches in this class use the owning activity as their context.
     */
    override val context
        get() = activity

    /**
     * Set by parseCallbackParams from "user_key" and sent as "callbackparam2" in the success post;
     * empty when the key is absent.
     */
    private var userKey = ""
    /**
     * Set by parseCallbackParams from "callbackparam1"; on success the result is posted to this
     * value as a URL.
     */
    private var callbackParam1 = ""

    /**
     * Stored just before the bank-transfer app is launched, so the result callback can post into
     * the same view.
     */
    private var webView: WebView? = null

    /**
     * The dialog has only a cancel button, so this handler only ever cancels the page load; it
     * never proceeds past the certificate error.
     */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
        GlobalDialog.Builder(context)
            .addText(R.string.notification_error_ssl_cert_invalid)
            .setNegativeButton(R.string.cancel) {
                handler.cancel()
            }
            .show()
    }

    /**
     * The order of branches matters: a URL matching several patterns takes the first branch only.
     * For example, a URL starting with "ispmobile" never reaches the generic app-link list below.
     */
    private fun handleUrl(view: WebView, url: String?): Boolean {
        Logger.d("WebViewClient Request URL ------------------------> $url")
        when {
            url == null -> { return false }

            (SchemeUtils.isApplicationScheme(url)) -> {
                // Handling is left to the listener. True is returned even when schemeListener is
                // null, so the WebView never loads these URLs itself.
                schemeListener?.onScheme(url)
                return true
            }
            url.startsWith("supertoss") -> {
                // Each app prefix follows the same rule. If the package is installed, the URL is
                // opened as a VIEW intent; if not, the store page opens. Either way the URL is
                // consumed.
                if(CommonUtil.isPackageInstalled(context, "viva.republica.toss"))
                {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivitySafely(intent)
                }
                else
                {
                    CommonUtil.goToMarketDetail(context, "viva.republica.toss")
                }
                return true
            }
            url.startsWith("wooripay") -> {
                if(CommonUtil.isPackageInstalled(context, "com.wooricard.wpay"))
                {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivitySafely(intent)
                }
                else
                {
                    CommonUtil.goToMarketDetail(context, "com.wooricard.wpay")
                }
                return true
            }
            url.startsWith("ispmobile") -> {
                // ISP 결제
                if(CommonUtil.isPackageInstalled(context, "kvp.jjy.MispAndroid320"))
                {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivitySafely(intent)
                }
                else
                {
                    // ISP 설치 팝업 노출
                    showIspInstallDialog()
                }
                return true
            }
            url.startsWith("kftc-bankpay") -> {
                // 계좌이체 결제
                if(CommonUtil.isPackageInstalled(context, "com.kftc.bankpay.android"))
                {
                    // Drops a fixed-length prefix before decoding. A decode failure is only
                    // logged, so the raw text is parsed instead.
                    var param = url.substring(22)
                    try {
                        param = URLDecoder.decode(param, "utf-8")
                    } catch (e: UnsupportedEncodingException) {
                        Logger.e(e)
                    }
                    // Must run before the launch, because the callback below reads userKey and
                    // callbackParam1. It returns the decoded string unchanged, which is sent as
                    // the "requestInfo" extra.
                    val jsonParam = parseCallbackParams(param)

                    val intent = Intent(Intent.ACTION_MAIN)
                    intent.component = ComponentName("com.kftc.bankpay.android", "com.kftc.bankpay.android.activity.MainActivity")
                    intent.putExtra("requestInfo", jsonParam)

                    this.webView = view

                    // If resultActivityDelegate is null, nothing is registered or launched, yet
                    // the branch still returns true.
                    resultActivityDelegate?.onActivityResult {
                        if (it.resultCode == Activity.RESULT_OK) {
                            val bankpayValue = it.data?.extras?.getString("bankpay_value")
                            val bankpayCode = it.data?.extras?.getString("bankpay_code")
                            val serverUrl = AppUrlInfo.baseUrl

                            // Only the listed codes react. Any other code, or a missing code, does
                            // nothing. Each error code shows a dialog and posts an empty body to
                            // the failure URL with its message.
                            when (bankpayCode) {
                                "000" -> {// 성공일 경우
                                    val resultParam =
                                        "callbackparam2=" + userKey + "&bankpay_code=" + bankpayCode + "&bankpay_value=" + bankpayValue
                                    // The success body is encoded as EUC-KR bytes, e.g.
                                    // "callbackparam2=k1&bankpay_code=000&bankpay_value=v".
                                    val postData =
                                        EncodingUtils.getBytes(resultParam, "euc-kr")

                                    webView?.postUrl(callbackParam1, postData)

                                }
                                "030" -> {// 문제가 있을 경우
                                    showErrorDialog("인증 오류", "인증모듈 초기화 오류", this.context)
                                    webView?.postUrl(
                                        serverUrl + RESERVATION_URL + "인증모듈 초기화 오류.",
                                        ByteArray(0)
                                    )
                                }
                                "040" -> {// 문제가 있을 경우
                                    showErrorDialog("인증 오류", "OTP/보안카드 처리 실패", this.context)
                                    webView?.postUrl(
                                        serverUrl + RESERVATION_URL + "OTP/보안카드 처리 실패.",
                                        ByteArray(0)
                                    )
                                }
                                "050" -> {// 문제가 있을 경우
                                    showErrorDialog("인증 오류", "전자서명 실패", this.context)
                                    webView?.postUrl(
                                        serverUrl + RESERVATION_URL + "전자서명 실패.",
                                        ByteArray(0)
                                    )
                                }
                                "060" -> {// 문제가 있을 경우
                                    showErrorDialog("인증 오류", "타임아웃", this.context)
                                    webView?.postUrl(
                                        serverUrl + RESERVATION_URL + "타임아웃.",
                                        ByteArray(0)
                                    )
                                }
                                "091" -> {// 취소 한 경우
                                    showErrorDialog(
                                        "인증 오류",
                                        "계좌이체 결제를 취소하였습니다.", this.context
                                    )
                                    webView?.postUrl(
                                        serverUrl + RESERVATION_URL + "계좌이체 결제를 취소하였습니다.",
                                        ByteArray(0)
                                    )
                                }
                                else -> {
                                }
                            }

                        }
                    }?.launch(intent)
                }
                else
                {
                    // 계좌이체 앱 설치 팝업 노출
                    showBankpayInstallDialog(view)
                }
                return true
            }
            // Security, card and store app links, plus .apk URLs. These are parsed as intent URIs
            // and handed to other apps. Any exception while parsing or resolving returns false, so
            // the WebView loads the URL.
            url.contains("vguard")||url.contains("droidxantivirus")||url.contains("lottesmartpay")||
                    url.contains("smshinhancardusim://")||url.contains("shinhan-sr-ansimclick")
                    || url.contains("v3mobile") || url.endsWith(".apk") || url.contains("smartwall://")||
                    url.contains("appfree://")|| url.contains("market://")|| url.contains("ansimclick://")
                    || url.contains("ansimclickscard")|| url.contains("ansim://") || url.contains("mpocket")
                    || url.contains("mvaccine") || url.contains("market.android.com") || url.contains("wooripay")
                     || url.startsWith("intent://") || url.contains("http://m.ahnlab.com/kr/site/download") -> {
                try {

                    var intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    Logger.i("intent getDataString : " + intent.dataString)

                    if (url.startsWith("intent")) {  // chrome 버젼 방식
                        if (context.packageManager.resolveActivity(intent, 0) == null) {
                            val packageName =
                                intent.getPackage()
                            if (packageName != null) {
                                intent = Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://search?q=pname:$packageName")
                                )
                                startActivitySafely(intent)
                                return true
                            }
                        }

                        // Otherwise only the intent's data URI is opened, without its target
                        // package or component.
                        startActivitySafely(Intent(Intent.ACTION_VIEW, Uri.parse(intent.dataString)))

                    } else {
                        startActivitySafely(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    }

                    return true
                } catch (e: Exception) {
                    Logger.e(e)
                    return false
                }

            }
            // Return from the external ISP flow.
            url.startsWith(WAP_URL) -> {
                // NicePay 앱(wap) 신용카드결제-ISP안심결제에서 복귀했을 경우
                // 현재 연결되어진 url로 연결..
                val strURI = url.substring(WAP_URL.length)
                view.loadUrl(strURI)
                return true
            }
            url.startsWith("http://") || url.startsWith("https://") || url.startsWith("javascript:") -> {
                when {
                    // With history, the client loads the URL itself and consumes it. On the first
                    // page it returns false and lets the WebView load it.
                    view.canGoBack() -> {
                        view.loadUrl(url)
                        return true
                    }
                    else -> {
                        return false
                    }
                }
            }
            else -> {
                // Any other scheme is treated as an intent URI. A missing data string or a bad URI
                // returns false, so the WebView tries to load it.
                var intent: Intent? = null
                try {
                    intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    val uri = Uri.parse(intent.dataString ?: return false)
                    // Calls startActivity directly, not startActivitySafely, so a missing handler
                    // reaches the ActivityNotFoundException branch below.
                    context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                    return true
                } catch (ex: URISyntaxException) {
                    return false
                } catch (e: ActivityNotFoundException) {
                    // The fallback opens the store details page for the intent's package, if one
                    // is named. It still returns false, so the WebView also gets the URL.
                    val packageName = intent?.`package`
                    if (packageName != null) {
                        startActivitySafely(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                    }
                    return false

                }

            }
        }
    }

    // ISP 설치
    private fun showIspInstallDialog() {
        // Confirming opens the ISP_LINK store page; declining only closes the dialog.
        val appInstall = AlertDialog.Builder(context)
        appInstall.setMessage("ISP결제를 하기 위해서는 ISP앱이 필요합니다.\n설치 페이지로  진행하시겠습니까?")
        appInstall.setTitle("ISP 설치")
        appInstall.setPositiveButton(
            "확인"
        ) { _, _ -> startActivitySafely(Intent(Intent.ACTION_VIEW, Uri.parse(ISP_LINK))) }
        appInstall.setNegativeButton("아니요") { _, _ -> }
        appInstall.show()
    }

    // 계좌이체 설치
    private fun showBankpayInstallDialog(webView: WebView) {
        // Confirming opens the KFTC_LINK store page. Declining posts an empty body to the failure
        // URL with no message, which moves the page off the payment.
        val appInstall = AlertDialog.Builder(context)
        appInstall.setMessage("계좌이체 결제를 하기 위해서는 BANKPAY 앱이 필요합니다.\n설치 페이지로  진행하시겠습니까?")
        appInstall.setTitle("계좌이체 BANKPAY 설치")
        appInstall.setPositiveButton(
            "확인"
        ) { _, _ -> startActivitySafely(Intent(Intent.ACTION_VIEW, Uri.parse(KFTC_LINK))) }
        appInstall.setNegativeButton("아니요") { _, _ ->
            val serverUrl = AppUrlInfo.baseUrl
            webView.postUrl(serverUrl + RESERVATION_URL, ByteArray(0))
        }
        appInstall.show()
    }


    /**
     * Splits on "&" and then "=". A pair without "=" throws and is skipped, a repeated key keeps
     * its last value, and only the text between the first and second "=" is kept as the value.
     * Example: "user_key=k1&callbackparam1=p&flag" sets userKey to "k1" and callbackParam1 to "p",
     * and ignores "flag".
     */
    private fun parseCallbackParams(params: String?): String? {
        val paramMap = HashMap<String, String>()
        val arrayParam = params?.split(Regex("&"))

        arrayParam?.forEach { param ->
            try {
                val item = param.split(Regex("="))
                paramMap[item[0]] = item[1]

            } catch (e: Exception) {
                // ignore
            }

        }
        // A missing key resets the field to empty, so values from an earlier call do not carry
        // over.
        userKey = if (paramMap["user_key"] != null) paramMap["user_key"]!! else ""
        callbackParam1 = if (paramMap["callbackparam1"] != null) paramMap["callbackparam1"]!! else ""

        return params
    }

    /**
     * Shows a plain dialog with a single OK button that only closes it; the page is not changed
     * here.
     */
    private fun showErrorDialog(title: String, message: String, context: Context) {
        val builder =
            AlertDialog.Builder(context)
        builder.setMessage(message)
        builder.setPositiveButton(android.R.string.ok, null)
        builder.setTitle(title)
        builder.show()
    }

    /**
     * String-based callback: the URL goes straight to handleUrl.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        Logger.d("shouldOverrideUrlLoading{url : $url}")
        return handleUrl(view, url)
    }

    /**
     * Launch failures are logged and reported to Crashlytics but never shown to the user, and
     * callers still return true.
     */
    private fun startActivitySafely(intent: Intent) {
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            Logger.e(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Request-based callback: a null request URL becomes null, which handleUrl answers with false.
     */
    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        Logger.d("shouldOverrideUrlLoading TargetApi N.[${request.isRedirect}]")
        val url = request.url?.toString()
        return handleUrl(view, url)
    }
}
