/*
 * A WebView subclass that sets up its own rendering, cookies and script settings, then loads a
 * page from either a URL with headers or an inline HTML string. initWebview attaches a chrome
 * client for script alerts and a GCWebviewClient. That client's HTTP error callback updates
 * forceBack or posts an error message to webRenderError. The helper methods inject script through
 * javascript: URLs to fill web storage or call page functions. resizeHeight posts layout params
 * for observers to apply. Call initWebview before loadData so the settings and client are in
 * place, and call onDestroy last.
 */
package kr.solvavik.abouthere.base.widget.webview

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.webkit.CookieManager
import android.webkit.JsResult
import android.webkit.WebSettings
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.scopes.ViewScoped
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import kr.solvavik.abouthere.base.extension.getJsonStringify
import kr.solvavik.abouthere.base.manager.permission.PermissionManager
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.util.CommonUtil
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.base.widget.webview.js.GCJsInterface
import kr.solvavik.abouthere.common.ui.extension.joinUrlParam

@ViewScoped
class GCWebview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Runs the given script by loading it as a javascript: URL. loadJsFunction calls this
         * inside post, so it runs on the view's UI thread.
         */
        private fun loadJavascript(jsFunction: String, webview: GCWebview) {
            Logger.d("loadJavascript[$jsFunction]")
            webview.loadUrl("javascript:$jsFunction")
        }
    }

    var permissionManager: PermissionManager? = null

    /**
     * This is null when the context is not an Activity, and then onJsAlert skips its finishing
     * check.
     */
    val activity = context as? Activity

    /**
     * Only httpErrorListener sets this. It becomes true after a 403 or 404 and false after other
     * codes. A code of -1 leaves it unchanged.
     */
    var forceBack: Boolean = false
        private set

    private val strWebRenderError by lazy { "웹 랜더링을 실패했습니다. 다시 요청해주세요." }

    /**
     * Values are sent with postValue, so the error callback may fire from any thread.
     */
    private val mutableWebRenderError = MutableLiveData<String>()
    val webRenderError: LiveData<String> = mutableWebRenderError
    private val mutableResizeLayoutParam = MutableLiveData<LinearLayout.LayoutParams>()
    val resizeLayoutParam: LiveData<LinearLayout.LayoutParams> = mutableResizeLayoutParam

    interface OnScrollChangedListener {
        fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int)
    }

    /**
     * 스크롤 위치 listener
     */
    var scrollListener: OnScrollChangedListener? = null

    var gcClient: GCWebviewClient? = null

    init {
        scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY

        // This static call affects every WebView in the process. Debugging is on only when the app
        // carries the debuggable flag.
        WebView.setWebContentsDebuggingEnabled((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        settings.apply {
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        CookieManager.getInstance().apply {
            setAcceptCookie(true)
            setAcceptThirdPartyCookies(this@GCWebview, true)
            // Cookies are cleared each time a GCWebview is constructed. The null callback means
            // the result is not awaited, and flush then persists the cleared store.
            removeAllCookies(null)
            flush()
        }

        setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // setRendererPriorityPolicy exists only from API 26. Passing true lets the bound priority
        // drop while the view is not visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_BOUND, true)
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)

        scrollListener?.onScrollChanged(l, t, oldl, oldt)
    }

    fun addJsInterface(gcJsInterface: GCJsInterface) {
        gcJsInterface.name
        addJavascriptInterface(gcJsInterface, gcJsInterface.name)
    }

    val customChromeCLient: WebChromeClient = object : WebChromeClient() {
        override fun getDefaultVideoPoster(): Bitmap? {
            // Returns a blank 10x10 bitmap as the poster instead of null.
            return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
        }

        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {

            // Returning true marks the alert as handled, so no dialog is shown while the activity
            // is finishing.
            if (activity?.isFinishing == true) {
                return true
            }

            // The dialog is non-cancelable, so only the OK button confirms the JsResult and lets
            // the script resume.
            AlertDialog.Builder(context)
                .setTitle("")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok) { di, i ->
                    confirmResult(result, di, i)
                }
                .create()
                .show()
            return true
        }

        private fun confirmResult(result: JsResult?, di: DialogInterface?, i: Int) {
            result?.confirm()
        }
    }

    /**
     * The default client reads permissionManager at call time, so set it before calling this
     * method if the client needs it.
     */
    fun initWebview(data: WebRandingModel, isLoading: MutableLiveData<Boolean>, client: GCWebviewClient = GCWebviewClient(context, data, isLoading, permissionManager)) {
        settings.apply {
            textZoom = 100
            javaScriptEnabled = true

            loadWithOverviewMode = true
            useWideViewPort = true

            defaultTextEncodingName = "UTF-8"

            loadsImagesAutomatically = true
            setSupportMultipleWindows(true)
            domStorageEnabled = true
            if (data.isUserAgent) {
                userAgentString = CommonUtil.getUserAgent(context)
            }
        }

        setWebChromeClient(customChromeCLient)

        // For example, a 404 sets forceBack to true and a later 200 resets it. A -1 posts the
        // render error message instead.
        client.httpErrorListener = { statusCode ->
                when (statusCode) {
                    403, 404 -> forceBack = true
                    -1 -> mutableWebRenderError.postValue(strWebRenderError)
                    else -> forceBack = false
                }
        }
        webViewClient = client

        this.gcClient = client

    }

    fun setSessionStorageItem(map: Map<String, String>?) {
        // Each entry becomes a setItem call with a JSON-stringified key and value, joined by ";".
        // For example, {a:1, b:2} yields two statements. A null map loads a bare "javascript:"
        // URL.
        val script = map?.map { entry ->
            val key = entry.key
            val value = entry.value
            "window.sessionStorage.setItem(${key.getJsonStringify()},${value.getJsonStringify()})"
        }?.joinToString(";") ?: ""
        Logger.d("setSessionStorageItem:$script")
        loadUrl("javascript:$script")
    }

    fun setStorageItem(map: Map<String, Any>?) {
        val script = map?.map { entry ->
            val key = entry.key
            val value = entry.value
            "window.localStorage.setItem(${key.getJsonStringify()},${value.toString().getJsonStringify()})"
        }?.joinToString(";") ?: ""
        Logger.d("setStorageItem:$script")
        loadUrl("javascript:$script")
    }

    fun loadJsFunction(functionName: String, vararg param: String) {
        // Each argument is wrapped in single quotes, so loadJsFunction("f", "a", "b") evaluates
        // f('a','b').
        val strParam = param.joinToString(",") { "'$it'" }
        val evaluate = "$functionName($strParam)"
        post {
            Companion.loadJavascript(evaluate, this)
        }
    }

    fun loadData(headers: Map<String, String>, data: WebRandingModel) {

        // Copies the headers into a new HashMap and stores it as the model's sessionData.
        data.sessionData = HashMap(headers)

        // A URL takes precedence over dataSource. If both are null, nothing is loaded.
        if (data.url != null) {
            val url = data.url?.joinUrlParam(data.params) ?: ""
            Logger.d("url : $url")
            try {
                // The URL is URL-decoded before params are appended. If decoding throws
                // UnsupportedEncodingException, the undecoded URL with params is loaded instead.
                // Other exceptions are only logged.
                loadUrl((data.url?.let { URLDecoder.decode(it, "UTF-8") } ?: "").joinUrlParam(data.params), headers)
            } catch (e: UnsupportedEncodingException) {
                loadUrl(url, headers)
            } catch (e: Exception) {
                Logger.e(e)
            }
        } else if (data.dataSource != null) {
            loadLocalHtmlSource(data.dataSource)
        }
    }

    fun loadLocalHtmlSource(source: String?, baseUrl: String? = null, historyUrl: String? = null) {
        // With a null source the method returns and loads nothing.
        source ?: return
        loadDataWithBaseURL(baseUrl, source, "text/html; charset=UTF-8", "UTF-8", historyUrl)
    }

    fun onDestroy() {
        // Blanking the page first stops the current content before client cleanup. destroy comes
        // last because the view cannot be used after it.
        loadUrl("about:blank")
        gcClient?.onDestroy()

        freeMemory()
        clearHistory()
        clearCache(true)
        destroy()
    }

    fun resizeHeight(height: Float) {
        // Converts a dp height to pixels at full screen width. For example, a height of 200 at
        // density 2.0 gives 400 px.
        mutableResizeLayoutParam.postValue(LinearLayout.LayoutParams(context.resources.displayMetrics.widthPixels, (height * context.resources.displayMetrics.density).toInt()))
    }
}
