package kr.solvavik.abouthere.search.presentation.result.building

import kr.solvavik.abouthere.search.domain.usecase.OnSearchResultPagingEvent

/**
 * Fills a paging event from the view model's current category, filter and callback state each time
 * it is invoked, so the event reflects the state at request time.
 */
internal class PagingEventSetup(
    private val model: SearchBuildingListComposeViewModel
) : (OnSearchResultPagingEvent) -> Unit {

    override fun invoke(event: OnSearchResultPagingEvent) {
        event.autoCompleteBuildingSearch = model.category.isAutoCompleteBuildingSearch
        event.hackle134 = model.getHackle134()
        // A missing category id is sent as 0.
        event.categoryId = model.category.categoryId ?: 0
        event.sigungu = model.category.sigungu
        event.keyword = model.category.keyword
        event.searchType = model.category.searchType
        // Reports true only when a category id exists and its selected filter is non-empty; no
        // category id gives false.
        event.selectedFilter = model.category.categoryId?.let { categoryId ->
            model.filterPage.getSelectedFilter(categoryId).isNullOrEmpty().not()
        } ?: false

        event.firstCall = FirstCall(model)
        event.notNullSellerCardsResponse = NotNullSellerCardsResponse(model)
        event.updateLastPlaceIndex = UpdateLastPlaceIndex(model)
        event.completeCurrentPageApiCall = CompleteCurrentPageApiCall(model)
        event.showEmptyView = ShowEmptyView(model)
        event.progress = Progress(model)
        event.onError = OnErrorHandler(model)
    }
}
