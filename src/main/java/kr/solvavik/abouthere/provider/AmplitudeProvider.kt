/*
 * A Tag Manager custom tag: when run, it debug-logs the parameter map and passes that same map to
 * GtmProviderManager.amplitude.
 */
package kr.solvavik.abouthere.provider

import androidx.annotation.Keep
import com.google.android.gms.tagmanager.CustomTagProvider
import kr.solvavik.abouthere.manager.analytics.GtmProviderManager
import kr.solvavik.lib.gclog.gcLogD

@Keep
class AmplitudeProvider : CustomTagProvider {
    override fun execute(params: Map<String, Any>) {
        gcLogD { "AmplitudeProvider: $params" }
        GtmProviderManager.amplitude(params)
    }
}
