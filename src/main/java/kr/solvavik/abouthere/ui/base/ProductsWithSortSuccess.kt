/*
 * On a loaded FilterPage, applies its quick filter for the current category, then asks for the
 * first page of products with setLoaded.
 */
package kr.solvavik.abouthere.ui.base

import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.model.filter.FilterPage

internal class ProductsWithSortSuccess(
    private val viewModel: BaseBuildingListViewModel,
    private val setLoaded: (SellerCardsResponse) -> Unit
) : suspend (FilterPage) -> Unit {
    override suspend fun invoke(page: FilterPage) {
        // Throws if categoryId is null.
        viewModel.handleFilterUiData(page.getQuickFilter(viewModel.category.categoryId!!, false))
        viewModel.getNextProducts(true, setLoaded)
    }
}
