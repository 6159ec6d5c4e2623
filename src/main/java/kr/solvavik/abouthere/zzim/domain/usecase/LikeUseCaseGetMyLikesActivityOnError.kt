/*
 * Reports a failed liked-items result to crash reporting, together with the current user as given
 * by toJsonOrNull, while loading and success results do nothing.
 */
package kr.solvavik.abouthere.zzim.domain.usecase

import kr.solvavik.abouthere.base.exception.ZzimException
import kr.solvavik.abouthere.base.extension.toJsonOrNull
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.zzim.domain.model.MyLikeItemModel

internal class LikeUseCaseGetMyLikesActivityOnError(
    private val luc: LikeUseCase
) {
    suspend operator fun invoke(result: GCResult<List<MyLikeItemModel>>) {
        if(result is GCResult.Error) {
            result.error.let {
                // Only the string form of the original exception is passed on, wrapped in a new
                // exception.
                luc.firebaseCrashlytics.sendCrashReportWithUser(
                    luc.userManager.user.toJsonOrNull(),
                    ZzimException(it.originalException.toString())
                )
            }
        }
    }
}
