/*
 * Shows the two-factor authentication settings screen in Compose and turns view-model effects into
 * navigation. CreateContent collects the view model's state and passes it to TwoFactorAuthScreen,
 * whose click callback wires a handler that calls viewModel.changeTwoFactorAuthState. The view
 * model then emits effects, which handleEffect maps to a navigation action toward email or PIN
 * verification for turning two-factor auth off.
 */
package kr.solvavik.abouthere.ui.myinfo.twofactor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import dagger.hilt.android.AndroidEntryPoint

import kr.solvavik.abouthere.base.ui.delegate.ComposeFragmentDelegate
import kr.solvavik.abouthere.ui.login.auth.PinAuthType
import kr.solvavik.abouthere.ui.myinfo.email.EmailAuthType
import kr.solvavik.lib.gclog.gcLogD

@AndroidEntryPoint
class TwoFactorAuthFragment :
    Hilt_TwoFactorAuthFragment<TwoFactorAuthContract.UiEvent, TwoFactorAuthContract.UiState, TwoFactorAuthContract.UiEffect, TwoFactorAuthViewModel>(
        ComposeFragmentDelegate()
    ) {
    /**
     * The viewModels() delegate scopes the view model to this fragment, so its state survives
     * configuration changes but not removal of the fragment.
     */
    override val viewModel: TwoFactorAuthViewModel by viewModels()

    @Composable
    override fun CreateContent() {
        // Collection pauses while the lifecycle is below STARTED, and each new state triggers
        // recomposition of the screen.
        val uiState by viewModel.state.collectAsStateWithLifecycle()

        // This is reassigned on every recomposition, and back simply pops this fragment.
        onBackPressed = {
            popBackStack()
        }

        TwoFactorAuthScreen(
            uiState = uiState,
            onClick = {
                onBackPressed = {
                    popBackStack()
                }
                changeTwoFactorAuthState = {
                    viewModel.changeTwoFactorAuthState()
                }
            }
        )
    }

    override fun handleEffect(effect: TwoFactorAuthContract.UiEffect) {
        gcLogD("handleEffect: $effect")

        // Each effect carries what its destination needs: the email and token for email
        // verification, or the phone number for PIN verification.
        when (effect) {
            is TwoFactorAuthContract.UiEffect.NavigateEmailTwoFactorAuthPage -> {
                navigate(
                    TwoFactorAuthFragmentDirections.actionTwoFactorAuthToAuthEmail(
                        emailAuthType = EmailAuthType.TwoFactorAuthDisable(
                            email = effect.email,
                            token = effect.token
                        )
                    )
                )
            }
            is TwoFactorAuthContract.UiEffect.NavigatePhoneTwoFactorAuthPage -> {
                navigate(
                    TwoFactorAuthFragmentDirections.actionTwoFactorAuthToPinAuth(
                        pinAuthType = PinAuthType.TwoFactorAuthDisable(
                            phone = effect.phone
                        )
                    ),
                )
            }
        }
    }
}
