/*
 * Routes a WebView's navigation and load events. Page start, finish and error callbacks drive the
 * shared isLoading LiveData. URL interception sends PDFs to a converted URL, hands store, mail,
 * phone, intent and app-scheme links to Android intents or listeners, and loads http(s) links
 * inside the same view. On finish it pushes session and local storage values from the
 * WebRandingModel into a GCWebview and, if resize was set, runs the page's resize script once.
 * Each loading change schedules a reset timer held in one CompositeDisposable, which the owner
 * must clear through onDestroy.
 */
package kr.solvavik.abouthere.base.widget.webview

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi
import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import kr.solvavik.abouthere.base.R
import kr.solvavik.abouthere.base.extension.isNetworkEnable
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.manager.permission.PermissionIListener
import kr.solvavik.abouthere.base.manager.permission.PermissionManager
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.util.FileExtension
import kr.solvavik.abouthere.base.util.FileExtensionHelper
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.base.util.SchemeUtils

open class GCWebviewClient(

    open val context: Context,

    val data: WebRandingModel = WebRandingModel(),

    val isLoading: MutableLiveData<Boolean>,

    private val permissionManager: PermissionManager? = null

) : WebViewClient() {

    /**
     * One-shot flag: the next onPageFinished clears it and runs the page's resize function with
     * the body height.
     */
    var resize = false
    var schemeListener: SchemeListener? = null
    /**
     * Receives the HTTP status code on HTTP errors, 0 when the response is null, and -1 when the
     * render process is gone; by default it does nothing.
     */
    var httpErrorListener: (errorCode: Int) -> Unit = {}
    private val disposables = CompositeDisposable()

    private fun isPdfUrl(url: String?): Boolean {

        return FileExtensionHelper.isFileExtension(url, FileExtension.PDF)
    }

    /**
     * Posts the new state, then after 3000 ms on the main thread forces it back to false if it
     * still reads true, so a page that never reports finish or error cannot leave loading shown.
     */
    private fun setLoadingWithTimeout(isLoading: Boolean) {

        this.isLoading.postValue(isLoading)
        disposables.add(
            Observable
                .timer(3000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (this.isLoading.value == true)
                        this.isLoading.postValue(false)
                }
        )
    }

    /**
     * Disposes every pending reset timer so none posts to isLoading after the owner is gone.
     */
    fun onDestroy() {

        disposables.clear()
    }

    override fun onPageFinished(view: WebView?, url: String?) {

        Logger.d("onPageFinished : $url")
        super.onPageFinished(view, url)

        // Storage injection and the resize script apply only when the view is a GCWebview; other
        // WebViews just get the loading reset.
        val webview = view as? GCWebview

        if (resize) {
            resize = false

            webview?.loadUrl("javascript:resize(document.body.getBoundingClientRect().height)")
        }

        setLoadingWithTimeout(false)

        // sessionStorage
        webview?.setSessionStorageItem(data.sessionData)

        // localStorage
        webview?.setStorageItem(data.localStorageData)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {

        Logger.d("onPageStarted : $url")

        super.onPageStarted(view, url, favicon)

        setLoadingWithTimeout(true)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {

        super.onReceivedError(view, request, error)
        // The error fields are logged only on API 23 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            Logger.d("onReceivedError:${error?.errorCode}, ${error?.description}")

        setLoadingWithTimeout(false)
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {

        super.onReceivedHttpError(view, request, errorResponse)
        Logger.d("onReceivedHttpError :$errorResponse")
        httpErrorListener.invoke(errorResponse?.statusCode ?: 0)

        setLoadingWithTimeout(false)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {

        // Returning true tells WebView the app handled the crash, so the app process is not
        // killed; listeners get -1 to tell this apart from HTTP codes.
        Logger.d("onRenderProcessGone{url : $detail}")
        httpErrorListener.invoke(-1)
        return true
    }

    /**
     * Checks run in a fixed order: PDF, market, http(s), app scheme, mailto, tel, any URL
     * containing "intent", then the rest. Every branch but the last returns true, so WebView does
     * not navigate by itself.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {

        Logger.d("shouldOverrideUrlLoading{url : $url}")
        val uri = Uri.parse(url)

        if (isPdfUrl(url)) {
            view.loadUrl(FileExtensionHelper.convertPdfUrl(url))
            return true
        }

        if (uri?.scheme == "market") {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: Exception) {
                // 마켓이 없는 단말의 경우, 마켓으로 보냄
                view.loadUrl("http://play.google.com/store/apps/" + uri.host + "?" + uri.query)
                return true
            }
            return true
        }

        // Covers http and https. The URL loads only when the network is available, but true is
        // returned either way, so with no network the tap does nothing.
        if (uri?.scheme?.startsWith("http") == true) {

            if (context.isNetworkEnable() && url != null) {
                view.loadUrl(url)
            }
            return true
        } else if (SchemeUtils.isApplicationScheme(uri)) {
            // The full URI string goes to the listener; with no listener set, the link is still
            // consumed and nothing happens.
            schemeListener?.onScheme("$uri")
            return true
        } else if (uri?.scheme == "mailto") {
            try {
                context.startActivity(Intent(Intent.ACTION_SENDTO, uri))
            } catch (e: Exception) {
                ToastManager.get(context).show(R.string.notfound_email)
            }
            return true
        } else if (uri?.scheme == "tel") {
            // The call is placed only from the granted callback; with no permissionManager the
            // link is swallowed silently.
            permissionManager?.checkCallPermission(
                object : PermissionIListener {
                    override fun onPermissionGranted() {

                        Logger.d("onPermissionGranted")
                        val intent = Intent(Intent.ACTION_CALL, uri)
                        context.startActivity(intent)
                    }

                    override fun onPermissionDenied(deniedPermissions: ArrayList<String>?) {

                        Logger.d("onPermissionDenied")
                    }
                }
            )
            return true
        } else {
            // Matches "intent" anywhere in the URL. If an activity resolves the parsed intent, its
            // data string is opened with ACTION_VIEW. If none resolves but a package is named, a
            // store search for that package opens. Otherwise the data string is tried anyway.
            // Failures are only logged.
            if (url?.contains("intent") == true) {

                try {

                    val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    if (context.packageManager.resolveActivity(intent, 0) != null) {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(intent.dataString)))
                    } else if (intent.`package`.orEmpty().isNotEmpty()) {
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://search?q=pname:" + intent.`package`)
                            )
                        )
                    } else {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(intent.dataString)))
                    }
                } catch (e: Exception) {

                    Logger.e(e)
                } catch (e: Throwable) {

                    Logger.e(e)
                }
                return true
            } else {

                // Reloads only when there is back history; false is still returned, so WebView
                // also proceeds with this URL.
                if (view.canGoBack() && url != null) {
                    view.loadUrl(url)
                }
            }
        }
        return false
    }

    /**
     * Runs instead of the string overload on API 24 and up. The listed schemes go to super, whose
     * default forwards request.url as a string to the overload above, so they get the same
     * handling.
     */
    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {

        Logger.d(
            "shouldOverrideUrlLoading TargetApi N.[${request.isRedirect}]"
        )

        if (SchemeUtils.isApplicationScheme(request.url) ||
            request.url.scheme == "tel" ||
            request.url.scheme == "mailto" ||
            request.url.scheme == "market" ||
            request.url.scheme!!.contains("intent")) {
            return super.shouldOverrideUrlLoading(view, request)
        }

        // Redirects to http(s) also go through the string overload. A redirect to any other scheme
        // is blocked, and the page already shown is reloaded.
        if (request.isRedirect) {
            if (request.url.scheme?.startsWith("http") == true) {
                return super.shouldOverrideUrlLoading(view, request)
            } else {
                view.url?.let {
                    view.loadUrl(it)
                }
                return true
            }
        } else {
            // Non-redirect PDFs are converted here; everything else returns false so WebView loads
            // it normally.
            if (isPdfUrl(request.url.toString())) {
                view.loadUrl(FileExtensionHelper.convertPdfUrl(request.url.toString()))
                return true
            }
        }

        return false
    }

    /**
     * Receives the full URI string of links SchemeUtils treats as application schemes.
     */
    interface SchemeListener {

        fun onScheme(scheme: String)
    }
}
