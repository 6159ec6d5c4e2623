/*
 * Builds the header set sent with web content requests. commonHeaders collects location, app
 * version, device, OS and login data. makeHeadersMap adds to it the user-action session and report
 * data, attribution and advertising ids, and a currency taken from the device locale, and
 * makeHeaders turns the result into OkHttp Headers. The companion holds mutable server settings
 * shared across the process, and X_DEV_USER_HEADER, when set, is added to every map built here.
 */
package kr.solvavik.abouthere.foreign.network.header

import android.content.Context
import android.os.Build

import androidx.core.os.ConfigurationCompat

import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.hilt.android.qualifiers.ApplicationContext

import java.net.URLEncoder
import java.util.Currency
import java.util.HashMap

import javax.inject.Inject

import kr.solvavik.abouthere.analytics.AmplitudeManager
import kr.solvavik.abouthere.analytics.AppSflyerManager
import kr.solvavik.abouthere.analytics.IUserActionLogManager
import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.util.DeviceUtil
import kr.solvavik.abouthere.core.remote.model.Server
import kr.solvavik.abouthere.core.remote.network.HeaderConfig
import kr.solvavik.lib.appsflyer.AppsflyerStatus
import kr.solvavik.lib.gclog.gcLogE
import kr.solvavik.lib.preference.PreferencesManager

import okhttp3.Headers
import okhttp3.Headers.Companion.toHeaders

class ForeignWebHeaderConfigImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val preference: PreferencesManager,
    @BaseQualifier private val userManager: IUserManager,
    @BaseQualifier private val gcReportManager: IUserActionLogManager,
    @BaseQualifier private val appConfig: IAppConfig,
    private val appSflyerManager: AppSflyerManager,
    private val amplitudeManager: AmplitudeManager,
) : HeaderConfig {

    private fun commonHeaders(): HashMap<String, String> {
        // Coordinates default to 0.0 when none are stored, so the latitude and longitude headers
        // are always sent, for example as "0.0".
        val lat = preference.getDouble("pref_loc_latitude", 0.0)
        val lon = preference.getDouble("pref_loc_longitude", 0.0)
        val map: HashMap<String, String> = hashMapOf(
            "latitude" to lat.toString(),
            "longitude" to lon.toString(),
            "Version" to appConfig.versionName,
            "VersionCode" to appConfig.versionCode.toString(),
            "deviceid" to DeviceUtil.getDeviceId(context),
            "olddeviceid" to (preference.getString("old_device_id") ?: ""),
            "uosgubn" to "A",
            "x-os-version" to Build.VERSION.SDK_INT.toString(),
            "amplitudeId" to amplitudeManager.getClientSessionId().toString()
        )

        // Membership and Authorization go only to logged-in users with a non-null user. The two
        // business ids are added on top of these only when isB2b() is true.
        if (userManager.isLogin()) {
            userManager.user?.apply {
                membershipGrade.toString().lowercase().let {
                    map["x-user-membership"] = it
                }

                map["Authorization"] = accessToken

                if (isB2b()) {
                    map["Business-Company"] = companyUid.toString()
                    map["Business-Staff"] = staffUid.toString()
                }
            }
        }

        // 개발용 헤더 추가
        X_DEV_USER_HEADER?.let { map["X-Dev-User"] = it }

        return map
    }

    override fun makeHeaders(): Headers {
        return makeHeadersMap().toHeaders()
    }

    override fun makeHeadersMap(): HashMap<String, String> {
        // The first locale of the current configuration decides the X-eventCurrency header below.
        val locale = ConfigurationCompat.getLocales(context.resources.configuration)[0]

        val map = commonHeaders()
        map["actionkey"] = gcReportManager.getSession() ?: ""
        // The report data is URL-encoded as UTF-8 so that it can travel as a single header value.
        map["report-data"] = URLEncoder.encode(gcReportManager.getWebViewReportData(), "UTF-8")
        if (userManager.isLogin()) {
            userManager.user?.apply {
                map["uno"] = uno.toString()
            }
        }

        map["X-appsflyer-id"] = appSflyerManager.id
        map["X-eventName"] = AppsflyerStatus.is_first_launch()
        map["X-advertising-id"] = preference.getString("pref_device_ad_id") ?: ""
        map["X-imei"] = DeviceUtil.getDeviceId(context)

        // Currency.getInstance throws when the locale's country has no supported currency. The
        // exception is logged and sent to Crashlytics, and the header is left out, so building the
        // map goes on past this step.
        try {
            map["X-eventCurrency"] = Currency.getInstance(locale).currencyCode
        } catch (e: Exception) {
            e.gcLogE()
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (t: Throwable) {
            t.gcLogE()
        }

        map["X-bundleIdentifier"] = appConfig.applicationId

        return map
    }

    companion object {
        const val GLOBAL_RETRY_COUNT = 3L
        /**
         * BASE_URL and TICKET_PROTOCOL are mutable and start from the production server values.
         */
        var BASE_URL = Server.Production().path
        var TICKET_PROTOCOL = Server.Production().mtPrefix
        const val AWS_URL = "http://s3.ap-northeast-2.amazonaws.com/"

        /**
         * Null by default. When it is non-null, commonHeaders adds it as X-Dev-User.
         */
        var X_DEV_USER_HEADER: String? = null
    }
}
