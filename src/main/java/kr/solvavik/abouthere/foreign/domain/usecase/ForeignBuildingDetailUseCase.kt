/*
 * Builds the property detail screen for an overseas stay. It requests the place detail from the
 * repository using query parameters taken from the current schedule, guest counts and children in
 * scheduleInfoUseCase. If buildingUseCase already holds a detail response, it requests only the
 * room list instead. convertComposeUiData turns a detail response into screen items by running
 * every template in ForeignPlaceDetailComposeUiData.module through a per-module converter that may
 * return null, nothing or several items. Icon URLs come from the local icon DAO, looked up by
 * group ordinal and code, and reviews are requested on their own through getComposePDPReviews.
 */
package kr.solvavik.abouthere.foreign.domain.usecase

import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.parallelMap
import kr.solvavik.abouthere.base.extension.toDoubleOrDefault
import kr.solvavik.abouthere.base.extension.toTextOrNull
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.calendar.getNextDay
import kr.solvavik.abouthere.common.local.dao.ForeignIconImageDao
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.formatDecimal
import kr.solvavik.abouthere.common.yds.extension.toDecimalFormat
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.foreign.domain.repository.ForeignRepository
import kr.solvavik.abouthere.foreign.model.data.Address
import kr.solvavik.abouthere.foreign.model.data.AroundLocation
import kr.solvavik.abouthere.foreign.model.data.FacilityData
import kr.solvavik.abouthere.foreign.model.data.ForeignMapData
import kr.solvavik.abouthere.foreign.model.data.ParagraphsInfo
import kr.solvavik.abouthere.foreign.model.data.RoomDataV3
import kr.solvavik.abouthere.foreign.model.response.ForeignIconImageResponse
import kr.solvavik.abouthere.foreign.model.response.ForeignPlaceDetailResponse
import kr.solvavik.abouthere.foreign.model.response.ForeignPlaceDetailV2ReportData
import kr.solvavik.abouthere.foreign.model.response.ForeignPlaceRecentV2Data
import kr.solvavik.abouthere.foreign.model.ui.DateUiData
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceDetailComposeUiData
import kr.solvavik.abouthere.foreign.model.ui.LowestPriceRoomUiData
import kr.solvavik.abouthere.review.domain.usecase.ReviewListUseCase
import kr.solvavik.abouthere.review.presentation.model.data.ReviewServiceKey
import kr.solvavik.abouthere.review.presentation.model.data.list.ReviewListSortType

/**
 * buildingUseCase is public and is the source behind foreignPlaceDetailResponse and
 * activatedCoupon. scheduleInfoUseCase supplies the schedule, counts and kids that both request
 * parameters and the date and room items read.
 */
class ForeignBuildingDetailUseCase @Inject constructor(
    private val repository: ForeignRepository,
    private val scheduleInfoUseCase: ForeignScheduleInfoUseCase,
    private val iconImageDao: ForeignIconImageDao,
    private val reviewListUseCase: ReviewListUseCase,
    val buildingUseCase: ForeignBuildingUseCase,
    @BaseQualifier private val analyticsAction: AnalyticsAction,
) {
    /**
     * postWish and deleteWish forward the place id unchanged to the repository and return its
     * result as is.
     */
    fun postWish(placeId: Long) = repository.postWish(placeId)
    fun deleteWish(placeId: Long) = repository.deleteWish(placeId)

    /**
     * The branch depends on what buildingUseCase holds at call time. With no cached response it
     * loads the full detail, and the result callback is not forwarded there. Otherwise it asks
     * only for rooms with isOnlyRooms set to true and hands the callback, together with this use
     * case, to gcResultMapRoomList.
     */
    fun getForeignProductDetailRoomListCompose(
        placeId: Long,
        result: (suspend (ForeignPlaceDetailComposeUiData.VoucherCouponAndRoom) -> Unit)? = null,
    ): Flow<GCResult<List<ForeignPlaceDetailComposeUiData>>> =
        if (foreignPlaceDetailResponse == null) {
            getForeignProductDetailCompose(placeId = placeId)
        } else {
            repository.getForeignProductDetailRoomListV3(
                placeId = placeId,
                param = getParams(isOnlyRooms = true)
            ).gcResultMapRoomList(
                convertUiData = result,
                useCase = this
            )
        }


    /**
     * This is a getter, not a stored copy, so every read reflects buildingUseCase's current value,
     * including after clearForeignProductDetailResponse.
     */
    val foreignPlaceDetailResponse: ForeignPlaceDetailResponse? get() = buildingUseCase.foreignPlaceDetailResponse

    /**
     * After clearing, the next getForeignProductDetailRoomListCompose call takes the full-detail
     * path instead of the rooms-only path.
     */
    fun clearForeignProductDetailResponse() {
        buildingUseCase.clearForeignPlaceDetailResponse()
    }

    /**
     * Full detail uses getParams() with its default, so isOnlyRooms is false. The response and the
     * optional callback are handed to gcResultMapForeignProductDetail along with this use case.
     */
    fun getForeignProductDetailCompose(
        result: (suspend (ForeignPlaceDetailV2ReportData, ForeignPlaceRecentV2Data) -> Unit)? = null,
        placeId: Long
    ): Flow<GCResult<List<ForeignPlaceDetailComposeUiData>>> =
        repository.getForeignProductDetailV3(
            placeId = placeId,
            getParams()
        ).gcResultMapForeignProductDetail(
            useCase = this,
            convertUiData = result,
        )

    /**
     * Coupon state read through buildingUseCase; convertVoucherCouponAndRoom reads its current
     * value to choose prices, tag text and the coupon flag.
     */
    val activatedCoupon: StateFlow<Boolean> get() = buildingUseCase.activatedCoupon

    suspend fun convertComposeUiData(
        data: ForeignPlaceDetailResponse
    ): MutableList<ForeignPlaceDetailComposeUiData> {
        // Null module results are removed and the remaining lists are flattened, so a module can
        // add zero, one or several items. Item order is the order parallelMap returns.
        return ForeignPlaceDetailComposeUiData.module.parallelMap { convertModuleComposeUiData(it, data) }
            .filterNotNull()
            .flatten()
            .toMutableList()
    }

    private suspend fun convertModuleComposeUiData(
        uiData: ForeignPlaceDetailComposeUiData,
        data: ForeignPlaceDetailResponse
    ): List<ForeignPlaceDetailComposeUiData>? {
        // Only the template's type is used; every branch builds fresh items from data, so the
        // template's own field values never reach the output.
        return when (uiData) {
            is ForeignPlaceDetailComposeUiData.TopImageBanner -> {
                // Photos without a path are dropped before indexing, so position counts only kept
                // photos: paths [a, null, b] give positions 0 and 1. Titles fall back from nameKr
                // to name to an empty string.
                listOf(
                    ForeignPlaceDetailComposeUiData.TopImageBanner(
                        title = data.meta?.nameKr,
                        images = data.photoList?.filter { it.path != null }
                            ?.mapIndexed { index, roomPhoto ->
                                ImageItemModel.Image(
                                    title = roomPhoto.nameKr ?: roomPhoto.name ?: "",
                                    imagePath = roomPhoto.path,
                                    position = index,
                                    groupTitle = roomPhoto.photoTypeName
                                )
                            }?.toPersistentList()
                    )
                )
            }

            is ForeignPlaceDetailComposeUiData.VoucherCouponAndRoom -> {
                // This module always yields exactly one item, even when roomData is null; see
                // convertVoucherCouponAndRoom.
                listOf(
                    convertVoucherCouponAndRoom(data.roomData)
                )
            }

            is ForeignPlaceDetailComposeUiData.ViewAllRoomButton -> {
                listOf(
                    ForeignPlaceDetailComposeUiData.ViewAllRoomButton(data)
                )
            }

            is ForeignPlaceDetailComposeUiData.Date -> {
                // Reads the .value snapshots of schedule, counts and kids at conversion time, so
                // later schedule changes need a new conversion to show.
                listOf(
                    ForeignPlaceDetailComposeUiData.Date(
                        DateUiData(
                            days = scheduleInfoUseCase.schedule.value.betweenDay,
                            schedule = scheduleInfoUseCase.schedule.value,
                            countInfo = scheduleInfoUseCase.countInfo.value,
                            kidsInfo = scheduleInfoUseCase.kidsInfo.value.toPersistentList()
                        )
                    )
                )
            }

            is ForeignPlaceDetailComposeUiData.PlaceTitle -> {
                listOf(
                    ForeignPlaceDetailComposeUiData.PlaceTitle(
                        supplierType = data.supplierType,
                        meta = data.meta,
                        review = data.review
                    )
                )
            }

            is ForeignPlaceDetailComposeUiData.InfoParagraphs -> {
                // Check-in and check-out texts are always present, using default strings when the
                // policy or the time is missing. checkInToTime stays null when absent. Policy
                // entries lacking a title or values are filtered out first, so the empty fallbacks
                // below are not reached.
                listOf(
                    ForeignPlaceDetailComposeUiData.InfoParagraphs(
                        checkInTime = ResourceContext.getString(
                            R.string.foreign_room_checkintime,
                            data.propertyPolicy?.checkInTime ?: ResourceContext.getString(R.string.foreign_checkintime_default)
                        ),
                        checkInToTime = data.propertyPolicy?.checkInToTime?.let {
                            ResourceContext.getString(R.string.foreign_room_checkintotime, it)
                        },
                        checkOutToTime = ResourceContext.getString(
                            R.string.foreign_room_checkouttotime,
                            data.propertyPolicy?.checkOutToTime ?: ResourceContext.getString(R.string.foreign_checkouttotime_default)
                        ),
                        paragraphsInfos = data.propertyPolicy?.policyContents
                            ?.filter {
                                it.title != null && it.values != null
                            }?.map { keyValue ->
                                ParagraphsInfo(
                                    title = keyValue.title ?: "",
                                    contents = keyValue.values?.toPersistentList() ?: persistentListOf()
                                )
                            }?.toPersistentList()
                    )
                )
            }

            is ForeignPlaceDetailComposeUiData.Review -> {
                // The elvis binds before the comparison, so a null review or count counts as 0 and
                // yields no item. Otherwise an empty Review placeholder is added;
                // getComposePDPReviews produces Review data separately.
                if (data.review?.reviewCount ?: 0 > 0)
                    listOf(ForeignPlaceDetailComposeUiData.Review())
                else listOf()
            }

            is ForeignPlaceDetailComposeUiData.Attractions -> convertAttractionComposeUiData(data)

            is ForeignPlaceDetailComposeUiData.BuildingLocation -> convertBuildingLocationComposeUiData(data)

            is ForeignPlaceDetailComposeUiData.BuildingMap -> {
                // A response without location drops this module. Unparseable latitude or longitude
                // becomes 0.0, and a missing isExact is treated as true.
                val coordinate = data.location ?: return null

                listOf(
                    ForeignPlaceDetailComposeUiData.BuildingMap(
                        ForeignMapData(
                            title = data.meta?.nameKr,
                            latitude = coordinate.latitude?.toDoubleOrNull() ?: 0.0,
                            longitude = coordinate.longitude?.toDoubleOrNull() ?: 0.0,
                            thumbnailImage = data.meta?.googleMapPath?.toTextOrNull(),
                            isLocationExact = coordinate.isExact ?: true,
                            toastMessageRes = R.string.foreign_detail_address_provide_after_reservation,
                        )
                    )
                )
            }

            is ForeignPlaceDetailComposeUiData.Facility -> convertFacilityComposeUiData(data)

            is ForeignPlaceDetailComposeUiData.Comment -> convertCommentComposeUiData(data)

            is ForeignPlaceDetailComposeUiData.Footer -> listOf(ForeignPlaceDetailComposeUiData.Footer())
        }
    }

    /**
     * Always yields one item. Address is the first ADDRESS entry or null. Every other entry needs
     * a distance and gets its icon code from its type: AIRPORT uses FLIGHT, CITY_TO_DISTANCE uses
     * BUILDING and anything else uses LOCATION. Each entry costs one suspend DAO lookup.
     */
    private suspend fun convertBuildingLocationComposeUiData(
        data: ForeignPlaceDetailResponse
    ): List<ForeignPlaceDetailComposeUiData>? {
        return listOf(
            ForeignPlaceDetailComposeUiData.BuildingLocation(
                address = data.locationList?.filter {
                    it.type == ForeignPlaceDetailResponse.LocationInfo.LocationType.ADDRESS
                }?.map {
                    Address(
                        address = it.value?.trim() ?: "",
                        imageUrl = iconImageDao.selectIconImageUrl(
                            groupType = ForeignIconImageResponse.IconImage.GroupType.AROUND.ordinal,
                            code = "LOCATION"
                        ) ?: "",
                        isExact = data.location?.isExact ?: true
                    )
                }?.firstOrNull(),
                aroundLocations = data.locationList?.filter {
                    it.type != ForeignPlaceDetailResponse.LocationInfo.LocationType.ADDRESS && it.distance != null
                }?.map {
                    AroundLocation(
                        name = it.value,
                        aroundType = null,
                        aroundTypeName = null,
                        distance = it.distance,
                        distanceUnit = it.distanceUnit,
                        iconImageUrl = iconImageDao.selectIconImageUrl(
                            groupType = ForeignIconImageResponse.IconImage.GroupType.AROUND.ordinal,
                            code = when (it.type) {
                                ForeignPlaceDetailResponse.LocationInfo.LocationType.AIRPORT -> "FLIGHT"
                                ForeignPlaceDetailResponse.LocationInfo.LocationType.CITY_TO_DISTANCE -> "BUILDING"
                                else -> "LOCATION"
                            }
                        ),
                        iconImageCode = it.type?.toString()
                    )
                }?.toPersistentList()
            )
        )
    }

    /**
     * Returns null when there are no arounds. Every around gets the LOCATION icon, and the full
     * list is kept alongside a short list of at most three.
     */
    private suspend fun convertAttractionComposeUiData(
        data: ForeignPlaceDetailResponse
    ): List<ForeignPlaceDetailComposeUiData>? {
        if (data.arounds.isNullOrEmpty()) return null
        val arounds = data.arounds?.map {
            AroundLocation(
                name = it.name,
                aroundType = it.aroundType,
                aroundTypeName = it.aroundTypeName,
                distance = it.distance,
                distanceUnit = it.distanceUnit,
                iconImageUrl = iconImageDao.selectIconImageUrl(
                    groupType = ForeignIconImageResponse.IconImage.GroupType.AROUND.ordinal,
                    code = "LOCATION"
                ),
                iconImageCode = "LOCATION"
            )
        }?.toPersistentList() ?: return null
        // Counts top places whose distance does not convert to 0.0; this only decides which type
        // is shown.
        var attraction = arounds.filter {
            it.aroundType == AroundLocation.AroundType.TOP_PLACE
                    && it.distance.toDoubleOrDefault() != 0.0
        }
        // Top places are shown only when at least one has a distance; otherwise nearby places are used
        val type =
            if (attraction.isEmpty()) AroundLocation.AroundType.NEARBY_PLACE
            else AroundLocation.AroundType.TOP_PLACE

        // The final list keeps every place of the chosen type, including top places with zero
        // distance. For example, top places at 0 and 2 choose TOP_PLACE and give [0, 2], while
        // nearby places at 5, 1, 3 and 2 give [1, 2, 3].
        val filteredArounds: (AroundLocation) -> Boolean = { it.aroundType == type }
        attraction = arounds.asSequence()
            .filter(filteredArounds).sortedBy { it.distance.toDoubleOrDefault() }
            .take(3)
            .toPersistentList()
        // If no around matches the chosen type, the module is dropped rather than shown empty.
        return if (attraction.isNotEmpty()) listOf(
            ForeignPlaceDetailComposeUiData.Attractions(
                arounds = arounds,
                filteredArounds = attraction
            )
        ) else null
    }

    /**
     * The module is dropped only when both attributes and facilities are null or empty; one
     * non-empty list is enough.
     */
    private suspend fun convertFacilityComposeUiData(
        data: ForeignPlaceDetailResponse,
    ): List<ForeignPlaceDetailComposeUiData>? {
        if (data.mainAttributes.isNullOrEmpty() && data.facilities.isNullOrEmpty()) return null

        val facilityData = FacilityData(
            mainAttributes = data.mainAttributes?.map {
                // also returns the same object, so icon URLs are written into the response's own
                // attribute objects and not into copies. A missing attributeType is looked up with
                // an empty code.
                it.also { attribute ->
                    attribute.iconImageUrl = iconImageDao.selectIconImageUrl(
                        groupType = ForeignIconImageResponse.IconImage.GroupType.ATTRIBUTE.ordinal,
                        code = it.attributeType ?: ""
                    )
                }
            }?.toPersistentList(),
            facilities = data.facilities?.map {
                it.also { facility ->
                    facility.iconImageUrl = iconImageDao.selectIconImageUrl(
                        groupType = ForeignIconImageResponse.IconImage.GroupType.FACILITY_CATEGORY.ordinal,
                        code = facility.categoryType ?: ""
                    )
                    // Every facility in the response is flagged isPdp, and this change persists on
                    // the response objects.
                    facility.isPdp = true
                }
            }?.toPersistentList()
        )

        return listOf(
            ForeignPlaceDetailComposeUiData.Facility(
                facilityData = facilityData
            )
        )
    }

    /**
     * The module is dropped when the open year, remodel year and description all fail
     * toTextOrNull. Each line is filled only when its own value passes.
     */
    private fun convertCommentComposeUiData(
        data: ForeignPlaceDetailResponse,
    ): List<ForeignPlaceDetailComposeUiData>? {
        if (data.getOpenYear().toTextOrNull() == null && data.getRemodelYear().toTextOrNull() == null && data.getPropertyDescription().toTextOrNull() == null)
            return null

        return listOf(
            ForeignPlaceDetailComposeUiData.Comment(
                start = data.getOpenYear().toTextOrNull()?.let {
                    // The format argument is the raw getOpenYear value, used only after the
                    // toTextOrNull check passed.
                    ResourceContext.getString(R.string.foreign_building_place_open_year, data.getOpenYear() ?: "")
                },
                end = data.getRemodelYear().toTextOrNull()?.let {
                    ResourceContext.getString(R.string.foreign_building_place_remodel_year, data.getRemodelYear() ?: "")
                },
                comment = data.getPropertyDescription().toTextOrNull()
            )
        )
    }

    /**
     * Without a main room, only the empty-room text is set; with one, a lowest-price summary is
     * built, and the empty text is still carried.
     */
    fun convertVoucherCouponAndRoom(
        roomData: RoomDataV3?
    ): ForeignPlaceDetailComposeUiData.VoucherCouponAndRoom {
        if (roomData?.main == null)
            return ForeignPlaceDetailComposeUiData.VoucherCouponAndRoom(
                emptyRoomText = roomData?.empty?.content ?: ""
            )
        return ForeignPlaceDetailComposeUiData.VoucherCouponAndRoom(
            emptyRoomText = roomData.empty?.content ?: "",
            room = LowestPriceRoomUiData(
                label = ResourceContext.getString(R.string.foreign_pdp_lowest_price_tag),
                strikePrice = roomData.main?.nonCoupon?.totalPrice?.toDecimalFormat() ?: "",
                totalPrice = if (activatedCoupon.value && (roomData.main?.coupon?.totalPrice != null)) {
                    roomData.main?.coupon?.totalPrice.formatDecimal()
                } else {
                    roomData.main?.nonCoupon?.totalPrice.formatDecimal()
                },
                totalDays = scheduleInfoUseCase.schedule.value.betweenDay,
                discountTagText = if (activatedCoupon.value) roomData.main?.coupon?.priceOnText ?: ""
                else roomData.main?.coupon?.priceOffText ?: "",
                isApplyCoupon = roomData.hasCoupon == true && activatedCoupon.value,
                remainingRoomsText = roomData.main?.remainingRoomsText ?: ""
            )
        )
    }

    /**
     * Shared by both detail requests; only isOnlyRooms differs between them.
     */
    fun getParams(isOnlyRooms: Boolean = false): HashMap<String, Any> {
        val date = scheduleInfoUseCase.schedule.value
        val countInfo = scheduleInfoUseCase.countInfo.value
        val kidsInfo = scheduleInfoUseCase.kidsInfo.value
        return hashMapOf<String, Any>().apply {
            put("checkin", DateUtils.YYYY_MM_DD_HYPHEN.print(date.start.timeInMillis))
            // A schedule without an end date checks out the day after check-in, which makes a
            // one-night stay.
            put("checkout", DateUtils.YYYY_MM_DD_HYPHEN.print(date.end?.timeInMillis ?: date.start.getNextDay().timeInMillis))
            put("adults", countInfo.adultCount)
            put("rooms", countInfo.roomCount)
            // Children are sent only when kidsInfo is non-empty, joined by commas, so elements [3,
            // 7] become "3,7".
            if (kidsInfo.isNotEmpty()) put("children", kidsInfo.joinToString(","))
            put("isOnlyRooms", isOnlyRooms)
        }
    }

    /**
     * Requests reviews for the place using the STAY_OVERSEA service key name and the key of
     * ReviewListSortType.Recommend(true). The result, the user id and the previous Review data are
     * passed to gcResultMapPdpReviews.
     */
    fun getComposePDPReviews(
        userId: Int? = null,
        placeId: Int,
        prevReviewUiData: ForeignPlaceDetailComposeUiData.Review?
    ) : Flow<GCResult<ForeignPlaceDetailComposeUiData.Review>> {
        return reviewListUseCase.getReviewList(
            5, 0,
            ReviewServiceKey.STAY_OVERSEA.name,
            placeId,
            ReviewListSortType.Recommend(true).key,
            "")
            .gcResultMapPdpReviews(
                userId = userId, placeId = placeId, useCase = this, prevReviewUiData = prevReviewUiData
            )
    }

    companion object
}
