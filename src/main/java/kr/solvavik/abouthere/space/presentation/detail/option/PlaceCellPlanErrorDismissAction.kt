/*
 * When a plan error is dismissed, this calls the view model's finish with false.
 */
package kr.solvavik.abouthere.space.presentation.detail.option

class PlaceCellPlanErrorDismissAction(
    private val viewModel: SpaceDetailOptionViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.finish(false)
    }

}
