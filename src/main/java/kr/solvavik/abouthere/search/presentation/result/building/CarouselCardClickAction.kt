/*
 * Handles a carousel card tap. It tells the view model about the click first, then opens the
 * building screen with the card's place and prices plus the view model's current schedule, person
 * count and category.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.search.presentation.result.building.modules.carousel.components.CarouselUiData

/**
 * Carousel card click handler
 */
internal class CarouselCardClickAction(
    private val fragment: SearchBuildingListComposeFragment
) : (CarouselUiData) -> Unit {

    override fun invoke(item: CarouselUiData) {
        val viewModel = fragment.viewModel
        viewModel.onClickCarouselCard(item)

        // Schedule, page and category each go through largeObjectManager.insertOrNull, and its
        // result is passed as the matching Idx argument. A missing price becomes -1.0, and a
        // missing placeId stays null.
        fragment.startActivityManager.startBuildingActivity(
            context = fragment.context,
            placeId = item.placeId?.toInt(),
            placePrice = item.discountPrice?.toDouble() ?: -1.0,
            strikePrice = item.strikePrice?.toDouble() ?: -1.0,
            calendarIdx = fragment.largeObjectManager.insertOrNull(viewModel.currentSchedule),
            personCount = viewModel.personCount.count,
            pageIdx = fragment.largeObjectManager.insertOrNull(Page.Search),
            categoryUiDataIdx = fragment.largeObjectManager.insertOrNull(viewModel.category)
        )
    }
}
