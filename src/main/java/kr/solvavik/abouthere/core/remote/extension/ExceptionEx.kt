/*
 * Turns OkHttp's callback API into a coroutine call: await enqueues the call through Firebase
 * Performance's OkHttp wrapper and suspends until it gets a response or an IOException. The
 * errorHandling extensions pass any exception to ExceptionUtil to get an ErrorEntity.
 */
package kr.solvavik.abouthere.core.remote.extension

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.suspendCancellableCoroutine
import kr.solvavik.abouthere.core.data.util.ExceptionUtil
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

@ExperimentalCoroutinesApi
suspend fun Call.await(): GCResult<Response> {
    return suspendCancellableCoroutine { continuation ->
        FirebasePerfOkHttpClient.enqueue(this, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Once the coroutine is cancelled, a late IOException is dropped and the coroutine
                // ends with the cancellation.
                if (!continuation.isCancelled)
                    continuation.resumeWithException(e)
            }

            // Any HTTP status, error codes included, resumes as Success, so only transport
            // failures throw.
            override fun onResponse(call: Call, response: Response) {
                // The cancellation handler closes a response that arrives after cancellation.
                continuation.resume(GCResult.Success(response)) { _: Throwable -> response.close() }
            }
        })

        // Cancelling the coroutine also cancels the HTTP request, and anything cancel() throws is
        // ignored so the cancellation itself cannot fail.
        continuation.invokeOnCancellation {
            try {
                cancel()
            } catch (t: Throwable) {
                // 취소 중 발생한 예외는 무시
            }
        }
    }
}

fun Exception?.errorHandling(): ErrorEntity =
    ExceptionUtil.parseError(this)

fun Throwable?.errorHandling(): ErrorEntity =
    ExceptionUtil.parseError(this)
