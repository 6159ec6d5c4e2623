/*
 * A WebView subclass that configures JavaScript, DOM storage and cookies when it is built, then
 * loads a page from a URL or from inline HTML. Callers wire it up with initWebClient and then load
 * with loadData or refresh. Once loaded, it talks to the page by turning script text into
 * "javascript:" URLs, for function calls and for writes to localStorage and sessionStorage. The
 * back key first goes to a page script, then to WebView history, then to the caller. onDestroy
 * tears the view down, and the instance is unusable afterwards.
 */
package kr.solvavik.abouthere.base.webview

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import dagger.hilt.android.scopes.ViewScoped
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.extension.getJsonStringify
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.ui.base.BaseActivity
import kr.solvavik.abouthere.base.util.CommonUtil
import kr.solvavik.abouthere.base.webview.client.GCWebChromeClient
import kr.solvavik.abouthere.base.webview.client.GCWebViewClient
import kr.solvavik.abouthere.base.webview.js.GCJsInterface
import kr.solvavik.abouthere.common.ui.extension.joinUrlParam
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE

@ViewScoped
open class GCWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : WebView(context, attrs, defStyleAttr) {
    /**
     * This block runs before the property initializers declared below it, so the configure methods
     * must not read those fields.
     */
    init {
        configureWebView()
        configureSettings()
        configureCookies()
    }

    private var scrollChangedListener: OnScrollChangedListener? = null
    var gcWebViewClient: GCWebViewClient? = null

    var backScript: String = ""

    var isRefreshMode = true

    /**
     * CookieManager is process-wide, so creating each instance clears every stored cookie for the
     * whole app, not just this view's.
     */
    private fun configureCookies() {
        CookieManager.getInstance().apply {
            setAcceptCookie(true)
            setAcceptThirdPartyCookies(this@GCWebView, true)
            removeAllCookies(null)
            flush()
        }
    }

    private fun configureSettings() {
        settings.apply {
            textZoom = 100
            javaScriptEnabled = true;
            loadWithOverviewMode = true;
            defaultTextEncodingName = Charsets.UTF_8.name()
            domStorageEnabled = true;
            useWideViewPort = true;
            loadsImagesAutomatically = true;
            setSupportMultipleWindows(true);
            domStorageEnabled = true;
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
    }

    private fun configureWebView() {
        scrollBarStyle = SCROLLBARS_OUTSIDE_OVERLAY
        setLayerType(LAYER_TYPE_HARDWARE, null)
        // The renderer priority API exists only from API 26; passing true lets the priority drop
        // while the view is not visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setRendererPriorityPolicy(
                RENDERER_PRIORITY_BOUND,
                true
            )
        }

    }

    /**
     * Call this before loading. It installs the clients and the JS interface under
     * jsInterface.name, and the page sees the interface only after its next load. The custom user
     * agent is applied only when data.isUserAgent is true.
     */
    fun initWebClient(
        data: WebRandingModel,
        activity: BaseActivity,
        jsInterface: GCJsInterface,
        permissionManager: PermissionManager,
        resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>,
        webViewStateListener: ((WebViewState) -> Unit)
    ) {
        if(data.isUserAgent) {
            settings.userAgentString = CommonUtil.getUserAgent(context)
        }

        webChromeClient = GCWebChromeClient(resultActivityDelegate)
        gcWebViewClient = GCWebViewClient(
            data,
            activity,
            permissionManager,
            webViewStateListener,
            resultActivityDelegate
        )
        webViewClient = gcWebViewClient!!

        addJavascriptInterface(jsInterface, jsInterface.name)
    }

    /**
     * The headers are merged into the existing sessionData map in place, or copied into a new
     * HashMap. A non-null url is loaded with the headers. Otherwise dataSource is rendered as
     * HTML. If both are null, nothing loads.
     */
    fun loadData(headers: Map<String, String>, data: WebRandingModel) {
        data.sessionData =
            data.sessionData?.apply { putAll(headers) } ?: HashMap(headers)

        gcLogD(
            "headers location",
            "latitude = ${headers.get("latitude")}",
            "longitude = ${headers.get("longitude")}",
            "isKorea = ${headers.get("isKorea")}"
        )


        data.url?.let {
            val url = it.joinUrlParam(data.params)
            gcLogD("url: $url")
            try {
                loadUrl(url, headers)
            } catch (e: UnsupportedEncodingException) {
                loadUrl(url, headers)
            } catch (e: Exception) {
                gcLogE(e)
            }

        } ?: data.dataSource?.let {
            loadLocalHtmlSource(it)
        }

    }

    /**
     * For example, ("f", "a", "b") builds f('a','b'), and a call with no params builds f().
     * Posting queues the script on the view's UI thread.
     */
    fun loadJsFunction(functionName: String, vararg param: String) {
        // each parameter is passed to the script as a single-quoted string
        val script = "$functionName(${
            param.joinToString(
                ","
            ) { "'$it'" }
        })"

        post {
            runJavascript(script, this)
        }
    }

    fun loadLocalHtmlSource(source: String?, baseUrl: String? = null, historyUrl: String? = null) {
        source?.let {
            loadDataWithBaseURL(
                baseUrl,
                it,
                "text/html; charset=UTF-8",
                Charsets.UTF_8.name(),
                historyUrl
            )
        }
    }

    /**
     * Priority order: a non-blank backScript is called as a page function, then WebView history is
     * used, and only if neither applies does block run.
     */
    fun onBackPressed(block: () -> Unit) {
        if (backScript.isNotBlank()) {
            loadJsFunction(backScript)
        } else if (canGoBack()) {
            goBack()
        } else {
            block.invoke()
        }
    }

    /**
     * Blanking the page and removing the interface come before destroy(), which must be the last
     * call on this view.
     */
    fun onDestroy() {
        loadUrl("about:blank")
        removeJavascriptInterface("Android")
        stopLoading()
        clearHistory()
        clearCache(true)
        destroy()
    }

    public override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollChangedListener?.onScrollChanged(l, t, oldl, oldt)
    }

    /**
     * On a login scheme, the headers are written to sessionStorage and loginSuccess() is called.
     * The reload happens only while isRefreshMode is true.
     */
    fun refresh(headers: Map<String, String>, data: WebRandingModel, isLoginScheme: Boolean) {
        gcLogD("webView refresh", "headers = $headers", "data = $data", "isLoginScheme = $isLoginScheme")
        if(isLoginScheme) {
            setSessionStorageItem(headers)
            loadJsFunction("loginSuccess")
        }
        if (isRefreshMode) {
            url?.let { loadUrl(it) }
            loadData(headers, data)
        }
    }

    /**
     * The new values are written to localStorage first. The posted refreshLocalStorage call then
     * runs later on the UI thread, and it does nothing if the page does not define that function.
     */
    fun refreshLocalStorageData(
        data: WebRandingModel,
        newLocalStorageData: HashMap<String, Any>
    ) {
        gcLogD("data: $data", "newLocalStorageData: $newLocalStorageData")
        data.localStorageData = newLocalStorageData
        setStorageItem(newLocalStorageData)
        post {
            runRefreshLocalStorage(this)
        }
    }

    fun setScrollChangedListener(listener: (l: Int, t: Int, oldl: Int, oldt: Int) -> Unit) {
        scrollChangedListener = OnScrollChangedListener { l, t, oldl, oldt ->
            listener.invoke(l, t, oldl, oldt)
        }
    }

    /**
     * Each value is turned into text by string templating before getJsonStringify, so a null value
     * becomes the text "null". Statements are joined with ";", and an empty map loads just
     * "javascript:".
     */
    fun setSessionStorageItem(map: Map<String, Any?>?) {
        map?.let {
            val storeScript = it.map { "window.sessionStorage.setItem('${it.key}',${"${it.value}".getJsonStringify()})" }
                .joinToString(";")

            storeScript?.let {
                gcLogD("script: $it")
                loadUrl("javascript:" + it)
            }
        }
    }

    /**
     * Unlike the session variant, getJsonStringify receives the raw value here, not its string
     * form.
     */
    fun setStorageItem(map: Map<String, Any?>?) {
        map?.let {
            val storeScript = it.map {
                "window.localStorage.setItem('${it.key}',${it.value.getJsonStringify()})"
            }.joinToString(";")

            storeScript?.let {
                gcLogD("script: $it")
                loadUrl("javascript:" + it)
            }
        }
    }

    /**
     * A fun interface, so setScrollChangedListener can build it from a lambda. Only one listener
     * is held, and each call replaces the previous one.
     */
    fun interface OnScrollChangedListener {
        fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int)
    }

    companion object {

        private fun runRefreshLocalStorage(webView: GCWebView) {
            webView.loadUrl("javascript:if(window.refreshLocalStorage)refreshLocalStorage()")
        }

        private fun runJavascript(jsFunction: String, webView: GCWebView) {
            gcLogD("jsFunction: " + jsFunction)
            webView.loadUrl("javascript:" + jsFunction)
        }
    }
}
