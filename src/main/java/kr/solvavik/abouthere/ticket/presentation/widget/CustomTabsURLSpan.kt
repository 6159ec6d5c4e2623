/*
 * A URL span whose click opens its URL in the app's common web page, titled with the product name,
 * instead of the span's default link handling.
 */
package kr.solvavik.abouthere.ticket.presentation.widget

import android.text.style.URLSpan
import android.view.View
import kr.solvavik.abouthere.base.manager.IStartActivityManager
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.webview.navigation.GCWebNavigation

class CustomTabsURLSpan(url: String, private val productName: String?, private val startActivityManager: IStartActivityManager?): URLSpan(url) {

    /**
     * Takes the URL from the span itself and gives the title the DEFAULT title type.
     */
    override fun onClick(widget: View) {
        GCWebNavigation.startCommonWebPage(
            widget.context,
            WebRandingModel(
                title = WebviewTitleUiData(title = productName, type = WebviewTitleUiData.TitleType.DEFAULT),
                url = url
            )
        )
    }
}
