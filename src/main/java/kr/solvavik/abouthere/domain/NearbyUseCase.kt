/*
 * Converts repository flows for the nearby map screen into UI lists: quick filter chips, service
 * chips, map markers and seller cards. Each public method maps one repository Flow of GCResult.
 * Error and Loading pass through unchanged, and Success data goes to a private builder. A Success
 * whose data is not the expected response type becomes an Error that wraps a NullPointerException.
 * Beyond its two injected repositories the class keeps no state, though getQuickFilter writes into
 * the caller's FilterPage and the map and card builders set flags on response objects.
 */
package kr.solvavik.abouthere.domain

import android.text.TextUtils
import com.solvavik.lib.hackle.HackleExperiment
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kr.solvavik.abouthere.base.app.CategoryInfo
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.base.consts.AppConst
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.extension.gson
import kr.solvavik.abouthere.base.model.external.data.sellercard.Badge
import kr.solvavik.abouthere.base.model.external.data.sellercard.Empty
import kr.solvavik.abouthere.base.model.external.data.sellercard.RoomItem
import kr.solvavik.abouthere.base.model.external.response.FilterResponse
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.model.external.response.convertNearbyMapYDSUiData
import kr.solvavik.abouthere.base.model.external.response.convertReportData
import kr.solvavik.abouthere.base.model.filter.FilterPage
import kr.solvavik.abouthere.base.model.type.SellerCardPathType
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData
import kr.solvavik.abouthere.base.remote.repository.V5Repository
import kr.solvavik.abouthere.base.util.ValidationUtil
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.data.model.local.WishEntity
import kr.solvavik.abouthere.common.ui.CustomChip
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.getCUnitText
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.extension.errorHandling
import kr.solvavik.abouthere.di.repository.ExhibitRepository
import kr.solvavik.abouthere.model.internal.ui.NearbyFilterUiData
import kr.solvavik.abouthere.model.internal.ui.PlaceMapUiData

/**
 * The class has no mutable fields, so the one shared instance only forwards calls to the two
 * repositories and transforms their emissions.
 */
@Singleton
class NearbyUseCase @Inject constructor(
    private val exhibitRepository: ExhibitRepository,
    private val v5Repository: V5Repository,
) {
    companion object {
        // Maximum number of places shown on the map
        const val ITEM_MAX_COUNT = 100
    }

    /**
     * The request uses serviceChipId, and a null id is sent as category 0. The result is stored in
     * filterPage under the separate categoryId.
     */
    fun getQuickFilter(
        serviceChipId: Int?,
        query: Map<String, String>,
        filterPage: FilterPage,
        categoryId: Int,
    ): Flow<GCResult<List<NearbyFilterUiData>>> {
        return exhibitRepository.getQuickFilter(
            category = serviceChipId ?: 0,
            query = query
        ).map {
            // Every GCResult case is handled. Only Success is transformed, and the wrapped values
            // of Error and Loading are re-wrapped as they are.
            when(it) {
                is GCResult.Success -> {
                    (it.data as? FilterResponse)?.let { data ->
                        filterPage.putQuickFilter(
                            categoryId = categoryId,
                            anchors = data.anchors,
                            sort = data.sorts,
                            banner = data.banner
                        )
                        // filterPage.putQuickFilter runs before the chip list is built, so the
                        // stored anchors, sorts and banner match what the returned list shows.
                        GCResult.Success(toNearbyFilterList(data))
                    } ?: GCResult.Error(NullPointerException().errorHandling())
                }
                is GCResult.Error -> {
                    GCResult.Error(it.error)
                }
                is GCResult.Loading -> {
                    GCResult.Loading(it.value)
                }
            }
        }
    }

    /**
     * filterParams goes to the repository unchanged. wishList only decides each marker's wished
     * flag in its report data.
     */
    fun getAroundMapItems(
        filterParams: HashMap<String, Any>,
        wishList: List<WishEntity>,
    ): Flow<GCResult<List<PlaceMapUiData>>> {
        return v5Repository.getAroundMapItems(filterParams).map {
            when (it) {
                is GCResult.Success<*> -> {
                    (it.data as? SellerCardsResponse)?.let { data ->
                        GCResult.Success(data = toPlaceMapUiList(data, wishList))
                    } ?: GCResult.Error(NullPointerException().errorHandling())
                }

                is GCResult.Error -> {
                    GCResult.Error(it.error)
                }

                is GCResult.Loading -> {
                    GCResult.Loading(it.value)
                }
            }
        }
    }


    /**
     * Builds the list in a fixed order: one FilterLeftIcon, then one FilterRightIcon per usable
     * sort group, then one chip per usable anchor. Null or empty sorts or anchors add nothing, so
     * the smallest result is the single left icon.
     */
    private fun toNearbyFilterList(filterResponse: FilterResponse): MutableList<NearbyFilterUiData> {
        return mutableListOf<NearbyFilterUiData>().apply {
            add(NearbyFilterUiData.FilterLeftIcon())

            // mapNotNull drops sort groups whose contents are null or empty, so such a group
            // produces no dropdown.
            filterResponse.sorts?.takeIf { it.isNotEmpty() }?.mapNotNull {
                it.contents?.takeIf { it.isNotEmpty() }?.map { data ->
                    val state = if (data.value == "RANKING" || data.value == "RECOMMEND") {
                        CustomChip.ChipState.SELECTED
                    } else {
                        CustomChip.ChipState.DEFAULT
                    }
                    NearbyFilterUiData.FilterNonIcon(
                        data.title,
                        data.key,
                        it.code,
                        state,
                        data
                    )
                }?.let { select ->
                    val selectText = select.firstOrNull {
                        // The dropdown label is the first RANKING or RECOMMEND child's text. For
                        // example, children [DISTANCE, RANKING, PRICE] give RANKING's title, and
                        // children with neither value fall back to the hit_order string.
                        it.content?.value == "RANKING" || it.content?.value == "RECOMMEND"
                    }?.text ?: ResourceContext.getString(R.string.hit_order)

                    // text and originText start equal and childFilters keeps every child of the
                    // group. The code comes from the sort group, not from each child.
                    NearbyFilterUiData.FilterRightIcon(
                        text = selectText,
                        originText = selectText,
                        childFilters = select,
                        code = it.code
                    )
                }
            }?.also {
                addAll(it)
            }

            // Each anchor is decided only by its first section. Any later sections are ignored.
            filterResponse.anchors?.takeIf { it.isNotEmpty() }?.mapNotNull { it ->
                when {
                    // An anchor with null sections or no first section yields null, and mapNotNull
                    // drops it.
                    it.sections?.getOrNull(0) == null -> {
                        null
                    }

                    // The elvis binds tighter than the comparison, so this reads (size ?: 0) > 1.
                    // A first section with two or more contents becomes a dropdown titled with the
                    // anchor title.
                    it.sections?.getOrNull(0)?.contents?.size ?: 0 > 1 -> {
                        // The anchor's code enum name is shared by the dropdown and every child
                        // chip, and it is null when the anchor has no code.
                        val code = it.code?.name
                        val select = it.sections?.getOrNull(0)?.contents?.map { data ->
                            NearbyFilterUiData.FilterNonIcon(
                                data.title,
                                data.key,
                                code,
                                content = data,
                            )
                        }
                        NearbyFilterUiData.FilterRightIcon(
                            text = it.title,
                            originText = it.title,
                            childFilters = select,
                            code = code
                        )
                    }

                    else -> {
                        // This branch covers a first section with zero or one content and builds a
                        // single chip. Its content is that one entry, or null when the list is
                        // empty.
                        val code = it.code?.name
                        val sortContent = it.sections?.getOrNull(0)?.contents?.getOrNull(0)
                        NearbyFilterUiData.FilterNonIcon(
                            it.title,
                            code,
                            content = sortContent,
                        )
                    }
                }
            }?.also {
                addAll(it)
            }
        }
    }

    /**
     * Requests the chips for the AROUND page type.
     */
    fun getServiceChips(): Flow<GCResult<List<NearbyFilterUiData>>> {
        return exhibitRepository.getServiceChips(pageType = Page.AROUND.type).map {
            when (it) {
                is GCResult.Success -> {
                    (it.data as? FilterResponse)?.let { itemResponse ->
                        GCResult.Success(data = toServiceChipList(itemResponse))
                    } ?: GCResult.Error(NullPointerException().errorHandling())
                }
                is GCResult.Error -> {
                    GCResult.Error(it.error)
                }
                is GCResult.Loading -> {
                    GCResult.Loading(it.value)
                }
            }
        }
    }

    /**
     * Reads only the contents of the first section of the first anchor. A null or empty list at
     * any of these levels gives an empty chip list.
     */
    private fun toServiceChipList(filterResponse: FilterResponse): List<NearbyFilterUiData> {
        return filterResponse.anchors?.takeIf { it.isNotEmpty() }?.get(0)?.sections?.takeIf { it.isNotEmpty() }?.get(0)?.contents?.takeIf { it.isNotEmpty() }?.map {
            // STAY gets the hotel icon and starts SELECTED, and RENT gets the short-stay icon. Any
            // other value also gets the hotel icon. RENT and the other values pass no chip state.
            when (it.value) {
                "STAY" -> {
                    // The chip id comes from the content's etc field, not from its key or value.
                    NearbyFilterUiData.ServiceChips(
                        id = it.etc,
                        text = it.title,
                        chipIconRes = R.drawable.icn_map_hotel,
                        chipState = CustomChip.ChipState.SELECTED,
                        content = it
                    )
                }
                "RENT" -> {
                    NearbyFilterUiData.ServiceChips(
                        id = it.etc,
                        text = it.title,
                        chipIconRes = R.drawable.icn_map_shortstay,
                        content = it
                    )
                }
                else -> {
                    NearbyFilterUiData.ServiceChips(
                        id = it.etc,
                        text = it.title,
                        chipIconRes = R.drawable.icn_map_hotel,
                        content = it
                    )
                }
            }
        } ?: listOf()
    }

    /**
     * Builds at most ITEM_MAX_COUNT markers from the response. Each marker carries room summaries,
     * ad flags, an experiment variation and JSON report data.
     */
    private fun toPlaceMapUiList(
        data: SellerCardsResponse,
        wishList: List<WishEntity>,
    ): List<PlaceMapUiData> {
        // A null or empty item list returns an empty list at once.
        if (data.items.isNullOrEmpty()) return listOf()
        // distinct relies on the item type's equals, so only equal duplicates are removed.
        return data.items?.distinct()
            ?.filter { item ->
                val lat = item.place?.meta?.location?.latitude ?: .0
                val lng = item.place?.meta?.location?.longitude ?: .0
                val id = item.place?.meta?.id ?: -1L
                // Keeps an item only if its id, latitude and longitude are all positive. A missing
                // coordinate defaults to 0 and is dropped. The cap of ITEM_MAX_COUNT is applied
                // after this filter, so at most the first 100 valid unique items stay, and items
                // filtered out by id or location do not use up slots.
                id > 0 && lat > 0 && lng > 0
            }?.take(ITEM_MAX_COUNT)?.mapNotNull { it ->
                val placeId = it.place?.meta?.id
                val place = it.place ?: return@mapNotNull null
                val images = place.meta?.images?.map {
                    ValidationUtil.checkImageUrl(it)
                } ?: listOf()
                val category = CategoryInfo.getLabel(place.meta?.category)
                val rate = place.meta?.review?.rate ?: .0
                val count = place.meta?.review?.count ?: 0
                // The marker title is the place name run through getCUnitText. A missing name
                // becomes an empty string first.
                val city = (place.meta?.name ?: "").getCUnitText()
                // isRate depends only on the review count being above zero, not on the rate value.
                val hasReview = (place.meta?.review?.count ?: 0) > 0
                val hasRent = place.room?.rent != null
                val hasStay = place.room?.stay != null
                // isMotel is true only when the place's category equals the MOTEL category id.
                val isDomestic = place.meta?.category == CategoryConst.MOTEL.categoryId

                // rent and stay are built separately, and each stays null when the place lacks
                // that room type.
                val rent = place.room?.rent?.let {
                    toRoomUiData(roomItem = it)
                }
                val stay = place.room?.stay?.let {
                    toRoomUiData(roomItem = it)
                }
                // This sets isNearby on the response item itself. The same item object is passed
                // into PlaceMapUiData as item.
                it.isNearby = true
                // The ad flag comes from isAroundAdMarker, and a null value counts as not an ad.
                val hackleExperiment = (place.isAroundAdMarker ?: false)
                // adText is the text of the first Recommend badge, or an empty string when there
                // is none.
                val badge = place.meta?.badges?.firstOrNull { it.code == Badge.Code.Recommend }?.text ?: ""
                val ydsCampaign = place.convertNearbyMapYDSUiData()

                // hackle143Group is the variation of the first response experiment whose key
                // equals the EXP_143 key as an Int. It is null when no experiment matches.
                PlaceMapUiData(
                    imagePath = images,
                    category = category,
                    rating = rate,
                    reviewCount = count,
                    title = city,
                    isRate = hasReview,
                    isRent = hasRent,
                    isStay = hasStay,
                    isMotel = isDomestic,
                    rent = rent,
                    stay = stay,
                    item = it,
                    isAd = hackleExperiment,
                    adText = badge,
                    hackle143Group = data.hackles?.firstOrNull { it.experimentalKey == HackleExperiment.EXP_143.key.toInt() }?.variation,
                    uiData = ydsCampaign
                ).apply {
                    isNearby = true
                    // Report data is the place's report model serialized with Gson. Its flag is
                    // true when any wish entry has the same place id.
                    reportData = gson.toJson(
                        place.convertReportData(
                            wishList.any { it.placeId == placeId },
                        )
                    )
                }
            }.orEmpty()
    }


    /**
     * Builds the display state for one room price block. Sold-out status hides the night text, the
     * discount rate and the strike price.
     */
    private fun toRoomUiData(roomItem: RoomItem): PlaceMapUiData.RoomUiData {
        // The room counts as sold out only when a soldOut object exists and isSoldOut() returns
        // true.
        val statusSoldOut = roomItem?.soldOut?.isSoldOut() == true
        val soldOutText = roomItem?.soldOut?.text ?: ""
        // The shown price is the discount price formatted with D_Format. A missing price is
        // formatted as zero.
        val amount = AppConst.D_Format.format(roomItem?.price?.discountPrice?.toDouble() ?: .0)
        // The lighter font is chosen whenever a soldOut object is present, even if isSoldOut() is
        // false.
        val amountFont =
            if (roomItem?.soldOut != null) R.style.font_18_b else R.style.font_18_xb
        val continuousText = roomItem?.price?.continuousText ?: ""
        // Night text shows only when continuousText is non-empty and the room is not sold out.
        val isContinuousText =
            !TextUtils.isEmpty(roomItem?.price?.continuousText) && !statusSoldOut
        val discountRate = roomItem?.price?.discountRate ?: ""
        val isDiscount = !TextUtils.isEmpty(roomItem?.price?.discountRate) && !statusSoldOut
        // The strike price shows when a discount rate exists or the strike price is above the
        // discount price, and the room is not sold out. For example, a strike of 120000 and a
        // discount price of 90000 with no rate shows it. Equal prices with no rate hide it.
        val isBeforePrice =
            (
                !TextUtils.isEmpty(roomItem?.price?.discountRate) ||
                    (
                        (roomItem?.price?.strikePrice ?: 0) > (roomItem?.price?.discountPrice ?: 0)
                    )
            ) && !statusSoldOut
        // A missing elite flag is treated as false.
        val isElite = roomItem?.elite ?: false
        val time = roomItem?.label?.checkInOut ?: ""
        val beforePrice = AppConst.D_Format.format(roomItem?.price?.strikePrice?.toDouble() ?: .0)
        return PlaceMapUiData.RoomUiData(
            isShowSoldOut = statusSoldOut,
            soldOut = soldOutText,
            price = amount,
            discountPriceStyle = amountFont,
            continuousText = continuousText,
            isNight = isContinuousText,
            rate = discountRate,
            isShowRate = isDiscount,
            isShowStrikePrice = isBeforePrice,
            isElite = isElite,
            checkInOut = time,
            originPrice = beforePrice,
        )
    }

    /**
     * Fetches the AROUND seller cards. Group and Place items become UI data, and the first page
     * gets a total-count header at index 0.
     */
    fun getSellerCards(
        filterParams: HashMap<String, Any>,
        wishList: List<WishEntity>,
        selectedTaste: Set<String>,
        emptyBlock: ((Empty) -> Unit)? = null,
    ): Flow<GCResult<List<SellerCardUiData>>> {
        return v5Repository.getSellerCards(
            path = SellerCardPathType.AROUND.path,
            filterParam = filterParams
        ).map {
            when(it) {
                is GCResult.Success -> {
                    (it.data as? SellerCardsResponse)?.let { response ->
                        response.empty?.let {
                            // emptyBlock is called inside the flow's map before the list is built,
                            // so it runs on the collector's flow for each Success that has an
                            // empty payload.
                            emptyBlock?.invoke(it)
                        }

                        val list = response.items.orEmpty().mapNotNull {
                            // Only Group and Place items are kept, and every other item type is
                            // dropped.
                            when (it.type) {
                                SellerCardsResponse.Item.Type.Group -> {
                                    SellerCardUiData.Group(
                                        item = it.group,
                                        isNearby = true
                                    )
                                }
                                SellerCardsResponse.Item.Type.Place -> {
                                    // This writes the caller's selected tastes onto the response
                                    // place object before the card wraps it.
                                    it.place?.selectedTaste = selectedTaste
                                    SellerCardUiData.Place.Normal(
                                        paletteSection = PaletteSection.PLP,
                                        item = it.place,
                                        isNearby = true
                                    ).apply {
                                        // The wished flag matches wish entries against the place's
                                        // meta id, in the same way as the map markers.
                                        reportData = gson.toJson(it.place?.convertReportData(wishList.any { wish -> wish.placeId == it.place?.meta?.id }))
                                    }
                                }
                                else -> null
                            }
                        }

                        // The check compares text, so a page of Int 1 or String "1" both add the
                        // header. A missing page key becomes "null" and adds no header.
                        if (filterParams["page"].toString() == "1") {
                            list.toMutableList().also {
                                // A missing meta makes the header show a count of 0 and a total of
                                // 1 page.
                                it.add(0, SellerCardUiData.TotalCount(totalCount = response.meta?.count ?: 0, totalPage = response.meta?.totalPage ?: 1))
                            }
                        } else {
                            list
                        }.let {
                            GCResult.Success(data = it)
                        }
                    } ?: GCResult.Error(NullPointerException().errorHandling())
                }
                is GCResult.Error -> {
                    GCResult.Error(it.error)
                }
                is GCResult.Loading -> {
                    GCResult.Loading(it.value)
                }
            }
        }
    }
}
