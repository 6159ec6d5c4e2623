/*
 * Builds the handler for a send-verification-email result, routing success, error and progress to
 * the view model.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import kr.solvavik.abouthere.auth.model.response.EmailVerificationSendResponse
import kr.solvavik.abouthere.core.domain.model.GcResultState

/**
 * Returns a lambda for the caller to apply to the result; any returned token is emitted as
 * UpdateToken before the success or navigation branch runs.
 */
internal fun ChangeEmailViewModel.sendVerificationEmailHandler(
    success: ((String?) -> Unit)?,
    email: String,
): (GcResultState<EmailVerificationSendResponse>) -> Unit =
    {
        it.setOnSuccess { response ->
            response.token?.let { token ->
                mutableUiFlow.emit(ChangeEmailViewModel.UiFlow.UpdateToken(token))
            }
            // Without a success callback, continue to the email auth screen
            if(success != null) {
                success.invoke(response.message)
            } else {
                // A null token is passed on to navigation as an empty string.
                mutableUiFlow.emit(
                    ChangeEmailViewModel.UiFlow.NavigateAuthEmail(
                        email = email,
                        token = response.token ?: ""
                    )
                )
            }
        }

        it.setOnError { entity ->
            setErrorDialog(entity)
        }

        it.setProgress { isLoading ->
            setProgress(isLoading)
        }
    }
