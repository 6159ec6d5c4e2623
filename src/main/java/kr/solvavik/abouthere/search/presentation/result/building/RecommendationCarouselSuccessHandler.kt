/*
 * Turns a recommendation carousel response into UI data and queues its insertion into the paged
 * building list. The DTO is mapped using the model's sort position, its logging callback, an
 * experiment variation, and whether the current schedule spans more than one day. Each item's
 * click and appear analytics events are then tagged with the parent place id. Finally, an insert
 * event naming the clicked seller card is added to the model's paging update events.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import io.hackle.sdk.common.Variation
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.extension.toStringOrNull
import kr.solvavik.abouthere.base.gtm.event.YL_AS
import kr.solvavik.abouthere.search.domain.model.SearchSellerCardDto
import kr.solvavik.abouthere.search.mapper.SearchResultMapper
import kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData
import kr.solvavik.abouthere.search.presentation.result.building.modules.carousel.components.CarouselUiData

internal class RecommendationCarouselSuccessHandler(
    private val model: SearchBuildingListComposeViewModel,
    private val hackle137: Variation?,
    private val clickedSellerCardUiData: SearchSellerCardUiData.Place.YDS,
    private val isNotUseAnimation: Boolean,
    private val placeId: Long?
) : suspend (SearchSellerCardDto.RecommendationCarouselModule) -> SearchSellerCardUiData.RecommendationCarouselModule? {
    /**
     * Returns the inserted module, or null when the response holds no carousel items.
     */
    override suspend operator fun invoke(carouselModuleDto: SearchSellerCardDto.RecommendationCarouselModule): SearchSellerCardUiData.RecommendationCarouselModule? {
        val carouselItems = carouselModuleDto.carouselItems
        // A null or empty item list skips both mapping and insertion, so no empty carousel is
        // queued and the method returns null.
        if (carouselItems != null && !carouselItems.isEmpty()) {
            val mapper = SearchResultMapper
            val sortPosition: Int = this.model.sortPosition
            val logEvent: (TagCode?, Int?) -> Unit = this.model.logEvent
            val variation: Variation = this.hackle137 ?: Variation.A

            val uiData: SearchSellerCardUiData = with(mapper) {
                // The last argument is true only when betweenDay exceeds 1; for example, 2 gives
                // true and 1 gives false.
                carouselModuleDto.toPresentation(sortPosition, logEvent, variation, model.currentSchedule.betweenDay > 1)
            }
            val carouselModule: SearchSellerCardUiData.RecommendationCarouselModule =
                uiData as SearchSellerCardUiData.RecommendationCarouselModule
            carouselModule.isAnimated.value = this.isNotUseAnimation
            val moduleItems = carouselModule.carouselItems
            if (moduleItems != null) {
                // Tag every carousel item's click and appear events with the parent place id
                for (item: CarouselUiData in moduleItems) {
                    val clickGtmEvent: TagCode? = item.clickGtmEvent
                    // Only YL_AS_15 click events are tagged; any other click event, or a null one,
                    // is left unchanged.
                    val clickEvent = clickGtmEvent as? YL_AS.YL_AS_15
                    if (clickEvent != null) {
                        clickEvent.moduleParentId = this.placeId.toStringOrNull()
                    }

                    val appearGtmEvent: TagCode? = item.appear.gtmEvent
                    val appearEvent = appearGtmEvent as? YL_AS.YL_AS_16
                    if (appearEvent != null) {
                        appearEvent.moduleParentId = this.placeId.toStringOrNull()
                    }
                }
            }

            // The items are tagged before this event is queued, so the queued module already
            // carries the parent ids; the same module object is also returned to the caller.
            this.model.addPagingDataUpdateEvents(
                SearchBuildingListComposeViewModel.PagingUiEvent.InsertRecommendationCarouselModule(
                    this.clickedSellerCardUiData, carouselModule, this.isNotUseAnimation
                )
            )
            return carouselModule
        }
        return null
    }
}
