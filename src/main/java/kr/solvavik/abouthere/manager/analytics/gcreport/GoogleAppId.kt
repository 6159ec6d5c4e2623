package kr.solvavik.abouthere.manager.analytics.gcreport

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kr.solvavik.lib.gclog.gcLogE

object GoogleAppId {
    /**
     * suspend function to get the advertising id info on the IO dispatcher, or null on failure
     */
    suspend fun getAdvertisingIdInfoOrNull(context: Context): AdvertisingIdClient.Info? {
        // getAdvertisingIdInfo blocks and must not run on the main thread, so it runs on the IO
        // dispatcher.
        return withContext(Dispatchers.IO) {
            try {
                AdvertisingIdClient.getAdvertisingIdInfo(context)
            } catch (e: Exception) {
                gcLogE(e)
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
        }
    }
}
