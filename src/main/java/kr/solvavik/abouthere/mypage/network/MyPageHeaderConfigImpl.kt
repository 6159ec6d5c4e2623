/*
 * Builds the HTTP headers that go with each request from current app state. makeHeadersMap reads
 * stored location, app version, device ids, fixed channel and format values and the current
 * analytics and report session ids. For a logged-in user with a loaded profile it adds membership,
 * token and elite flags, plus business ids for business users. makeHeaders converts that map into
 * OkHttp Headers.
 */
package kr.solvavik.abouthere.mypage.network

import android.content.Context
import android.os.Build

import java.util.HashMap
import java.util.Locale

import javax.inject.Inject

import kr.solvavik.abouthere.analytics.AmplitudeManager
import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.util.CommonUtil
import kr.solvavik.abouthere.base.util.DeviceUtil
import kr.solvavik.abouthere.core.remote.network.HeaderConfig
import kr.solvavik.lib.preference.PreferencesManager
import kr.seltara.ReportManager

import okhttp3.Headers
import okhttp3.Headers.Companion.toHeaders

class MyPageHeaderConfigImpl @Inject constructor(
    private val appContext: Context,
    private val amplitudeManager: AmplitudeManager,
    private val preferencesManager: PreferencesManager,
    @BaseQualifier private val userManager: IUserManager,
    private val appConfig: IAppConfig,
) : HeaderConfig {

    override fun makeHeaders(): Headers {
        // OkHttp's toHeaders rejects header names or values with characters not allowed in headers
        // and throws, so every value put below must stay header-safe.
        return makeHeadersMap().toHeaders()
    }

    @Suppress("SpreadOperator")
    override fun makeHeadersMap(): HashMap<String, String> {
        val hashMap = HashMap<String, String>().apply {
            // Unset coordinates fall back to 0.0, so both location headers are always sent, as
            // "0.0" before any location is stored.
            val latitude = preferencesManager.getDouble("pref_loc_latitude", 0.0)
            val longitude = preferencesManager.getDouble("pref_loc_longitude", 0.0)
            put("latitude", latitude.toString())
            put("longitude", longitude.toString())

            put("Version", appConfig.versionName)
            put("VersionCode", "${appConfig.versionCode}")

            put("deviceid", DeviceUtil.getDeviceId(appContext))
            // Missing stored ids become empty strings rather than dropping the header, since the
            // map holds only non-null values.
            put("olddeviceid", preferencesManager.getString("old_device_id") ?: "")

            put("uosgubn", "A")
            put("x-os-version", "${Build.VERSION.SDK_INT}")
            put("amplitudeId", amplitudeManager.getClientSessionId().toString())

            // 로그인 여부 확인 후 로그인 헤더값 세팅
            if (userManager.isLogin()) {
                // Being logged in is not enough: when the user object is null, none of the user
                // headers are added.
                userManager.user?.let { user ->
                    put(
                        "x-user-membership",
                        user.membershipGrade.toString().lowercase(Locale.ROOT)
                    )
                    put("Authorization", user.accessToken)
                    // Company and staff ids are sent only for business users.
                    if (user.isB2b()) {
                        put("Business-Company", "${user.companyUid}")
                        put("Business-Staff", "${user.staffUid}")
                    }
                }
            }
            put("User-Agent", CommonUtil.getUserAgent(appContext))
            put("init_key", DeviceUtil.getUserKey(appContext))
            put("X-Device-Id", preferencesManager.getString("device_id") ?: "")

            put("X-Output-Format", "legacy;sample")
            put("X-Channel", "SAMPLE")
            put("x-os", "A")

            // The session header is left out entirely when there is no current report session.
            ReportManager.session?.let {
                put("session", it)
            }

            // Added last, under the same logged-in and non-null user condition as the user block
            // above.
            if (userManager.isLogin()) {
                userManager.user?.let { put("x-is-elite-user", "${it.isElite}") }
            }
        }

        // A fresh map is built on each call, so a changed token or location shows up on the next
        // request.
        return hashMap
    }
}
