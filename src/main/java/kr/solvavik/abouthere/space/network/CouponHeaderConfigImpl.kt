/*
 * Builds the request headers for one backend. A device id header is always sent, and membership,
 * authorization and user id headers are added only when the user manager reports a login and also
 * holds a user. makeHeaders turns the same map into OkHttp Headers.
 */
package kr.solvavik.abouthere.space.network

import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.core.remote.network.HeaderConfig
import kr.solvavik.lib.preference.PreferencesManager
import okhttp3.Headers
import okhttp3.Headers.Companion.toHeaders

class CouponHeaderConfigImpl(
    @BaseQualifier private val userManager: IUserManager,
    private val preference: PreferencesManager,
) : HeaderConfig {

    override fun makeHeaders(): Headers {
        return makeHeadersMap().toHeaders()
    }

    override fun makeHeadersMap(): HashMap<String, String> {
        return hashMapOf<String, String>().apply {
            // A missing device_id is sent as an empty value instead of being left out.
            put("X-Device-Id", preference.getString("device_id").orEmpty())

            // Both checks are needed, so a logged-in state with a null user adds no user headers.
            if (userManager.isLogin()) {
                userManager.user?.let { user ->
                    put("x-user-membership", user.membershipGrade.toString().lowercase())

                    put("Authorization", user.accessToken)
                    put("X-User-Id", user.uno.toString())
                }
            }
        }
    }
}
