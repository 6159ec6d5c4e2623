/*
 * Supplies the headers for review requests from device preferences, app config and the logged-in
 * user. makeHeaders converts a map from makeHeadersMap, so both are built by the same steps.
 */
package kr.solvavik.abouthere.review.remote.network

import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.core.remote.network.HeaderConfig
import kr.solvavik.lib.preference.PreferencesManager
import okhttp3.Headers
import okhttp3.Headers.Companion.toHeaders

class ReviewHeaderConfigImpl @Inject constructor(
    @BaseQualifier private val userManager: IUserManager,
    @BaseQualifier private val appConfig: IAppConfig,
    private val preferenceManager: PreferencesManager,
) : HeaderConfig {
    override fun makeHeaders(): Headers {
        return makeHeadersMap().toHeaders()
    }

    override fun makeHeadersMap(): HashMap<String, String> {
        return HashMap<String, String>().apply {
            // A missing device_id is sent as an empty value rather than leaving the header out.
            put("X-Device-Id", preferenceManager.getString("device_id") ?: "")
            put("X-output-Format", "legacy;app")
            put("x-os", "A")
            put("version", appConfig.versionName)

            // If the user is logged out, or logged in with no user object, only the four headers
            // above are sent; the token goes into Authorization exactly as stored.
            if(userManager.isLogin()) {
                userManager.user?.let {
                    // Locale.ROOT keeps the lowercasing the same under every device locale.
                    put("x-user-membership", it.membershipGrade.toString().lowercase(Locale.ROOT))
                    put("Authorization", it.accessToken)
                    put("X-User-Id", it.uno.toString())
                    put("x-is-elite-user", it.isElite.toString())
                }

            }
        }
    }
}
