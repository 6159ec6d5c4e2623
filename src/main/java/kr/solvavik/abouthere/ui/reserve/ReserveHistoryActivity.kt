/*
 * Shows reservation history in a web screen backed by ReserveViewModel. startActivity passes the
 * URL in a WebRandingModel extra, and schemes from the page are parsed and built through
 * AppDeepLink.
 */
package kr.solvavik.abouthere.ui.reserve

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.base.broadcast.BroadCastState
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.scheme.AppDeepLink

@AndroidEntryPoint
class ReserveHistoryActivity : Hilt_ReserveHistoryActivity<ReserveViewModel>(){
    override val viewModel: ReserveViewModel by viewModels()

    /**
     * Back just finishes the activity, which leads on to onDestroy and its refresh state.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * RefreshMyPageUpdate is sent before super.onDestroy, so a refresh signal goes out each time
     * this screen is destroyed, whatever the cause.
     */
    override fun onDestroy() {
        BroadCastState.RefreshMyPageUpdate().sendState(this, true)
        super.onDestroy()
    }

    override fun sendScheme(scheme: String) {
        AppDeepLink(this)
            .setLargeObjectManager(largeObjectManager)
            .parse(scheme)
            .build()
    }

    companion object {
        /**
         * Unlike the rent-car launcher, context must be non-null and url has no default; a null
         * url is passed through as is.
         */
        fun startActivity(context: Context, url: String?) {
            context.startActivity(
                Intent(context, ReserveHistoryActivity::class.java).apply {
                    putExtra("extra_randing_data", WebRandingModel(
                        title = WebviewTitleUiData(title = null),
                        url = url
                    ))
                }
            )
        }
    }
}
