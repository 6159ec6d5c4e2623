package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.analytics.model.extension.toUpperText
import kr.solvavik.abouthere.common.ui_compose.model.toMembershipGradeGTMText
import kr.solvavik.abouthere.domestic.domain.model.PlaceDetailDto
import kr.solvavik.abouthere.domestic.presentation.ui.detail.gtm.PlaceDetailGTMScreenProperty

/**
 * Refreshes GTM screen properties from a loaded place detail plus the view model's current
 * schedule, result count and guest count.
 */
internal class PlaceDetailViewModelSavePlaceDetailGtmChange(
    private val placeDetailDto: PlaceDetailDto,
    private val viewModel: PlaceDetailViewModel,
) :
    (PlaceDetailGTMScreenProperty) -> PlaceDetailGTMScreenProperty {
    /**
     * Every place field is null-safe, so a detail with no item leaves those properties null
     * instead of failing.
     */
    override fun invoke(property: PlaceDetailGTMScreenProperty): PlaceDetailGTMScreenProperty {

        val item = placeDetailDto.item

        // availableCount is kept from the incoming property because the detail does not supply it.
        return property.copy(
            screenName = item?.meta?.category?.toString(),
            purchasePeriod = viewModel.schedule.dateText(
                PlaceDetailViewModelSavePlaceDetailDateFormatter
            ),
            checkInPeriod = viewModel.schedule.startDate(),
            checkOutPeriod = viewModel.schedule.endDate(),
            days = viewModel.schedule.betweenDay.toString(),
            listRevenueCount = viewModel.resultCount.toString(),
            availableCount = property.availableCount,
            accommodationId = item?.meta?.id?.toString(),
            gradeCode = item?.meta?.gradeCode,
            grade = item?.meta?.grade,
            accommodationName = item?.meta?.name,
            address = item?.meta?.address,
            reviewScoreNumber = item?.meta?.review?.rate?.toString(),
            totalReviewCount = item?.meta?.review?.count?.toString(),
            isBlackHost = item?.meta?.isBlack?.toUpperText(),
            numberOfAdults = viewModel.personCount.toString(),
            gradeName = item?.meta?.titleBadge?.let { "${it.membershipGrade?.toMembershipGradeGTMText()} ${it.text}" }
        )
    }
}
