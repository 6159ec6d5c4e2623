/*
 * Fills an OnSearchResultPagingEvent from the view model. It first copies search parameters from
 * the current category and filter page, then attaches callbacks, each backed by a new handler
 * bound to the same view model.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import kr.solvavik.abouthere.search.domain.usecase.OnSearchResultPagingEvent

internal class PagingEventSetup(
    private val model: SearchBuildingListComposeViewModel
) : (OnSearchResultPagingEvent) -> Unit {

    override fun invoke(event: OnSearchResultPagingEvent) {
        event.isAutoCompleteBuildingSearch = model.category.isAutoCompleteBuildingSearch
        event.hackle134 = model.hackle134
        // A null categoryId is sent as 0.
        event.categoryId = model.category.categoryId ?: 0
        event.sigungu = model.category.sigungu
        event.keyword = model.category.keyword
        event.searchType = model.category.searchType
        // This is true only when a categoryId exists and the selected filter for it is non-null
        // and non-empty. A null categoryId gives false.
        event.isSelectedFilter = model.category.categoryId?.let { categoryId ->
            model.filterPage.getSelectedFilter(categoryId).isNullOrEmpty().not()
        } ?: false

        // Each invoke builds a fresh set of handler instances.
        event.isFirstCall = ProductPriceRangeHandler(model)::invoke
        event.isNotNullSellerCardsResponse = SellerCardsHandler(model)::invoke
        event.updateLastPlaceIndex = PageIndexUpdater(model)::invoke
        event.completeCurrentPageApiCall = ListPageLoadHandler(model)::invoke
        event.showEmptyView = EmptyViewHandler(model)::invoke
        event.isProgress = ProgressHandler(model)::invoke
        event.onError = ProductsErrorHandler(model)::invoke
    }
}
