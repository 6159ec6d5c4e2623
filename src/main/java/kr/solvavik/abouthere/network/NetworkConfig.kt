/*
 * Builds the HTTP request headers for one backend, chosen by the service passed in, from stored
 * preferences, the logged-in user and analytics managers. makeHeadersMap switches on that service.
 * YEOGI and YEOGI_WEB start from buildCommonHeaders and add their own keys, while TICKET and RENT
 * build separate maps from scratch. makeHeaders turns the chosen map into OkHttp Headers. Each
 * call reads preferences and user state again, so a login, logout or location change shows up on
 * the next header build with no cached map to reset.
 */
package kr.solvavik.abouthere.network

import android.content.Context
import android.os.Build
import androidx.core.os.ConfigurationCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Currency
import java.util.Locale
import java.util.TimeZone
import kr.solvavik.abouthere.analytics.AmplitudeManager
import kr.solvavik.abouthere.analytics.AppSflyerManager
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.toYesOrNo
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.util.CommonUtil
import kr.solvavik.abouthere.base.util.DeviceUtil
import kr.solvavik.abouthere.core.remote.network.BaseNetworkConfig
import kr.solvavik.abouthere.core.remote.network.HeaderConfig
import kr.solvavik.abouthere.core.remote.network.NetworkService
import kr.solvavik.abouthere.manager.analytics.UserActionLogManager
import kr.solvavik.lib.appsflyer.AppsflyerStatus
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE
import kr.solvavik.lib.preference.PreferencesManager
import kr.seltara.ReportManager
import okhttp3.Headers
import okhttp3.Headers.Companion.toHeaders
import java.net.URLEncoder

/**
 * Each instance is bound to one NetworkService, so the same user state yields a different header
 * set per backend.
 */
class NetworkConfig(
    private val context: Context,
    val service: NetworkService,
    private val preference: PreferencesManager,
    @BaseQualifier
    private val userManager: IUserManager,
    private val gcReportManager: UserActionLogManager,
    private val appSflyerManager: AppSflyerManager,
    private val amplitudeManager: AmplitudeManager,
) : HeaderConfig {

    /**
     * Returns a new map on every call, so callers may add to or overwrite keys freely. With no
     * stored location, both coordinates fall back to 0.0 and are still sent, as "0.0".
     */
    private fun buildCommonHeaders() : HashMap<String, String> {
        val latitude    = preference.getDouble("pref_loc_latitude", 0.0)
        val longitude   = preference.getDouble("pref_loc_longitude", 0.0)

        val chainMap = hashMapOf<String, String>()

        chainMap["latitude"]     = latitude.toString()
        chainMap["longitude"]    = longitude.toString()
        chainMap["Version"]      = "5.33.1"
        chainMap["VersionCode"]  = "100405"
        chainMap["deviceid"]     = DeviceUtil.getDeviceId(context)
        chainMap["olddeviceid"]  = preference.getString("old_device_id").orEmpty()
        chainMap["uosgubn"]      = "A"
        chainMap["x-os-version"] = Build.VERSION.SDK_INT.toString()
        chainMap["amplitudeId"]  = amplitudeManager.getClientSessionId().toString()

        // Auth and membership keys are added only when isLogin() is true and user is non-null. A
        // logged-out request simply lacks them.
        if(userManager.isLogin()) {
            userManager.user?.let { user ->
                chainMap["Authorization"]         = user.accessToken
                // The grade's toString() is lowercased, so a value printing as "ABC" is sent as
                // "abc".
                chainMap["x-user-membership"]     = user.membershipGrade.toString().lowercase()
                // Company and staff keys are added only for B2B users, on top of the regular auth
                // keys.
                if(user.isB2b()) {
                    chainMap["Business-Company"]  = user.companyUid.toString()
                    chainMap["Business-Staff"]    = user.staffUid.toString()
                }
            }
        }

        // Sent only while this shared static holds a value. Otherwise the key is absent.
        BaseNetworkConfig.X_DEV_USER_HEADER?.let { xDevUserHeader ->
            chainMap["X-Dev-User"] = xDevUserHeader
        }

        chainMap["isavailableinapp"] = "Y"
        return chainMap
    }

    /**
     * Each call rebuilds the map from current state.
     */
    override fun makeHeaders(): Headers {
        // Only header names are logged; values contain access tokens
        gcLogD("makeHeadersMap: ${makeHeadersMap().keys}")
        return makeHeadersMap().toHeaders()
    }

    override fun makeHeadersMap(): HashMap<String, String> {
        // Any service other than the four handled here gets an empty map and therefore no custom
        // headers.
        return when (service) {

            NetworkService.YEOGI -> {

                // Keys set in apply overwrite common keys of the same name, and apply returns that
                // same common map.
                buildCommonHeaders().apply {
                    this["User-Agent"]          = CommonUtil.getUserAgent(context)
                    this["init_key"]            = DeviceUtil.getUserKey(context)
                    this["X-Device-Id"]         = preference.getString("device_id").orEmpty()


                    this["X-Output-Format"]  = "legacy;yeogi"
                    this["X-Channel"]        = "YEOGI"

                    this["x-os"]                = "A"
                    // The session header is present only when ReportManager currently has a
                    // non-null session.
                    ReportManager.session?.let { this["session"] = it }

                    if(userManager.isLogin()) {
                        // Added only for a logged-in user whose isElite is non-null. Its Boolean
                        // text is sent, e.g. "true".
                        userManager.user?.isElite?.let { isElite ->
                            this["x-is-elite-user"]   = isElite.toString()
                        }
                    }
                }
            }

            NetworkService.YEOGI_WEB -> {
                // This takes the first locale of the current configuration, which may be null. The
                // currency lookup below depends on it.
                val locale : Locale? = ConfigurationCompat.getLocales(context.resources.configuration)[0]

                buildCommonHeaders().apply {
                    this["actionkey"] = gcReportManager.getSession().orEmpty()
                    // Form-encodes the report data so it fits in a header value. For example, "a
                    // b&c" is sent as "a+b%26c".
                    this["report-data"] = URLEncoder.encode(gcReportManager.getWebViewReportData(), "UTF-8")

                    if(userManager.isLogin()) {
                        userManager.user?.let { this["uno"] = it.uno.toString() }
                    }

                    this["X-appsflyer-id"] = appSflyerManager.id
                    this["X-eventName"] = AppsflyerStatus.is_first_launch()

                    this["X-advertising-id"] = preference.getString("pref_device_ad_id").orEmpty()
                    this["X-imei"] = DeviceUtil.getDeviceId(context)

                    // Currency.getInstance throws for a null locale or one without a supported
                    // country. Such exceptions are logged and reported to Crashlytics, and the
                    // request goes out without X-eventCurrency. Non-Exception throwables are only
                    // logged.
                    try {
                        this["X-eventCurrency"] = Currency.getInstance(locale).currencyCode
                    } catch (e: Exception) {
                        gcLogE(e)
                        FirebaseCrashlytics.getInstance().recordException(e)
                    } catch (e: Throwable) {
                        gcLogE(e)
                    }
                    this["X-bundleIdentifier"] = "kr.solvavik.abouthere"
                }
            }

            NetworkService.TICKET -> {
                // TICKET does not use buildCommonHeaders, so none of the common keys, such as
                // Authorization, are included here. Language and country fall back to "ko" and
                // "KR" when there is no locale.
                HashMap<String, String>().apply {
                    val locale : Locale? = ConfigurationCompat.getLocales(context.resources.configuration)[0]

                    this["User-Agent"]            = CommonUtil.getUserAgent(context)
                    this["X-appsflyer-id"]        = appSflyerManager.id
                    this["x-withinapi-tuuid"]     = preference.getString("device_id").orEmpty()
                    this["x-withinapi-language"]  = locale?.language   ?: "ko"
                    this["x-withinapi-country"]   = locale?.country    ?: "KR"
                    this["x-withinapi-zone-id"]   = TimeZone.getDefault().id
                    this["x-withinapi-device"]    = Build.MODEL
                    this["x-withinapi-os"]        = "android"
                    this["x-withinapi-os-version"]        = Build.VERSION.SDK_INT.toString()
                    this["x-withinapi-app-version"]       = "5.33.1"
                    this["x-withinapi-app-version-code"]  = "100405"
                    // These two keys are always sent with empty values.
                    this["x-withinapi-PaymentDao-token"]  = ""
                    this["x-withinapi-currency"]          = ""

                    val (latitude, longitude) = preference.run {
                        getDouble("pref_loc_latitude", 0.0) to getDouble("pref_loc_longitude", 0.0)
                    }
                    // Each coordinate is sent only if it is above zero. The stored 0.0 default, or
                    // any value not above zero, is left out rather than sent as "0.0".
                    if(latitude > 0.0) this["x-withinapi-lat"] = latitude.toString()
                    if(longitude > 0.0) this["x-withinapi-lng"] = longitude.toString()

                    // The auth token and elite flag are only added for a logged-in user. The elite
                    // flag is converted with toYesOrNo.
                    if(userManager.isLogin()) {
                        userManager.user?.let { user ->
                            this["x-withinapi-auth-token"]    = user.accessToken
                            this["x-withnapi-elite"]          = user.isElite.toYesOrNo()
                        }
                    }

                    this["report-data"]           = URLEncoder.encode(gcReportManager.getWebViewReportData(), "UTF-8")
                }
            }

            NetworkService.RENT -> {
                // RENT builds its own map and uses lowercase x- names for the device, version and
                // company headers.
                HashMap<String, String>().apply {
                    if(userManager.isLogin()) {
                        userManager.user?.let { user ->
                            this["Authorization"]        = user.accessToken
                            this["x-user-membership"]    = user.membershipGrade.toString().lowercase()
                            if(user.isB2b()) {
                                // Each ID is added only when it is non-null. It is passed through
                                // toLong() first, so the header carries its Long text, e.g. "12".
                                user.companyUid?.toLong()?.let {
                                    this["x-company-id"]       = it.toString()
                                }
                                user.staffUid?.toLong()?.let {
                                    this["x-company-staff-id"] = it.toString()
                                }
                            }
                        }
                    }

                    this["x-user-type"]          = userManager.userTypeOfRent.toString()

                    this["x-device-id"]          = DeviceUtil.getDeviceId(context)
                    this["x-version"]            = "5.33.1"
                    this["x-os"]                 = "A"
                    this["x-output-format"]      = "legacy;yeogi"

                    // Same optional developer header as the common set, added last.
                    BaseNetworkConfig.X_DEV_USER_HEADER?.let { this["X-Dev-User"] = it }
                }

            }

            else -> HashMap()
        }
    }

    companion object {
        const val GLOBAL_RETRY_COUNT = 3L
    }
}
