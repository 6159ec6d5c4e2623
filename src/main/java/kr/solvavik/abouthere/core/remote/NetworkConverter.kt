/*
 * Runs a suspend network call inside runCatching, so any thrown exception, or an error that
 * ExceptionUtil finds in the response, becomes a failed Result.
 */
package kr.solvavik.abouthere.core.remote

import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.data.util.ExceptionUtil

suspend fun <T> convertEnvelopeNetworkResponse(
    block: suspend () -> Envelope<T>
): Result<T> = runCatching {
    val result = block.invoke()

    // A non-null error from parseHttpResponseError is thrown here, so runCatching records it as
    // the failure.
    ExceptionUtil.parseHttpResponseError(result)?.run {
        throw this
    }

    // 안전한 처리를 위해 null일 경우 NPE 던지기
    result.data ?: throw NullPointerException()
}

suspend fun <T> convertNetworkResponse(
    block: suspend () -> T
): Result<T> = runCatching {
    val result = block.invoke()

    ExceptionUtil.parseHttpResponseError(result)?.run {
        throw this
    }

    result
}
