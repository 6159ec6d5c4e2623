/*
 * Turns event-bus messages into actions on the web view of the given GCWebFragment: it marks local
 * storage for refresh, reloads with updated review parameters, or refreshes with or without login
 * handling. Each message is handled inside with(fragment), so every read and write goes to that
 * fragment's own state. Message types not listed here are ignored.
 */
package kr.solvavik.abouthere.base.webview

import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.base.eventbus.Bus

internal class GCWebBusCollector<T>(
    private val fragment: GCWebFragment
) : FlowCollector<Bus> {

    override suspend fun emit(value: Bus) {
        with(fragment) {
            when (value) {
                is Bus.Web.RefreshLocalStorage -> {
                    isNeedRefresh = true
                }
                is Bus.Yeogi.Review.Update -> {
                    if (value.params != null) {
                        webRandingModel.params = value.params
                    }
                    // The model takes the web view's current URL, so the refresh reloads the page
                    // now showing; if the URL is null, the model keeps its previous URL.
                    binding.cvWebview.url?.let {
                        webRandingModel.url = it
                    }
                    binding.cvWebview.refresh(
                        headers = webRandingModel.headers,
                        data = webRandingModel,
                        isLoginScheme = false
                    )
                }
                is Bus.Web.LoginRefresh -> {
                    webViewRefresh(isLoginScheme = true)
                }
                is Bus.Web.Refresh -> {
                    webViewRefresh(value.headers, false)
                }
                is Bus.Web.ForceRefresh -> {
                    if (value.params != null) {
                        webRandingModel.params = value.params
                    }
                    loadUrlWithToken()
                }
                else -> Unit
            }
        }
    }

}
