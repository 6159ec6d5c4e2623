/*
 * Runs through androidx.startup to set up the Kakao ad tracker and then the Kakao SDK, using IDs
 * and keys read from string resources.
 */
package kr.solvavik.lib.kakao

import android.content.Context
import androidx.startup.Initializer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.kakao.ad.tracker.KakaoAdTracker
import com.kakao.sdk.common.KakaoSdk
import kr.solvavik.lib.gclog.gcLogD

class KakaoInitializer : Initializer<Unit> {
    override fun create(context: Context) = try {
        val adTrackId = context.getString(R.string.kakao_ad_track_id)
        gcLogD("KakaoInitializer", "kakaoAdTrackId : $adTrackId")

        // The guard keeps a repeated create call from reinitialising the tracker.
        if (!KakaoAdTracker.isInitialized()) {
            KakaoAdTracker.init(context, adTrackId)
        }

        // 카카오 SDK 초기화
        val kakaoAppKey = context.getString(R.string.kakao_app_key)
        // Logs a masked placeholder so the app key never appears in logs.
        gcLogD("KakaoInitializer", "NATIVE_APP_KEY : ***")
        KakaoSdk.init(context, kakaoAppKey)
    } catch (e: Throwable) {
        // Any failure, such as a missing resource, is recorded to Crashlytics instead of crashing
        // startup.
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    /**
     * Has no dependencies, so startup does not order it after other initializers.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = mutableListOf()
}
