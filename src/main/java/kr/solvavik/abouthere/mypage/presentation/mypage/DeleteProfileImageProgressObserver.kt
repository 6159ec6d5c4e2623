/*
 * Adapts the view model to a Boolean callback by forwarding each progress flag to its setProgress.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage

internal class DeleteProfileImageProgressObserver(
    private val model: MyPageViewModel
) : (Boolean) -> Unit {
    override fun invoke(isProgress: Boolean) {
        with(model) { setProgress(isProgress) }
    }
}
