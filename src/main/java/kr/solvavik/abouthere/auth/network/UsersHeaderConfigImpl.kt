/*
 * Builds the request headers for the user gateway from values the injected AuthModuleDelegate
 * supplies, plus several fixed values. makeHeaders converts makeHeadersMap's result, so both forms
 * carry the same entries, and the delegate is read again on every call.
 */
package kr.solvavik.abouthere.auth.network

import kr.solvavik.abouthere.auth.delegate.AuthModuleDelegate
import kr.solvavik.abouthere.auth.di.qualifier.AuthQualifier
import kr.solvavik.abouthere.core.remote.network.HeaderConfig
import okhttp3.Headers
import okhttp3.Headers.Companion.toHeaders
import javax.inject.Inject

class UsersHeaderConfigImpl @Inject constructor(
    @AuthQualifier
    private val authConfig: AuthModuleDelegate,
) : HeaderConfig {

	override fun makeHeaders(): Headers {
		// Reuses the map builder, so any header added there also appears in the OkHttp Headers
		// form.
		return makeHeadersMap().toHeaders()
	}

	override fun makeHeadersMap(): HashMap<String, String> {
		// The app version and the device id are each sent under two header names.
		return hashMapOf(
			"User-Agent" to authConfig.userAgent(),
			"uosgubn" to "A",
			"version" to authConfig.appVersion(),
			"x-version" to authConfig.appVersion(),
			"deviceid" to authConfig.deviceId(),
			"X-Device-Id" to authConfig.deviceId(),
			"x-os" to "A",
			"x-os-version" to authConfig.osVersion(),
			"X-Channel" to "YEOGI",
			"X-Output-Format" to "legacy;yeogi",
			"x-user-type" to authConfig.userType(),
			"Authorization" to authConfig.authorization(),
			"longitude" to authConfig.longitude(),
			"latitude" to authConfig.latitude(),
			"amplitudeId" to authConfig.amplitudeId(),
			"X-Api-Max-Version" to "2.0.0",
		).apply {
			// X-User-Id is added only when isLogin returns true, so logged-out requests carry no
			// such key.
			if(authConfig.isLogin())
				put("X-User-Id", authConfig.getUserNo().toString())
		}
	}
}
