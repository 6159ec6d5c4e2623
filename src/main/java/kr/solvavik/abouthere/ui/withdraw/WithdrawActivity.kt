/*
 * Hosts the account-withdrawal web page. startActivity packs the given URL into a WebRandingModel
 * extra. The activity then reacts to the view model's Expired event by clearing the app feed and
 * broadcasting a refresh. A back press closes the screen, and schemes from the page are routed
 * through AppDeepLink.
 */
package kr.solvavik.abouthere.ui.withdraw

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.base.broadcast.BroadCastState
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.manager.AppFeedManager
import kr.solvavik.abouthere.scheme.AppDeepLink

/**
 * 회원탈퇴
 */

@AndroidEntryPoint
class WithdrawActivity : Hilt_WithdrawActivity<WithdrawViewModel>() {

    override val viewModel by viewModels<WithdrawViewModel>()

    @Inject
    lateinit var appFeedManager: AppFeedManager

    companion object {
        /**
         * The url may be null; it is passed through unchanged, and the model gets a null title.
         */
        fun startActivity(context: Context, url: String?) {
            Logger.d("startActivity url:$url")
            Intent(context, WithdrawActivity::class.java).apply {
                putExtra(
                    "extra_randing_data",
                    WebRandingModel(title = WebviewTitleUiData(null), url = url)
                )
            }.also {
                context.startActivity(it)
            }
        }
    }

    override fun initObserver() {
        super.initObserver()

        viewModel.uiFlow.observe(this) {
            when(it) {
                is WithdrawViewModel.UiFlow.Expired -> {
                    // clearAll runs first, and its result becomes the payload of the
                    // RefreshAppFeed broadcast sent from this activity.
                    BroadCastState.RefreshAppFeed().sendState(
                        this@WithdrawActivity,
                        appFeedManager.clearAll()
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Closes the screen directly without calling super, so any back handling in the parent class
     * is skipped.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun sendScheme(scheme: String) {
        // The shared largeObjectManager is attached before parsing, so the deep link can use it
        // when build runs.
        AppDeepLink(this@WithdrawActivity)
            .setLargeObjectManager(largeObjectManager)
            .parse(scheme)
            .build()
    }

}
