/*
 * Coupon screen whose creation clears the new-coupon state in the app feed manager and broadcasts
 * an app feed refresh with that call's result.
 */
package kr.solvavik.abouthere.ui.coupon

import android.content.Context
import android.content.Intent
import android.os.Bundle

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.broadcast.BroadCastState
import kr.solvavik.abouthere.manager.AppFeedManager

@AndroidEntryPoint
class CouponActivity : Hilt_CouponActivity(R.layout.activity_coupon) {

    companion object {
        fun startActivity(context: Context?) {
            // A null context makes the launch a no-op.
            context ?: return
            context.startActivity(Intent(context, CouponActivity::class.java))
        }
    }

    @Inject
    lateinit var appFeedManager: AppFeedManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // appFeedManager is injected during super.onCreate, so it must be used only after that
        // call.
        BroadCastState.RefreshAppFeed().sendState(this, appFeedManager.clearNewCoupon())
    }

    override fun initLayout() {
    }
}
