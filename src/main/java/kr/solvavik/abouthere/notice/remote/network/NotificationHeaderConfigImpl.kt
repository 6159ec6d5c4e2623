/*
 * Builds the headers that HeadersInterceptor attaches to notification requests: device id, fixed
 * output format and OS values, app version and, for a logged-in user, membership, access token and
 * user id. makeHeaders only converts the map from makeHeadersMap, so both give the same set.
 */
package kr.solvavik.abouthere.notice.remote.network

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

class NotificationHeaderConfigImpl @Inject constructor(
    private val preference: PreferencesManager,
    @BaseQualifier private val userManager: IUserManager,
    private val appConfig: IAppConfig
) : HeaderConfig{
    override fun makeHeaders(): Headers {
        return makeHeadersMap().toHeaders()
    }

    override fun makeHeadersMap(): HashMap<String, String> {
        val headerMap = hashMapOf<String, String>()

        // A missing device id becomes an empty value instead of dropping the header.
        headerMap["X-Device-Id"] = preference.getString("device_id") ?: ""
        headerMap["X-output-Format"] = "legacy;yeogi"

        // OS
        headerMap["x-os"] = "A"

        // User headers are added only when isLogin() is true and user is non-null; otherwise they
        // are absent, not empty.
        if(userManager.isLogin()) {
            userManager.user?.let {
                // Grade
                headerMap["x-user-membership"] = it.membershipGrade.toString().lowercase(Locale.ROOT)

                // Auth
                headerMap["Authorization"] = it.accessToken

                // User Id
                headerMap["X-User-Id"] = it.uno.toString()
            }
        }

        // Version
        headerMap["version"] = appConfig.versionName

        return headerMap
    }

}
