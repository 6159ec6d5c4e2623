package kr.solvavik.abouthere.domestic.presentation.ui.detail

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.model.braze.BrazeWish
import kr.solvavik.abouthere.analytics.model.gtm.GTMDelegate
import kr.solvavik.abouthere.base.app.CategoryInfo
import kr.solvavik.abouthere.base.gtm.event.BD_AS
import kr.solvavik.abouthere.base.gtm.event.HD_AS
import kr.solvavik.abouthere.base.manager.IRecentManager
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.model.external.data.sellercard.Room
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.local.dao.WishDao
import kr.solvavik.abouthere.common.ui.model.type.ScheduleType
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.domestic.domain.model.PlaceDetailDto
import kr.solvavik.abouthere.domestic.domain.usecase.detail.DomesticPlaceUseCase
import kr.solvavik.abouthere.domestic.presentation.model.amplitude.Wish
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.abouthere.review.domain.usecase.ReviewListUseCase
import kr.solvavik.abouthere.review.presentation.model.data.ReviewServiceKey
import kr.solvavik.abouthere.review.presentation.model.data.list.ReviewListSortType
import kr.solvavik.lib.preference.PreferencesManager

@HiltViewModel
class PlaceDetailViewModel @Inject constructor(
    private val userManager: IUserManager,
    private val preferencesManager: PreferencesManager,
    private val useCase: DomesticPlaceUseCase,
    private val wishDao: WishDao,
    private val analyticsAction: AnalyticsAction,
    private val recentManager: IRecentManager,
    private val permissionManager: PermissionManager,
    private val reviewListUseCase: ReviewListUseCase,
) : ComposeBaseViewModel<PlaceDetailContract.UiEvent, PlaceDetailContract.UiState, PlaceDetailContract.UiEffect>(), GTMDelegate {

    var categoryUiData: CategoryUiData? = null
    private var page: Page? = null
    var reviewServiceKey: ReviewServiceKey? = null

    var placeDetail: PlaceDetailDto? = null
    var roomCount = 0
    var availableRoomCount = 0

    private lateinit var schedule: Schedule
    private var isLoading: Boolean = false

    private var personCount: Int = 0


    private fun refreshPlaceDetail() {
        // With no detail loaded yet, a refresh becomes a full request so the first-load path still
        // runs; otherwise only the refresh use case is called with the same schedule and person
        // count.
        if (placeDetail == null) {
            requestPlaceDetail(placeId, schedule, personCount)
        } else {
            viewModelIn(useCase.refreshPlaceDetail(placeId, schedule, personCount)) {
                progress = {
                }
                onSuccess = { data ->
                }
                onError = {
                }
            }
        }
    }

    private fun requestAuthCouponsAffiliatesVouchers(placeId: Int, couponName: String, couponValue: String) {
        viewModelIn(useCase.getAuthCouponsAffiliatesVouchers(placeId)) {
            onSuccess = { data ->
            }
            onError = {
            }
        }
    }

    // 빌딩 위시 해제
    private fun requestDeleteWish(placeId: Long) {
        viewModelIn(useCase.deleteWish(placeId)) {
            onSuccess = { data ->
                wishDao.deleteWish(placeId)
            }
            onError = {
            }
        }
    }

    private fun requestFullHouseState() {
        // LinkedHashMap keeps the insertion order, so the parameters go out as sel_date,
        // sel_date2, chatbot, ano.
        val map = LinkedHashMap<String, String>()
        // Requires schedule to be initialized; calling before it is set throws
        // UninitializedPropertyAccessException.
        map["sel_date"] = schedule.getCalendarToString(ScheduleType.START)
        map["sel_date2"] = schedule.getCalendarToString(ScheduleType.END)
        map["chatbot"] = "N"
        map["ano"] = placeId.toString()
        viewModelIn(useCase.getAdsFullHouse(map)) {
            progress = {
            }
            onSuccess = { data ->
            }
            onError = {
            }
        }
    }

    private fun requestPDPReviews(placeId: Int, userId: Int?, serviceKey: ReviewServiceKey) {
        viewModelIn(
            reviewListUseCase.getReviewList(
                5,
                0,
                serviceKey.name,
                placeId,
                ReviewListSortType.Recommend(true).key,
                ""
            )
        ) {
            progress = {
            }
            onSuccess = { data ->
            }
            onError = {
            }
        }
    }

    private fun requestPlaceDetail(placeId: Int, schedule: Schedule, personCount: Int) {
        viewModelIn(useCase.getPlaceDetail(placeId, schedule, personCount)) {
            progress = {
            }
            onSuccess = { data ->
                j(data)
            }
            onError = {
            }
        }
    }

    // 결제 가능한 쿠폰 상태
    private fun requestPlaceQuickCoupon(placeId: Int, saleDay: String) {
        viewModelIn(useCase.getPlaceQuickCoupon(placeId, saleDay)) {
            onSuccess = { data ->
            }
        }
    }

    // 바우처 쿠폰
    fun requestPlaceVoucherCoupon(placeId: Int) {
        viewModelIn(useCase.getBenefitVoucherDup(placeId)) {
            onSuccess = { data ->
            }
        }
    }

    // 빌딩 위시
    private fun requestPostWish(placeId: Long) {
        viewModelIn(useCase.postWish(placeId)) {
            onSuccess = { data ->
                wishDao.insertWish(placeId)
            }
            onError = {
            }
        }
    }

    private fun savePlaceDetail(placeDetailDto: PlaceDetailDto) {
        placeDetail = placeDetailDto
        roomCount = placeDetailDto.item?.rooms?.size ?: 0
        // A room counts as available when its stay reports no soldOut value; a missing item or
        // room list yields 0, and so does an empty list.
        availableRoomCount = placeDetailDto.item?.rooms?.count { it.stay?.soldOut == null } ?: 0
        changeGTMScreenProperty {
        }
        saveRecentPlace()
        // Runs after the detail, counts and recent entry are stored, so the dialog is posted only
        // once the screen data is in place; a null specialDay posts nothing.
        placeDetailDto.item?.meta?.specialDay?.let {
            postEffect(PlaceDetailContract.UiEffect.ShowSpecialDayDialog(it))
        }
    }

    private fun saveReportData(data: Room?) {
        // A null room, or one with no reportData, stores an empty string, which overwrites any
        // earlier value.
        preferencesManager.put("pref_report_product_detail_data", data?.reportData ?: "")
    }

    private fun saveRecentPlace() {
        placeDetail?.item?.meta?.let {
            recentManager.insert(
                serviceType = ServiceType.BUILDING,
                target = it.id ?: -1,
                category = it.category ?: 0,
                title = it.name ?: "",
                address = it.address ?: "",
                image = it.images?.firstOrNull()?.image ?: ""
            )
        }
    }

    fun trackWishClick(isLike: Boolean) {
        placeDetail?.item?.meta?.let {
            val isBlack = it.type == PlaceDetailDto.TYPE.BLACK
            val category = it.category
            val categoryName = CategoryInfo.getLabelOrNull(it.category)
            val parentAreaId = categoryUiData?.area?.parentAreaId
            val parentAreaName = categoryUiData?.area?.parentAreaName
            val areaId = categoryUiData?.area?.areaId
            val areaName = categoryUiData?.area?.areaName
            val refServiceId = it.id
            val refServiceName = it.name

            analyticsAction.onClick(
                BrazeWish.ClickWish(
                    category = category,
                    categoryName = categoryName,
                    parentAreaId = parentAreaId,
                    parentAreaName = parentAreaName,
                    areaId = areaId,
                    areaName = areaName,
                    refServiceId = refServiceId,
                    refServiceName = refServiceName,
                    isBlack = isBlack,
                    wishIs = isLike
                )
            )

            // The address is split on single spaces and the first three words fill area1 to area3;
            // for "A B" area3 is null, and a null address leaves all three null.
            val addressList = it.address?.split(" ")

            analyticsAction.onClick(
                Wish.ClickWishButton(
                    category = CategoryInfo.getLabelOrNull(categoryUiData?.categoryId),
                    isBlack = isBlack,
                    grade = it.grade,
                    accommodationId = it.id,
                    accommodationName = it.name,
                    area1 = addressList?.getOrNull(0),
                    area2 = addressList?.getOrNull(1),
                    area3 = addressList?.getOrNull(2),
                    wishIs = isLike
                )
            )
        }
    }

    private fun sendWishGtmEvent(isLike: Boolean) {
        sendGTMLogEvent(
            if (isBlackEvent) {
                // The black event sends the inverse of isLike: liking sends "FALSE" and unliking
                // sends "TRUE".
                BD_AS.BD_AS_5(eventValue1 = (!isLike).toString().uppercase())
            } else {
                // eventValue1 carries isLike and eventValue4 its inverse, both upper-cased, so
                // liking sends "TRUE" and "FALSE".
                HD_AS.HD_AS_5(
                    eventValue1 = isLike.toString().uppercase(),
                    eventValue4 = (!isLike).toString().uppercase(),
                )
            }
        )
    }
}
