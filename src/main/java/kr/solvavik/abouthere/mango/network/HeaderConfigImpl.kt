/*
 * Builds the HTTP headers sent with requests: device, locale, time zone, OS and app version
 * values, the saved coordinates and login token when present, and URL-encoded analytics report
 * data. makeHeaders only turns the map from makeHeadersMap into OkHttp Headers, so both entry
 * points share one source of values. Every call reads preferences, the user manager and the
 * analytics manager again, so the headers follow changes to login or saved location without any
 * caching.
 */
package kr.solvavik.abouthere.mango.network

import android.content.Context
import android.os.Build
import androidx.core.os.ConfigurationCompat
import java.util.TimeZone
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.core.remote.network.HeaderConfig
import kr.solvavik.lib.preference.PreferencesManager
import okhttp3.Headers
import okhttp3.Headers.Companion.toHeaders
import java.net.URLEncoder

class HeaderConfigImpl(
    private val context: Context,
    private val userAgent: String,
    @BaseQualifier private val userManager: IUserManager,
    private val preference : PreferencesManager,
    private val appConfig: IAppConfig,
    private val analyticsManager : AnalyticsAction
) : HeaderConfig {

    override fun makeHeaders(): Headers {
        return makeHeadersMap().toHeaders()
    }

    override fun makeHeadersMap(): HashMap<String, String> {
        // localeList[0] is the first, preferred locale of the current configuration and is null
        // when the list is empty, which the fallback below handles.
        val localeList = ConfigurationCompat.getLocales(context.resources.configuration)
        val userLanguage = localeList[0]

        return hashMapOf<String, String>().apply {

            // userAgent
            put("User-Agent", userAgent)

            // x-withinapi-tuuid
            preference.getString("device_id")?.let { device_id ->
                put("x-withinapi-tuuid", device_id)
            } ?:run {
                // A missing device id still sends the header with an empty value, so the header
                // name is always present.
                put("x-withinapi-tuuid", "")
            }

            // With no locale, both headers fall back to ko and KR; with a locale, each field falls
            // back on its own.
            userLanguage?.run {
                put("x-withinapi-language", this.language ?: "ko")
                put("x-withinapi-country", this.country ?: "KR")
            } ?: run {
                put("x-withinapi-language", "ko")
                put("x-withinapi-country", "KR")
            }

            // x-withinapi-zone-id
            put("x-withinapi-zone-id", TimeZone.getDefault().id)

            // x-withinapi-device
            put("x-withinapi-device", Build.MODEL)

            // x-withinapi-os
            put("x-withinapi-os", "android")

            // x-withinapi-os-version
            put("x-withinapi-os-version", Build.VERSION.SDK_INT.toString())

            // x-withinapi-app-version
            put("x-withinapi-app-version", appConfig.versionName)

            // x-withinapi-app-version-code
            put("x-withinapi-app-version-code", appConfig.versionCode.toString())

            // x-withinapi-PaymentDao-token
            put("x-withinapi-PaymentDao-token", "")

            // x-withinapi-currency
            put("x-withinapi-currency", "")

            // Each coordinate defaults to 0.0 when none was saved.
            val latitude = preference.getDouble("pref_loc_latitude",0.0)
            val longitude = preference.getDouble("pref_loc_longitude",0.0)

            // Only values above zero are sent, so the 0.0 default or any zero or negative value
            // leaves the header out; latitude and longitude are checked apart, so one can be sent
            // without the other.
            if(latitude > 0) {
                put("x-withinapi-lat", latitude.toString())
            }

            if(longitude > 0){
                put("x-withinapi-lng", longitude.toString())
            }

            // The token and the elite flag are added only when the user is logged in and a user
            // object exists; a guest gets neither header.
            if (userManager.isLogin()) {
                userManager.user?.let { loginUser ->
                    put("x-withinapi-auth-token", loginUser.accessToken)

                    loginUser.isElite.let { isElite ->
                        put("x-withnapi-elite", if(isElite){ "Y" } else { "N" })
                    }
                }
            }

            // webview deviceReportData
            put("report-data", URLEncoder.encode(analyticsManager.getWebViewReportData(), "UTF-8"))
        }
    }
}
