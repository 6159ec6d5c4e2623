/*
 * Receives the install referrer broadcast and forwards its "referrer" extra to Criteotilt as a
 * launch referrer event; a null intent is ignored.
 */
package kr.solvavik.abouthere.report.criteotilt.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kr.solvavik.abouthere.report.criteotilt.Criteotilt

class InstallReferrerReceiver : BroadcastReceiver()
{
    override fun onReceive(context: Context?, intent: Intent?)
    {
        // referrer 전달
        if (intent != null) {
            val referrer = intent.extras!!.getString("referrer")
            Criteotilt.sendAppLaunchReferrerEvent(referrer)
        }
    }
}
