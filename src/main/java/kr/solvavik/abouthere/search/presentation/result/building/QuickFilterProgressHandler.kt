/*
 * Forwards each quick filter progress flag unchanged to the view model's setProgress.
 */
package kr.solvavik.abouthere.search.presentation.result.building

internal class QuickFilterProgressHandler(private val model: SearchBuildingListComposeViewModel) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        with(this.model) { model.setProgress(value) }
    }
}
