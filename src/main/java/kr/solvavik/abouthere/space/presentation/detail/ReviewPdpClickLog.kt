/*
 * Sends an analytics event for a tap on the review area of the place detail, then asks the screen
 * to open the place's full review list. Logging comes before the emit, so the event is sent before
 * navigation starts.
 */
package kr.solvavik.abouthere.space.presentation.detail

import kr.solvavik.abouthere.space.presentation.detail.SpaceDetailViewModel.UiFlow
import kr.solvavik.abouthere.core.base.utils.DateUtils
import kr.solvavik.abouthere.common.ui.model.type.ScheduleType
import kr.solvavik.abouthere.space.gtm.VD_AS

class ReviewPdpClickLog(
    private val viewModel: SpaceDetailViewModel
) {
    suspend operator fun invoke() {
        viewModel.apply {
            // Each field uses safe calls. A missing response, place or schedule sends null for
            // that value instead of failing.
            firebase.logEvent(
                VD_AS.VD_AS_4(
                    getPlaceUid()?.toString(),
                    getPlaceName(),
                    spaceDetailResponse?.place?.reviewGrade?.toString(),
                    spaceDetailResponse?.place?.reviewCount?.toString(),
                    schedule?.start?.let { calendar ->
                        DateUtils.M_D_E.print(
                            calendar.timeInMillis
                        )
                    },
                    schedule?.getCalendarToString(ScheduleType.START)
                )
            )

            _uiFlow.emit(UiFlow.ReviewListMore(placeUid))
        }

    }
}
