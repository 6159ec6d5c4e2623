/*
 * An AndroidX Startup initializer sets up the Hackle SDK once at app launch so that hackleApp can
 * later find an instance.
 */
package com.solvavik.lib.hackle

import android.content.Context
import androidx.annotation.Keep
import androidx.startup.Initializer
import io.hackle.android.HackleApp
import io.hackle.android.HackleConfig
import kr.solvavik.lib.crashlytics.tryRecordException
import kr.solvavik.lib.gclog.gcLogD

@Keep
class HackleInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        tryRecordException {
            "YOUR_HACKLE_SDK_KEY".let { key ->
                gcLogD("HackleInitializer", "initializeApp")
                HackleApp.initializeApp(
                    context,
                    sdkKey = key,
                    config = HackleConfig.builder()
                        .exposureEventDedupIntervalMillis(1000 * 60 * 60)
                        .build()
                )
            }
        }
    }

    /**
     * An empty list means no other initializer has to run first.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> = mutableListOf()
}
