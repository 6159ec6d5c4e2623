/*
 * A debug screen built on the activity_debug layout, with a static helper that opens it.
 */
package kr.solvavik.abouthere.ui.debug

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.R

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class DebugActivity : Hilt_DebugActivity(R.layout.activity_debug) {

    override fun initLayout() {

    }

    companion object {
        /**
         * A null context makes this a no-op; otherwise the context itself starts the activity.
         */
        fun startActivity(context: Context?) {
            context?.apply {
                startActivity(Intent(this, DebugActivity::class.java))
            }
        }
    }

}
