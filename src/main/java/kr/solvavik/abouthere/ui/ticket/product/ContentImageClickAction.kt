/*
 * Handles clicks on a content image by routing the image's link URL. App-scheme links go to the
 * activity's scheme handler. Links whose scheme starts with http open a common web page titled
 * with the item name, and any other scheme is ignored. Exceptions thrown while routing are logged
 * locally and reported to Crashlytics instead of propagating.
 */
package kr.solvavik.abouthere.ui.ticket.product

import android.net.Uri
import android.view.View
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.scheme.v2.SchemeUtil
import kr.solvavik.abouthere.base.webview.navigation.GCWebNavigation
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductContentImageBinding
import kr.solvavik.lib.gclog.gcLogE

internal class ContentImageClickAction(
    private val dataBinding: CellTicketProductContentImageBinding,
    val activity: TicketProductActivity
) : (View?) -> Unit {

    override fun invoke(v: View?) {
        val url = dataBinding.item?.linkUrl ?: return
        try {
            val uri = Uri.parse(url)
            if (SchemeUtil.isApplicationScheme(uri)) {
                activity.schemeAction.sendScheme(activity, url = uri.toString())
            } else if (uri.scheme?.startsWith("http") == true) {
                val title = dataBinding.item?.name
                GCWebNavigation.startCommonWebPage(
                    context = activity, webRandingModel = WebRandingModel(
                        title = WebviewTitleUiData(
                            title = title
                        ), url = url
                    )
                )
            }
        } catch (e: Exception) {
            gcLogE(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
