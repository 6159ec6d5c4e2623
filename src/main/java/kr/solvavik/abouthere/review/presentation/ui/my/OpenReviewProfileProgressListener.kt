/*
 * Forwards each progress on or off signal straight to the view model's setProgress.
 */
package kr.solvavik.abouthere.review.presentation.ui.my

internal class OpenReviewProfileProgressListener(private val model: ReviewMyViewModel) : (Boolean) -> Unit {
    override fun invoke(isProgress: Boolean) {
        with(model) { model.setProgress(isProgress) }
    }
}
