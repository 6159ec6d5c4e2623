/*
 * Screen that inflates activity_benefit with no extra setup. It is opened through the companion
 * helper and uses a push-from-bottom transition.
 */
package kr.solvavik.abouthere.ui.qrcode

import android.content.Context
import android.content.Intent

import dagger.hilt.android.AndroidEntryPoint

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.anim.ActivityTransOptions

@AndroidEntryPoint
class BenefitActivity: Hilt_BenefitActivity(R.layout.activity_benefit) {

    companion object {

        fun startActivity(context: Context?) {
            // A null context is ignored, so nothing is started.
            if (null == context) {
                return
            }

            context.startActivity(Intent(context, BenefitActivity::class.java))
        }
    }

    override fun initLayout() {

    }

    override fun setDefaultTransAnimation() {
        // Replaces the default transition with a push-from-bottom animation.
        transOptions = ActivityTransOptions(ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM)
    }

}
