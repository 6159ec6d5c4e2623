/*
 * Starts a web screen only when the device has a WebView provider. Otherwise it opens the store
 * page for the system WebView package and shows an error toast.
 */
package kr.solvavik.abouthere.base.webview.extenstion

import android.content.Context
import android.content.Intent
import androidx.webkit.WebViewCompat
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.util.CommonUtil
import kr.solvavik.abouthere.common.ui.R

/**
 * 웹뷰 화면 시작
 */
internal fun Context.startWebActivity(intent : Intent) {
    // A null package means no WebView provider is available.
    if (WebViewCompat.getCurrentWebViewPackage(this) == null) {
        // WebView 가 설치되지 않은 기기
        CommonUtil.goToMarketDetail(this, "com.google.android.webview")
        ToastManager.get(this).show(R.string.android_web_view_client_error)
        // The intent is dropped, not kept for after installation.
        return
    }

    startActivity(intent)
}
