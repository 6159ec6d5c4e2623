/*
 * Resumes the waiting server-time request with the x-server-time header as a Long.
 */
package kr.solvavik.abouthere.ui.rent

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kr.solvavik.abouthere.core.domain.model.GcResultState
import retrofit2.Response

internal fun RentHomeViewModel.resumeServerTimeOnResponse(
    response: Response<Any>,
    continuation: CancellableContinuation<Long>,
    resultState: GcResultState<Response<Any>>
) {
    val serverTime = try {
        val headers = response.headers()
        val serverTime = headers["x-server-time"]
        // A missing header or one that fails to parse, such as "abc", yields invalidServerTime.
        serverTime?.toLong() ?: invalidServerTime
    } catch (exception: Exception) {
        invalidServerTime
    }
    continuation.resume(serverTime)
}
