/*
 * Suspends until the view model's user manager finishes logging out.
 */
package kr.solvavik.abouthere.base.webview

class LogoutLambda(
    private val viewModel: GCWebViewModel
) {
    suspend operator fun invoke() = with(viewModel){
        userManager.logout()
    }
}
