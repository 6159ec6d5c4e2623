package kr.solvavik.abouthere.mypage.presentation.mypage

internal class UploadProfileImageProgressHandler(
    private val model: MyPageViewModel
) : (Boolean) -> Unit {

    /**
     * The with scope is required so that the member extension setProgress resolves.
     */
    override fun invoke(show: Boolean) {
        // setProgress is a member extension of the view model's progress delegate
        with(model) {
            model.setProgress(show)
        }
    }

}
