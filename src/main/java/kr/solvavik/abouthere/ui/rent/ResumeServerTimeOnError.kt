/*
 * Shows an error dialog and then resumes the waiting server-time request with the invalid-time
 * value, so the suspended caller continues instead of hanging.
 */
package kr.solvavik.abouthere.ui.rent

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GcResultState
import retrofit2.Response

internal fun RentHomeViewModel.resumeServerTimeOnError(
    error: ErrorEntity,
    continuation: CancellableContinuation<Long>,
    resultState: GcResultState<Response<Any>>
) {
    setErrorDialog(error)
    continuation.resume(invalidServerTime)
}
