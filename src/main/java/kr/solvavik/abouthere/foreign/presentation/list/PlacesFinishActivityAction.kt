/*
 * Posts the view model's FinishActivity effect when invoked; it serves as the error dialog's
 * action.
 */
package kr.solvavik.abouthere.foreign.presentation.list

import kr.solvavik.abouthere.foreign.presentation.list.ForeignPlaceListContract.UiEffect

internal class PlacesFinishActivityAction(
    private val viewModel: ForeignPlaceListViewModel
) : Function0<Unit> {

    override fun invoke() {
        viewModel.postEffect(UiEffect.FinishActivity)
    }

}
