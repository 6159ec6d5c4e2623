/*
 * Opens the space reservation page in a web view and manages the screen's lifecycle. The
 * companion's startActivity puts the page URL into the launch intent. Scheme requests are handed
 * to deep-link handling, and closing the screen signals a my-page refresh.
 */
package kr.solvavik.abouthere.ui.space

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.app.config.AppUrlInfo
import kr.solvavik.abouthere.base.broadcast.BroadCastState
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.scheme.AppDeepLink

@AndroidEntryPoint
class SpaceReserveHistoryActivity : Hilt_SpaceReserveHistoryActivity<SpaceReserveViewModel>() {

    override val viewModel: SpaceReserveViewModel by viewModels()


    /**
     * Back always closes the screen directly instead of deferring to the base class's back
     * handling.
     */
    override fun onBackPressed() {
        finish()
    }
    override fun onDestroy() {
        // Runs on every teardown, including configuration changes, and broadcasts the my-page
        // refresh with the flag true.
        BroadCastState.RefreshMyPageUpdate().sendState(this, true)
        super.onDestroy()
    }

    override fun sendScheme(scheme: String) {
        // A new AppDeepLink is made for each scheme and given the inherited largeObjectManager
        // before parsing.
        AppDeepLink(this)
            .setLargeObjectManager(largeObjectManager)
            .parse(scheme)
            .build()
    }

    companion object{

        /**
         * The URL defaults to the reservations entry of the loaded web view info, so the extra
         * carries a null URL when that info is null. The title data is always null.
         */
        fun startActivity(context: Context, url: String? = AppUrlInfo.webviewInfo?.place_reservations) {
            context.startActivity(
                Intent(context, SpaceReserveHistoryActivity::class.java).apply {
                    putExtra(
                        "extra_randing_data", WebRandingModel(
                            WebviewTitleUiData(null),
                            url
                        )
                    )
                }
            )
        }

    }


}
