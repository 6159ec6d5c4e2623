/*
 * Fills a paging event with callbacks that feed paging results back into
 * CategorySearchResultViewModel. Each invoke first settles the category id and the filter flag. It
 * then assigns lambdas that write price bounds, GTM properties and progress into the model, and
 * that post empty-view events or an error dialog. It keeps no state of its own.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category

import kr.solvavik.abouthere.base.gtm.event.HL_SI
import kr.solvavik.abouthere.domestic.domain.usecase.result.OnDomesticSearchResultPagingEvent
import kr.solvavik.abouthere.domestic.presentation.ui.result.modules.ListEmpty
import kr.solvavik.lib.gclog.gcLogD

/**
 * Paging 아답터에 필요한 기본 이벤트 콜백 생성
 */
internal class SellerCardsPagingConfigurer(
    private val model: CategorySearchResultViewModel
) : (OnDomesticSearchResultPagingEvent) -> Unit {
    override fun invoke(event: OnDomesticSearchResultPagingEvent) {
        with(event) {
            // A missing category id becomes 0, so the filter lookup below gets 0 rather than null.
            categoryId = categoryId ?: 0
            isSelectedFilter = categoryId?.let {
                val selectedFilter = model.filterPage.getSelectedFilter(it)
                !selectedFilter.isNullOrEmpty()
            } ?: false
            // Sets both bounds only when both are still null, so later calls leave the first
            // values in place.
            isFirstCall = { lat, lng ->
                if (model.minPrice == null && model.maxPrice == null) {
                    model.minPrice = lat
                    model.maxPrice = lng
                }
            }
            isNotNullSellerCardsResponse = { seller ->
                gcLogD("getNextProducts() : $seller")

                model.changeGTMScreenProperty {
                    // A missing meta turns into the string "null", while a count of 12 becomes
                    // "12".
                    it.copy(resultCount = seller.meta?.count.toString())
                }
            }

            completeCurrentPageApiCall = {
                model.gtmLogEvent.invoke(HL_SI.HL_SI_1(), null)
            }
            // With true, the description joins keyword and content, and a missing part reads as
            // empty, so "cafe" plus " closed" gives "cafe closed". With false, ShowEmpty carries
            // null.
            showEmptyView = { TF, listEmpty ->
                model.postEvent(
                    CategorySearchResultContract.UiEvent.ShowEmpty(
                        empty = if (TF) ListEmpty(
                            title = listEmpty?.empty?.title,
                            description = listEmpty?.empty?.keyword.orEmpty() + listEmpty?.empty?.content.orEmpty(),
                            keyword = listEmpty?.empty?.keyword
                        ) else null
                    )
                )
            }
            isProgress = {
                with(model) { setProgress(it) }
            }
            onError = {
                model.postEffect(CategorySearchResultContract.UiEffect.ShowErrorDialog())
            }
        }
    }
}
