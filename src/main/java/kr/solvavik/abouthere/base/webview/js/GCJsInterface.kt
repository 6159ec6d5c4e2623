/*
 * Bridges a web page and the native app in both directions. Methods marked @JavascriptInterface
 * are called by page scripts. Most of them log their input and pass it on as a JsMethod value to
 * interfaceCallback, often after parsing JSON into a model. A few act on their own: they finish
 * the activity, share through the Kakao SDK, send an SMS, copy to the clipboard or show a toast.
 * Native code talks back through postToWebView, which queues "javascript:" URLs on the webview's
 * thread, and storage and token replies first check the current URL with StringUtil.validWhiteUrl.
 * Both webview and interfaceCallback are set from outside after construction, and while either is
 * null the calls that depend on it do nothing.
 */
package kr.solvavik.abouthere.base.webview.js

import android.content.Context
import android.webkit.JavascriptInterface
import com.kakao.sdk.share.ShareClient
import com.kakao.sdk.talk.TalkApiClient
import java.net.URLEncoder
import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.fromJsonOrNull
import kr.solvavik.abouthere.base.extension.getJsonStringify
import kr.solvavik.abouthere.base.extension.showToast
import kr.solvavik.abouthere.base.extension.takeIfNotBlank
import kr.solvavik.abouthere.base.extension.toJsonOrNull
import kr.solvavik.abouthere.base.extension.toLongOrNull
import kr.solvavik.abouthere.base.extension.uriStringToMap
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.scheme.data.OverseasCalendarModel
import kr.solvavik.abouthere.base.util.CommonUtil
import kr.solvavik.abouthere.base.util.HandlerUtils
import kr.solvavik.abouthere.base.util.StringUtil
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.base.webview.GCWebView
import kr.solvavik.abouthere.base.webview.client.GCWebViewClient
import kr.solvavik.abouthere.base.webview.js.model.ActReserveCompleteResponse
import kr.solvavik.abouthere.base.webview.js.model.ActReserveFailResponse
import kr.solvavik.abouthere.base.webview.js.model.CopyClipboardResponse
import kr.solvavik.abouthere.base.webview.js.model.OpenDomesticCalendarResponse
import kr.solvavik.abouthere.base.webview.js.model.OpenKakaoChannelChatResponse
import kr.solvavik.abouthere.base.webview.js.model.OpenLoginSignupResponse
import kr.solvavik.abouthere.base.webview.js.model.OpenOverseasCalendarResponse
import kr.solvavik.abouthere.base.webview.js.model.ShareKakaoEliteResponse
import kr.solvavik.abouthere.base.webview.js.model.ShareKakaoRentCarResponse
import kr.solvavik.abouthere.base.webview.js.model.ShareKakaoTalkResponse
import kr.solvavik.abouthere.base.webview.js.model.ShareKakaoTemplateResponse
import kr.solvavik.abouthere.base.webview.js.model.ShareSmsResponse
import kr.solvavik.abouthere.common.ui.extension.getActivity
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE
import kr.solvavik.lib.kakao.R
import kr.solvavik.lib.kakao.kakaoOpenWithDefault

/**
 * reportData is fixed at construction and sent unchanged by requestAppReportData. userManager may
 * be null, and in that case the page receives an empty token.
 */
class GCJsInterface(

    private val reportData: String,
    @BaseQualifier private val appConfig: IAppConfig,
    @BaseQualifier private val userManager: IUserManager?,
) {

    /**
     * Must be assigned before the page calls in. postToWebView, every Context-based action and the
     * storage reads go through it, and a null value turns them into no-ops.
     */
    var webview: GCWebView? = null
    /**
     * Receives one JsMethod per forwarded page call. While it is null, those calls are logged and
     * then dropped.
     */
    var interfaceCallback: JsInterfaceCallback? = null

    /**
     * A fun interface, so a lambda can be passed. The implementer tells the cases apart by the
     * JsMethod subtype.
     */
    fun interface JsInterfaceCallback {
        fun onScriptCallback(method: JsMethod)
    }

    val name: String
        get() = "Android"

    /**
     * Read from webview on each access, so it always reflects the client the webview holds right
     * now. The storage maps come from its data field.
     */
    val webViewClient: GCWebViewClient?
        get() = webview?.gcWebViewClient

    @JavascriptInterface
    fun appBrazeEventLog(params: String) {
        gcLogD("params: $params")

        interfaceCallback?.onScriptCallback(JsMethod.AppBrazeEventLog(params))
    }

    @JavascriptInterface
    fun appFacebookEventLog(params: String) {
        gcLogD("params: $params")

        interfaceCallback?.onScriptCallback(JsMethod.AppFacebookEventLog(params))
    }

    @JavascriptInterface
    fun getLocalStorage() {
        // Bridge methods run on a background thread, while loadUrl belongs on the UI thread.
        // Because of that, the reply is posted rather than sent inline.
        postToWebView { gcWebView ->
            gcLogD(webview?.url.toString(), webViewClient?.data?.localStorageData.toString())
            // webview?.url is read when the posted block runs, not when the page asked. A page
            // that has navigated since then is the one that gets checked.
            if (!StringUtil.validWhiteUrl(webview?.url)) return@postToWebView

            val localStorageData = webViewClient?.data?.localStorageData ?: return@postToWebView

            // If serialization returns null, nothing is sent. The JSON goes into the single-quoted
            // argument without encoding, unlike the session data below.
            localStorageData.toJsonOrNull()?.let {
                gcLogD("javascript:setLocalStorage('$it')")

                gcWebView.loadUrl("javascript:setLocalStorage('$it')")
            }
        }
    }

    @JavascriptInterface
    fun getSessionStorage() {
        postToWebView { gcWebView ->
            gcLogD(webview?.url.toString(), webViewClient?.data?.sessionData.toString())
            if (!StringUtil.validWhiteUrl(webview?.url)) return@postToWebView

            val sessionData = webViewClient?.data?.sessionData ?: return@postToWebView

            sessionData.toJsonOrNull()?.let {
                // Encoded so that quotes inside the JSON stay within the single-quoted literal.
                // For example, {"a":"b c"} becomes %7B%22a%22%3A%22b+c%22%7D, and the page has to
                // decode it.
                val sessionStorageJson = URLEncoder.encode(it, "UTF-8")

                gcLogD("javascript:setSessionStorage('$sessionStorageJson')")

                gcWebView.loadUrl("javascript:setSessionStorage('$sessionStorageJson')")
            }
        }
    }

    /**
     * View.post defers the action to the UI thread. The try only covers the call to post, because
     * the action runs later and is not wrapped here. If webview is null, nothing is queued.
     */
    fun postToWebView(action: (gcWebView : GCWebView) -> Unit){
        try {
            webview?.post {
                runOnWebView(action)
            }
        } catch (e: Exception) {
            gcLogE(e)
        }
    }

    @JavascriptInterface
    fun onBack() {
        gcLogD("onBack")

        // Ends the hosting activity found from the webview's context. If no activity is found, the
        // call has no effect. onClose does the same.
        webview?.context?.getActivity()?.finish()
    }

    @JavascriptInterface
    fun onReserveAction(type: String, jsonData: String) {
        gcLogD("type: $type", "jsonData: $jsonData")

        interfaceCallback?.onScriptCallback(JsMethod.ReserveAction(type, jsonData))
    }

    @JavascriptInterface
    fun onClose() {
        gcLogD("onClose")

        webview?.context?.getActivity()?.finish()
    }

    @JavascriptInterface
    fun onResult(result: String) {
        gcLogD("result: $result")

        interfaceCallback?.onScriptCallback(JsMethod.Result(result))
    }

    /**
     * Not exposed to the page, so only native code calls it. The value's toString is written into
     * the page's console.
     */
    fun setChromeConsoleLog(log: Any) {
        postToWebView { gcWebView ->
            gcWebView.loadUrl("javascript:console.log('$log')")
        }
    }

    @JavascriptInterface
    fun setCalendar() {
        gcLogD()

        interfaceCallback?.onScriptCallback(JsMethod.SetCalendar())
    }

    @JavascriptInterface
    fun onUserExpired(msg: String?) {
        gcLogD("message: $msg")

        interfaceCallback?.onScriptCallback(JsMethod.UserExpired(msg))
    }

    @JavascriptInterface
    fun updatePageMeta(jsonData: String?) {
        gcLogD("jsonData: $jsonData")

        // A null argument becomes an empty string, so the receiver always gets a non-null value.
        interfaceCallback?.onScriptCallback(JsMethod.UpdatePageMeta(jsonData ?: ""))
    }

    @JavascriptInterface
    fun setLoginRefreshMode(isRefresh: Boolean) {
        gcLogD("isRefresh: $isRefresh")

        // Written straight from the bridge thread, without going through postToWebView.
        webview?.isRefreshMode = isRefresh
    }

    @JavascriptInterface
    fun setCanGoBack(backScript: String?) {
        gcLogD("backScript: $backScript")

        // Null leaves the previous script in place, so this call cannot clear it.
        backScript?.let { webview?.backScript = it }
    }

    @JavascriptInterface
    fun productPolicy(productId: Int) {
        gcLogD()

        interfaceCallback?.onScriptCallback(JsMethod.ProductPolicy(productId))
    }

    @JavascriptInterface
    fun forceLogout() {
        gcLogD()

        interfaceCallback?.onScriptCallback(JsMethod.ForceLogout)
    }

    @JavascriptInterface
    fun shareKakaoElite(jsonData: String?) {
        jsonData?.fromJsonOrNull<ShareKakaoEliteResponse>()?.let {
            gcLogD("eliteCode: ${it.eliteCode}")

            // The template id comes from a string resource through toLong(). A non-numeric
            // resource throws here on the bridge thread.
            webview?.context?.let { context ->
                shareCustomTemplate(
                    context = context,
                    templateId = ResourceContext.getString(R.string.share_kakao_elite).toLong(),
                    mutableMapOf("elitecode" to it.eliteCode)
                )
            }
        }
    }

    @JavascriptInterface
    fun shareKakaoRentcar(jsonData: String?) {
        jsonData?.fromJsonOrNull<ShareKakaoRentCarResponse>()?.let {
            gcLogD("templateId: ${it.templateId}, imageUrl: ${it.imageUrl}, carDetailUrl: ${it.carDetailUrl}")

            // Unlike the elite share, the page supplies the template id. A value that is not a
            // number stops the share silently.
            it.templateId.toLongOrNull()?.let { templateId ->
                webview?.context?.let { context ->
                    shareCustomTemplate(
                        context = context,
                        templateId = templateId,
                        mutableMapOf("imageUrl" to it.imageUrl, "carDetailUrl" to it.carDetailUrl)
                    )
                }
            }
        }
    }

    @JavascriptInterface
    fun openKakaoChannelChat(jsonData: String?) {
        val response = jsonData?.fromJsonOrNull<OpenKakaoChannelChatResponse>()
        // Falls back to the resource id when the JSON is missing or cannot be parsed, or when it
        // has no channelId.
        val channelId = response?.channelId
            ?: ResourceContext.getString(R.string.kakaotalk_plus_id)

        gcLogD("openKakaoChannelChat")

        webview?.context?.apply {
            // apply makes the context the receiver of kakaoOpenWithDefault, which opens the
            // chat-channel URL from the Kakao SDK.
            kakaoOpenWithDefault(TalkApiClient.instance.chatChannelUrl(channelId))
        }
    }

    @JavascriptInterface
    fun openLoginSignup(jsonData: String?) {
        jsonData?.fromJsonOrNull<OpenLoginSignupResponse>()?.let {
            gcLogD("openLoginSignup")

            interfaceCallback?.onScriptCallback(JsMethod.OpenLoginSignup(it.inviteCode))
        }
    }

    @JavascriptInterface
    fun actReserveComplete(jsonData: String?) {
        jsonData?.fromJsonOrNull<ActReserveCompleteResponse>()?.let {

            // JSON that cannot be parsed drops the event without a log line, and actReserveFail
            // below works the same way.
            interfaceCallback?.onScriptCallback(JsMethod.ActReserveComplete(it.paymentUid))
        }
    }

    @JavascriptInterface
    fun actReserveFail(jsonData: String?) {
        jsonData?.fromJsonOrNull<ActReserveFailResponse>()?.let {

            interfaceCallback?.onScriptCallback(JsMethod.ActReserveFail(it.msg))
        }
    }

    @JavascriptInterface
    fun showToast(message: String?) {
        gcLogD("message: $message")

        // Toasts need the main thread, so the work is handed over to it.
        HandlerUtils.runOnUiThread {
            showToastOnView(message)
        }
    }

    /**
     * Native-to-page call. Every value reaches the page as a string, with isKorea converted to
     * "true" or "false".
     */
    fun setUserLocation(latitude: String, longitude: String, searchedAddress: String, isKorea: Boolean) {
        gcLogD("setUserLocation", "latitude = $latitude", "longitude = $longitude", "searchedAddress = $searchedAddress", "isKorea = $isKorea")
        webview?.loadJsFunction("setUserLocation", latitude, longitude, searchedAddress, isKorea.toString())
    }

    @JavascriptInterface
    fun shareKakaoTemplate(jsonData: String?) {
        jsonData?.fromJsonOrNull<ShareKakaoTemplateResponse>()?.let {
            gcLogD("templateId: ${it.templateId}, templateArgs: ${it.templateArgs}")

            // A non-numeric template id leaves the let block early, so nothing is shared.
            val templateId = it.templateId.toLongOrNull() ?: return@let

            webview?.context?.let { context ->
                shareCustomTemplate(context, templateId, it.templateArgs.uriStringToMap(",", isDecode = true))
            }
        }
    }

    /**
     * Builds one script of setItem statements joined by ";". Two entries become
     * window.localStorage.setItem('k1',V1);window.localStorage.setItem('k2',V2), where each V is
     * getJsonStringify of the value. An empty map still posts a bare "javascript:".
     */
    @JavascriptInterface
    fun setLocalStorage() {
        webViewClient?.data?.localStorageData
            ?.map { (key, value) ->
                "window.localStorage.setItem('${key}',${value.getJsonStringify()})"
            }
            ?.joinToString(";")
            ?.let {
                gcLogD("script: $it")

                // The whitelist check is made on the webview's URL when the block runs, after the
                // script has been built.
                postToWebView { gcWebView ->
                    if (!StringUtil.validWhiteUrl(gcWebView.url)) return@postToWebView
                    gcWebView.loadUrl("javascript:$it")
                }
            }
    }

    /**
     * "$value" turns each value into its string form first, so every session entry is stored as a
     * string. A null value becomes "null".
     */
    @JavascriptInterface
    fun setSessionStorage() {
        webViewClient?.data?.sessionData
            ?.map { (key, value) ->
                "window.sessionStorage.setItem('${key}',${"$value".getJsonStringify()})"
            }
            ?.joinToString(";")
            ?.let {
                gcLogD("script: $it")

                postToWebView { gcWebView ->
                    if (!StringUtil.validWhiteUrl(gcWebView.url)) return@postToWebView
                    gcWebView.loadUrl("javascript:$it")
                }
            }
    }

    @JavascriptInterface
    fun showShareDialog(jsonData: String?) {
        gcLogD("jsonData: $jsonData")

        // Null or blank input is ignored, so the receiver never gets an empty payload. The same
        // rule applies in sendUserActionLog, categoryResult and recentlyViewsResult.
        jsonData?.takeIfNotBlank()?.let {
            interfaceCallback?.onScriptCallback(JsMethod.ShowShareDialog(it))
        }
    }

    @JavascriptInterface
    fun makeShare() {
        gcLogD()

        interfaceCallback?.onScriptCallback(JsMethod.MakeShare())
    }

    @JavascriptInterface
    fun shareSms(jsonData: String?) {
        jsonData?.fromJsonOrNull<ShareSmsResponse>()?.let {
            gcLogD("label: ${it.label}")

            webview?.context?.let { context ->
                CommonUtil.sendSms(context, it.label.replace("|", "\n"))
            }
        }
    }

    @JavascriptInterface
    fun shareKakaoTalk(jsonData: String?) {
        jsonData?.fromJsonOrNull<ShareKakaoTalkResponse>()?.let {
            gcLogD("url: ${it.url}, img: ${it.img}, label: ${it.label}, title: ${it.title}, eventno: ${it.eventno}")

            webview?.context?.let { context ->
                shareCustomTemplate(
                    context = context,
                    templateId = ResourceContext.getString(R.string.share_kakao_event).toLong(),
                    mutableMapOf("eventno" to it.eventno, "url" to it.url, "img" to it.img, "title" to it.title, "label" to it.label)
                )

            }
        }
    }

    @JavascriptInterface
    fun copyClipboard(jsonData: String?) {
        jsonData?.fromJsonOrNull<CopyClipboardResponse>()?.let {
            webview?.context?.let { context ->
                CommonUtil.copyToClipboard(context, it.text)


                // The copy happens on the bridge thread, and only the confirmation toast moves to
                // the UI thread.
                HandlerUtils.runOnUiThread {
                    showCopyCodeToast(context)
                }

            }
        }
    }

    @JavascriptInterface
    fun sendUserActionLog(jsonData: String?) {
        gcLogD("jsonData: $jsonData")

        jsonData?.takeIfNotBlank()?.let {
            interfaceCallback?.onScriptCallback(JsMethod.SendUserActionLog(it))
        }
    }

    @JavascriptInterface
    fun openOverseasCalendar(jsonData: String?) {
        jsonData?.fromJsonOrNull<OpenOverseasCalendarResponse>()?.let {
            gcLogD("openOverseasCalendar")

            interfaceCallback?.apply {
                // Copies the parsed fields one to one into OverseasCalendarModel. Adding a field
                // means changing both the response model and this mapping.
                onScriptCallback(
                    JsMethod.OverseasCalendar(
                        OverseasCalendarModel(
                            destination = it.destination,
                            propertyId = it.propertyId,
                            cityId = it.cityId,
                            attractionId = it.attractionId,
                            destinationType = it.destinationType,
                            checkin = it.checkin,
                            checkout = it.checkout,
                            roomCount = it.roomCount,
                            adultCount = it.adultCount,
                            kidsInfo = it.kidsInfo,
                            lat = it.lat,
                            lon = it.lon,
                            referrerType = it.referrerType,
                            referrerModuleType = it.referrerModuleType
                        )
                    )
                )
            }
        }
    }

    @JavascriptInterface
    fun showCategoryMap() {
        gcLogD()

        interfaceCallback?.onScriptCallback(JsMethod.ShowCategoryMap())
    }

    @JavascriptInterface
    fun categoryResult(jsonData: String?) {
        gcLogD("jsonData: $jsonData")

        jsonData?.takeIfNotBlank()?.let {
            interfaceCallback?.onScriptCallback(JsMethod.CategoryResult(it))
        }
    }

    @JavascriptInterface
    fun setGnbTitle(title: String?) {
        gcLogD("title: $title")

        interfaceCallback?.onScriptCallback(JsMethod.GnbTitle(title ?: ""))
    }

    @JavascriptInterface
    fun deleteAllOverSeasSearchHistory() {
        gcLogD()

        interfaceCallback?.onScriptCallback(JsMethod.DeleteAllOverSeasSearchHistory)
    }

    @JavascriptInterface
    fun deleteOverSeasSearchHistory(idx: Int) {
        gcLogD("idx: $idx")

        interfaceCallback?.onScriptCallback(JsMethod.DeleteOverSeasSearchHistory(idx))
    }

    @JavascriptInterface
    fun updateAreaHistoryData() {
        gcLogD()

        interfaceCallback?.onScriptCallback(JsMethod.UpdateAreaHistoryData())
    }

    @JavascriptInterface
    fun recentlyViewsResult(jsonData: String?) {
        gcLogD("jsonData: $jsonData")

        jsonData?.takeIfNotBlank()?.let {
            interfaceCallback?.onScriptCallback(JsMethod.RecentlyViewsResult(it))
        }
    }

    @JavascriptInterface
    fun openPhotoPicker() {
        gcLogD()

        interfaceCallback?.onScriptCallback(JsMethod.OpenPhotoPicker)
    }

    @JavascriptInterface
    fun openFilePicker() {
        gcLogD()

        interfaceCallback?.onScriptCallback(JsMethod.OpenFilePicker)
    }

    fun sendPhotoData(base64: String) {
        gcLogD("base64: $base64")

        // The whole payload is logged first. Base64 text contains no quote characters, so it stays
        // intact inside the single-quoted argument.
        postToWebView { gcWebView ->
            gcWebView.loadUrl("javascript:sendPhotoData('$base64')")
        }
    }

    fun sendFileData(base64: String) {
        gcLogD("base64: $base64")

        postToWebView { gcWebView ->
            gcWebView.loadUrl("javascript:sendFileData('$base64')")
        }
    }

    fun keyboardEvent(event: String) {
        gcLogD("event: $event")

        // The window.keyboardEvent guard keeps pages that lack the handler from raising a
        // reference error.
        postToWebView { gcWebView ->
            gcWebView.loadUrl("javascript:if(window.keyboardEvent)keyboardEvent('$event')")
        }
    }

    @JavascriptInterface
    fun clearUserReportData() {
        gcLogD()

        interfaceCallback?.onScriptCallback(JsMethod.ClearUserReportData)
    }

    @JavascriptInterface
    fun setOaProdData(jsonData: String) {
        gcLogD("oaProdData: $jsonData")

        // The page's setter is forwarded as GetOaProdData, with the raw JSON passed through
        // unparsed.
        interfaceCallback?.onScriptCallback(JsMethod.GetOaProdData(jsonData))
    }

    @JavascriptInterface
    fun refreshPDP(msg: String?) {
        gcLogD()

        interfaceCallback?.onScriptCallback(JsMethod.RefreshPDP(msg))
    }

    @JavascriptInterface
    fun landingSubway() {
        gcLogD()

        interfaceCallback?.onScriptCallback(JsMethod.LandingSubway())
    }

    @JavascriptInterface
    fun setRecentProduct(jsonData: String) {
        gcLogD("jsonData: $jsonData")

        // The parameter is non-null here, but blank text is still filtered out before forwarding.
        jsonData.takeIfNotBlank()?.let {
            interfaceCallback?.onScriptCallback(JsMethod.SetRecentProduct(it))
        }
    }

    @JavascriptInterface
    fun openDomesticCalendar(jsonData: String?) {
        jsonData?.fromJsonOrNull<OpenDomesticCalendarResponse>()?.let {
            gcLogD("openDomesticCalendar")

            interfaceCallback?.onScriptCallback(
                JsMethod.DomesticCalendar(
                    checkin = it.checkin,
                    checkout = it.checkout,
                    person = it.person,
                    referrerType = it.referrerType
                )
            )
        }
    }

    @JavascriptInterface
    fun requestAppAuthorizationToken() {
        gcLogD()

        // The try wraps only the posting. An exception inside the posted block happens later and
        // does not reach this catch. The empty-token reply is sent only when posting itself
        // throws.
        try {
            postToWebView { gcWebView ->
                if (!StringUtil.validWhiteUrl(gcWebView.url)) return@postToWebView

                // The token is empty when userManager, its user or the access token is null.
                val token = userManager?.user?.accessToken ?: ""
                gcWebView.loadUrl("javascript:responseAppAuthorizationToken('$token');")
            }
        } catch (e: Exception) {
            gcLogE(e)
            postToWebView { gcWebView ->
                gcWebView.loadUrl("javascript:responseAppAuthorizationToken('');")
            }
        }
    }

    @JavascriptInterface
    fun requestAppReportData() {
        gcLogD()

        webview?.apply {
            // Posts through webview.post directly, not through postToWebView. A failure in post is
            // therefore not caught here.
            post { sendAppReportData(this, this@GCJsInterface) }
        }
    }

    @JavascriptInterface
    fun getAppVersion() {
        postToWebView {
            gcLogD(appConfig.versionName)
            // Reads appConfig on each call, so the page gets the current versionName.
            it.loadUrl("javascript:setAppVersion('${appConfig.versionName}')");
        }
    }

    /**
     * JS -> App
     */
    @JavascriptInterface
    fun requestCpdAndAd(jsonData: String?) {
        gcLogD("jsonData: $jsonData")

        // A null argument is forwarded as an empty string.
        interfaceCallback?.onScriptCallback(JsMethod.RequestCpdAndAd(jsonData ?: ""))
    }

    /**
     * Sends the category data when it is not blank and a callback is set; otherwise falls back to the plain category map.
     */
    @JavascriptInterface
    fun showCategoryMap(jsonData: String?) {
        gcLogD("jsonData: $jsonData")

        jsonData?.takeIfNotBlank()?.let {
            interfaceCallback?.apply {
                onScriptCallback(JsMethod.ShowCategoryMapHackle122(it))
                // A non-local return that leaves the whole method. The plain ShowCategoryMap below
                // is reached only when the data is null or blank or no callback is set.
                return
            }
        }

        interfaceCallback?.onScriptCallback(JsMethod.ShowCategoryMap())
    }

    fun shareCustomTemplate(context: Context, templateId: Long, templateArgs: Map<String, String?>) {
        // The Kakao SDK reports back through this lambda. On an error, the error is only logged.
        // On success, the returned intent is launched from the given context and the SDK's warning
        // and argument messages are logged.
        ShareClient.instance.shareCustom(context, templateId, templateArgs) { linkResult, error ->
            if (error != null) {
                gcLogE("카카오링크 보내기 실패", error)
            } else if (linkResult != null) {
                gcLogD("카카오링크 보내기 성공", "intent: ${linkResult.intent}")

                context.startActivity(linkResult.intent)
                gcLogD("warningMessage: ${linkResult.warningMsg}", "argumentMessage: ${linkResult.argumentMsg}")
            }
        }
    }

    /**
     * Sends the report string unchanged as the single-quoted argument of responseAppReportData.
     */
    private fun sendAppReportData(gcWebView: GCWebView, gcJsInterface: GCJsInterface) {
        gcWebView.loadUrl("javascript:responseAppReportData('${gcJsInterface.reportData}');")
    }

    private fun runOnWebView(action: (gcWebView : GCWebView) -> Unit) {
        // webview is read again when the queued action runs. If it was cleared after posting, the
        // action is skipped.
        webview?.apply {
            action.invoke(this)
        }
    }

    private fun showCopyCodeToast(context: Context) {
        // Uses a string resource from the common UI module, not the free-form message used by
        // showToast.
        context.showToast(kr.solvavik.abouthere.common.ui.R.string.copy_code)
    }

    private fun showToastOnView(s: String?) {
        // A null message is shown as an empty toast. If webview or its context is null, nothing is
        // shown.
        webview?.context?.showToast(s ?: "")
    }

}
