/*
 * Hosts the point screen. When created, it sends a RefreshAppFeed broadcast state that carries the
 * value returned by appFeedManager.clearNewPoint().
 */
package kr.solvavik.abouthere.ui.point

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.broadcast.BroadCastState
import kr.solvavik.abouthere.manager.AppFeedManager

@AndroidEntryPoint
class PointActivity : Hilt_PointActivity(R.layout.activity_point) {

    companion object {
        fun startActivity(context: Context?) {
            // A null context makes the launch a no-op instead of throwing.
            if (context == null) return
            context.startActivity(Intent(context, PointActivity::class.java))
        }
    }

    @Inject
    lateinit var appFeedManager: AppFeedManager

    override fun initLayout() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // appFeedManager is ready only after super.onCreate, because Hilt injects an entry-point
        // activity there; reading it earlier would hit an uninitialized lateinit.
        BroadCastState.RefreshAppFeed().sendState(this, appFeedManager.clearNewPoint())
    }
}
