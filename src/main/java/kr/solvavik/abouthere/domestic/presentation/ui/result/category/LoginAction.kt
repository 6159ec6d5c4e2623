/*
 * Opens the login dialog for one card.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category

import kr.solvavik.abouthere.domestic.presentation.model.ui.CategorySearchResultUiData

/**
 * 로그인 다이얼로그를 띄우고 그 결과를 LoginResultAction 으로 받는다.
 */
internal class LoginAction(
    private val fragment: CategorySearchResultFragment,
    private val card: CategorySearchResultUiData.PlaceYDS
) : () -> Unit {
    override fun invoke() {
        // The result callback comes from resultActivityDelegate wrapping LoginResultAction, so the
        // login outcome is routed back to this card.
        fragment.showLoginDialog(
            fragment.resultActivityDelegate.onActivityResult(LoginResultAction(card, fragment))
        )
    }
}
