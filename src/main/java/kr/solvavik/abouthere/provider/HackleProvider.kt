/*
 * A Tag Manager custom tag that debug-logs each parameter map it gets and forwards it to
 * GtmProviderManager.hackle.
 */
package kr.solvavik.abouthere.provider

import androidx.annotation.Keep
import com.google.android.gms.tagmanager.CustomTagProvider
import kr.solvavik.abouthere.manager.analytics.GtmProviderManager
import kr.solvavik.lib.gclog.gcLogD

@Keep
class HackleProvider : CustomTagProvider {
    override fun execute(params: Map<String, Any>) {
        gcLogD { "HackleProvider: $params" }
        GtmProviderManager.hackle(params)
    }
}
