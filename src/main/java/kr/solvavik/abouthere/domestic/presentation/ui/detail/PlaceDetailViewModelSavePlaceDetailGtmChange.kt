/*
 * Builds the GTM screen property for a loaded place detail. It copies the incoming property and
 * overwrites most of its fields with values from the detail's meta and from the view model's
 * schedule, result count and person count. Any field read from meta becomes null when the item or
 * meta is missing. availableCount is carried over unchanged.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.analytics.model.extension.toUpperText
import kr.solvavik.abouthere.common.ui_compose.model.toMembershipGradeGTMText
import kr.solvavik.abouthere.domestic.domain.model.PlaceDetailDto
import kr.solvavik.abouthere.domestic.presentation.ui.detail.gtm.PlaceDetailGTMScreenProperty

internal class PlaceDetailViewModelSavePlaceDetailGtmChange(
    private val placeDetailDto: PlaceDetailDto,
    private val viewModel: PlaceDetailViewModel,
) :
    (PlaceDetailGTMScreenProperty) -> PlaceDetailGTMScreenProperty {
    override fun invoke(property: PlaceDetailGTMScreenProperty): PlaceDetailGTMScreenProperty {

        val item = placeDetailDto.item

        return property.copy(
            category = item?.meta?.category?.toString(),
            dateText = viewModel.schedule.dateText(
                PlaceDetailViewModelSavePlaceDetailDateFormatter
            ),
            startDate = viewModel.schedule.startDate(),
            endDate = viewModel.schedule.endDate(),
            night = viewModel.schedule.betweenDay.toString(),
            resultCount = viewModel.resultCount.toString(),
            availableCount = property.availableCount,
            parentId = item?.meta?.id?.toString(),
            grade = item?.meta?.gradeCode,
            gradeText = item?.meta?.grade,
            parentName = item?.meta?.name,
            location = item?.meta?.address,
            rate = item?.meta?.review?.rate?.toString(),
            reviewCount = item?.meta?.review?.count?.toString(),
            isBlack = item?.meta?.isBlack?.toUpperText(),
            peopleCount = viewModel.personCount.toString(),
            eliteBadge = item?.meta?.titleBadge?.let { "${it.membershipGrade?.toMembershipGradeGTMText()} ${it.text}" }
        )
    }
}
