package kr.solvavik.abouthere.review.presentation.ui.list

internal class DeleteReviewRecommendProgressListener(
    private val viewModel: ReviewListViewModel,
) : (Boolean) -> Unit {
    /**
     * Forwards the progress flag to the view model as it arrives, whether true or false.
     */
    override fun invoke(isProgress: Boolean) {
        // setProgress is a member extension of the view model, so it needs the view model in scope
        with(viewModel) {
            setProgress(isLoading = isProgress)
        }
    }
}
