package kr.solvavik.abouthere.review.presentation.ui.write

/**
 * Passes each loading flag straight to the view model's progress state while modify info is
 * fetched; it keeps no state of its own.
 */
internal class ReviewModifyProgressCallback(
    private val viewModel : ReviewWriteViewModel
) : (Boolean) -> Unit{
    override fun invoke(isLoading: Boolean) {
        // setProgress is a member extension, so the view model serves as both receivers
        with(viewModel) {
            setProgress(isLoading)
        }
    }
}
