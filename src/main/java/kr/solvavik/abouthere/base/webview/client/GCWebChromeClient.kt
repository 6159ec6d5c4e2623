/*
 * Adapts the WebView's browser chrome for the app: page alerts are shown as native dialogs, the
 * default video poster becomes a small blank bitmap, and file inputs are served through the
 * activity-result delegate. The callback handed over by the WebView is stored in a field so the
 * result lambda can answer it once and then drop it.
 */
package kr.solvavik.abouthere.base.webview.client

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AlertDialog

import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.extension.getFileChooserIntent

class GCWebChromeClient(
    val resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>,
) : WebChromeClient() {

    /**
     * Holds the pending file-input callback between launching the chooser and receiving its
     * result, and is null when none is waiting.
     */
    var mFilePathCallback: ValueCallback<Array<Uri>>? = null

    // 알럿 Dialog 처리
    override fun onJsAlert(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean {
        // With no view or no context, no dialog is shown and result is never confirmed, yet true
        // is still returned.
        view?.context?.let { context ->
            AlertDialog.Builder(context)
                .setTitle("")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    result?.confirm()
                }
                .create()
                .show()
        }
        // True tells the WebView that the alert is handled here, so it shows no dialog of its own.
        return true
    }

    override fun getDefaultVideoPoster(): Bitmap? {
        // A new 10 by 10 ARGB bitmap, whose pixels start out transparent.
        return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
    }

    // FileChooser 처리
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        this.mFilePathCallback = filePathCallback

        resultActivityDelegate.onActivityResult { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // parseResult turns the returned intent into the URI array that the page receives.
                this.mFilePathCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data))
                this.mFilePathCallback = null
            } else {
                // Cancel and any other result code answer with null, so the page's file input
                // still gets a reply.
                this.mFilePathCallback?.onReceiveValue(null)
                this.mFilePathCallback = null
            }
        }.launch(getFileChooserIntent(fileChooserParams))
        // Returning true claims the request, so the stored callback must be answered from the
        // result lambda above.
        return true
    }
}
