/*
 * Receives the image cropper's result and, only on success, uploads the cropped file's path
 * together with the fragment's metrics through the view model.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage

import com.canhub.cropper.CropImageView

internal class CropResultHandler(
    private val myPageFragment: MyPageFragment
) : (CropImageView.CropResult) -> Unit {
    override fun invoke(result: CropImageView.CropResult) {
        // Cleared before the success check, so a failed crop also leaves resumeEnabled false.
        myPageFragment.resumeEnabled = false
        if (result.isSuccessful) {
            myPageFragment.viewModel.uploadProfileImage(
                result.getUriFilePath(
                    myPageFragment.requireContext()
                ), myPageFragment.metrics
            )
        }
    }
}
