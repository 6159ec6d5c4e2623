/*
 * Builds the larger header set for search-result requests: stored location, app version, device
 * and user keys, analytics session id, user agent and optional user, business, developer and
 * report-session values. makeHeaders logs the map from makeHeadersMap and converts it to OkHttp
 * Headers. The map is rebuilt on each call from preferences, the user manager and static state, so
 * values track the current login and session.
 */
package kr.solvavik.abouthere.search.remote.network

import android.content.Context
import android.os.Build

import java.util.HashMap

import kr.solvavik.abouthere.analytics.AmplitudeManager
import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.util.CommonUtil
import kr.solvavik.abouthere.base.util.DeviceUtil
import kr.solvavik.abouthere.core.remote.network.HeaderConfig
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.preference.PreferencesManager
import kr.seltara.ReportManager

import okhttp3.Headers
import okhttp3.Headers.Companion.toHeaders

class SearchResultHeaderConfigImpl constructor(
    private val context: Context,
    private val preference: PreferencesManager,
    private val amplitudeManager: AmplitudeManager,
    @BaseQualifier private val appConfig: IAppConfig,
    @BaseQualifier private val userManager: IUserManager
) : HeaderConfig {
    override fun makeHeaders(): Headers {
        // makeHeadersMap runs once for the log and again for the return value, so every source is
        // read twice per call.
        gcLogD("makeHeadersMap: ${makeHeadersMap()}")
        return makeHeadersMap().toHeaders()
    }

    override fun makeHeadersMap(): HashMap<String, String> {
        // Without stored coordinates both default to 0.0 and are sent as the text "0.0".
        val latitude = preference.getDouble("pref_loc_latitude", 0.0)
        val longitude = preference.getDouble("pref_loc_longitude", 0.0)

        return HashMap<String, String>().apply {
            put("latitude", latitude.toString())
            put("longitude", longitude.toString())
            put("Version", appConfig.versionName)
            put("VersionCode", appConfig.versionCode.toString())
            put("deviceid", DeviceUtil.getDeviceId(context))
            put("olddeviceid", preference.getString("old_device_id") ?: "")
            put("uosgubn", "A")
            put("x-os-version", Build.VERSION.SDK_INT.toString())
            put("amplitudeId", amplitudeManager.getClientSessionId().toString())

            // Token and membership are added only when logged in with a non-null user; the elite
            // flag follows under the same check further down.
            if (userManager.isLogin()) {
                userManager.user?.let { user ->
                    put("Authorization", user.accessToken)
                    put("x-user-membership", user.membershipGrade.toString().lowercase())

                    // Company and staff headers are added only for a logged-in business user, on
                    // top of the token.
                    if (userManager.isB2b) {
                        put("Business-Company", "${user.companyUid}")
                        put("Business-Staff", "${user.staffUid}")
                    }
                }
            }

            // Added only while the shared companion value is non-null.
            X_DEV_USER_HEADER?.let { put("X-Dev-User", it) }

            put("User-Agent", CommonUtil.getUserAgent(context))
            put("init_key", DeviceUtil.getUserKey(context))
            put("X-Device-Id", preference.getString("device_id") ?: "")
            put("X-Output-Format", "legacy;sample")
            put("X-Channel", "SAMPLE")
            put("x-os", "A")
            // Sent only while ReportManager holds a session value.
            ReportManager.session?.let {
                put("session", it)
            }

            if (userManager.isLogin()) {
                userManager.user?.let { user ->
                    put("x-is-elite-user", user.isElite.toString())
                }
            }
        }
    }

    companion object {
        /**
         * Mutable and held in the companion, so one assignment changes the header for every
         * instance.
         */
        var X_DEV_USER_HEADER: String? = null
    }
}
