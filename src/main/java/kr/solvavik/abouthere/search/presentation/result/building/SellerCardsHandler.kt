/*
 * Stores the response's meta count as resultCount, which is null without meta. For auto-complete
 * building searches it also adds to two running counters that persist across responses.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse

internal class SellerCardsHandler(
    private val viewModel: SearchBuildingListComposeViewModel
) {
    fun invoke(response: SellerCardsResponse) {
        viewModel.resultCount = response.meta?.count
        if (viewModel.category.isAutoCompleteBuildingSearch) {
            if (response.autoCompleteItem != null) {
                // Adds one per response that carries an autoCompleteItem.
                viewModel.autoCompleteResultCount += 1
            }
            // Counts only Place items: two Place items and one other give 2, and null items give
            // 0.
            viewModel.autoCompleteRecommendItemCount += (response.items?.count { it.type == SellerCardsResponse.Item.Type.Place } ?: 0)
        }
    }
}
