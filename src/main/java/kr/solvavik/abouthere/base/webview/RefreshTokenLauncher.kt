/*
 * Starts a token refresh flow in viewModelScope and hands each emitted result to a collector that
 * calls the block.
 */
package kr.solvavik.abouthere.base.webview

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kr.solvavik.abouthere.base.model.user.User

class RefreshTokenLauncher(
    private val viewModel: GCWebViewModel
) {
    /**
     * Returns the Job from launchIn, which is cancelled when viewModelScope is cleared.
     */
    operator fun invoke(block: (User?) -> Unit) = with(viewModel) {
        refreshTokenUseCaseDelegate.refreshToken()
            .onEach(RefreshTokenResultCollector(block)::invoke)
            .launchIn(viewModelScope)
    }
}
