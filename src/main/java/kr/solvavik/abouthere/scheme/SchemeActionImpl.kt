/*
 * Connects scheme handling to the event bus and the deep-link parser. Main-screen schemes are
 * wrapped as InAppMainScheme and published, and they reach consumers registered through
 * schemeMainSubscribeIn. sendScheme splits URLs by scheme version: V2 URLs go onto the bus as
 * InAppUrlScheme, and any other version is reported to analytics and parsed at once by a new
 * AppDeepLink.
 */
package kr.solvavik.abouthere.scheme

import android.content.Context
import android.net.Uri
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.base.scheme.v2.SchemeUtil
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeVersion
import kr.solvavik.abouthere.manager.analytics.FirebaseAnalyticsManager

@Singleton
internal class SchemeActionImpl @Inject constructor(
    private val eventBus: EventBus,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager
) : ISchemeAction {

    override fun schemeMainSubscribeIn(coroutineScope: CoroutineScope, busConsumer: suspend (Bus.Scheme.InAppMainScheme) -> Unit) {
        eventBus.schemeMainSubscribeIn(coroutineScope, busConsumer)
    }

    override fun sendMainScheme(schemeModel: SchemeParam.ActionDetailParam) {
        eventBus.trySchemeMainPublish { Bus.Scheme.InAppMainScheme(schemeModel) }
    }

    override fun sendScheme(context: Context, largeObjectManager: LargeObjectManager?, url: String?) {
        // A null url gives a null uri, which is still passed to getSchemeVersion; on the non-V2
        // path it skips analytics but still reaches AppDeepLink.parse.
        val uri = url?.let { Uri.parse(it) }
        when (SchemeUtil.getSchemeVersion(uri)) {
            SchemeVersion.V2 -> {
                url?.let {
                    eventBus.trySchemePublish { Bus.Scheme.InAppUrlScheme(it) }
                }
            }
            else -> {
                url?.let { firebaseAnalyticsManager.receiveScheme(it, true) }
                // Each call builds a fresh AppDeepLink holding this context and the optional
                // largeObjectManager.
                AppDeepLink(context)
                    .setLargeObjectManager(largeObjectManager)
                    .parse(url)
                    .build()
            }
        }
    }
}
