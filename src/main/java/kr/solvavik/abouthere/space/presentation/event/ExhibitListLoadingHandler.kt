/*
 * Forwards each loading flag from the exhibit-list request to the view model's showLoading.
 */
package kr.solvavik.abouthere.space.presentation.event

internal class ExhibitListLoadingHandler(private val viewModel: SpaceCurationListViewModel): (Boolean) -> Unit{

    override fun invoke(isLoading: Boolean) {
        viewModel.showLoading(isLoading)
    }

}
