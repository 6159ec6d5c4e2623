/*
 * Renders one search result card by choosing, from the data's subtype, the composable that draws
 * it. Interactive card types also receive the shared click contract, while ListEmpty, both
 * recommend groups and Footer are given only their data. Null data or any subtype not listed here
 * draws nothing.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData
import kr.solvavik.abouthere.search.presentation.result.building.modules.AutoCompleteRecommendGroup
import kr.solvavik.abouthere.search.presentation.result.building.modules.Banner
import kr.solvavik.abouthere.search.presentation.result.building.modules.Banners
import kr.solvavik.abouthere.search.presentation.result.building.modules.EmptyRecommendGroup
import kr.solvavik.abouthere.search.presentation.result.building.modules.Footer
import kr.solvavik.abouthere.search.presentation.result.building.modules.Group
import kr.solvavik.abouthere.search.presentation.result.building.modules.ListEmpty
import kr.solvavik.abouthere.search.presentation.result.building.modules.Place
import kr.solvavik.abouthere.search.presentation.result.building.modules.TypingMistake
import kr.solvavik.abouthere.search.presentation.result.building.modules.carousel.Carousel
import kr.solvavik.abouthere.search.presentation.result.building.modules.carousel.RecommendationCarousel

@Composable
fun SearchSellerCardUiDataConverter(data: SearchSellerCardUiData?, onClick : SearchBuildingListComposeContract.OnClick) {
    // Kotlin tries the is-branches from top to bottom and stops at the first match, so a value
    // belonging to two listed types is drawn by the earlier branch.
    when (data) {
        is SearchSellerCardUiData.Banner -> Banner(data, onClick)
        is SearchSellerCardUiData.Banners -> Banners(data, onClick)
        is SearchSellerCardUiData.Group -> {
            Group(data, onClick)
        }
        is SearchSellerCardUiData.Place -> Place(data, onClick)
        is SearchSellerCardUiData.ListEmpty -> ListEmpty(data)
        is SearchSellerCardUiData.AutoCompleteRecommendGroup -> {
            // Neither recommend group is handed onClick, so nothing inside them can report taps
            // through this contract.
            AutoCompleteRecommendGroup(data)
        }
        is SearchSellerCardUiData.EmptyRecommendGroup -> {
            EmptyRecommendGroup(data)
        }
        is SearchSellerCardUiData.CarouselModule -> Carousel(data, onClick)
        is SearchSellerCardUiData.TypingMistakeModule -> {
            TypingMistake(data, onClick)
        }
        is SearchSellerCardUiData.RecommendationCarouselModule -> {
            RecommendationCarousel(data, onClick)
        }
        is SearchSellerCardUiData.Footer -> {
            // Footer is the last listed case; any other value falls through to the empty else
            // branch.
            Footer(data)
        }
        else -> Unit
    }
}
