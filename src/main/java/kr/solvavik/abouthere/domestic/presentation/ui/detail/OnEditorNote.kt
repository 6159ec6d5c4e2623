/*
 * Lets a String-taking callback trigger the view model's parameterless onEditorNote handler.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

internal class OnEditorNote(
    private val activity: PlaceDetailActivity,
) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.viewModel.onEditorNote()
    }
}
