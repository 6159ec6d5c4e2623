/*
 * Handles a tap on a place card. It logs the click, saves the card's product data in the view
 * model, and then opens the building screen with the card's prices and the current search context.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category

import kr.solvavik.abouthere.base.gtm.event.HL_SI
import kr.solvavik.abouthere.base.model.external.data.MapData
import kr.solvavik.abouthere.domestic.presentation.model.ui.CategorySearchResultUiData

/**
 * 카드 클릭: 클릭 이벤트 로그를 보내고 startBuildingActivity 로 화면을 연다.
 */
internal class CardClickAction(
    private val fragment: CategorySearchResultFragment
) : (CategorySearchResultUiData.PlaceYDS) -> Unit {
    override fun invoke(card: CategorySearchResultUiData.PlaceYDS) {
        // No log is sent when the card has no click event. An HL_SI_12 event gets isZzim as TRUE
        // or FALSE.
        card.clickGtmEvent?.let {
            fragment.viewModel.sendEventLog(
                (it as? HL_SI.HL_SI_12)
                    ?.copy(
                        isZzim = card.isZzim.value.toString().uppercase()
                    )
            )
        }

        fragment.viewModel.saveProductData(card)


        // A null discount or strike price becomes -1.0. Schedule, page and category are passed as
        // indices from largeObjectManager, not as objects.
        fragment.startActivityManager.startBuildingActivity(
            context = fragment.context,
            placeId = card.placeId?.toInt(),
            placePrice = card.discountPrice?.toDouble() ?: -1.0,
            strikePrice = card.strikePrice?.toDouble() ?: -1.0,
            calendarIdx = fragment.largeObjectManager.insertOrNull(fragment.viewModel.currentSchedule),
            mapType = MapData.MapType.CATEGORY.ordinal,
            pageIdx = fragment.largeObjectManager.insertOrNull(fragment.viewModel.page),
            categoryUiDataIdx = fragment.largeObjectManager.insertOrNull(fragment.viewModel.category),
            personCount = fragment.viewModel.currentPersonCount,
        )

    }
}
