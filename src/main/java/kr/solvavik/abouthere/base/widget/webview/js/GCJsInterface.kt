/*
 * Bridges calls from a web page into the app. Most script-facing methods log the call, wrap their
 * arguments in a JsMethod subtype and hand it to interfaceCallback, so one receiver handles every
 * page request. If no callback is set, the call is dropped. The token, resize and toast methods
 * instead act on the attached webview, which must be assigned before the page calls them. WebView
 * invokes methods marked @JavascriptInterface on a background thread, so work that touches the
 * view is posted to the UI thread.
 */
package kr.solvavik.abouthere.base.widget.webview.js

import android.webkit.JavascriptInterface
import kr.solvavik.abouthere.base.extension.showToast
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.util.HandlerUtils
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.base.widget.webview.GCWebview
import org.json.JSONException

abstract class GCJsInterface(
    private val userManager: IUserManager?
) : BaseJsInterface {

    /**
     * Target for token replies, resizing and the toast context; while it is null, those three
     * calls do nothing.
     */
    var webview: GCWebview? = null

    /**
     * Receives every JsMethod forwarded by the handlers below; each assignment or
     * setInterfaceCallback call replaces the previous receiver.
     */
    var interfaceCallback: JsInterfaceCallback? = null

    /**
     * Adapts a Kotlin lambda into JsInterfaceCallback, overwriting any callback already set.
     */
    fun setInterfaceCallback(callback: (JsMethod) -> Unit) {
        interfaceCallback = object : JsInterfaceCallback {
            override fun onScriptCallback(method: JsMethod) = callback(method)
        }
    }

    /**
     * sendUserActionLog
     * 로그 수집용 웹뷰 스크립트
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    override fun sendUserActionLog(jsonData: String?) {
        Logger.d("sendUserActionLog($jsonData)")
        // Null or blank data, e.g. "" or "   ", is ignored and nothing is forwarded; otherwise the
        // raw string is passed on unparsed.
        if (jsonData.isNullOrBlank().not()) {
            interfaceCallback?.onScriptCallback(
                JsMethod.SendUserActionLog(
                    jsonData
                )
            )
        }
    }

    /**
     * appAmplitudeEventLog
     * Amplitude 로그 수집용 웹뷰 스크립트
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    override fun appAmplitudeEventLog(params: String) {
        Logger.d("appAmplitudeEventLog($params)")
        interfaceCallback?.onScriptCallback(
            JsMethod.AppAmplitudeEventLog(
                params
            )
        )
    }

    /**
     * appBrazeEventLog
     * Braze 로그 수집용 웹뷰 스크립트
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    override fun appBrazeEventLog(params: String) {
        Logger.d("appBrazeEventLog($params)")
        interfaceCallback?.onScriptCallback(
            JsMethod.AppBrazeEventLog(
                params
            )
        )
    }


    /**
     * categoryResult
     * 카테고리 선택결과 반환
     * */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun categoryResult(jsonData: String?) {
        Logger.d("categoryResult($jsonData)")
        // The blank check above rules out null, so the !! below cannot throw.
        if (jsonData.isNullOrBlank().not()) {
            interfaceCallback?.onScriptCallback(
                JsMethod.CategoryResult(
                    jsonData!!
                )
            )
        }
    }

    /**
     * clearUserReportData
     * 사용자 리포트 데이터 초기화 요청
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun clearUserReportData() {
        Logger.d("clearUserReportData()")
        interfaceCallback?.onScriptCallback(JsMethod.ClearUserReportData)
    }

    /**
     * showCategoryMap
     * 카테고리 선택조건으로 장소검색 탭으로 이동
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun showCategoryMap() {
        Logger.d("showCategoryMap()")
        interfaceCallback?.onScriptCallback(JsMethod.ShowCategoryMap())
    }

    /**
     * landingSubway
     * 지하철안내 화면으로 이동
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun landingSubway() {
        Logger.d("landingSubway()")
        interfaceCallback?.onScriptCallback(JsMethod.LandingSubway())
    }

    /**
     * setCalendar
     * 달력 세팅
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    override fun setCalendar() {
        Logger.d("setCalendar()")
        interfaceCallback?.onScriptCallback(JsMethod.SetCalendar())
    }

    /**
     * setGnbTitle
     * GNB 타이틀 동적 세팅
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun setGnbTitle(title: String?) {
        Logger.d("setGnbTitle($title)")
        // A null title is forwarded as an empty string, so GnbTitle always holds a non-null value.
        interfaceCallback?.onScriptCallback(JsMethod.GnbTitle(title ?: ""))
    }

    /**
     * showShareDialog
     * 부모앱 공유기능
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    override fun showShareDialog(jsonData: String?) {
        Logger.d("showShareDialog($jsonData)")
        if (jsonData.isNullOrBlank().not()) {
            interfaceCallback?.onScriptCallback(
                JsMethod.ShowShareDialog(
                    jsonData!!
                )
            )
        }
    }

    /**
     * onResult
     * 웹뷰에서 전달한 결과를 콜백으로 전달
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    override fun onResult(result: String) {
        Logger.d("onResult($result)")
        interfaceCallback?.onScriptCallback(
            JsMethod.Result(
                result
            )
        )
    }


    /**
     * requestAppAuthorizationToken
     * 헤더 인증 토큰 생성용.
     */
    @JavascriptInterface
    override fun requestAppAuthorizationToken() {
        Logger.d("requestAppAuthorizationToken()")
        try {
            // post defers the work to the view's thread, and the token is read only when the
            // posted block runs; a missing manager, repository, user or token yields an empty
            // string.
            webview?.run {
                post {
                    val token = userManager?.userRepository?.user?.accessToken ?: ""
                    // The token goes back by calling responseAppAuthorizationToken in the page,
                    // e.g. token abc becomes javascript:responseAppAuthorizationToken('abc');.
                    loadUrl("javascript:responseAppAuthorizationToken('$token');")
                }
            }
        } catch (e: Exception) {
            // Only failures raised while scheduling are caught here; the page still receives a
            // reply, with an empty token.
            Logger.e(e)
            webview?.run { post { loadUrl("javascript:responseAppAuthorizationToken('');") } }
        }
    }

    /**
     * resize
     * 웹뷰 리사이징 용.
     */
    @JavascriptInterface
    override fun resize(height: Float) {
        Logger.d("resize ($height)")
        // Delegates directly; unlike the token reply and the toast, nothing here switches threads
        // before calling the webview.
        webview?.resizeHeight(height)
    }

    /**
     * makeShare
     * 부모앱 SNS 공유기능
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    override fun makeShare() {
        Logger.d("makeShare()")
        interfaceCallback?.onScriptCallback(JsMethod.MakeShare())
    }

    /**
     * toast 표시
     */
    @JavascriptInterface
    override fun showToast(message: String?) {
        Logger.d("showToast($message)")
        // Toasts must be shown from the UI thread; a null message shows an empty toast.
        HandlerUtils.runOnUiThread {
            webview?.context?.showToast(message ?: "")
        }
    }

    /**
     * Single receiver for the JsMethod values built by the handlers above; implementations decide
     * what each page request does.
     */
    interface JsInterfaceCallback {
        /**
         * callback
         *
         * @param method JsMethod
         */
        @Throws(JSONException::class)
        fun onScriptCallback(method: JsMethod)
    }

}
