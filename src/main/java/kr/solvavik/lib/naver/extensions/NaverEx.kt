/*
 * Wraps the Naver ID login SDK as Context and Activity extensions. Login and token deletion first
 * initialize the SDK from string resources, then turn the caller's three lambdas into an
 * OAuthLoginCallbackImpl that logs the outcome and forwards it. SDK calls run inside
 * tryRecordException. The map helpers only choose resource ids.
 */
package kr.solvavik.lib.naver.extensions

import android.app.Activity
import android.content.Context
import com.navercorp.nid.NaverIdLoginSDK
import com.navercorp.nid.oauth.NidOAuthLogin
import kr.solvavik.lib.crashlytics.tryRecordException
import kr.solvavik.lib.gclog.gcLogE
import kr.solvavik.lib.gclog.gcLogI
import kr.solvavik.lib.naver.R
import kr.solvavik.lib.naver.impl.OAuthLoginCallbackImpl

/**
 * Name of the SharedPreferences file that clearPref deletes, alongside the SDK's own logout.
 */
const val OLD_OAUTH_LOGIN_PREF_NAME = "NaverOAuthLoginPreferenceData"

/**
 * Uses the client id, secret and app name from string resources, so those resources must be
 * defined.
 */
fun Context.initializeNaverIdLoginSDK() {
    tryRecordException {
        NaverIdLoginSDK.initialize(
            this,
            getString(R.string.naver_oauth_client_id),
            getString(R.string.naver_oauth_client_secret),
            getString(R.string.app_name)
        )
    }
}

fun Activity.startOauthLoginActivity(
    onSuccess: (accessToken: String?) -> Unit = {},
    onError: (errorCode: Int, message: String) -> Unit = { _, _ -> },
    onFail: (httpStatus: Int, message: String) -> Unit = { _, _ -> }
){
    val oAuthLoginCallback = OAuthLoginCallbackImpl().apply {
        // The token handed to the caller is read from the SDK only once success is reported, which
        // is why it is nullable.
        this.onSuccess = {
            val token = tryRecordException { NaverIdLoginSDK.getAccessToken() }
            gcLogI("OAuthLoginCallback", "네이버 로그인 성공")
            onSuccess(token)
        }
        this.onError = { errorCode, message ->
            gcLogE("OAuthLoginCallback", "네이버 로그인 에러")
            onError(errorCode, message)
        }
        this.onFailure = { httpStatus, message ->
            gcLogE("OAuthLoginCallback", "네이버 로그인 실패")
            onFail(httpStatus, message)
        }
    }
    // The same callback object is registered here and also passed to authenticate below.
    NaverIdLoginSDK.setOauthLoginCallback(oAuthLoginCallback)
    // Initialization runs on every login call, before authenticate, so the caller need not
    // initialize first.
    this.initializeNaverIdLoginSDK()
    tryRecordException {
        NaverIdLoginSDK.authenticate(this, oAuthLoginCallback)
    }
}

fun Context.callDeleteTokenApi(
    onSuccess: () -> Unit = {},
    onError: (errorCode: Int, message: String) -> Unit = { _, _ -> },
    onFail: (httpStatus: Int, message: String) -> Unit = { _, _ -> }
) {
    this.initializeNaverIdLoginSDK()
    tryRecordException {
        // Uses a new NidOAuthLogin instance, and success forwards no token.
        NidOAuthLogin().callDeleteTokenApi(
            OAuthLoginCallbackImpl().apply {
                this.onSuccess = {
                    gcLogI("OAuthLoginCallback", "연동 해제 성공")
                    onSuccess()
                }
                this.onError = { errorCode, message ->
                    gcLogE("OAuthLoginCallback", "연동 해제 에러")
                    onError(errorCode, message)
                }
                this.onFailure = { httpStatus, message ->
                    gcLogE("OAuthLoginCallback", "연동 해제 실패")
                    onFail(httpStatus, message)
                }
            }
        )
    }
}

fun Context.clearPref(){
    // Logout and file deletion are each wrapped in their own tryRecordException block.
    tryRecordException {
        NaverIdLoginSDK.logout()
    }

    tryRecordException {
        this.deleteSharedPreferences(OLD_OAUTH_LOGIN_PREF_NAME)
    }
}

/**
 * Returns an R.string id, not text; for example, isDevMode true gives
 * R.string.dev_naver_map_client_id, which the caller resolves with getString.
 */
fun getNaverMapClientId(isDevMode: Boolean) = if (isDevMode) R.string.dev_naver_map_client_id else      R.string.naver_map_client_id
fun getNaverMapClientKey(isDevMode: Boolean) = if (isDevMode) R.string.dev_naver_map_client_key else R.string.naver_map_client_key
