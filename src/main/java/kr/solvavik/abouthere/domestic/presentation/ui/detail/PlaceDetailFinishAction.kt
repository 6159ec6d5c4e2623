/*
 * A () -> Unit callback that posts the Finish navigation effect through the view model when
 * invoked.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

internal class PlaceDetailFinishAction(
    private val viewModel: PlaceDetailViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.postEffect(PlaceDetailContract.UiEffect.Navigation.Finish)
    }
}
