/*
 * Routes analytics events from a parameter map to one of several SDK wrappers, which are fetched
 * from Hilt entry points when initialized runs. Each provider method first logs the raw map. For
 * Amplitude, AppsFlyer, Braze and Hackle it reads the event name from a provider-specific key and
 * forwards the remaining non-null entries as properties, while blackHole forwards the whole map on
 * the application scope. The wrappers and the scope live in nullable fields of this singleton, so
 * initialized must be called first; until then every send quietly does nothing.
 */
package kr.solvavik.abouthere.manager.analytics

import android.annotation.SuppressLint
import android.content.Context
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.AmplitudeManager
import kr.solvavik.abouthere.analytics.AppSflyerManager
import kr.solvavik.abouthere.analytics.HackleManager
import kr.solvavik.abouthere.analytics.IBrazeManager
import kr.solvavik.abouthere.analytics.model.hackleEvent
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.di.entrypoint.AnalyticsEntryPoint
import kr.solvavik.abouthere.di.entrypoint.ApplicationScopeEntryPoint
import kr.solvavik.abouthere.di.entrypoint.BaseQualifierEntryPoint
import kr.solvavik.lib.blackhole.manager.BlackHoleManager
import kr.solvavik.lib.braze.model.BrazeEventProperties
import kr.solvavik.lib.gclog.gcLogD
import org.json.JSONObject

/**
 * The object keeps a Context in a static field, and this annotation stops lint from flagging it.
 */
@SuppressLint("StaticFieldLeak")
internal object GtmProviderManager {

    private const val HACKLE_EVENT_KEY = "eventKey"
    private const val AMPLITUDE_EVENT_TYPE = "eventType"
    private const val APPSFLYER_EVENT_NAME = "eventName"
    /**
     * This is the same key string as the AppsFlyer one, so a single map can name the event for
     * both providers.
     */
    private const val BRAZE_EVENT_NAME = "eventName"

    private var applicationScope: CoroutineScope? = null

    private var context: Context? = null
    private var userManager: IUserManager? = null
    private var brazeManager: IBrazeManager? = null
    private var hackleManager: HackleManager? = null
    private var amplitudeManager: AmplitudeManager? = null
    private var appSflyerManager: AppSflyerManager? = null

    /**
     * Returns a new map without the given key, and a null receiver yields an empty map, so callers
     * never handle null.
     */
    fun Map<String, Any>?.excludeKey(key: String): Map<String, Any> = this?.filter { it.key != key } ?: emptyMap()

    /**
     * Drops entries whose value is null, and returns an empty map for a null receiver.
     */
    fun Map<String, Any>?.mapNotNullValue(): Map<String, Any> {
        return this?.mapNotNull {
            if (it.value != null) it.key to it.value
            else null
        }?.toMap() ?: emptyMap()
    }

    // Runs block only when params holds a non-blank String under key
    private fun validEvent(params: Map<String, Any>?, key: String, block: (event: String) -> Unit) {
        if (params.isNullOrEmpty() || !params.containsKey(key)) return
        val event = params[key] as? String
        if (event.isNullOrBlank()) return
        block(event)
    }

    fun amplitude(params: Map<String, Any>) {
        gcLogD {
            "amplitude: $params"
        }

        // Example: {"eventType" to "open", "screen" to "home"} logs event "open" with properties
        // {"screen":"home"}, while a missing or blank eventType logs nothing.
        validEvent(params, AMPLITUDE_EVENT_TYPE) { event ->
            amplitudeManager?.logEvent(
                eventType = event,
                eventProperties = JSONObject(params.excludeKey(AMPLITUDE_EVENT_TYPE).mapNotNullValue())
            )
        }
    }

    fun appsflyer(params: Map<String, Any>) {
        gcLogD {
            "appsflyer: $params"
        }

        validEvent(params, APPSFLYER_EVENT_NAME) { event ->
            appSflyerManager?.logEvent(
                eventName = event,
                eventValue = params.excludeKey(APPSFLYER_EVENT_NAME).mapNotNullValue()
            )
        }
    }

    fun blackHole(params: Map<String, Any>) {
        gcLogD {
            "blackHole: $params"
        }
        // Unlike the other providers, the whole map goes out with no event-name check, and each
        // result the flow emits is only written to the debug log.
        applicationScope?.launch {
            BlackHoleManager.sendEvent(params).collect {
                gcLogD { it.toString() }
            }
        }
    }

    fun braze(params: Map<String, Any>) {
        gcLogD {
            "braze: $params"
        }
        validEvent(params, BRAZE_EVENT_NAME) { event ->
            brazeManager?.logCustomEvent(
                eventName = event,
                properties = BrazeEventProperties(params.excludeKey(BRAZE_EVENT_NAME).mapNotNullValue())
            )
        }
    }

    fun hackle(params: Map<String, Any>) {
        gcLogD {
            "hackle: $params"
        }
        validEvent(params, HACKLE_EVENT_KEY) { event ->
            hackleManager?.track(
                hackleEvent(key = event) {
                    // The name key is removed here so that it is not also sent as a property.
                    properties.putAll(params.excludeKey(HACKLE_EVENT_KEY).mapNotNullValue())
                }
            )
        }
    }

    fun initialized(context: Context) {
        this.context = context

        // All three entry-point lookups use the given context, and calling this again replaces
        // every stored reference.
        applicationScope = EntryPointAccessors.fromApplication(context, ApplicationScopeEntryPoint::class.java).applicationScope

        EntryPointAccessors.fromApplication(context, BaseQualifierEntryPoint::class.java)
            .run {
                // Inside run the bare names resolve to the entry point's properties, so the
                // object's own fields need the qualified this.
                this@GtmProviderManager.userManager = userManager
                this@GtmProviderManager.brazeManager = brazeManager
            }

        EntryPointAccessors.fromApplication(context, AnalyticsEntryPoint::class.java)
            .run {
                this@GtmProviderManager.hackleManager = hackleManager
                this@GtmProviderManager.amplitudeManager = amplitudeManager
                this@GtmProviderManager.appSflyerManager = appSflyerManager
            }
    }
}
