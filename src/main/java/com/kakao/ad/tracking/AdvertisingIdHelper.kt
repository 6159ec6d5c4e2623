/*
 * Supplies the advertising id and limit-ad-tracking flag from a preference cache, refreshing the
 * cache from Google Play services in the background when it is stale. A refresh runs two
 * background tasks. The first queries the id, posts the result to be stored, then counts down a
 * latch. The second waits on that latch for up to five seconds, then posts the callback with
 * whatever the store holds. Failures are logged, and non-retryable ones are also reported as
 * crashes.
 */
package com.kakao.ad.tracking

import android.content.Context
import android.os.RemoteException
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.kakao.ad.common.TaskExecutor
import com.kakao.ad.common.storage.PreferenceStore
import com.kakao.ad.logging.Logger
import com.kakao.ad.crash.CrashReporter
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

object AdvertisingIdHelper {

    /**
     * Passes the stored advertising id and limit-ad-tracking flag to [callback],
     * refreshing them first when the cached values are older than five minutes.
     */
    fun fetchAdId(context: Context, callback: (adId: String?, limitAdTracking: Boolean) -> Unit) {
        val elapsedTime = System.currentTimeMillis() - readCachedTime()
        // A negative elapsed time, as after a clock change, also forces a refresh. With no stored
        // time the default 0 makes the elapsed time the whole epoch offset, so a first call
        // refreshes.
        if (elapsedTime !in 0..300 * 1000) {
            val latch = CountDownLatch(1)

            //retrieve adInfo in a background task
            TaskExecutor.runInBackground {
                val adInfo: AdvertisingIdClient.Info? = try {
                    AdvertisingIdClient.getAdvertisingIdInfo(context)
                } catch (e: ClassNotFoundException) {
                    Logger.warn("Failed to get advertising id: Could not find Google Play services API class.")
                    null
                } catch (t: Throwable) {
                    when {
                        checkPlayServicesUnavailable(t) -> Logger.warn("Failed to get advertising id: Google Play services is not available.")
                        else -> {
                            Logger.warn("Failed to get advertising id: $t")
                            // IO, remote and timeout errors are treated as transient and are only
                            // logged.
                            if (!checkRetryable(t)) {
                                CrashReporter.getInstance().report(RuntimeException("Failed to get advertising id", t))
                            }
                        }
                    }

                    null
                }

                //store the retrieved adInfo and release the waiting task
                TaskExecutor.post {
                    // The time is stored even when the lookup failed, so a failure is not retried
                    // until five minutes have passed.
                    writeCachedTime(System.currentTimeMillis())
                    adInfo?.run {
                        writeAdId(id)
                        writeLimitAdTracking(isLimitAdTrackingEnabled)
                    }
                    // Counting down only after the writes lets a waiter released by the latch read
                    // the refreshed values.
                    latch.countDown()
                }
            }

            // wait for adInfo for max. 5 sec. before invoking callback
            TaskExecutor.runInBackground {
                // The await result is ignored: after five seconds the callback runs anyway, with
                // the previously stored values or the defaults.
                latch.await(5, TimeUnit.SECONDS)
                TaskExecutor.post {
                    callback(readAdId(), readLimitAdTracking())
                }
            }
        } else {
            // On the fresh-cache path the callback runs synchronously on the caller's thread.
            callback(readAdId(), readLimitAdTracking())
        }
    }

    private fun readCachedTime() = PreferenceStore.get("kakao_ad_tracker_cached_time", 0L)

    private fun writeCachedTime(value: Long) = PreferenceStore.put("kakao_ad_tracker_cached_time", value)

    private fun readAdId() = PreferenceStore.get<String?>("kakao_ad_tracker_adid", null)

    private fun writeAdId(adId: String?) = PreferenceStore.put("kakao_ad_tracker_adid", adId)

    /**
     * Without a stored flag, tracking is treated as limited.
     */
    private fun readLimitAdTracking() = PreferenceStore.get("kakao_ad_tracker_limited", true)

    private fun writeLimitAdTracking(limited: Boolean) = PreferenceStore.put("kakao_ad_tracker_limited", limited)

    private fun checkPlayServicesUnavailable(t: Throwable): Boolean {
        return try {
            t is GooglePlayServicesNotAvailableException
        } catch (ignored: Throwable) {
            false
        }
    }

    private fun checkRetryable(t: Throwable): Boolean {
        return t is IOException || t is RemoteException || t is TimeoutException
    }
}
