/*
 * Passes each loading flag unchanged to MyInfoViewModel.setProgress.
 */
package kr.solvavik.abouthere.ui.myinfo

internal class UploadProfileImageProgress constructor(
        private val viewModel: MyInfoViewModel
) {

    operator fun invoke(loading: Boolean) {
        viewModel.setProgress(loading)
    }

}
