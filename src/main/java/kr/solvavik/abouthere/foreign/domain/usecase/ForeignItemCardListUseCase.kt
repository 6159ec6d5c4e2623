/*
 * Turns a foreign place detail response into the ordered list of UI models for the room list
 * screen, and builds the GTM appear events and room detail models for each item card. The detail
 * and room-list flows get request parameters from getRequestParams and turn responses into cards
 * through convertUiData, which sends each module to createUiDataList. Schedule, guest count and
 * children come from scheduleInfoUseCase. The coupon toggle and the last stored place response
 * come from buildingUseCase, so GTM events and seller info use that stored response rather than
 * the response being converted.
 */
package kr.solvavik.abouthere.foreign.domain.usecase

import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kr.solvavik.abouthere.analytics.model.extension.toUpperText
import kr.solvavik.abouthere.base.consts.AppConst
import kr.solvavik.abouthere.base.extension.parallelMap
import kr.solvavik.abouthere.base.extension.takeIfNotBlank
import kr.solvavik.abouthere.base.gtm.event.OL_AS
import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.calendar.getNextDay
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.toIntOrNull
import kr.solvavik.abouthere.common.yds.components.chips.ChipStyle
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.domain.model.gcResultMap
import kr.solvavik.abouthere.foreign.domain.repository.ForeignRepository
import kr.solvavik.abouthere.foreign.model.data.ForeignRoomQuickFilter
import kr.solvavik.abouthere.foreign.model.data.RoomDataV3
import kr.solvavik.abouthere.foreign.model.data.RoomPhoto
import kr.solvavik.abouthere.foreign.model.response.ForeignPlaceDetailResponse
import kr.solvavik.abouthere.foreign.model.ui.DateUiData
import kr.solvavik.abouthere.foreign.model.ui.ForeignItemCardListUiData
import kr.solvavik.abouthere.foreign.model.ui.QuickFilterComposeUiData
import kr.solvavik.abouthere.foreign.model.ui.RoomDetailUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.detail.component.RoomDetailSellerInfoUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.header.GroupCardHeaderUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.header.components.GroupCardHeaderImageUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.header.components.GroupCardHeaderTitleUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardIconTextListUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardMoreUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardPriceUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardPromotionBadgeUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardPromotionUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardTitleUiData

/**
 * Holds no mutable state of its own. Every value that can change between calls is read on demand
 * from scheduleInfoUseCase's state flows or from buildingUseCase.
 */
class ForeignItemCardListUseCase @Inject constructor(
    private val repository: ForeignRepository,
    private val scheduleInfoUseCase: ForeignScheduleInfoUseCase,
    val buildingUseCase: ForeignBuildingUseCase
) {

    /**
     * Delegates to buildingUseCase, so toggling the coupon there changes the prices, price label
     * and coupon chip state built here on the next read.
     */
    val activatedCoupon: StateFlow<Boolean> get() = buildingUseCase.activatedCoupon

    /**
     * Builds the appear event for one item card. When roomItem is null, the nullable fields stay
     * null. Parent ids and names come from the stored foreignPlaceDetailResponse property, not
     * from a parameter.
     */
    fun createGtmEvent(
        roomItem: RoomDataV3.GroupCard.V3RoomItem?,
        itemCardPosition: Int
    ): OL_AS.OL_AS_6 {
        // With the coupon on, the strike price is the non-coupon total and the total price is the
        // coupon total. With it off, there is no strike price and the total is the non-coupon
        // total.
        return OL_AS.OL_AS_6(
            title = ResourceContext.getString(R.string.building_select_room),
            page = "item_list",
            action = "appear",
            funnel = "ilp",
            service = PRODUCT_SECTION_NAME,
            section = "list_sec",
            itemType = "sellercard",
            item = roomItem?.roomId.toString(),
            supplierCode = roomItem?.prices?.nonCoupon?.supplierCode,
            itemIndex = itemCardPosition.toString(),
            itemRemain = roomItem?.remainingRoomsText,
            parentId = foreignPlaceDetailResponse?.placeId.toString(),
            parentName = foreignPlaceDetailResponse?.meta?.nameKr,
            parentNameEn = foreignPlaceDetailResponse?.meta?.name,
            childId = roomItem?.roomId.toString(),
            childName = roomItem?.meta?.nameKr,
            childNameEn = roomItem?.meta?.name.takeIfNotBlank(),
            roomCount = scheduleInfoUseCase.countInfo.value.roomCount.toString(),
            people = scheduleInfoUseCase.countInfo.value.personCount().toString(),
            peopleAdult = scheduleInfoUseCase.countInfo.value.adultCount.toString(),
            peopleChild = scheduleInfoUseCase.countInfo.value.childCount.toString(),
            couponPrice = activatedCoupon.value.toUpperText(),
            cancelInfo = roomItem?.cancellation?.content.toString(),
            itemPriceLabel = if(activatedCoupon.value) roomItem?.prices?.coupon?.priceOnText.toString() else roomItem?.prices?.coupon?.priceOffText.toString(),
            itemStrikePrice = if(activatedCoupon.value) roomItem?.prices?.nonCoupon?.totalPrice.toString() else null,
            itemTotalPrice = if(activatedCoupon.value) roomItem?.prices?.coupon?.totalPrice.toString() else roomItem?.prices?.nonCoupon?.totalPrice.toString(),
            itemLabel = roomItem?.itemTagName
        )
    }

    /**
     * Rows are added in a fixed order: cancellation, breakfast, bed type, extra bed, view type,
     * then a benefits count row. Each row appears only when its source field is non-null. A null
     * roomItem gives an empty list.
     */
    fun getItemCardIconTextList(roomItem: RoomDataV3.GroupCard.V3RoomItem?): ImmutableList<ItemCardIconTextListUiData.ItemCardIconTextUiData> {
        val iconTextList: ImmutableList<ItemCardIconTextListUiData.ItemCardIconTextUiData>
        if (roomItem == null) iconTextList = persistentListOf<ItemCardIconTextListUiData.ItemCardIconTextUiData>()
        else {
            val textUiDataList: ArrayList<ItemCardIconTextListUiData.ItemCardIconTextUiData> = arrayListOf()

            // The text falls back from the cancellation content to the non-refundable string when
            // isNonRefundable is true, and otherwise to an empty string. The check icon and the
            // activated state require isFreeCancellation == true.
            roomItem.cancellation?.run {
                textUiDataList.add(
                    ItemCardIconTextListUiData.ItemCardIconTextUiData(
                        iconDrawableRes = if (roomItem.cancellation?.isFreeCancellation == true) R.drawable.icn_check else R.drawable.icn_prohibition,
                        text = roomItem.cancellation?.content ?: if (roomItem.isNonRefundable == true) ResourceContext.getString(R.string.foreign_non_refundable) else "",
                        isActivated = roomItem.cancellation?.isFreeCancellation ?: false
                    )
                )
            }

            // A null isFreeBreakfast is treated like false: it shows the no-restaurant icon and an
            // inactive row.
            roomItem.freeBreakfast?.run {
                textUiDataList.add(
                    ItemCardIconTextListUiData.ItemCardIconTextUiData(
                        iconDrawableRes = if (isFreeBreakfast == true) kr.solvavik.abouthere.common.yds.R.drawable.icn_yds_map_restaurant else kr.solvavik.abouthere.common.yds.R.drawable.icn_yds_map_no_restaurant,
                        text = content ?: "",
                        isActivated = isFreeBreakfast ?: false
                    )
                )
            }

            roomItem.bedType?.run {
                textUiDataList.add(
                    ItemCardIconTextListUiData.ItemCardIconTextUiData(
                        iconDrawableRes = R.drawable.icn_map_hotel,
                        text = this,
                    )
                )
            }

            roomItem.extraBed?.run {
                textUiDataList.add(
                    ItemCardIconTextListUiData.ItemCardIconTextUiData(
                        iconDrawableRes = R.drawable.icn_map_hotel,
                        text = this,
                    )
                )
            }

            roomItem.viewType?.run {
                textUiDataList.add(
                    ItemCardIconTextListUiData.ItemCardIconTextUiData(
                        iconDrawableRes = R.drawable.icn_window,
                        text = this,
                    )
                )
            }

            // Shows only a count of the benefits, not their names. For example, three benefits
            // give one row with 3 in its text. An empty list adds no row.
            roomItem.benefits?.run {
                if (isNotEmpty()) {
                    textUiDataList.add(
                        ItemCardIconTextListUiData.ItemCardIconTextUiData(
                            iconDrawableRes = R.drawable.icn_more,
                            text = "이외 옵션 ${this.size}개",
                        )
                    )
                }
            }

            iconTextList = textUiDataList.toPersistentList()
        }
        return iconTextList
    }

    /**
     * Emits a single coupon chip carrying the current toggle state, but only when the room data
     * reports hasCoupon == true. Otherwise the list is empty, so no chip row is rendered.
     */
    fun getCouponFilterList(roomData: RoomDataV3?): List<ForeignItemCardListUiData> {
        return if (roomData?.hasCoupon == true) listOf(ForeignItemCardListUiData.CouponFilter(activatedCoupon.value))
        else emptyList()
    }


    /**
     * Each module in ForeignItemCardListUiData.module is expanded by createUiDataList through
     * parallelMap, and the per-module lists are flattened into one list. A module that yields an
     * empty list adds nothing to the screen.
     */
    suspend fun convertUiData(
        foreignPlaceDetailResponse: ForeignPlaceDetailResponse,
        stayDay: Int,
        sortingFilterCode: String,
        quickFilterCodes: List<String>? = null
    ): List<ForeignItemCardListUiData> {
        return ForeignItemCardListUiData.module
            .parallelMap { module ->
                createUiDataList(module, foreignPlaceDetailResponse, stayDay, sortingFilterCode, quickFilterCodes)
            }
            .flatten()
            .toMutableList()
    }

    /**
     * Gives one Empty item built from roomData.empty when the server sent one. Otherwise it gives
     * nothing.
     */
    fun getEmptyUiList(roomData: RoomDataV3?): List<ForeignItemCardListUiData> {
        return if (roomData?.empty != null) {
            listOf(
                ForeignItemCardListUiData.Empty(
                    title = roomData.empty.title,
                    descriptionText = roomData.empty.content
                )
            )
        } else emptyList()
    }

    /**
     * Flattens all group cards into header plus item-card entries. A null roomData or a null
     * others list gives an empty list.
     */
    fun getGroupCardList(roomData: RoomDataV3?, stayDay: Int): List<ForeignItemCardListUiData> {
        return roomData?.others?.run {
            val returnList: ArrayList<ForeignItemCardListUiData> = arrayListOf()

            // itemList 의 position 을 Analytics와 연결하기 위한 정의
            var prevItemCardSize = 0

            // The call receives the running total before it is incremented. With groups of 3 and 2
            // items, the first group's cards get GTM positions 0 to 2 and the second group's get 3
            // to 4.
            this.forEach { groupCard ->
                getGroupCardItems(groupCard, prevItemCardSize, stayDay).run {
                    prevItemCardSize += groupCard.items.size
                    returnList.addAll(this)
                }
            }

            returnList
        } ?: emptyList()
    }

    /**
     * Builds rows in this order: room price, tax and fee, surcharges, coupon discount, then the
     * final total. Only the first and last rows are added unconditionally.
     */
    fun getRoomPriceInfoList(
        mandatorySurcharges: List<RoomDataV3.GroupCard.V3RoomItem.Surcharge>?,
        prices: RoomDataV3.GroupCard.V3RoomItem.Prices,
        freeBreakfastText: String?,
        extraBedsText: String?,
        stayDay: Int
    ): ImmutableList<RoomDetailUiData.RoomPriceInfoDetail> {
        // All rows except the final total share this text type. The final total uses
        // PRICE_RESULT_INFO so it stands out.
        val textColor = RoomDetailUiData.RoomPriceInfoDetail.PriceInfoTextType.PRICE_DETAIL_INFO

        return mutableListOf<RoomDetailUiData.RoomPriceInfoDetail>()
            .apply {
                // 총 요금
                add(
                    RoomDetailUiData.RoomPriceInfoDetail(
                        infoTitle = ResourceContext.getString(
                            R.string.foreign_dialog_room_detail_price_tax_price_info,
                            scheduleInfoUseCase.countInfo.value.roomCount,
                            stayDay,
                        ),
                        price = prices.nonCoupon?.roomPrice?.toDouble(),
                        additionalText = getAdditionalTextList(
                            prices.nonCoupon?.taxAndFees,
                            freeBreakfastText,
                            extraBedsText
                        ),
                        textType = textColor
                    )
                )

                // Tax&Fee
                // Tax&Fee 값이 없을 경우 Tax&Fee Row 를 포함하지 않음
                prices.nonCoupon?.taxAndFees?.toDouble()?.run {
                    // This row is present only when taxAndFees is non-null. getAdditionalTextList
                    // adds its own note under the first row in the opposite case, so exactly one
                    // of the two appears.
                    add(
                        RoomDetailUiData.RoomPriceInfoDetail(
                            infoTitle = ResourceContext.getString(R.string.foreign_dialog_room_detail_price_tax_price),
                            price = this,
                            textType = textColor
                        )
                    )
                }

                // 추가 요금
                if (!mandatorySurcharges.isNullOrEmpty()) {
                    // A single row with no price lists every mandatory surcharge as a name and
                    // inclusive rate pair. A missing Korean name becomes an empty title.
                    add(
                        RoomDetailUiData.RoomPriceInfoDetail(
                            infoTitle = ResourceContext.getString(R.string.foreign_dialog_room_detail_price_additional_price),
                            price = null,
                            additionalText = mandatorySurcharges.map { surcharge ->
                                RoomDetailUiData.AdditionalText(
                                    title = surcharge.nameKr ?: "",
                                    value = surcharge.rate?.inclusive
                                )
                            }
                                .toPersistentList(),
                            textType = textColor
                        )
                    )
                }

                // 쿠폰 적용
                prices.coupon?.couponDiscount.toIntOrNull()?.run {
                    // The discount is shown as a negative amount. A couponDiscount of 5000 becomes
                    // -5000.0. The row is skipped when the discount does not convert to an Int.
                    add(
                        RoomDetailUiData.RoomPriceInfoDetail(
                            infoTitle = ResourceContext.getString(R.string.foreign_dialog_room_detail_price_apply_coupon),
                            price = -this.toDouble(),
                            textType = textColor
                        )
                    )
                }

                // 총 결제 금액
                add(
                    RoomDetailUiData.RoomPriceInfoDetail(
                        infoTitle = ResourceContext.getString(R.string.foreign_dialog_room_detail_price_total),
                        price = if (prices.coupon?.totalPrice == null) prices.nonCoupon?.totalPrice?.toDouble() else prices.coupon?.totalPrice?.toDouble(),
                        textType = RoomDetailUiData.RoomPriceInfoDetail.PriceInfoTextType.PRICE_RESULT_INFO
                    )
                )
            }.toPersistentList()
    }

    /**
     * Always returns exactly one QuickFilter entry, even when both the sort chip and the filter
     * chips are null. Filters with a null type or typeName are dropped before matching.
     */
    fun getQuickFilterList(
        response: ForeignPlaceDetailResponse,
        sortingFilterCode: String,
        quickFilterCodes: List<String>?
    ): List<ForeignItemCardListUiData> {
        // The sort chip is the first usable sorting filter whose type equals sortingFilterCode.
        // With no match, sort is null.
        val selectedSortingFilter = response.sortingFilters?.filter { it.type != null && it.typeName != null }
            ?.firstOrNull { it.type == sortingFilterCode }
        val selectedSortingFilterChipUiData = selectedSortingFilter?.let {
            QuickFilterComposeUiData(
                chipStyle = ChipStyle.Outline,
                code = it.type ?: "",
                text = it.typeName ?: ""
            )
        }

        // A chip is marked selected when its type appears anywhere in quickFilterCodes. A null or
        // empty quickFilterCodes leaves every chip unselected.
        val quickFilterChipListUiData = response.quickFilters?.filter { it.type != null && it.typeName != null }?.map {
            QuickFilterComposeUiData(
                chipStyle = ChipStyle.Outline,
                code = it.type ?: "",
                text = it.typeName ?: "",
                isSelected = quickFilterCodes?.filter { code -> it.type == code }.isNullOrEmpty().not()
            )
        }?.toPersistentList()

        return listOf(
            ForeignItemCardListUiData.QuickFilter(
                sort = selectedSortingFilterChipUiData,
                filters = quickFilterChipListUiData
            )
        )
    }

    /**
     * Returns a cold flow, so the request is sent only when the flow is collected. Each collection
     * sends a new request with the schedule values current at call time.
     */
    fun getForeignProductDetail(
        placeId: Long,
        stayDay: Int,
        sortingFilterCode: String,
        quickFilterCodes: List<String>? = null,
        result: (
            suspend (ForeignPlaceDetailResponse, List<QuickFilterComposeUiData>) -> Unit
        )? = null
    ): Flow<GCResult<List<ForeignItemCardListUiData>>> {
        // The request parameters are computed once, when this function is called, not when the
        // flow is collected.
        val params = getRequestParams(sortingFilterCode, quickFilterCodes)
        // ForeignProductDetailCollector keeps the response on the building use case (the room
        // list and the seller info read it there) before it reports it and builds the cards.
        val callback: (suspend (ForeignPlaceDetailResponse, List<Any>) -> Unit)? = result?.let { onResult ->
            { response, filters -> onResult(response, filters.filterIsInstance<QuickFilterComposeUiData>()) }
        }
        return flow {
            repository.getForeignProductDetailV3(placeId, params).collect(
                ForeignProductDetailCollector(
                    this, this@ForeignItemCardListUseCase, callback, stayDay, sortingFilterCode, quickFilterCodes.orEmpty()
                )
            )
        }
    }

    /**
     * Refetches only the rooms for new sort or filter choices. It reuses the filters of the given
     * foreignPlaceDetailResponse, which stands apart from the stored property of the same name.
     */
    fun getForeignProductDetailRoomList(
        placeId: Long,
        stayDay: Int,
        sortingFilterCode: String,
        quickFilterCodes: List<String>? = null,
        foreignPlaceDetailResponse: ForeignPlaceDetailResponse? = null,
        result: (
            suspend (ForeignPlaceDetailResponse, List<QuickFilterComposeUiData>) -> Unit
        )? = null
    ): Flow<GCResult<List<ForeignItemCardListUiData>>> {
        // The parameters are computed eagerly, the same way as in getForeignProductDetail.
        val params = getRequestParams(sortingFilterCode, quickFilterCodes)
        return repository.getForeignProductDetailRoomListV3(placeId, params).gcResultMap { response ->
            val sortingFilters = foreignPlaceDetailResponse?.sortingFilters
            val quickFilters = foreignPlaceDetailResponse?.quickFilters
            // The room-list endpoint returns only rooms. The place-level sorting and quick filters
            // are taken from the previously loaded detail response, so chips stay in place when
            // filters are re-applied. Meta and suppliers are left null.
            val placeDetailResponse = ForeignPlaceDetailResponse(
                placeId = placeId,
                roomData = response.roomData,
                sortingFilters = sortingFilters,
                quickFilters = quickFilters,
                meta = null,
                suppliers = null,
            )
            // The callback runs before the cards are built, so callers receive the rebuilt
            // response and its filter chips first. Chips built here are all unselected.
            result?.let { it(placeDetailResponse, toQuickFilterComposeUiList(quickFilters)) }
            convertUiData(
                placeDetailResponse, stayDay = stayDay, sortingFilterCode = sortingFilterCode, quickFilterCodes = quickFilterCodes
            )
        }
    }

    /**
     * Unlike getQuickFilterList, this keeps filters with a null type or name, turning them into
     * empty strings, and marks no chip as selected. A null input gives an empty list.
     */
    fun toQuickFilterComposeUiList(quickFilters: List<ForeignRoomQuickFilter>?): List<QuickFilterComposeUiData> {
        return quickFilters?.map {
            QuickFilterComposeUiData(
                chipStyle = ChipStyle.Outline,
                code = it.type ?: "",
                text = it.typeName ?: ""
            )
        }.orEmpty()
    }

    /**
     * Always returns two columns: room information values in column 1 and facility names in column
     * 2. A null source gives an empty column rather than a missing one.
     */
    fun getRoomDetailColumnList(
        facilities: List<RoomDataV3.GroupCard.V3RoomItem.RoomDetail.Facility>?,
        informations: List<RoomDataV3.GroupCard.V3RoomItem.Information>?,
    ): ImmutableList<RoomDetailUiData.ColumnInfo> {
        val columnList: ArrayList<RoomDetailUiData.ColumnInfo> = arrayListOf()

        // Missing information values become empty strings, so the entry count matches the source
        // list.
        columnList.add(
            RoomDetailUiData.ColumnInfo(
                columnTitle = ResourceContext.getString(R.string.foreign_dialog_room_detail_room_option_detail_title),
                columnData = informations?.map { info -> info.value ?: "" }?.toPersistentList() ?: persistentListOf(),
                columnNumber = 1,
                isTextOverflow = false,
            )
        )

        // Only the facilities column is limited to six words and allowed to overflow.
        columnList.add(
            RoomDetailUiData.ColumnInfo(
                columnTitle = ResourceContext.getString(R.string.foreign_dialog_room_detail_room_facilities_title),
                columnData = facilities?.map { facility -> facility.roomFacilityTypeName ?: "" }?.toPersistentList() ?: persistentListOf(),
                columnNumber = 2,
                maxWordCount = 6,
                isTextOverflow = true,
            )
        )

        return columnList.toPersistentList()
    }

    /**
     * Returns null when there are no prices, no non-coupon price, no supplierCode, no suppliers
     * map, or no supplier under that code. Otherwise it copies the matching supplier's fields.
     */
    fun getSellerInfo(
        suppliers: Map<String, ForeignPlaceDetailResponse.Supplier>?,
        roomPrice: RoomDataV3.GroupCard.V3RoomItem.Prices?
    ): RoomDetailSellerInfoUiData? {
        return roomPrice?.nonCoupon?.run {
            if (supplierCode == null || suppliers == null) return@run null
            val supplier = suppliers[supplierCode]
            if (supplier == null) return@run null
            RoomDetailSellerInfoUiData(
                title = supplier.title,
                ownerName = supplier.ownerName,
                address = supplier.address,
                phoneNo = supplier.phoneNo,
                bussinessNo = supplier.bussinessNo,
                email = supplier.email
            )
        }
    }

    /**
     * Uses the coupon total when present and the non-coupon total otherwise, matching the final
     * row of getRoomPriceInfoList. The result is formatted with AppConst.D_Format together with
     * the stay length.
     */
    fun getReservationButtonText(
        prices : RoomDataV3.GroupCard.V3RoomItem.Prices,
        stayDay: Int
    ) : String {
        val totalPrice = if(prices.coupon?.totalPrice == null)
            prices.nonCoupon?.totalPrice?.toDouble()
        else prices.coupon?.totalPrice?.toDouble()
        return ResourceContext.getString(R.string.foreign_dialog_room_detail_reservation_button, AppConst.D_Format.format(totalPrice), stayDay)
    }

    /**
     * The first note appears only when taxAndFees is null. Breakfast and extra-bed notes are added
     * only when they are not blank.
     */
    fun getAdditionalTextList(
        taxAndFees: Int?,
        freeBreakfastText: String?,
        extraBedsText: String?
    ): ImmutableList<RoomDetailUiData.AdditionalText> {
        return mutableListOf<RoomDetailUiData.AdditionalText>()
            .apply {
                if (taxAndFees == null) {
                    add(RoomDetailUiData.AdditionalText(title = ResourceContext.getString(R.string.foreign_pdp_total_days_format_2)))
                }
                if (!freeBreakfastText.isNullOrBlank()) {
                   add(RoomDetailUiData.AdditionalText(title = freeBreakfastText))
                }
                if (!extraBedsText.isNullOrBlank()) {
                   add(RoomDetailUiData.AdditionalText(title = extraBedsText))
                }
            }.toPersistentList()
    }
    /**
     * Reads the current schedule, guest count and children, so the values at call time decide the
     * request. isOnlyRooms is put as true in every call.
     */
    fun getRequestParams(
        sortingFilterCode: String,
        quickFilterCodes: List<String>?
    ): HashMap<String, Any> {
        val schedule = scheduleInfoUseCase.schedule.value
        val countInfo: CountInfo = scheduleInfoUseCase.countInfo.value
        val kidsInfo = scheduleInfoUseCase.kidsInfo.value

        return HashMap<String, Any>().apply {
            put("checkin", DateUtils.YYYY_MM_DD_HYPHEN.print(schedule.start.timeInMillis))
            // With no end date, checkout is the day after check-in, so a one-night stay is
            // requested.
            put("checkout", DateUtils.YYYY_MM_DD_HYPHEN.print(schedule.end?.timeInMillis ?: getNextDay(schedule.start).timeInMillis))
            put("adults", countInfo.adultCount)
            put("rooms", countInfo.roomCount)
            // Each children entry is joined with commas under one key. With no children, the key
            // is left out.
            if(kidsInfo.isNotEmpty()) put("children", kidsInfo.joinToString(","))
            if (sortingFilterCode.isNotBlank()) put("sortingFilter", sortingFilterCode)
            // withFilter and quickFilters are added together, and only when at least one code is
            // given.
            if(!quickFilterCodes.isNullOrEmpty()){
                val quickFilters = (quickFilterCodes.joinToString(separator = ","))
                put("withFilter", true)
                put("quickFilters", quickFilters)
            }
            put("isOnlyRooms", true)
        }
    }

    /**
     * Returns null when the room or its prices are missing. The result stands in for the click
     * action of an item card and is built only when the card is clicked.
     */
    fun getRoomDetailUiData(
        gcRoomCd: String?,
        stayDay: Int,
        roomItem: RoomDataV3.GroupCard.V3RoomItem?,
        roomPhotos: ImmutableList<RoomPhoto>,
        itemCardPositionForGTM : Int
    ): RoomDetailUiData? {
        // The price section receives the breakfast text only when breakfast is free. A paid
        // breakfast adds no note.
        if (roomItem == null) return null
        val prices = roomItem.prices ?: return null
        // Seller info is looked up in the stored foreignPlaceDetailResponse. It can therefore be
        // null after a room-list reload, whose rebuilt response has null suppliers and is not
        // stored here.
        return RoomDetailUiData(
            gcRoomCd = gcRoomCd,
            stayDays = stayDay,
            priceToken = prices.nonCoupon?.token,
            roomId = roomItem.roomId,
            originalPrice = prices.nonCoupon?.dailyPrice?.toLong(),
            discountPrice = prices.coupon?.dailyPrice?.toLong(),
            roomPhotos = roomPhotos,
            roomTitle = roomItem.meta?.nameKr,
            roomDesc = roomItem.meta?.name,
            itemCardPositionForGTM = itemCardPositionForGTM,
            infoList = getRoomDetailColumnList(roomItem.detail.facilities, roomItem.informations),
            totalPriceText = getReservationButtonText(prices, stayDay),
            priceInfoTitle = ResourceContext.getString(R.string.reservation_detail_payments_title),
            priceInfoList = getRoomPriceInfoList(
                roomItem.mandatorySurcharges, prices,
                if (roomItem.freeBreakfast?.isFreeBreakfast == true) roomItem.freeBreakfast?.content else null,
                roomItem.extraBed,
                stayDay
            ),
            cancellationPolicy = roomItem.cancellationPolicy,
            promotions = roomItem.promotions?.mapNotNull { it.description }?.toPersistentList(),
            surcharges = roomItem.surcharges?.filter { !it.nameKr.isNullOrEmpty() }?.map {
                (it.nameKr ?: "") to (it.rate?.currency + " " + AppConst.D_Format.format(it.rate?.inclusive))
            }?.toPersistentList(),
            notices = roomItem.notices?.filter { !it.description.isNullOrEmpty() }?.mapNotNull { it.description }?.toPersistentList(),
            supplierCode = prices.nonCoupon?.supplierCode ?: "",
            roomDetailSellerInfoUiData = getSellerInfo(foreignPlaceDetailResponse?.suppliers,prices),
            getRoomItemForGTM = { roomItem }
        )
    }

    /**
     * Emits one header for the group, then one item card per room, in server order. The header has
     * empty or null fields when the group meta is missing.
     */
    fun getGroupCardItems(
        groupCard: RoomDataV3.GroupCard,
        prevItemCardSize: Int,
        stayDay: Int
    ): List<ForeignItemCardListUiData> {

        // Group Card Header
        val returnList: ArrayList<ForeignItemCardListUiData> = arrayListOf()

        // A group without cardType is treated as SINGLE. In that case every card is shown on its
        // own, with no more button.
        groupCard.run {
            returnList.add(
                ForeignItemCardListUiData.GroupCardHeader(
                    gcRoomCd = groupCard.gcRoomCd,
                    groupCardHeaderUiData = GroupCardHeaderUiData(
                        groupCardHeaderTitleUiData = GroupCardHeaderTitleUiData(
                            title = groupCard.meta?.nameKr ?: "",
                            description = groupCard.meta?.name,
                            maxPeopleNumber = groupCard.meta?.maxPersonnel,
                            squarePyeong = groupCard.meta?.squarePyeong,
                            squareMeter = groupCard.meta?.squareMeter
                        ),
                        optionInfoTitleImageUiData = GroupCardHeaderImageUiData(
                            roomName = groupCard.meta?.nameKr,
                            thumbnailUrl = groupCard.meta?.mainPhotoPath,
                            roomPhoto = groupCard.meta?.photos?.toPersistentList() ?: persistentListOf()
                        )
                    )
                )
            )

            // Item Card
            returnList.addAll(
                items.mapIndexed { index, item ->
                    item.toItemCard(
                        index = index,
                        listSize = groupCard.items.size,
                        stayDay = stayDay,
                        gcRoomCd = groupCard.gcRoomCd,
                        photos = item.meta?.photos?.toPersistentList() ?: persistentListOf(),
                        cardType = cardType ?: RoomDataV3.GroupCard.CardType.SINGLE,
                        prevItemCardSize = prevItemCardSize
                    )
                }
            )
        }
        return returnList
    }

    /**
     * Maps one room to an item card. In a MULTI group, index decides the card's role: index 0 is
     * TOP, index 1 is MIDDLE and carries the more button, and later indexes are HIDE until the
     * group is unfolded.
     */
    fun RoomDataV3.GroupCard.V3RoomItem.toItemCard(
        index: Int,
        listSize: Int,
        stayDay: Int,
        gcRoomCd: String?,
        photos: ImmutableList<RoomPhoto>,
        cardType: RoomDataV3.GroupCard.CardType,
        prevItemCardSize: Int
    ): ForeignItemCardListUiData.ItemCard {
        val item = this

        // The cheapest tag goes into the badge. Any other tag goes into the title's promotion
        // text, so a tag never shows in both places.
        val isTopCheapest =
            item.itemTagType == RoomDataV3.GroupCard.V3RoomItem.ItemTagType.TOP_CHEAPEST

        return ForeignItemCardListUiData.ItemCard(
            gcRoomCd = gcRoomCd,
            roomId = item.roomId,
            supplierCode = item.prices?.nonCoupon?.supplierCode,
            itemCardViewType = when (cardType) {
                RoomDataV3.GroupCard.CardType.SINGLE -> ForeignItemCardListUiData.ItemCard.ItemCardViewType.SINGLE
                RoomDataV3.GroupCard.CardType.MULTI -> when (index) {
                    0 -> ForeignItemCardListUiData.ItemCard.ItemCardViewType.TOP
                    in 1..1 -> ForeignItemCardListUiData.ItemCard.ItemCardViewType.MIDDLE
                    else -> ForeignItemCardListUiData.ItemCard.ItemCardViewType.HIDE
                }
            },
            hasMoreButton =
            when (cardType) {
                RoomDataV3.GroupCard.CardType.SINGLE -> false
                // In MULTI groups only the second item (index 1), the last one shown while folded, carries the more button.
                RoomDataV3.GroupCard.CardType.MULTI -> index == 1
            },
            itemCardPromotionBadgeUiData = if (isTopCheapest) ItemCardPromotionBadgeUiData(item.itemTagName) else null,
            itemCardTitleUiData = ItemCardTitleUiData(
                title = item.meta?.nameKr ?: "",
                promotionText = if (isTopCheapest) null else item.itemTagName
            ),
            itemCardIconTextListUiData = ItemCardIconTextListUiData(
                infoList = getItemCardIconTextList(item)
            ),
            itemCardPriceUiData = ItemCardPriceUiData(
                roomId = item.roomId,
                days = stayDay,
                roomCount = scheduleInfoUseCase.countInfo.value.roomCount,
                priceOnText = item.prices?.coupon?.priceOnText ?: "",
                priceOffText = item.prices?.coupon?.priceOffText ?: "",
                discountPrice = item.prices?.coupon?.totalPrice?.toLong(),
                originalPrice = item.prices?.nonCoupon?.totalPrice?.toLong(),
                priceToken = item.prices?.nonCoupon?.token,
                remainingRoomsText = item.remainingRoomsText ?: ""
            ),
            itemCardPromotionUiData = ItemCardPromotionUiData(
                benefitText = item.benefits?.map { it.nameKr }
                    ?.joinToString(separator = ", "),
                promotionText = item.promotions?.toPersistentList()?.map { it.title }
                    ?.joinToString(separator = ", ")
            ),
            itemCardMoreUiData = when (cardType) {
                RoomDataV3.GroupCard.CardType.SINGLE -> null
                // The folded button counts every room except the first. A group of 4 rooms gives
                // Folded(3).
                RoomDataV3.GroupCard.CardType.MULTI -> ItemCardMoreUiData(
                    moreButtonType = ItemCardMoreUiData.MoreButtonType.Folded(listSize - 1)
                )
            },
            whenClicked = {
                getRoomDetailUiData(gcRoomCd, stayDay, item, photos, prevItemCardSize + index)
            },
            getRoomItemForGTM = { item },
            itemCardPositionForGTM = prevItemCardSize + index
        ).apply {
            // The GTM event uses the same global position as the click action, prevItemCardSize +
            // index.
            this.appear.gtmEvent = createGtmEvent(item, this.itemCardPositionForGTM)
            // In MULTI groups only the first card reports appear events. This keeps hidden or
            // secondary cards from logging impressions of their own.
            this.appear.shouldIgnoreAppearCall =
                cardType == RoomDataV3.GroupCard.CardType.MULTI && index != 0
        }
    }

    /**
     * Each module type chooses which builder fills its part of the list. GroupCardHeader and
     * ItemCard both yield the full group card list from getGroupCardList.
     */
    fun createUiDataList(
        module: ForeignItemCardListUiData,
        data: ForeignPlaceDetailResponse,
        stayDay: Int,
        sortingFilterCode: String,
        quickFilterCodes: List<String>?
    ): List<ForeignItemCardListUiData> {
        // Footer's isRoomEmpty is true when the server sent an empty block. Otherwise it is true
        // only when others is null or empty.
        return when (module) {
            is ForeignItemCardListUiData.QuickFilter -> getQuickFilterList(
                response = data,
                sortingFilterCode = sortingFilterCode,
                quickFilterCodes = quickFilterCodes
            )

            is ForeignItemCardListUiData.CouponFilter -> getCouponFilterList(data.roomData)
            is ForeignItemCardListUiData.GroupCardHeader, is ForeignItemCardListUiData.ItemCard -> getGroupCardList(
                roomData = data.roomData,
                stayDay = stayDay
            )

            is ForeignItemCardListUiData.RoomInfoData -> listOf(ForeignItemCardListUiData.RoomInfoData)
            is ForeignItemCardListUiData.Empty -> getEmptyUiList(data.roomData)
            is ForeignItemCardListUiData.Footer -> listOf(
                ForeignItemCardListUiData.Footer(
                    isRoomEmpty = if (data.roomData?.empty == null) data.roomData?.others.isNullOrEmpty() else true
                )
            )

            is ForeignItemCardListUiData.Date -> {
                // The Date entry is built from the current schedule and guest state rather than
                // from the response.
                val schedule = scheduleInfoUseCase.schedule.value
                val countInfo: CountInfo = scheduleInfoUseCase.countInfo.value
                val kidsInfo = scheduleInfoUseCase.kidsInfo.value
                listOf(
                    ForeignItemCardListUiData.Date(
                        data = DateUiData(
                            days = schedule.betweenDay,
                            schedule = schedule,
                            countInfo = countInfo,
                            kidsInfo = kidsInfo.toPersistentList()
                        )
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Passed as the service field of every appear event built by createGtmEvent.
         */
        private const val PRODUCT_SECTION_NAME = "OA"
    }

    /**
     * The new state reaches this class through activatedCoupon. Cards built earlier keep the
     * prices they were built with until the list is rebuilt.
     */
    fun setIsCouponOn(isCouponOn: Boolean) = buildingUseCase.setIsCouponOn(isCouponOn)

    /**
     * Read on every access from buildingUseCase. It is null until that use case has stored a
     * response.
     */
    val foreignPlaceDetailResponse: ForeignPlaceDetailResponse? get() = buildingUseCase.foreignPlaceDetailResponse
}
