/*
 * Models what a web view can report: a loading flag, load errors with status and description,
 * successful loads by URL, SSL errors with their handler, and received schemes.
 */
package kr.solvavik.abouthere.base.webview

import android.webkit.SslErrorHandler

sealed class WebViewState {

    data class PageLoading(
        val isLoading: Boolean
    ): WebViewState()

    data class PageLoadError(
        val statusCode: Int,
        val description: String,
    ): WebViewState()

    data class PageLoadSuccess(
        val url: String,
    ): WebViewState()

    data class SslError(
        val handler: SslErrorHandler,
        val error: android.net.http.SslError?,
    ): WebViewState()

    data class OnScheme(
        val scheme: String
    ): WebViewState()
}
