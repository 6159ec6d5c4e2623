/*
 * Wraps the Kakao SDK's callback APIs for unlinking and login as flows built with callbackFlow.
 * Each flow sends a KakaoResult from inside an SDK callback and then closes, while awaitClose
 * keeps it suspended until that close happens. Login tries the KakaoTalk app first and falls back
 * to account login. A separate helper opens a URI through Kakao's custom tabs client and passes
 * any thrown failure to a callback.
 */
package kr.solvavik.lib.kakao

import android.content.Context
import android.net.Uri
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.common.util.KakaoCustomTabsClient
import com.kakao.sdk.user.UserApiClient
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kr.solvavik.lib.gclog.gcLogE

/**
 * Shared SDK singleton used by every function in this file.
 */
val kakaoUserApiClient: UserApiClient = UserApiClient.instance

/**
 * kakao 로그인한 유저의 연결 끊기
 */
fun kakaoUnlink(): Flow<KakaoResult> = callbackFlow {
    kakaoUserApiClient.unlink { error ->
        if (error != null)
        {
            trySend(KakaoResult.Error(error))
            close()
        }
        trySend(KakaoResult.Success<Unit>(null))
        close()
    }
    // Keeps the flow alive until the SDK callback closes it.
    awaitClose()
}

/**
 * 카카오 로그인
 */
fun Context.loginWithKakao(): Flow<KakaoResult> = callbackFlow {
    // Result handler for account login. If both token and error are null, it sends nothing and the
    // flow stays open.
    val callback: (token: OAuthToken?, throwable: Throwable?) -> Unit = { token, error ->
        when {
            error != null -> {
                trySend(KakaoResult.Error(error))
                close()
            }
            token != null -> {
                trySend(KakaoResult.Success(token))
                close()
            }
        }
    }

    // Login goes through the installed KakaoTalk app when possible. Otherwise it goes straight to
    // account login.
    if (kakaoUserApiClient.isKakaoTalkLoginAvailable(this@loginWithKakao)) {
        kakaoUserApiClient.loginWithKakaoTalk(this@loginWithKakao, callback = { token, error ->
            if (error != null) {
                gcLogE("kakao", "카카오 로그인 실패 $error")

                // A user cancel ends the flow with an Error. Any other KakaoTalk failure retries
                // through account login, and that login's callback later closes the flow.
                if (error is ClientError && error.reason == ClientErrorCause.Cancelled) {
                    trySend(KakaoResult.Error(error))
                    close()
                } else {
                    kakaoUserApiClient.loginWithKakaoAccount(this@loginWithKakao, callback = callback)
                }
            }
            else if (token != null) {
                trySend(KakaoResult.Success(token))
                close()
            }
        })
    }
    else {
        kakaoUserApiClient.loginWithKakaoAccount(this@loginWithKakao, callback = callback)
    }
    // Suspends until one of the callbacks above calls close.
    awaitClose()
}

/**
 * uri를 기본 브라우저로 열기
 * @param error 실패 시 호출
 */
fun Context.kakaoOpenWithDefault(uri: Uri, error:(Throwable) -> Unit = {}) {
    try {
        KakaoCustomTabsClient.openWithDefault(this, uri)
    } catch (e: Exception) {
        error(e)
        e.printStackTrace()
    } catch (e: Throwable) {
        error(e)
        e.printStackTrace()
    }
}
