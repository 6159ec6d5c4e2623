/*
 * Hosts the rent-car reservation page in a web screen. The companion's startActivity packs the URL
 * into a WebRandingModel extra and starts the activity. The injected RentCarWebViewModel supplies
 * the web-side logic, and schemes raised by the page are handed to AppDeepLink.
 */
package kr.solvavik.abouthere.ui.rentcar

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.app.config.AppUrlInfo
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData

import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.manager.AppFeedManager
import kr.solvavik.abouthere.scheme.AppDeepLink

@AndroidEntryPoint
class RentCarWebActivity : Hilt_RentCarWebActivity<RentCarWebViewModel>() {
    @Inject
    lateinit var appFeedManager: AppFeedManager

    override val viewModel: RentCarWebViewModel by viewModels()

    /**
     * Each scheme goes through a fresh AppDeepLink bound to this activity and sharing the
     * inherited largeObjectManager.
     */
    override fun sendScheme(scheme: String) {
        AppDeepLink(this)
            .setLargeObjectManager(largeObjectManager)
            .parse(scheme)
            .build()
    }

    override fun initObserver() {
        super.initObserver()
        with(viewModel){
            uiFlow.observe(this@RentCarWebActivity){
            }
        }
    }

    /**
     * Back closes the screen outright, without calling the default handling.
     */
    override fun onBackPressed() {
        finish()
    }

    companion object{
        /**
         * An omitted url falls back to the configured rentcar_reservations address, which may
         * itself be null. A null context means nothing is started.
         */
        fun startActivity(context: Context?, url:String? = AppUrlInfo.webviewInfo?.rentcar_reservations){
            Logger.d("startActivity url:${url}")
            context?.run {
                startActivity(Intent(this, RentCarWebActivity::class.java).apply {
                    // The title is left null, so the page is identified only by url under the
                    // extra_randing_data key.
                    putExtra("extra_randing_data", WebRandingModel(
                        title = WebviewTitleUiData(title = null),
                        url = url
                    ))
                })
            }
        }
    }
}
