/*
 * Callback that asks the view model to open the image picker.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage

internal class OpenImagePickerAction(
    private val myPageFragment: MyPageFragment
) : () -> Unit {
    override fun invoke() {
        myPageFragment.viewModel.openImagePicker()
    }
}
