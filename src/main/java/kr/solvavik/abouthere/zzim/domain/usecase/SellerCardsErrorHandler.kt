/*
 * Logs a failed seller-card result and reports it to Crashlytics with the current user as JSON.
 * Other results are ignored.
 */
package kr.solvavik.abouthere.zzim.domain.usecase

import kr.solvavik.abouthere.base.exception.ZzimException
import kr.solvavik.abouthere.base.extension.toJsonOrNull
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.lib.gclog.gcLogE

/**
 * Error handler for getMyLikeSellerCardsBuilding flow
 */
suspend fun SellerCardsFlow.handleSellerCardsError(
    result: GCResult<List<SellerCardUiData>>,
    luc: LikeUseCase
) {
    if (result is GCResult.Error) {
        val error = result.error
        // The full error entity is logged. The crash report below carries only the original
        // exception's string form, wrapped in a ZzimException.
        gcLogE(error.toString())
        luc.firebaseCrashlytics.sendCrashReportWithUser(luc.userManager.user.toJsonOrNull(), ZzimException(error.originalException.toString()))
    }
}
