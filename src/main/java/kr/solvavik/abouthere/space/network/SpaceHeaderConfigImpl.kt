/*
 * Builds the header set for another backend from device, app, locale, location and analytics
 * state. The values are read fresh on each call, so every request carries the current values.
 * makeHeaders wraps makeHeadersMap, so both return the same keys. The auth and elite headers
 * depend on a login and a present user.
 */
package kr.solvavik.abouthere.space.network

import android.content.Context
import android.os.Build
import androidx.core.os.ConfigurationCompat
import java.util.TimeZone
import kr.solvavik.abouthere.analytics.AmplitudeManager
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.core.remote.network.HeaderConfig
import kr.solvavik.lib.preference.PreferencesManager
import okhttp3.Headers
import okhttp3.Headers.Companion.toHeaders
import java.net.URLEncoder

class SpaceHeaderConfigImpl(
    private val context: Context,
    private val userAgent: String,
    @BaseQualifier private val userManager: IUserManager,
    private val preference: PreferencesManager,
    private val appConfig: IAppConfig,
    private val analyticsManager: AnalyticsAction,
    private val amplitudeManager: AmplitudeManager
) : HeaderConfig {

    override fun makeHeaders(): Headers {
        return makeHeadersMap().toHeaders()
    }

    override fun makeHeadersMap(): HashMap<String, String> {
        return hashMapOf<String, String>().apply {
            // Coordinates default to 0.0 when none are stored, so the lat and lng headers are
            // always present. For example, they are sent as "0.0" before any location is saved.
            val latitude = preference.getDouble("pref_loc_latitude", 0.0)
            val longitude = preference.getDouble("pref_loc_longitude", 0.0)
            put("X-WITHINAPI-LAT", latitude.toString())
            put("X-WITHINAPI-LNG", longitude.toString())
            put("X-WITHINAPI-DEVICE", Build.MODEL)
            put("X-WITHINAPI-OS", "android")
            put("X-WITHINAPI-OS-VERSION", Build.VERSION.SDK_INT.toString())
            put("X-WITHINAPI-APP-VERSION", appConfig.versionName)
            put("X-WITHINAPI-TUUID", preference.getString("device_id").orEmpty())
            // A login without a user object sends neither the auth token nor the elite header.
            if (userManager.isLogin()) {
                userManager.user?.let { user ->
                    put("X-WITHINAPI-AUTH-TOKEN", user.accessToken)
                    put("x-withnapi-elite", if (user.isElite) "Y" else "N")
                }
            }

            // Uses the first locale of the current configuration. When no locale is returned,
            // language and country fall back to "ko" and "KR".
            val locale = ConfigurationCompat.getLocales(context.resources.configuration).get(0)
            put("User-Agent", userAgent)
            put("x-withinapi-language", locale?.language ?: "ko")
            put("x-withinapi-country", locale?.country ?: "KR")
            put("x-withinapi-zone-id", TimeZone.getDefault().id)
            put("x-withinapi-app-version-code", appConfig.versionCode.toString())
            put("x-withinapi-PaymentDao-token", "")
            put("x-withinapi-currency", "")
            // The report data is URL-encoded as UTF-8, so characters that would not fit a header
            // value are escaped. For example, a space becomes "+".
            put("report-data", URLEncoder.encode(analyticsManager.getWebViewReportData(), "UTF-8"))
            put("amplitudeId", amplitudeManager.getClientSessionId().toString())
        }
    }


}
