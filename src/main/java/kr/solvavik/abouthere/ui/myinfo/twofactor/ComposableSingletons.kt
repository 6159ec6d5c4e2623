package kr.solvavik.abouthere.ui.myinfo.twofactor

import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.ui.myinfo.twofactor.TwoFactorAuthContract.UiState

/**
 * Composable content that shows the two-factor auth screen with a default state.
 */
internal val previewContent: @Composable () -> Unit = {
    TwoFactorAuthScreen(UiState())
}
