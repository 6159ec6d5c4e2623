/*
 * Declares a Hilt entry-point screen that hands its rent home layout to the generated base class,
 * receives an AppFeedManager by field injection, and offers a static launcher.
 */
package kr.solvavik.abouthere.ui.rent

import android.content.Context
import android.content.Intent

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.manager.AppFeedManager

@AndroidEntryPoint
class RentHomeActivity : Hilt_RentHomeActivity(R.layout.activity_rent_home) {
    /**
     * Hilt sets this during activity creation; reading it earlier throws, since it is lateinit.
     */
    @Inject
    lateinit var appFeedManager: AppFeedManager

    override fun initLayout() {

    }

    companion object {

        fun startActivity(context: Context?) {
            // A null context launches nothing; otherwise that context starts the screen with an
            // explicit intent.
            context?.run {
                startActivity(
                    Intent(this, RentHomeActivity::class.java)
                )
            }
        }
    }
}
