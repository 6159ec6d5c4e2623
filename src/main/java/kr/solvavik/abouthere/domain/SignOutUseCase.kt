/*
 * Signs the user out of Kakao or Naver and reports the outcome through callbacks from the caller.
 * The Kakao path wraps the SDK's callback-based unlink in a callbackFlow and collects it in the
 * caller's CoroutineScope, so the callbacks run in that scope and collection stops if the scope is
 * cancelled. The Naver path hands the work to a Context extension.
 */
package kr.solvavik.abouthere.domain

import android.content.Context

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import kr.solvavik.abouthere.base.domain.ISignOutUseCase
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE
import kr.solvavik.lib.kakao.KakaoResult
import kr.solvavik.lib.kakao.kakaoUserApiClient
import kr.solvavik.lib.naver.extensions.callDeleteTokenApi

@Singleton
class SignOutUseCase : ISignOutUseCase {

    /**
     * 카카오 로그아웃
     */
    override fun kakaoSignOut(
        coroutineScope: CoroutineScope,
        onSuccess: () -> Unit,
        onError: (String) -> Unit,
    ) {
        // 카카오계정과의 연결 끊기 결과를 Flow로 전달
        callbackFlow {

            kakaoUserApiClient.unlink { error ->
                if(error != null) {
                    // trySend does not suspend, so it can be called from inside the SDK callback.
                    trySend(KakaoResult.Error(error))
                    close()
                }

                trySend(KakaoResult.Success(null))
                close()
            }

            // Keeps the producer suspended until close() is called from the callback; callbackFlow
            // requires this, or the block would end before the SDK answers.
            awaitClose()
        }.onEach { kakaoEvent ->
            when(kakaoEvent) {
                is KakaoResult.Error -> {
                    gcLogE("연결 끊기 실패", kakaoEvent.error)

                    // Callers receive only the error's string form, not the exception.
                    onError(kakaoEvent.error.toString())
                }
                is KakaoResult.Success<*> -> {
                    gcLogD("연결 끊기 성공, SDK에서 토근 삭제 됨")
                    onSuccess()
                }
            }
        }.launchIn(coroutineScope)
    }

    /**
     * 네이버 로그아웃
     */
    override fun naverSignOut(
        context: Context,
        onSuccess: () -> Unit,
        onError: (Int, String) -> Unit,
        onFail: (Int, String) -> Unit,
    ) {
        context.callDeleteTokenApi(
            onError = onError,
            onFail = onFail
        )
    }
}
