/*
 * Success callback for posting a wish. It first turns the top navigation heart on, then starts the
 * local database insert in its own coroutine, and stores the server's latest wish timestamp. After
 * that it shows the liked toast and sends the GTM event with the same text, followed by the
 * wish-click tracking and the analytics click event.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.gtm.event.YZ_AS
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.yds.components.toast.ToastViewUiData
import kr.solvavik.abouthere.domestic.domain.model.WishStatusDto
import kr.solvavik.abouthere.domestic.presentation.model.event.BuildingDetailEvent
import kr.solvavik.abouthere.common.ui.R

internal class PlaceDetailViewModelRequestPostWishSuccessLambda(
    private val viewModel: PlaceDetailViewModel,
    private val placeId: Long,
) : suspend (WishStatusDto) -> Unit {
    override suspend fun invoke(dto: WishStatusDto) {

        viewModel.sendEvent(PlaceDetailContract.UiEvent.UpdateTopNavigationZzim(true))

        // Launched rather than awaited, so the preference write, toast and analytics below do not
        // wait for the database insert.
        viewModel.viewModelScope.launch {
            PlaceDetailViewModelRequestPostWishInsertLambda(
                viewModel,
                placeId
            ).invoke()
        }

        // A missing entry or timestamp stores 0L.
        viewModel.preferencesManager.put(
            "pref_wish_list_latest_time",
            dto.entry?.latestTs ?: 0L
        )

        with(viewModel) {
            ydsToastShow(ToastViewUiData(
                text = ResourceContext.getString(R.string.building_is_like)
            ))
        }

        viewModel.sendGTMLogEvent(YZ_AS.YZ_AS_1(
            ResourceContext.getString(R.string.building_is_like)
        ))

        viewModel.trackWishClick(true)
        viewModel.analyticsAction.onClick(BuildingDetailEvent.ClickFavor(true))
    }
}
