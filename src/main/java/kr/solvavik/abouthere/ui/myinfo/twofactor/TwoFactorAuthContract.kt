package kr.solvavik.abouthere.ui.myinfo.twofactor

import kr.solvavik.abouthere.base.ui.compose.IUiEffect
import kr.solvavik.abouthere.base.ui.compose.IUiEvent
import kr.solvavik.abouthere.base.ui.compose.IUiState

/**
 * Groups the state, events, effects and click handlers of the two-factor auth screen.
 */
class TwoFactorAuthContract {

    /**
     * UI state.
     *
     * @param phone 전화번호
     * @param email 이메일
     * @param isTwoFactorAuthUse 2차 인증 사용 여부
     */
    data class UiState(
        val phone: String = "",
        val email: String = "",
        val isTwoFactorAuthUse: Boolean = false
    ) : IUiState

    /**
     * User-driven UI events.
     */
    sealed class UiEvent : IUiEvent {
        /**
         * Carries only contact data; isTwoFactorAuthUse is set separately through
         * UpdateTwoFactorAuthUse.
         */
        data class Initialize(
            val phone: String,
            val email: String
        ) : UiEvent()

        data class UpdateTwoFactorAuthUse(val isTwoFactorAuthUse: Boolean) : UiEvent()
    }

    /**
     * One-shot UI effects.
     */
    sealed class UiEffect : IUiEffect {
        /**
         * The email page takes a token as well as the address, while the phone page gets only the
         * number.
         */
        data class NavigateEmailTwoFactorAuthPage(val token: String, val email: String) : UiEffect()
        data class NavigatePhoneTwoFactorAuthPage(val phone: String) : UiEffect()
    }

    /**
     * Click handlers wired to buttons/rows.
     */
    class OnClick {
        /**
         * Both handlers default to no-ops, so an OnClick left unassigned renders without crashing
         * and its clicks do nothing.
         */
        var onBackPressed: () -> Unit = {}
        var changeTwoFactorAuthState: () -> Unit = {}
    }
}
