package kr.solvavik.abouthere.domestic.presentation.ui.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.model.AmplitudeEvent
import kr.solvavik.abouthere.analytics.model.braze.BrazeReview
import kr.solvavik.abouthere.analytics.model.gtm.GTMDelegate
import kr.solvavik.abouthere.base.app.CategoryInfo
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.gtm.event.BD_AS
import kr.solvavik.abouthere.base.gtm.event.HD_AS
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.model.external.data.MapData
import kr.solvavik.abouthere.base.model.external.data.MapMode
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.local.dao.WishDao
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.toast.ToastViewUiData
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.domestic.domain.model.PlaceDetailDto
import kr.solvavik.abouthere.domestic.presentation.model.amplitude.Category
import kr.solvavik.abouthere.domestic.presentation.model.amplitude.Nearby
import kr.solvavik.abouthere.domestic.presentation.model.amplitude.Search
import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.abouthere.review.presentation.model.data.ReviewServiceKey
import kr.solvavik.lib.preference.PreferencesManager

@HiltViewModel
class PlaceDetailViewModel @Inject constructor(
    private val userManager: IUserManager,
    private val preferencesManager: PreferencesManager,
    private val roomCalendarUseCase: RoomCalendarUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val wishDao: WishDao,
    private val analyticsAction: AnalyticsAction,
    private val permissionManager: PermissionManager
) : ComposeBaseViewModel<PlaceDetailContract.UiEvent, PlaceDetailContract.UiState, PlaceDetailContract.UiEffect>(),
    GTMDelegate {

    companion object

    /**
     * This value is copied into every MapData passed to navigateToMap, replacing any type the
     * caller set.
     */
    private var mapType : Int = 1
    private var page: Page? = savedStateHandle.get<Page>(PAGE)
    private var categoryUiData: CategoryUiData? = savedStateHandle.get<CategoryUiData>(CATEGORY_UI_DATA)
    private var placeDetail : PlaceDetailDto? = null
    private val blackEvent: Boolean by savedStateHandle.blackEvent()

    fun isBlackEvent() : Boolean {
        return blackEvent
    }

    /**
     * 성공시
     * **/
    fun onSuccessPlaceDetail(placeDetailDto: PlaceDetailDto, isRoomRefresh : Boolean) {
        // The detail is stored before anything else so that navigateToMap and createPdpEvent can
        // read its category and meta.
        savePlaceDetail(placeDetailDto)

        // Black-event screens log under the BD_AS tag family, and all others under HD_AS.
        val tagCode = if(isBlackEvent()) BD_AS.BD_AS_2() else HD_AS.HD_AS_2()

        sendLogEvent(tagCode)

        analyticsAction.loadProduct(analyticsModel)

        viewModelScope.launch {

            val zzim = wishDao.selectById(placeId.toLong())
            // Reviews already in state are passed in so a rebuild keeps them. Only a non-refresh
            // load asks for them again below.
            val reviewList = state.value.modules.filterIsInstance<PlaceDetailUiData.ReviewItem>()
            // Building the screen model runs on Dispatchers.Default. The zzim lookup and the
            // review modules are read first, so the model is built from the wish status and the
            // reviews already on screen.
            val reservePlaceData = withContext(Dispatchers.Default) {
                PlaceDetailUseCase.createPlaceDetailScreen(placeDetailDto = placeDetailDto, zzim = zzim, dynamicString = this@PlaceDetailViewModel, isRoomsRefresh = isRoomRefresh, reviewList = reviewList)
            }

            sendEvent(reservePlaceData)

            // 방탭 재요청인 경우
            if (isRoomRefresh) {
                sendEvent(PlaceDetailContract.UiEvent.ScrollToDate)
                // The short pause lets the scroll to the date section start before the refresh
                // toast shows.
                delay(100)
                ydsToastShow(this@PlaceDetailViewModel, ToastViewUiData(ResourceContext.getString(R.string.building_place_refresh)))
            } else {
                // Reviews are only requested for categories that map to a review service key. For
                // other categories no request is made.
                val serviceKey = ReviewServiceKey.getServiceKey(placeDetailDto.item?.meta?.category)
                serviceKey?.let {
                    // A logged-out user sends a null userId, not a user number.
                    val userId = if (userManager.isLogin()) userManager.getUserNo() else null
                    requestPDPReviews(placeId = placeId, userId = userId, serviceKey = it)
                }
                // The key is stored even when null, so a later review-list navigation carries the
                // key of the latest full load.
                reviewServiceKey = serviceKey
            }

        }
    }

    fun navigateToMap(mapData: MapData) {
        mapData.type = mapType
        mapData.mode = MapMode.DETAIL
        // The map page follows the same black-event split as logging, using BlackBuilding or
        // Building.
        mapData.page = if(isBlackEvent()) Page.BlackBuilding else Page.Building
        // Stays null if the map is opened before a detail load has succeeded.
        mapData.categoryId = placeDetail?.item?.meta?.category
        postEffect(PlaceDetailContract.UiEffect.Navigation.MapDetail(mapData))
    }

    fun postEffectReviewList(meta: PlaceDetailDto.Item.Meta?) {

        viewModelScope.launch {
            // The click is logged inside the coroutine so the wish status from getIsZzim is known
            // before the review list opens. Area fields fall back to null when no category data
            // was saved.
            analyticsAction.onClick(
                BrazeReview.ClickReview(
                    categoryId = meta?.category,
                    categoryName = CategoryInfo.getLabelOrNull(meta?.category),
                    areaId = categoryUiData?.area?.parentAreaId,
                    areaName = categoryUiData?.area?.parentAreaName,
                    subAreaId= categoryUiData?.area?.areaId,
                    subAreaName= categoryUiData?.area?.areaName,
                    accommodationId= meta?.id,
                    accommodationName= meta?.name,
                    isUsedCoupon= meta?.isBlack(),
                    isWished= getIsZzim(placeId.toLong())
                ))
            sendEffect(PlaceDetailContract.UiEffect.Navigation.ReviewList(reviewServiceKey, placeId))
        }
    }

    /**
     * Builds the product-detail analytics event for the page the screen was opened from. Returns
     * null until placeDetail is set by onSuccessPlaceDetail, and also for any page other than
     * Nearby, Search or Category.
     */
    fun createPdpEvent() : AmplitudeEvent? {
        return placeDetail?.item?.meta?.let { it ->
            // Address words split by spaces; missing parts stay null
            val (depth1, depth2, depth3) = it.address
                ?.split(" ")
                .let { list -> Triple(list?.getOrNull(0), list?.getOrNull(1), list?.getOrNull(2)) }

            // page comes from the saved state at construction, so a missing entry falls to the
            // else branch and no event is sent.
            when(page) {
                Page.Nearby -> {
                    Nearby.LoadNearbyPdp(categoryName = categoryUiData?.title,
                        depth1 = depth1, depth2 = depth2, depth3 = depth3,
                        couponIssued = it.isBlack(),
                        ordinalNumber = placeId,
                        accommodationName = it.name, reviewCount = it.review?.count)

                }
                Page.Search -> {
                    Search.LoadSearchPdp(categoryName = categoryUiData?.title,
                        depth1 = depth1, depth2 = depth2, depth3 = depth3,
                        couponIssued = it.isBlack(),
                        ordinalNumber = placeId,
                        accommodationName = it.name, reviewCount = it.review?.count)

                }
                Page.Category -> {
                    // Category uses categoryId three ways: the label lookup for categoryName, the
                    // name lookup for categoryId, and the raw value for categoryOrder.
                    Category.LoadCategoryPdp(categoryName = CategoryInfo.getLabelOrNull(categoryUiData?.categoryId),
                        categoryId = CategoryInfo.getCategoryNameOrNull(categoryUiData?.categoryId),
                        categoryOrder = categoryUiData?.categoryId,
                        superRegionName = categoryUiData?.area?.parentAreaName,
                        subRegionName = categoryUiData?.area?.areaName,
                        depth1 = depth1, depth2 = depth2, depth3 = depth3,
                        couponIssued = it.isBlack(),
                        ordinalNumber = placeId,
                        accommodationName = it.name, reviewCount = it.review?.count
                      )
                }
                else -> null
            }
        }
    }

}
