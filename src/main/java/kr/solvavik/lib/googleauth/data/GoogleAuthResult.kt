package kr.solvavik.lib.googleauth.data

import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ApiException

/**
 * 구글 로그인 요청 결과
 */
sealed class GoogleAuthResult

sealed class GoogleAuthSuccess<T>(val data: T) : GoogleAuthResult() {
    /** 로그인 완료 후 받은 google id token */
    class GoogleIdToken(data: String) : GoogleAuthSuccess<String>(data)

    /** 로그인 화면을 띄울 intent 요청 */
    class IntentSenderRequestData(data: IntentSenderRequest) : GoogleAuthSuccess<IntentSenderRequest>(data)
}

sealed class GoogleAuthError : GoogleAuthResult() {
    abstract val error: Throwable

    data class Error(val throwable: Throwable) : GoogleAuthError() {
        override val error: Throwable get() = throwable
    }

    /** Google Play services 가 돌려준 실패, status 로 취소 여부를 구분한다. */
    data class ApiError(override val error: ApiException) : GoogleAuthError()
}
