/*
 * Opens a web page in CouponWebActivity: the companion builds an Intent carrying a WebRandingModel
 * with the given url and a null title, and the activity hands every scheme string it receives to
 * AppDeepLink.
 */
package kr.solvavik.abouthere.ui.coupon

import android.content.Context
import android.content.Intent

import androidx.activity.viewModels

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.manager.AppFeedManager
import kr.solvavik.abouthere.scheme.AppDeepLink

/**
 * 쿠폰 웹뷰
 */
@AndroidEntryPoint
class CouponWebActivity : Hilt_CouponWebActivity<CouponWebViewModel>() {
    companion object {
        /**
         * Does nothing when context is null, but a null url is still passed into the model.
         */
        fun startActivity(context: Context?, url: String?) {
            Logger.d("startActivity url:$url")
            context?.let {
                val intent = Intent(it, CouponWebActivity::class.java)
                intent.putExtra(
                    "extra_randing_data",
                    WebRandingModel(title = WebviewTitleUiData(null), url = url)
                )
                it.startActivity(intent)
            }
        }
    }

    @Inject
    lateinit var appFeedManager: AppFeedManager

    override val viewModel: CouponWebViewModel by viewModels()

    /**
     * Each call builds a fresh AppDeepLink with this activity's largeObjectManager, then parses
     * and builds it in one chain.
     */
    override fun sendScheme(scheme: String) {
        //scheme 처리를 위한 class
        AppDeepLink(this).setLargeObjectManager(largeObjectManager).parse(scheme).build()
    }

    override fun onBackPressed() {
        finish()
    }
}
