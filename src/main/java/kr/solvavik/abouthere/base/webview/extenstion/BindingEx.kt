/*
 * Connects data binding attributes to the toolbar title and to the web view's local HTML loading.
 */
package kr.solvavik.abouthere.base.webview.extenstion

import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.webview.GCWebView
import kr.solvavik.abouthere.common.ui.BaseToolbar

@BindingAdapter("bindWebTitle")
internal fun BaseToolbar.setWebTitle(title: WebviewTitleUiData?){
    // A null model yields an empty title, so the previous title is always replaced.
    this.setTitle(title?.title ?: "")
}

/**
 * WebView 어댑터
 */
@BindingAdapter("loadContent")
fun GCWebView.updateUrl(content: String?) {
    loadLocalHtmlSource(content)
}
