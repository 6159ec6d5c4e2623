/*
 * On a failed marketing consent lookup, reports the original exception to Crashlytics, then passes
 * false to the callback.
 */
package kr.solvavik.abouthere.ui.login

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

/**
 * 마케팅 동의 조회 실패
 */
internal suspend fun LoginViewModel.marketingAgreementError(
    entity: ErrorEntity,
    onCompleted: (Boolean) -> Unit
) {
    firebaseCrashlytics.sendCrashReport(entity.originalException)
    onCompleted(false)
}
