/*
 * Reports a failed foreign-zzim result to Crashlytics together with the current user serialized to
 * JSON. Success and loading results are ignored.
 */
package kr.solvavik.abouthere.zzim.domain.usecase

import kr.solvavik.abouthere.base.exception.ZzimException
import kr.solvavik.abouthere.base.extension.toJsonOrNull
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.zzim.domain.model.ForeignZzimUiData

/**
 * Error handler for getMyLikeForeignBuilding flow
 */
suspend fun ForeignZzimFlow.handleForeignZzimError(
    result: GCResult<List<ForeignZzimUiData>>,
    luc: LikeUseCase
) {
    if (result is GCResult.Error) {
        val error = result.error
        // The original exception is passed only as its toString() text, inside a newly created
        // ZzimException.
        luc.firebaseCrashlytics.sendCrashReportWithUser(luc.userManager.user.toJsonOrNull(), ZzimException(error.originalException.toString()))
    }
}
