// Stand-in for the Hackle A/B testing SDK (io.hackle:hackle-android-sdk), which no registry serves.
// No experiment server: every variation is the caller's default, feature flags are off, events go nowhere.
package io.hackle.android

import android.content.Context
import io.hackle.sdk.common.Event
import io.hackle.sdk.common.User
import io.hackle.sdk.common.Variation
import java.util.UUID

class HackleApp private constructor(val sdkKey: String, val config: HackleConfig, val deviceId: String) {

    fun variation(experimentKey: Long, userId: String, defaultVariation: Variation = Variation.CONTROL): Variation =
        defaultVariation

    fun variation(experimentKey: Long, user: User, defaultVariation: Variation = Variation.CONTROL): Variation =
        defaultVariation

    fun isFeatureOn(featureKey: Long, user: User): Boolean = false

    fun track(eventKey: String, user: User) = Unit

    fun track(event: Event, user: User) = Unit

    companion object {
        @Volatile
        private var instance: HackleApp? = null

        @JvmStatic
        fun getInstance(): HackleApp =
            instance ?: throw IllegalStateException("HackleApp is not initialized")

        @JvmStatic
        fun initializeApp(context: Context, sdkKey: String, config: HackleConfig): HackleApp =
            instance ?: HackleApp(sdkKey, config, deviceIdOf(context)).also { instance = it }

        /** One random id per install, kept in the app's preferences. */
        private fun deviceIdOf(context: Context): String {
            val preferences = context.getSharedPreferences("hackle_stand_in", Context.MODE_PRIVATE)
            return preferences.getString("device_id", null)
                ?: UUID.randomUUID().toString().also { preferences.edit().putString("device_id", it).apply() }
        }
    }
}
