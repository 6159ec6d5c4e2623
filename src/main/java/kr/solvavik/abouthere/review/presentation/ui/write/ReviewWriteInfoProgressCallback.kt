package kr.solvavik.abouthere.review.presentation.ui.write

/**
 * Passes each loading flag to the view model's progress state while write info is fetched.
 */
internal class ReviewWriteInfoProgressCallback(
    private val viewModel : ReviewWriteViewModel
) : (Boolean) -> Unit{
    override fun invoke(isLoading: Boolean) {
        // setProgress is a member extension, so the view model serves as both receivers
        with(viewModel) {
            setProgress(isLoading)
        }
    }
}
