/*
 * Declares sign-out operations for two providers, each reporting its outcome through callbacks
 * that default to doing nothing, so callers pass only the callbacks they need.
 */
package kr.solvavik.abouthere.base.domain

import android.content.Context
import kotlinx.coroutines.CoroutineScope

interface ISignOutUseCase {

    /** 네이버 로그아웃 */
    fun naverSignOut(
        context: Context,
        onSuccess: () -> Unit = {},
        onError: (errorCode: Int, message: String) -> Unit = { _, _ -> },
        onFail: (errorCode: Int, message: String) -> Unit = { _, _ -> },
    )

    /** 카카오 로그아웃 */
    fun kakaoSignOut(
        coroutineScope: CoroutineScope,
        onSuccess: () -> Unit = {},
        onError: (String) -> Unit = {},
    )

}
