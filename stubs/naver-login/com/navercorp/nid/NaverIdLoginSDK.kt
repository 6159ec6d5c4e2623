// Stand-in for the Naver login SDK (com.navercorp.nid), a sign-in service no registry serves.
// There is no Naver sign-in here: authenticate reports an error, so no access token is ever held.
package com.navercorp.nid

import android.content.Context
import com.navercorp.nid.oauth.OAuthLoginCallback

object NaverIdLoginSDK {
    var oauthLoginCallback: OAuthLoginCallback? = null

    fun init(context: Context) = Unit

    fun initialize(context: Context, clientId: String, clientSecret: String, clientName: String) = Unit

    @JvmName("setOauthLoginCallbackFor")
    fun setOauthLoginCallback(callback: OAuthLoginCallback) {
        oauthLoginCallback = callback
    }

    fun authenticate(context: Context, callback: OAuthLoginCallback) {
        callback.onError(-1, "Naver login is not available")
    }

    fun getAccessToken(): String? = null

    fun logout() = Unit
}
