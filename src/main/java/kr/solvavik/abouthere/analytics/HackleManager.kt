/*
 * Wraps the Hackle SDK base class for the app. It builds the Hackle user profile at startup, on
 * login and on logout, sends tracked events for that user, and runs variation lookups on an
 * injected coroutine scope. initUser stores the device id in the shared
 * BaseHackleManager.deviceId, which setLoginHackleUser then reads, so initUser has to run before a
 * login profile is built. Each profile is passed to the inherited setHackleUser as a chain of
 * property calls, and track sends events with the inherited hackleUser.
 */
package kr.solvavik.abouthere.analytics

import android.app.Application
import com.solvavik.lib.hackle.BaseHackleManager
import com.solvavik.lib.hackle.HackleVariationCase
import io.hackle.sdk.common.User
import io.hackle.sdk.common.Variation
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kr.solvavik.abouthere.analytics.model.HackleEvent
import kr.solvavik.lib.gclog.gcLogD

/**
 * One instance per injection graph; within this class coroutineScope is used only to run variation
 * lookups.
 */
@Singleton
class HackleManager @Inject constructor(application: Application, val coroutineScope: CoroutineScope) : BaseHackleManager(application) {


    fun initUser(uno: String, deviceId: String, service: String, os_name: String, os_version: String, app_version: String) {
        gcLogD("HackleManager", "initUser device_id:$deviceId, service:$service, os_name:$os_name, os_version:$os_version, app_version:$app_version, uno:$uno")
        // Written before the profile is built, so later calls such as setLoginHackleUser read the
        // same device id.
        BaseHackleManager.deviceId = deviceId
        setHackleUser {
            property("uno", uno)
                    .property("deviceId", deviceId)
                    .property("service", service)
                    .property("os_name", os_name)
                    .property("os_version", os_version)
                    .property("app_version", app_version)
        }
    }

    /**
     * Flags that are left out default to false, and an explicit null for is_ci, is_elite or is_b2b
     * is also sent as false by the elvis operators; every other argument is passed through
     * unchanged, null included.
     */
    fun setLoginHackleUser(uno: String? = null, favorite_type: String? = null, user_type: String? = null, member_type: String? = null, os_name: String? = null, os_version: String? = null, device_vendor: String? = null, device_model: String? = null, session: String? = null, app_version: String? = null, service: String? = null, is_ci: Boolean? = false, is_elite: Boolean? = false, is_b2b: Boolean? = false) {
        gcLogD("HackleManager", "loginUser device_id:" + BaseHackleManager.deviceId + ", uno:" + uno + ", favorite_type:" + favorite_type + ", user_type:" + user_type + ", member_type:" + member_type + ", os_name:" + os_name + ", os_version:" + os_version + ", device_vendor:" + device_vendor + ", device_model:" + device_model + ", session:" + session + ", app_version:" + app_version + ", service:" + service + ", is_ci:" + is_ci + ", is_elite:" + is_elite + ", is_b2b:" + is_b2b)
        setHackleUser {
            property("deviceId", BaseHackleManager.deviceId)
                    .property("uno", uno)
                    .property("favorite_type", favorite_type)
                    .property("user_type", user_type)
                    .property("member_type", member_type)
                    .property("os_name", os_name)
                    .property("os_version", os_version)
                    .property("device_vendor", device_vendor)
                    .property("device_model", device_model)
                    .property("session", session)
                    .property("app_version", app_version)
                    .property("service", service)
                    .property("ci", is_ci ?: false)
                    .property("elite", is_elite ?: false)
                    .property("b2b", is_b2b ?: false)
        }
    }

    fun setLogoutHackleUser(uno: String, service: String, os_name: String, os_version: String, app_version: String) {
        gcLogD("HackleManager", "logoutUser device_id : ${BaseHackleManager.deviceId}, service : $service, os_name : $os_name, os_version : $os_version, app_version : $app_version, uno : $uno")
        // Unlike initUser and the login profile, this profile sets no deviceId property.
        setHackleUser {
            property("uno", uno)
                    .property("service", service)
                    .property("os_name", os_name)
                    .property("os_version", os_version)
                    .property("app_version", app_version)
        }
    }

    fun track(event: HackleEvent) {
        gcLogD("HackleManager", "track : $event")
        // An event with null or empty properties, for example a key with an empty map, goes
        // through the key-only track overload; any other event is first turned into an event
        // object carrying its properties.
        if (event.properties.isNullOrEmpty()) {
            super.track(key = event.key, user = hackleUser);
        } else {
            super.track(event = this.event(event.key, event.properties), user = hackleUser)
        }
    }

    /**
     * This opt-in annotation passes the experimental-coroutines opt-in requirement on to callers.
     * userId defaults to hackle.deviceId, read at each call, and the result arrives through
     * onResult rather than as a return value.
     */
    @ExperimentalCoroutinesApi
    fun variationInApp(experimentKey: Long, userId: String = hackle.deviceId, user: User? = null, defaultVariation: Variation = Variation.CONTROL, onResult: (variation: HackleVariationCase) -> Unit) {
        variationIn(coroutineScope, experimentKey, userId, user, defaultVariation, onResult);
    }
}
