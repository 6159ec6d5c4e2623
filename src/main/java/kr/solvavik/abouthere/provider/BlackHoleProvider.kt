/*
 * A Tag Manager custom tag that logs the parameters it is called with and passes them to
 * GtmProviderManager.blackHole.
 */
package kr.solvavik.abouthere.provider

import androidx.annotation.Keep
import com.google.android.gms.tagmanager.CustomTagProvider
import kr.solvavik.abouthere.manager.analytics.GtmProviderManager
import kr.solvavik.lib.gclog.gcLogD

@Keep
class BlackHoleProvider : CustomTagProvider {
    override fun execute(params: Map<String, Any>) {
        gcLogD { "BlackHoleProvider: $params" }
        GtmProviderManager.blackHole(params)
    }
}
