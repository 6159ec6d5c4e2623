/*
 * Stores a copy of the chosen person filter in the view model and publishes its count as text.
 */
package kr.solvavik.abouthere.ui.nearby

import kr.solvavik.abouthere.common.ui.model.internal.FilterPersonModel

internal class PersonCountHandler(
    private val viewModel: NearbyViewModel
) : (FilterPersonModel) -> Unit {

    override fun invoke(personModel: FilterPersonModel) {
        viewModel.filterPersonModel = personModel.copy()
        viewModel.showPersonCount.value = viewModel.filterPersonModel.count.toString()
    }
}
