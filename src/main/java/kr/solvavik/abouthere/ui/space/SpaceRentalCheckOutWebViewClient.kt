/*
 * Routes navigation in a checkout WebView, passing payment-app and store links to other apps
 * through intents and letting ordinary web pages load in place. Both overloads of
 * shouldOverrideUrlLoading go to handleUrl, which tests the URL against an ordered chain of prefix
 * and substring checks, and the first match decides the outcome. For the bank-transfer app,
 * handleUrl first has parseCallbackParams fill userKey and callbackParam and keeps the WebView in
 * webView. It then launches the app, and the result callback uses that saved state to post a
 * success form or load a failure page. Most launches go through startActivitySafely, so a missing
 * target app is logged rather than thrown.
 */
package kr.solvavik.abouthere.ui.space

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

/**
 * Dialogs, package checks and launches all use the activity, which also serves as the overridden
 * context. Result-based launches only work when resultActivityDelegate is non-null.
 */
class SpaceRentalCheckOutWebViewClient(
    private val activity: BaseActivity,
    data: WebRandingModel,
    isLoading: MutableLiveData<Boolean>,
    private val resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>?
): GCWebviewClient(activity, data, isLoading) {

    /**
     * Set just before the bank-transfer app is launched, so its result callback can post back to
     * the same WebView after control returns.
     */
    private var webView: WebView? = null


    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view : WebView, request: WebResourceRequest) : Boolean {
        Logger.d("shouldOverrideUrlLoading TargetApi N.[${request.isRedirect}]")
        // A null URL reaches handleUrl as null, and handleUrl returns false, so the WebView loads
        // the request itself.
        return handleUrl(view, request.url?.toString())
    }

    /**
     * The order of the checks matters, because the first match returns. Returning true means this
     * class has handled the URL, while false lets the WebView load it as usual.
     */
    private fun handleUrl(view: WebView, url : String?): Boolean {
        Logger.d("WebViewClient Request URL ------------------------> $url")
        var url = url ?: return false

        // Schemes for the app itself go only to the optional listener. True is returned even when
        // no listener is set, so such a URL is never loaded as a page.
        if (SchemeUtils.isApplicationScheme(url)){
            schemeListener?.onScheme(url)
            return true
        }

        // 토스 앱 설치 확인
        if (url.startsWith("supertoss")) {
            // When the target package is installed, the URL is opened with ACTION_VIEW. Otherwise
            // the user is sent straight to its store page, and the WebView never loads the URL.
            if (CommonUtil.isPackageInstalled(context, "viva.republica.toss")) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivitySafely(intent)
            } else {
                CommonUtil.goToMarketDetail(context, "viva.republica.toss")
            }
            return true
        }

        // 우리카드앱 설치 확인
        if (url.startsWith("wooripay")) {
            if (CommonUtil.isPackageInstalled(context, "com.wooricard.wpay")) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivitySafely(intent)
            } else {
                CommonUtil.goToMarketDetail(context, "com.wooricard.wpay")
            }
            return true
        }

        // ISP 앱 설치 확인
        if (url.startsWith("ispmobile")) {
            // Unlike the two branches above, a missing app here brings up a confirm dialog instead
            // of opening the store at once.
            if (CommonUtil.isPackageInstalled(context, "kvp.jjy.MispAndroid320")) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivitySafely(intent)
            } else {
                showIspInstallDialog()
            }
            return true
        }

        // Bankpay(계좌이체) 앱 설치 확인
        if (url.startsWith("kftc-bankpay")) {
            if (CommonUtil.isPackageInstalled(context, "com.kftc.bankpay.android")) {
                var params = url.substring(22)

                // If decoding fails, the error is only logged and the raw params are used instead.
                try {
                    params = URLDecoder.decode(params, "utf-8")
                } catch (e: UnsupportedEncodingException) {
                    Logger.e(e)
                }

                // Called for its side effect of setting userKey and callbackParam, which the
                // result callback below reads later. The params string comes back unchanged.
                val requestInfo = parseCallbackParams(params)
                // Launches an explicit component of the bank-transfer app, with the decoded params
                // as the requestInfo extra.
                val intent = Intent(Intent.ACTION_MAIN)
                intent.component = ComponentName(
                    "com.kftc.bankpay.android",
                    "com.kftc.bankpay.android.activity.MainActivity",
                )

                intent.putExtra("requestInfo", requestInfo)

                this.webView = view

                // The callback is registered first, and the returned launcher is then launched
                // with the intent. If the delegate is null, nothing launches, yet the method still
                // returns true.
                resultActivityDelegate?.onActivityResult {
                    // A cancelled result, or a code not listed below, changes nothing in the
                    // WebView.
                    if (it.resultCode == Activity.RESULT_OK) {
                        val value = it.data?.extras?.getString("bankpay_value")
                        val code  = it.data?.extras?.getString("bankpay_code")
                        val baseUrl = AppUrlInfo.baseUrl
                        when(code){
                            "000" -> {
                                // The form body is encoded as EUC-KR bytes and posted to
                                // callbackParam. For example, userKey "u1", code "000" and value
                                // "v" give "callbackparam2=u1&bankpay_code=000&bankpay_value=v".
                                val valueData = "callbackparam2=" + userKey + "&bankpay_code=" + code + "&bankpay_value=" + value
                                webView?.postUrl(callbackParam, EncodingUtils.getBytes(valueData, "euc-kr"))
                            }

                            "030" -> {
                                showAlertDialog("인증 오류", "인증모듈 초기화 오류", context)
                                // Each failure code shows an alert, then posts an empty body to
                                // the failure page with the same message added to RESERVATION_URL
                                // after its msg= parameter.
                                webView?.postUrl(
                                    baseUrl + RESERVATION_URL + "인증모듈 초기화 오류.",
                                    ByteArray(0)
                                )
                            }

                            "040" -> {
                                showAlertDialog("인증 오류", "OTP/보안카드 처리 실패", context)
                                webView?.postUrl(
                                    baseUrl + RESERVATION_URL + "OTP/보안카드 처리 실패.",
                                    ByteArray(0)
                                )
                            }

                            "050" -> {
                                showAlertDialog("인증 오류", "전자서명 실패", context)
                                webView?.postUrl(
                                    baseUrl + RESERVATION_URL + "전자서명 실패.",
                                    ByteArray(0)
                                )
                            }

                            "060" -> {
                                showAlertDialog("인증 오류", "타임아웃", context)
                                webView?.postUrl(
                                    baseUrl + RESERVATION_URL + "타임아웃.",
                                    ByteArray(0)
                                )
                            }

                            "091" -> {
                                showAlertDialog(
                                    "인증 오류",
                                    "계좌이체 결제를 취소하였습니다.",
                                    context
                                )
                                webView?.postUrl(
                                    baseUrl + RESERVATION_URL + "계좌이체 결제를 취소하였습니다.",
                                    ByteArray(0)
                                )
                            }
                        }
                    }
                }?.launch(intent)

            } else {
                // The WebView is passed in so that declining the install can still leave the page
                // on the failure URL.
                showBankpayInstallDialog(view)
            }
            return true
        }

        // 결제/보안 앱 및 마켓 관련 링크는 인텐트로 처리
        if (url.contains("vguard")
            || url.contains("droidxantivirus")
            || url.contains("lottesmartpay")
            || url.contains("smshinhancardusim://")
            || url.contains("shinhan-sr-ansimclick")
            || url.contains("v3mobile")
            || url.endsWith(".apk")
            || url.contains("smartwall://")
            || url.contains("appfree://")
            || url.contains("market://")
            || url.contains("ansimclick://")
            || url.contains("ansimclickscard")
            || url.contains("ansim://")
            || url.contains("mpocket")
            || url.contains("mvaccine")
            || url.contains("market.android.com")
            || url.contains("wooripay")
            || url.startsWith("intent://")
            || url.contains("http://m.ahnlab.com/kr/site/download")
        ) {
            // Any exception raised while parsing or building an intent is logged, and false is
            // returned, so the WebView tries to load the URL itself.
            try {
                var intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                Logger.i("intent getDataString : " + intent.dataString)
                // Only an intent: URL goes through parseUri resolution. Every other matched link
                // is opened as a plain ACTION_VIEW of the URL.
                if (url.startsWith("intent")) { // chrome 버젼 방식 처리 부분
                    // 앱이 설치되있는지 여부 파악
                    val existPackage = context.packageManager.resolveActivity(intent, 0)

                    // If no activity resolves and the intent names no package, this falls through
                    // and views the intent's data string instead.
                    if (existPackage == null) { // 없을 시 마켓으로 이동
                        val packageName = intent.getPackage()
                        if (packageName != null) {
                            intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pname:$packageName"))
                            startActivitySafely(intent)
                            return true
                        }
                    }

                    // The intent's data string is viewed, not the parsed intent itself, so extras
                    // and the component in the URL are dropped.
                    val uri = Uri.parse(intent.dataString)
                    startActivitySafely(Intent(Intent.ACTION_VIEW, uri))
                } else {
                    val uri = Uri.parse(url)
                    startActivitySafely(Intent(Intent.ACTION_VIEW, uri))
                }
                return true
            } catch (e: Exception) {
                Logger.e(e)
            }

            return false
        }

        // 웹뷰에서 ISP 결제 페이지 리턴받았을 때
        if (url.startsWith(WAP_URL)) {
            url = url.substring(WAP_URL.length)

            view.loadUrl(url)
            return true
        }

        // 웹 URL이 아닌 스킴은 인텐트로 실행
        if (!url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("javascript:")) {
            // Declared outside the try, so the ActivityNotFoundException handler can still read
            // the package of an intent that parsed but could not start.
            var intent: Intent? = null
            try {
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                // An intent with no data string returns false here without trying to launch
                // anything.
                val uri = Uri.parse(intent.dataString ?: return false)
                // This call is not wrapped, so a missing handler reaches the catch below, which
                // offers the store page when a package is known.
                context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                return true
            } catch (e: URISyntaxException) {
                // 잘못된 URI는 처리하지 않음
            } catch (e: ActivityNotFoundException) {
                val packageName = intent?.getPackage()
                if (packageName != null) {
                    startActivitySafely(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                }
            }
            return false
        }

        // A web URL is loaded by this class when there is back history, and true is returned. With
        // no history, false lets the WebView load it itself.
        if (view.canGoBack()) {
            view.loadUrl(url)
            return true
        }

        return false
    }

    /**
     * Older overload with a String URL. It uses the same handleUrl path as the request-based one.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        Logger.d("shouldOverrideUrlLoading{url : $url}")
        return handleUrl(view, url)
    }

    /**
     * Both are empty until parseCallbackParams runs. They keep the values from the latest
     * bank-transfer launch until the next one replaces them.
     */
    private var userKey = ""
    private var callbackParam = ""
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
        GlobalDialog.Builder(context)
            .addText(R.string.notification_error_ssl_cert_invalid)
            .setNegativeButton(R.string.cancel) { handler.cancel() }
            .setPositiveButton(R.string.keep_going) { handler.cancel() }
            .show()
    }

    private fun parseCallbackParams(params: String?): String? {
        val kvPairs = params?.split("&".toRegex())
            ?.toTypedArray()

        val kv: MutableMap<String, String>? = HashMap()

        // A null params string gives no pairs, so the loop is skipped and both fields become
        // empty.
        for (i in kvPairs?.indices ?: emptyList()) {
            try {
                // Each piece is split on every "=", and only the text between the first and second
                // "=" is kept. A pair with no "=" throws an index error and is skipped silently.
                val kvPair = kvPairs!![i].split("=".toRegex())
                    .toTypedArray()
                kv!![kvPair[0]] = kvPair[1]
            } catch (e : Exception) {
            }
        }

        // Missing keys leave the fields as empty strings, never null. A duplicate key keeps its
        // last value.
        userKey = kv!!.get("user_key") ?: ""
        callbackParam = kv!!.get("callbackparam1") ?: ""
        return params
    }

    /* ISP 설치 다이얼로그 */
    private fun showIspInstallDialog() {
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setMessage("ISP결제를 하기 위해서는 ISP앱이 필요합니다.\n설치 페이지로  진행하시겠습니까?")
        alertDialog.setTitle("ISP 설치")
        // Confirming opens the store page for ISP_LINK. Declining only closes the dialog and
        // leaves the WebView where it is.
        alertDialog.setPositiveButton("확인") { dialog, which ->
            startActivitySafely(Intent(Intent.ACTION_VIEW, Uri.parse(ISP_LINK)))
        }
        alertDialog.setNegativeButton("아니요") { dialog, which -> }
        alertDialog.show()
    }

    private fun showBankpayInstallDialog(view: WebView) {
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setMessage("계좌이체 결제를 하기 위해서는 BANKPAY 앱이 필요합니다.\n설치 페이지로  진행하시겠습니까?")
        alertDialog.setTitle("계좌이체 BANKPAY 설치")
        alertDialog.setPositiveButton("확인") { dialog, which ->
            startActivitySafely(Intent(Intent.ACTION_VIEW, Uri.parse(KFTC_LINK)))
        }
        // Declining posts an empty body to the failure page with no message, so the checkout does
        // not stay on the current page.
        alertDialog.setNegativeButton("아니요") { dialog, which ->
            view.postUrl(
                AppUrlInfo.baseUrl + RESERVATION_URL,
                ByteArray(0)
            )
        }
        alertDialog.show()
    }

    /**
     * The dialog offers only an OK button with no listener, so it just closes. The failure page is
     * posted at the same time, not after it closes.
     */
    private fun showAlertDialog(title: String, msg: String, activity: Context) {
        val alertDialog = AlertDialog.Builder(activity)
        alertDialog.setMessage(msg)
        alertDialog.setPositiveButton(android.R.string.ok, null)
        alertDialog.setTitle(title)
        alertDialog.show()
    }

    /**
     * Any exception from the launch is logged and reported to Crashlytics, then swallowed. The
     * user sees nothing, and the caller cannot tell whether the launch worked.
     */
    private fun startActivitySafely(intent: Intent) {
        try {
            context.startActivity(intent)
        } catch (e : Exception) {
            Logger.e(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Returns the activity rather than a plain context, so the AlertDialogs built from context
     * have a window to attach to.
     */
    override val context
        get() = activity

    companion object {
        const val ISP_LINK = "market://details?id=kvp.jjy.MispAndroid320"
        const val KFTC_LINK = "market://details?id=com.kftc.bankpay.android"
        /**
         * Messages are added straight after msg= without URL encoding. With no message, the page
         * is loaded with an empty msg.
         */
        const val RESERVATION_URL = "/reservation/reservationFail?msg="
        const val WAP_URL = "yeogiNicePayISPReturn://"
    }
}
