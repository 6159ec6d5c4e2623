/*
 * Builds the HTTP headers for search requests from the stored device id, the logged-in user and
 * the app version. makeHeaders converts the map from makeHeadersMap into OkHttp Headers, so both
 * return the same entries. The map is rebuilt on each call, so it reflects login state at that
 * moment.
 */
package kr.solvavik.abouthere.search.remote.network

import java.util.HashMap

import javax.inject.Inject

import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.core.remote.network.HeaderConfig
import kr.solvavik.lib.preference.PreferencesManager

import okhttp3.Headers
import okhttp3.Headers.Companion.toHeaders

class SearchHeaderConfigImpl @Inject constructor(
    private val preference: PreferencesManager,
    @BaseQualifier private val userManager: IUserManager,
    private val appConfig: IAppConfig
) : HeaderConfig {
    override fun makeHeaders(): Headers {
        return makeHeadersMap().toHeaders()
    }

    override fun makeHeadersMap(): HashMap<String, String> {

        return HashMap<String, String>().apply {

            // A missing device id is sent as an empty value instead of omitting the header.
            put("X-Device-Id", preference.getString("device_id") ?: "")
            put("X-output-Format", "legacy;sample")
            put("x-os", "A")
            // User headers need both a logged-in state and a non-null user; otherwise only device,
            // format, os and version headers go out.
            if(userManager.isLogin()){
                userManager.user?.let { user ->
                    put("x-user-membership", user.membershipGrade.toString().lowercase())
                    put("Authorization", user.accessToken)
                    put("X-User-Id", user.uno.toString())
                    put("x-is-elite-user", user.isElite.toString())
                }
            }
            put("version", appConfig.versionName)
        }
    }
}
