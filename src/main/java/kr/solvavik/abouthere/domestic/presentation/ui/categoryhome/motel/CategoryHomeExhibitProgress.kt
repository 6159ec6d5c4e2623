/*
 * Wraps the view model as a Boolean callback that forwards each loading flag to setProgress.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel

internal class CategoryHomeExhibitProgress(
    private val model: MotelCategoryHomeViewModel
) : (Boolean) -> Unit {

    override fun invoke(isLoading: Boolean) {
        with(model) {
            model.setProgress(isLoading)
        }
    }
}
