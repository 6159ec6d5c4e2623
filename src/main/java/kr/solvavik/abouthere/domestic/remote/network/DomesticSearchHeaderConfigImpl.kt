/*
 * Builds the headers for domestic search requests. makeHeadersMap collects device, output format,
 * OS, optional signed-in user and app version entries into a mutable map, and makeHeaders turns
 * that map into OkHttp Headers.
 */
package kr.solvavik.abouthere.domestic.remote.network

import java.util.HashMap

import javax.inject.Inject

import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.core.remote.network.HeaderConfig
import kr.solvavik.lib.preference.PreferencesManager

import okhttp3.Headers
import okhttp3.Headers.Companion.toHeaders

class DomesticSearchHeaderConfigImpl @Inject constructor(
    val preferences : PreferencesManager,
    @BaseQualifier
    val userManager: IUserManager,
    private val appConfig: IAppConfig,
) : HeaderConfig {

    override fun makeHeaders(): Headers {
        return makeHeadersMap().toHeaders()
    }

    /**
     * A missing device_id preference gives an empty X-Device-Id value rather than leaving the
     * header out.
     */
    override fun makeHeadersMap(): HashMap<String, String> {
        return hashMapOf(
            "X-Device-Id" to (preferences.getString("device_id") ?: ""),
            "X-output-Format" to "legacy;yeogi",
            "x-os" to "A",
            ).apply {

            // User headers are added only when isLogin() is true and user is non-null; otherwise
            // just the device, format, os and version keys are sent.
            if(userManager.isLogin()){
                val user = userManager.user
                user?.let {
                    put("x-user-membership", it.membershipGrade.toString().lowercase())
                    put("Authorization", it.accessToken)
                    put("X-User-Id", it.uno.toString())
                    put("x-is-elite-user", it.isElite.toString())
                }
            }

            put("version", appConfig.versionName)
        }
    }
}
