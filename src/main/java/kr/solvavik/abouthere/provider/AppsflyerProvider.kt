/*
 * A Tag Manager custom tag whose execute call debug-logs the incoming parameters, then forwards
 * them to GtmProviderManager.appsflyer.
 */
package kr.solvavik.abouthere.provider

import androidx.annotation.Keep
import com.google.android.gms.tagmanager.CustomTagProvider
import kr.solvavik.abouthere.manager.analytics.GtmProviderManager
import kr.solvavik.lib.gclog.gcLogD

@Keep
class AppsflyerProvider : CustomTagProvider {
    override fun execute(params: Map<String, Any>) {
        gcLogD { "AppsflyerProvider: $params" }
        GtmProviderManager.appsflyer(params)
    }
}
