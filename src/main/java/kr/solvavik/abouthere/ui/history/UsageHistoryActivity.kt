/*
 * Hosts the usage history screen from its layout resource; the companion's startActivity opens it,
 * and initLayout does no work here.
 */
package kr.solvavik.abouthere.ui.history

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.R

@AndroidEntryPoint
class UsageHistoryActivity : Hilt_UsageHistoryActivity(R.layout.activity_usage_history) {

    companion object {
        fun startActivity(context: Context?) {
            // A null context turns the call into a silent no-op.
            if (context == null) return

            context.startActivity(Intent(context, UsageHistoryActivity::class.java))
        }
    }

    override fun initLayout() {
    }
}
