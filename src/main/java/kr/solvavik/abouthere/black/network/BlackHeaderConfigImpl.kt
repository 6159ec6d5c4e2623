/*
 * Builds the HTTP request headers for the black network layer from stored preferences, the current
 * user and app config. makeHeaders converts the map from makeHeadersMap into OkHttp Headers, so
 * both carry the same entries. User headers are added only for a logged-in user.
 */
package kr.solvavik.abouthere.black.network

import java.util.HashMap
import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.core.remote.network.HeaderConfig
import kr.solvavik.lib.preference.PreferencesManager
import okhttp3.Headers
import okhttp3.Headers.Companion.toHeaders

class BlackHeaderConfigImpl(
    private val preferences: PreferencesManager,
    @BaseQualifier private val userManager: IUserManager,
    private val appConfig: IAppConfig,
) : HeaderConfig {

    override fun makeHeaders(): Headers {
        return makeHeadersMap().toHeaders()
    }

    override fun makeHeadersMap(): HashMap<String, String> {
        val map = hashMapOf<String, String>()
        // A missing device id is still sent, as an empty value.
        map["X-Device-Id"] = preferences.getString("device_id") ?: ""
        map["X-output-Format"] = "legacy;yeogi"
        map["x-os"] = "A"
        // If isLogin is true but user is null, all four user headers are skipped.
        if (userManager.isLogin()) {
            userManager.user?.let { user ->
                map["x-user-membership"] = user.membershipGrade.toString().lowercase()
                map["Authorization"] = user.accessToken
                map["X-User-Id"] = user.uno.toString()
                map["x-is-elite-user"] = user.isElite.toString()
            }
        }
        map["version"] = appConfig.versionName
        return map
    }
}
