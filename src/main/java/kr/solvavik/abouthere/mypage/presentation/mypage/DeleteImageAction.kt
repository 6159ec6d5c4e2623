/*
 * Callback that forwards to the view model's deleteImage when invoked.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage

internal class DeleteImageAction(
    private val myPageFragment: MyPageFragment
) : () -> Unit {
    override fun invoke() {
        myPageFragment.viewModel.deleteImage()
    }
}
