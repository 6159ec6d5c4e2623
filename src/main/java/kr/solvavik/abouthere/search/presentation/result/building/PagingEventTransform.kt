/*
 * Applies a UI event to the current seller card paging data and returns the result. Initialize
 * leaves the data unchanged, the insert event adds a recommendation carousel after the clicked
 * card, and the clear event removes carousels.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.insertSeparators
import kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData

internal class PagingEventTransform(
    private val model: SearchBuildingListComposeViewModel,
) : (suspend (PagingData<SearchSellerCardUiData>, SearchBuildingListComposeViewModel.PagingUiEvent) -> PagingData<SearchSellerCardUiData>) {

    override suspend fun invoke(pagingData: PagingData<SearchSellerCardUiData>, event: SearchBuildingListComposeViewModel.PagingUiEvent): PagingData<SearchSellerCardUiData> {
        return when (event) {
            is SearchBuildingListComposeViewModel.PagingUiEvent.Initialize -> {
                pagingData
            }
            is SearchBuildingListComposeViewModel.PagingUiEvent.InsertRecommendationCarouselModule -> {
                // Places the carousel right after the clicked seller card
                pagingData.insertSeparators { before: SearchSellerCardUiData?, _ ->
                    val key = before?.key
                    // Only the item before the gap is compared. With keys A and B and B clicked,
                    // the carousel follows B even at the list end, and a repeated key gets one
                    // after each match.
                    if (key != null && key == event.clickedSellerCardUiData.key) {
                        // The scroll is requested from inside the separator lambda, so it happens
                        // while the matching page is transformed.
                        if (event.isNotUseAnimation) {
                            model.scrollToRecommendationCarousel(
                                event.recommendationCarouselModule
                            )
                        }
                        event.recommendationCarouselModule
                    } else {
                        null
                    }
                }
            }
            is SearchBuildingListComposeViewModel.PagingUiEvent.ClearRecommendationCarouselModule -> {
                // This removes every carousel module in the list, not just the most recent one.
                pagingData.filter { it !is SearchSellerCardUiData.RecommendationCarouselModule }
            }
        }

    }
}
