/*
 * Handles an empty seller-card result by sending a toast UI event with the empty-result message
 * and then publishing the empty state to the view model.
 */
package kr.solvavik.abouthere.ui.nearby

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.base.model.external.data.sellercard.Empty

internal class SellerCardsEmptyHandler(
    private val viewModel: NearbyViewModel
) : (Empty) -> Unit {
    override fun invoke(empty: Empty) {
        viewModel._uiFlow.value = NearbyViewModel.UiFlow.ShowToastMessage(
            ResourceContext.getString(R.string.nearby_result_empty_toast_message)
        )

        viewModel._empty.value = empty
    }
}
