/*
 * A Tag Manager custom tag: each execute call debug-logs its parameters, then hands them to
 * GtmProviderManager.braze.
 */
package kr.solvavik.abouthere.provider

import androidx.annotation.Keep
import com.google.android.gms.tagmanager.CustomTagProvider
import kr.solvavik.abouthere.manager.analytics.GtmProviderManager
import kr.solvavik.lib.gclog.gcLogD

@Keep
class BrazeProvider : CustomTagProvider {
    override fun execute(params: Map<String, Any>) {
        gcLogD { "BrazeProvider: $params" }
        GtmProviderManager.braze(params)
    }
}
