/*
 * Builds the header set for API requests. makeHeadersMap assembles a string map from the stored
 * device id, the logged-in user and the app config, and makeHeaders turns that same map into
 * OkHttp Headers. The map is rebuilt on every call, so a login or logout shows up on the next
 * request that asks for headers.
 */
package kr.solvavik.abouthere.foreign.network.header

import java.util.HashMap

import javax.inject.Inject

import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.core.remote.network.HeaderConfig
import kr.solvavik.lib.preference.PreferencesManager

import okhttp3.Headers
import okhttp3.Headers.Companion.toHeaders

class ForeignHeaderConfigImpl @Inject constructor(
    @BaseQualifier private val userManager: IUserManager,
    @BaseQualifier private val appConfig: IAppConfig,
    private val preference: PreferencesManager,
) : HeaderConfig {

    override fun makeHeaders(): Headers = makeHeadersMap().toHeaders()

    override fun makeHeadersMap(): HashMap<String, String> {
        // A missing stored device id becomes an empty value, so the X-Device-Id header is always
        // present.
        val map = hashMapOf<String, String>(
            "X-Device-Id" to (preference.getString("device_id") ?: "")
        )

        map["X-output-Format"] = "legacy;yeogi"
        map["x-os"] = "A"

        // Membership, Authorization, user id and elite flag are only added when isLogin() is true
        // and user is non-null; otherwise the request carries none of them.
        if (userManager.isLogin()) {
            userManager.user?.apply {
                membershipGrade.toString().lowercase().let {
                    map["x-user-membership"] = it
                }

                map["Authorization"] = accessToken
                map["X-User-Id"] = uno.toString()
                map["x-is-elite-user"] = isElite.toString()
            }
        }
        map["version"] = appConfig.versionName

        return map
    }
}
