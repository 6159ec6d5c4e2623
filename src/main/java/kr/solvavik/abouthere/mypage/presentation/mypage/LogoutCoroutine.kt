/*
 * Logs out via the view model's use case, passing a scroll-to-top callback.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage

class LogoutCoroutine(
    private val model: MyPageViewModel
) {
    suspend fun run(){
        model.logoutUseCase.logout {
            model.scrollToTop()
        }
    }
}
