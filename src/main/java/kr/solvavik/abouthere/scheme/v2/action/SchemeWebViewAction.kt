/*
 * Handles web-view scheme parameters, and only when the scheme carries a web-view parameter. It
 * can first bring up the main activity on tab 0. Then a URL parameter opens the address in an
 * outside browser, while a web-view or web-modal parameter goes to the shared manager's
 * processWebView. A web modal has its animation value set to 2 before it is handed over.
 */
package kr.solvavik.abouthere.scheme.v2.action

import android.content.Context
import android.content.Intent
import android.net.Uri

import kr.solvavik.abouthere.base.extension.startBrowser
import kr.solvavik.abouthere.base.scheme.v2.ISchemeCommonActionManager
import kr.solvavik.abouthere.base.scheme.v2.SchemeAction
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam
import kr.solvavik.abouthere.base.scheme.v2.data.action.TabMoveSchemeNavigateActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.UrlSchemeWebViewActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.WebViewSchemeWebViewActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.WebViewWebModalSchemeWebViewActionDetail
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.getActivity
import kr.solvavik.abouthere.ui.main.MainActivity

internal class SchemeWebViewAction(override val context: Context,
                                   override val schemeCommonActionManager: ISchemeCommonActionManager
): SchemeAction() {

    override fun processScheme(schemeParam: SchemeParam) {

        // With no web-view parameter, nothing runs, not even the home-tab move.
        schemeParam.webViewParam?.let { webViewParam ->

            // 메인으로 이동 플래그 처리
            if(webViewParam.shouldShowAtHomeTab) {

                // This launch is made before the browser or web-view action below.
                startMainActivity(actionDetailParam = TabMoveSchemeNavigateActionDetail.NavigateTabMoveParam(tabIndex = 0))
            }

            when(val param = schemeParam.actionDetailParam) {

                // 브라우저 열기
                is UrlSchemeWebViewActionDetail.UrlParam -> openUrlInBrowser(webViewParam = webViewParam)

                // 웹뷰 열기
                is WebViewWebModalSchemeWebViewActionDetail.WebModalParam,
                is WebViewSchemeWebViewActionDetail.WebViewParam -> openWebView(webViewParam = webViewParam, param)
            }

        }
    }

    // 브라우저 열기
    fun openUrlInBrowser(webViewParam: SchemeParam.WebViewParam) {
        val targetUrl = Uri.parse(webViewParam.url)

        // The toast is shown when the context yields no activity or when no activity resolves the
        // intent, because either case leaves the chain null.
        context.getActivity()?.let { activity ->

            activity.packageManager?.queryIntentActivities(
                Intent(Intent.ACTION_VIEW).apply {
                    // The intent is matched by URL plus "text/html" type, and only the first
                    // resolved activity is used.
                    setDataAndType(targetUrl, "text/html")
                },
                0
            )?.firstOrNull()?.let { resolveInfo ->
                context.startBrowser(resolveInfo, targetUrl)
            }
        } ?: schemeCommonActionManager.showToast(
            R.string.notification_error_no_available_web_browser
        )
    }

    // 웹뷰 열기
    fun openWebView(webViewParam: SchemeParam.WebViewParam,
                    param: SchemeParam.ActionDetailParam) {

        // This changes the passed web-view parameter in place. A web modal always gets 2, and a
        // plain web view keeps its current value.
        webViewParam.anim = when(param) {

            is WebViewWebModalSchemeWebViewActionDetail.WebModalParam -> 2

            else -> webViewParam.anim
        }
        schemeCommonActionManager.processWebView(webViewParam)
    }

    private fun startMainActivity(actionDetailParam: SchemeParam.ActionDetailParam) {

        // The main activity reads the tab-move parameter from the "actionDetailParam" extra, so
        // this key must match what it expects.
        context.startActivity(Intent().apply {
            setClass(context, MainActivity::class.java)
            putExtra("actionDetailParam", actionDetailParam)
        })
    }
}
