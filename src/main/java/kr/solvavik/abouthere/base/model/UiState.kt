/*
 * A screen is in one of four states. Loading carries a boolean, so Loading(false) is still
 * Loading.
 */
package kr.solvavik.abouthere.base.model

sealed class UiState {

    data object None: UiState()

    class Empty(val title: String, val subtitle: String? = null): UiState()
    class Loading(val isLoading: Boolean): UiState()
    data object Success: UiState()
}
