package kr.solvavik.abouthere.ui.myinfo.email

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

/**
 * Error callback for marketing agreement fetch.
 * Reports the original exception as a crash report, then completes with `false`.
 */
internal class MarketingAgreementErrorCallback(
    private val viewModel: ChangeEmailViewModel,
    private val originalCallback: suspend (Boolean) -> Unit,
) : suspend (ErrorEntity) -> Unit {
    override suspend fun invoke(error: ErrorEntity) {
        // Only the wrapped original exception is reported, not the entity.
        viewModel.crashlytics.sendCrashReport(error.originalException)
        // Always `false`, so callers learn of the failure without seeing the error.
        originalCallback.invoke(false)
    }
}
