/*
 * Success carries optional data of any type, and Error wraps the failure.
 */
package kr.solvavik.lib.kakao

sealed class KakaoResult {
    data class Success<T>(val data: T? = null) : KakaoResult()
    data class Error(val error: Throwable) : KakaoResult()
}
