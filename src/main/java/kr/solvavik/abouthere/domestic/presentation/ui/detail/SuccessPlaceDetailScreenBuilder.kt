/*
 * Builds the single event that refreshes the whole place detail screen from a detail response. The
 * response is mapped separately into top navigation, thumbnail, modules and bottom bar. Only the
 * modules mapper reads live view-model values: schedule, person count, black event flag, user,
 * current state and appear log event. The event therefore reflects view-model state at the moment
 * invoke runs. The wish and the review items come from the constructor.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kotlinx.coroutines.CoroutineScope
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.data.model.local.WishEntity
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.domestic.domain.model.PlaceDetailDto
import kr.solvavik.abouthere.domestic.presentation.mapper.detail.PlaceDetailBottomBarMapper
import kr.solvavik.abouthere.domestic.presentation.mapper.detail.PlaceDetailModulesMapper
import kr.solvavik.abouthere.domestic.presentation.mapper.detail.PlaceDetailThumbnailMapper
import kr.solvavik.abouthere.domestic.presentation.mapper.detail.PlaceDetailTopNavigationMapper
import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData

/**
 * 숙소 상세 조회 결과로 상단 내비게이션, 썸네일, 모듈, 하단 바 화면 데이터를 만들어
 * 상세 화면 갱신 이벤트를 생성한다.
 *
 * 객실 갱신인 경우 현재 상태의 모듈을 함께 넘긴다.
 */
internal class SuccessPlaceDetailScreenBuilder(
    private val placeDetailDto: PlaceDetailDto,
    private val wish: WishEntity?,
    private val viewModel: PlaceDetailViewModel,
    private val isRoomRefresh: Boolean,
    private val reviewItems: List<PlaceDetailUiData.ReviewItem>,
) : suspend (CoroutineScope) -> PlaceDetailContract.UiEvent.UpdatePlaceDetailScreen {
    override suspend fun invoke(scope: CoroutineScope): PlaceDetailContract.UiEvent.UpdatePlaceDetailScreen {
        // The top bar gets only whether a wish exists, so a null wish means not wished. When the
        // user or its uname is null, the name falls back to the localized customer string.
        // curModules stays null unless isRoomRefresh is true.
        return PlaceDetailContract.UiEvent.UpdatePlaceDetailScreen(
            topNavigation = PlaceDetailTopNavigationMapper.toPresentation(
                placeDetailDto,
                wish != null
            ),
            placeThumbnail = PlaceDetailThumbnailMapper.toPresentation(placeDetailDto),
            modules = PlaceDetailModulesMapper.toPresentation(
                placeDetailDto = placeDetailDto,
                schedule = viewModel.schedule,
                personCount = viewModel.personCount,
                isBlackEvent = viewModel.isBlackEvent,
                userName = viewModel.userManager.user?.uname
                    ?: ResourceContext.getString(R.string.customer),
                curModules = if (isRoomRefresh) viewModel.state.value.modules else null,
                reviewItems = reviewItems,
                appearLogEvent = viewModel.appearLogEvent
            ),
            placeDetailBottomBar = PlaceDetailBottomBarMapper.toPresentation(placeDetailDto)
        )
    }
}
