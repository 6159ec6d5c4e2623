package kr.solvavik.abouthere.ui.myinfo

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

// Called when the PIN verification request fails; shows the error dialog.
internal class VerificationPinErrorHandler(
    private val model: MyInfoViewModel,
) : suspend (ErrorEntity) -> Unit {
    /**
     * The error is passed on unchanged, so every failure ends in a dialog.
     */
    override suspend fun invoke(entity: ErrorEntity) {
        this.model.setErrorDialog(entity)
    }
}
