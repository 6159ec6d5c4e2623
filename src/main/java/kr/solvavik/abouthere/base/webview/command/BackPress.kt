/*
 * Decides what the back button does while a web page is shown. Each command receives the activity,
 * the app's web view, an optional base URL and optional transition options. Depending on the
 * current page URL, a command either asks the page to handle back through a JavaScript function,
 * or finishes the activity and plays the enter animation when options are given. WebViewBack
 * instead leaves the decision to the web view's own back handling.
 */
package kr.solvavik.abouthere.base.webview.command

import android.app.Activity
import android.webkit.URLUtil

import androidx.appcompat.app.AppCompatActivity

import java.net.MalformedURLException
import java.net.URL

import kr.solvavik.abouthere.base.anim.ActivityTransOptions
import kr.solvavik.abouthere.base.webview.GCWebView
import kr.solvavik.abouthere.base.webview.WebViewCommand

sealed interface BackPress : WebViewCommand {

    fun action(activity: Activity, gcWebView: GCWebView, baseUrl : String?, options: ActivityTransOptions?)

    // 특정 Url 에서 만 백버튼 처리
    class ReserveBack(
        private val forceFinish : Boolean = false,
        private val hostCheck : Boolean = false,
        val url : String? = null
    ) :BackPress {
        override fun action(activity: Activity, gcWebView: GCWebView, baseUrl: String?, options: ActivityTransOptions?) {
            // Finishing always comes with the enter animation when options exist, so every exit
            // path goes through this lambda.
            val finish = {
                activity.finish()
                options?.startEnterAnimation(activity)
            }
            // A blank page or about:blank has nothing to go back through, so it closes the screen
            // before any other check runs.
            if (gcWebView.url.isNullOrBlank() || gcWebView.url == "about:blank") finish()
            else if (hostCheck){
                // With hostCheck set, the page gets the back press only when its host appears in
                // url. An invalid page URL, a null url or a host that is not found closes the
                // screen.
                if (URLUtil.isValidUrl(gcWebView.url)) {
                    try {
                        // This is a substring check, so a host that occurs anywhere inside url
                        // counts as a match.
                        if (url != null && url.contains(URL(gcWebView.url).host)) gcWebView.loadJsFunction("reserveBack")
                        else finish()
                    } catch (e: MalformedURLException) {
                        finish()
                    }
                }
                else finish()
            }
            else if (baseUrl != null && gcWebView.url?.contains(baseUrl) == true) {
                gcWebView.loadJsFunction("reserveBack")
                // forceFinish matters only in this base-URL branch, where the page is told about
                // back and the screen also closes.
                if (forceFinish) finish.invoke()
            }
            else finish.invoke()
        }
    }

    object WebViewBack : BackPress{
        override fun action(
            activity: Activity,
            gcWebView: GCWebView,
            baseUrl: String?,
            options: ActivityTransOptions?
        ) {
            // The lambda handed to the web view calls the activity's own back handling, and it
            // does nothing when the activity is not an AppCompatActivity.
            gcWebView.onBackPressed { (activity as? AppCompatActivity)?.onBackPressed() }
        }
    }

    object TicketBack : BackPress{
        override fun action(
            activity: Activity,
            gcWebView: GCWebView,
            baseUrl: String?,
            options: ActivityTransOptions?
        ) {
            val finish = {
                activity.finish()
                options?.startEnterAnimation(activity)
            }
            when {
                // This fixed data URL is checked before the blank-page case, and it hands back to
                // the page's backButtonAction function through a javascript: URL.
                gcWebView.url == "data:text/html; charset=UTF-8;charset=utf-8;base64," -> {
                    gcWebView.loadUrl("javascript:backButtonAction()")
                }
                gcWebView.url.isNullOrBlank() || gcWebView.url == "about:blank" -> {
                    finish()
                }
                // Unlike ReserveBack, no forceFinish or hostCheck applies here, so a base-URL page
                // is only told about back.
                baseUrl != null && gcWebView.url?.contains(baseUrl) == true -> {
                    gcWebView.loadJsFunction("reserveBack")
                }
                else -> finish.invoke()
            }
        }
    }
}
