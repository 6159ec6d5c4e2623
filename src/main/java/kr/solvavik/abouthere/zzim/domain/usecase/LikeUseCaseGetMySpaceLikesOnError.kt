/*
 * Reports a failed saved-space result to crash reporting with the current user as given by
 * toJsonOrNull, while loading and success results are ignored.
 */
package kr.solvavik.abouthere.zzim.domain.usecase

import kr.solvavik.abouthere.base.exception.ZzimException
import kr.solvavik.abouthere.base.extension.toJsonOrNull
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.space.model.ui.SpacePLPUiData

internal class LikeUseCaseGetMySpaceLikesOnError(
    private val luc: LikeUseCase
) {
    suspend operator fun invoke(result: GCResult<List<SpacePLPUiData>>) {
        if(result is GCResult.Error) {
            result.error.let {
                // Only the string form of the original exception is kept, wrapped in a new
                // exception.
                luc.firebaseCrashlytics.sendCrashReportWithUser(
                    luc.userManager.user.toJsonOrNull(),
                    ZzimException(it.originalException.toString())
                )
            }
        }
    }
}
