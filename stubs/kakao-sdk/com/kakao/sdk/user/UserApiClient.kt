// Stand-in for the Kakao SDK v2's user API (com.kakao.sdk.user.UserApiClient), which no registry serves.
// There is no Kakao sign-in here: KakaoTalk login is never available, account login answers NotSupported,
// and unlink has no linked account to remove.
package com.kakao.sdk.user

import android.content.Context
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause

class UserApiClient private constructor() {

    fun isKakaoTalkLoginAvailable(context: Context): Boolean = false

    fun loginWithKakaoTalk(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        callback(null, ClientError(ClientErrorCause.NotSupported))
    }

    fun loginWithKakaoAccount(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        callback(null, ClientError(ClientErrorCause.NotSupported))
    }

    fun unlink(callback: (error: Throwable?) -> Unit) {
        callback(ClientError(ClientErrorCause.NotSupported))
    }

    companion object {
        val instance: UserApiClient by lazy { UserApiClient() }
    }
}
