/*
 * Intercepts each URL the ticket payment WebView tries to open and decides whether the page loads
 * it, another app handles it, or the payment flow ends. Both shouldOverrideUrlLoading overloads
 * feed handleUrl, whose ordered when picks the first matching branch, so earlier prefixes win over
 * the long substring list further down. withcall URLs end the flow: they set a result code on the
 * owning activity, open the complete or fail screen and finish the activity. Payment-app schemes
 * launch the installed package or point the user to its store page, and most launches go through
 * startIntentSafely, which logs failures instead of throwing them.
 */
package kr.solvavik.abouthere.ui.ticket.payment

import android.annotation.TargetApi
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.lifecycle.MutableLiveData
import java.io.UnsupportedEncodingException
import java.net.URISyntaxException
import java.net.URLDecoder
import kr.solvavik.abouthere.app.config.AppUrlInfo
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.base.util.CommonUtil
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.base.util.SchemeUtils
import kr.solvavik.abouthere.base.widget.webview.GCWebviewClient

/**
 * isPaymentComplete is only ever called with true, just before a completion or failure screen
 * opens; schemeAction and largeObjectManager are used only for application-scheme URLs.
 */
class TicketGcWebViewClient(
    private val activity: TicketPaymentActivity,
    private val largeObjectManager: LargeObjectManager,
    data: WebRandingModel,
    isLoading: MutableLiveData<Boolean>,
    private var schemeAction: ISchemeAction,
    val isPaymentComplete: (Boolean) -> Unit
) : GCWebviewClient(activity, data, isLoading) {

    /**
     * WAP_URL is 24 characters long, which is why its branch strips exactly 24 characters to get
     * the address to reload.
     */
    companion object {
        const val RESERVE_COMPLETE: String = "actReserveComplete"
        const val RESERVE_FAIL: String = "actReserveFail"
        const val RESERVATION_URL = "/reservation/reservationFail?msg="
        const val BACK = "/back"
        const val ISP_LINK = "market://details?id=kvp.jjy.MispAndroid320"
        const val KFTC_LINK = "market://details?id=com.kftc.bankpay.android"
        const val WAP_URL: String = "yeogiNicePayISPReturn://"
    }

    /**
     * Only the URL string is passed on; the redirect flag is just logged.
     */
    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        Logger.d("shouldOverrideUrlLoading TargetApi N.[${request.isRedirect}]")
        return handleUrl(view, request.url?.toString())
    }

    /**
     * String overload for older platforms, routed the same way as the request overload.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        Logger.d("shouldOverrideUrlLoading{url : $url}")
        return handleUrl(view, url)
    }

    private fun handleUrl(view: WebView, url: String?): Boolean {
        Logger.d("WebViewClient Request URL ------------------------> $url")
        // True tells the WebView that the app has handled the URL and it must not load it; only
        // the web-page branch and a failed launch in the substring branch set false.
        var urlResult = true
        when {
            // Null, blank and javascript: URLs are swallowed with true, so nothing loads.
            url == null -> return urlResult
            "about:blank" == url -> return urlResult
            url.startsWith("javascript:") -> return urlResult
            url.startsWith("http://") || url.startsWith("https://") -> {
                when {
                    // Store and .apk links over http(s) go to handleIntentScheme, which returns
                    // true for them because they don't start with intent.
                    url.contains("http://market.android.com") || url.contains("http://m.ahnlab.com/kr/site/download") || url.endsWith(".apk")-> {
                        urlResult = handleIntentScheme(url)
                    }
                    else -> {
                        // Other pages are loaded explicitly into this WebView; below API N the
                        // result becomes false, so the WebView also goes on with the request.
                        view.loadUrl(url)
                        if ( Build.VERSION.SDK_INT < Build.VERSION_CODES.N) urlResult = false
                    }
                }
            }
            // A withcall URL ending in /back runs the activity's back handling; any other carries
            // the payment outcome.
            url.startsWith("withcall") -> {
                if (!url.endsWith(BACK)) {
                    val uri = Uri.parse(url)

                    // Stays 0 when paymentUid is missing or not a number; for example,
                    // paymentUid=abc logs a NumberFormatException and 0 goes to the result screen.
                    var paymentNum = 0

                    try {
                        val paymentUid = uri.getQueryParameter("paymentUid")!!
                        paymentNum = paymentUid.toInt()
                        Logger.d("RESERVE_COMPLETE :" + paymentNum)
                    } catch (e: Exception) {
                        Logger.e(e)
                    }

                    // Completion is checked first, so a URL containing both markers counts as
                    // complete; with neither marker nothing happens and true is returned.
                    if (url.contains(RESERVE_COMPLETE)) {
                        isPaymentComplete(true)
                        activity.setResult(102)
                        paymentNum.let {
                            TicketCompletePaymentActivity.startActivity(activity, it)
                            activity.finish()
                        }
                    } else if (url.contains(RESERVE_FAIL)) {
                        isPaymentComplete(true)
                        val intent = Intent()
                        intent.data = Uri.parse(url)
                        activity.setResult(101, intent)

                        TicketFailPaymentActivity.startActivity(
                                activity,
                                paymentNum,
                                intent.data?.getQueryParameter("msg") ?: ""
                        )

                        activity.finish()
                    }
                } else {
                    activity.onBackPressed(true)
                }
            }
            // Application schemes are checked before the payment-app prefixes, so any URL they
            // accept never reaches those branches.
            SchemeUtils.isApplicationScheme(url) -> {
                schemeAction.sendScheme(activity, largeObjectManager, url)
            }

            // Each payment-app branch opens the URL as ACTION_VIEW when the named package is
            // installed, and otherwise sends the user to that package's store page.
            url.startsWith("supertoss") -> {
                if (CommonUtil.isPackageInstalled(activity, "viva.republica.toss")) {
                    val callIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startIntentSafely(callIntent)
                } else {
                    CommonUtil.goToMarketDetail(activity, "viva.republica.toss")
                }
            }

            url.startsWith("wooripay") -> {
                if (CommonUtil.isPackageInstalled(activity, "com.wooricard.wpay")) {
                    val callIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startIntentSafely(callIntent)
                } else {
                    CommonUtil.goToMarketDetail(activity, "com.wooricard.wpay")
                }
            }

            // When this package is missing, a dialog asks first instead of opening the store
            // directly.
            url.startsWith("ispmobile") -> {
                if (CommonUtil.isPackageInstalled(activity, "kvp.jjy.MispAndroid320")) {
                    val callIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startIntentSafely(callIntent)
                } else {
                    showIspInstallDialog()
                }
            }

            url.startsWith("kftc-bankpay") ->  {
                if (CommonUtil.isPackageInstalled(activity, "com.kftc.bankpay.android")) {
                    // Drops the first 22 characters and URL-decodes the rest as UTF-8; if decoding
                    // fails, the undecoded text is used.
                    var det2 = url.substring(22)
                    try {
                        det2 = URLDecoder.decode(det2, "utf-8")
                    } catch (e: UnsupportedEncodingException) {
                        Logger.e(e)
                    }

                    val requestInfoParam = parseQueryParams(det2)

                    // Targets the package's MainActivity by explicit component and starts it for a
                    // result under request code 1.
                    val i = Intent("android.intent.action.MAIN")
                    i.component = ComponentName("com.kftc.bankpay.android", "com.kftc.bankpay.android.activity.MainActivity");

                    i.putExtra("requestInfo", requestInfoParam)
                    activity.startActivityForResult(i, 1)
                } else {
                    // If the package is missing, declining the dialog posts to the
                    // reservation-fail page.
                    showBankpayInstallDialog(view)
                }
            }

            // Reached only when no earlier branch matched, so a URL that starts with wooripay
            // never gets here but one that merely contains it does.
            url.contains("vguard")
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
                    || url.contains("http://m.ahnlab.com/kr/site/download") -> {
                try {
                    // Any parse or launch exception sets the result to false, which lets the
                    // WebView try to load the URL itself.
                    val parsedIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)

                    var pkgName = parsedIntent.getPackage()
                    if (pkgName == null) pkgName = ""

                    Logger.i("intent getDataString : " + parsedIntent.dataString)

                    // If no activity resolves an intent URL, the store is searched by its package
                    // name (empty when absent) and true is returned at once; otherwise a new
                    // intent carrying only the parsed data string is opened.
                    if (url.startsWith("intent")) {
                        // 앱이 설치되어있는지 검사
                        if (activity.packageManager.resolveActivity(
                                parsedIntent,
                                0
                            ) == null
                        ) {
                            val marketIntent = Intent(Intent.ACTION_VIEW)
                            marketIntent.data = Uri.parse("market://search?q=pname:$pkgName")
                            startIntentSafely(marketIntent)
                            return true
                        } else {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(parsedIntent.dataString)
                            startIntentSafely(intent)
                        }
                    } else {
                        // Non-intent matches are opened as a plain ACTION_VIEW of the whole URL.
                        startIntentSafely(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    }
                } catch (ex: Exception) {
                    urlResult = false
                    Logger.e(ex)
                }

            }
            url.startsWith(WAP_URL) -> {
                // Removes the WAP_URL prefix and loads the remainder in this WebView.
                val callNceb = url.substring(24)
                view.loadUrl(callNceb)
            }
            else -> handleIntentScheme(url)
        }

        return urlResult
    }

    /**
     * Confirming opens ISP_LINK in the store; declining only closes the dialog.
     */
    private fun showIspInstallDialog() {
        val intentDialog = AlertDialog.Builder(activity)

        intentDialog.setMessage("ISP결제를 하기 위해서는 ISP앱이 필요합니다.\n설치 페이지로  진행하시겠습니까?")
        intentDialog.setTitle("ISP 설치")
        intentDialog.setPositiveButton("확인") { dialog, which -> openIspMarket(dialog, which) }
        intentDialog.setNegativeButton("아니요") { dialog, which -> noOpClick(dialog, which) }

        intentDialog.show()
    }

    /**
     * Unlike the ISP dialog, declining here posts to the fail page, which ends the payment flow in
     * the WebView.
     */
    private fun showBankpayInstallDialog(view : WebView) {
        val intentDialog = AlertDialog.Builder(activity)

        intentDialog.setMessage("계좌이체 결제를 하기 위해서는 BANKPAY 앱이 필요합니다.\n설치 페이지로  진행하시겠습니까?")
        intentDialog.setTitle("계좌이체 BANKPAY 설치")
        intentDialog.setPositiveButton("확인") { dialog, which -> openKftcMarket(dialog, which) }
        intentDialog.setNegativeButton("아니요") { dialog, which -> postReservationFailUrl(view, dialog, which) }

        intentDialog.show()
    }

    // Splits the parameters into a map, but passes the text on unchanged
    private fun parseQueryParams(plainText: String?): String? {
        // Null input gives null back; a piece without '=' throws on index 1 and is skipped.
        val params = plainText?.split("&".toRegex())?.toTypedArray()

        val paramMap = HashMap<String, String>()

        params?.forEach {
            try {
                val keyValueParam = it.split("=".toRegex()).toTypedArray()
                paramMap[keyValueParam[0]] = keyValueParam[1]
            } catch (ignored: Exception) {
            }
        }

        return plainText
    }

    /**
     * AlertDialog buttons dismiss the dialog by themselves, so nothing else is needed here.
     */
    private fun noOpClick(dialog: DialogInterface, which: Int) { }

    private fun openIspMarket(dialog: DialogInterface, which: Int) {
        val callIntent = Intent(Intent.ACTION_VIEW, Uri.parse(ISP_LINK))
        startIntentSafely(callIntent)
    }

    private fun openKftcMarket(dialog: DialogInterface, which: Int) {
        val callIntent = Intent(Intent.ACTION_VIEW, Uri.parse(KFTC_LINK))
        startIntentSafely(callIntent)
    }

    private fun postReservationFailUrl(view: WebView, dialog: DialogInterface, which: Int) {
        // Posts an empty body to baseUrl plus RESERVATION_URL, so the msg parameter arrives empty.
        view.postUrl(AppUrlInfo.baseUrl + RESERVATION_URL, ByteArray(0))
    }

    /**
     * Catches Throwable as well, so errors from startActivity are logged and swallowed and the
     * caller cannot tell whether anything opened.
     */
    private fun startIntentSafely(intent: Intent) {
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            Logger.e(e)
        } catch (e: Throwable) {
            Logger.e(e)
        }

    }

    /**
     * Returns true for any URL not starting with intent, without launching anything. For intent
     * URLs it opens the parsed data string as ACTION_VIEW through the inherited context and
     * returns true. If no activity handles it, it opens the store page for the intent's package
     * and returns true. It returns false when the URI fails to parse or the intent names no
     * package.
     */
    private fun handleIntentScheme(url: String): Boolean {
        var parsedIntent: Intent? = null
        var resolves = false
        if (url.startsWith("intent")) {
            try {
                parsedIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                val uri = Uri.parse(parsedIntent!!.getDataString())
                context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                resolves = true
            } catch (e: URISyntaxException) {
            } catch (e: ActivityNotFoundException) {
                if (parsedIntent == null) {
                    return false
                }
                val pkgName = parsedIntent!!.getPackage()
                if (pkgName != null) {
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$pkgName"))
                    )
                    return true
                }
            }

        } else {
            return true
        }

        return resolves
    }

}
