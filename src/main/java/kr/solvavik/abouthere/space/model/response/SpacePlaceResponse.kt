/*
 * Holds the deserialized response for experience places (a page of places, area categories, filter
 * groups and calendarMax) and turns it into app data through the extension functions below. Filter
 * groups are read by three functions, each dispatching on FilterUiType. mapFilterItem turns
 * comma-separated selection strings into a set of SpaceFilterItem. mapFilterUiData turns the
 * groups plus a selected set into filter-screen sections, and mapTabItems turns them into tabs.
 * Each place Item becomes either ReportData or list UiData, and both mappers prefer lowPrice over
 * lowestPrice.
 */
package kr.solvavik.abouthere.space.model.response

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import android.view.View
import kr.solvavik.abouthere.base.extension.toStringOrNull
import kr.solvavik.abouthere.common.yds.components.tab.TabItem
import kr.solvavik.abouthere.space.model.ui.SpaceFilterItem
import kr.solvavik.abouthere.space.model.ui.SpaceFilterItem.Companion.containItem
import kr.solvavik.abouthere.space.model.ui.SpaceFilterUiData
import kr.solvavik.abouthere.space.model.ui.SpacePLPUiData

/**
 * 체험 지역 공간 조회
 */
@Keep
@Serializable
data class SpacePlaceResponse(
    val places: Places?,
    val areaCategories: List<AreaResponse.Area>?,
    val filter: Filter?,
    val calendarMax: Int?
) {

    /**
     * 상세지역명 (지역범주가 없는 경우 null)
     * 예: 안국, 송정
     */
    fun firstOrNullSubAreaCategoryName(areaCategoryUid: Int?): String? {
        // A null uid returns null at once, before any area list is searched.
        if(areaCategoryUid == null) return null

        // Only the sub areas of every top-level area are searched, never the top-level areas
        // themselves. The first matching uid wins, e.g. subs [1 안국, 2 송정] with uid 2 give "송정",
        // and an unknown uid gives null.
        return areaCategories?.map {
            it.subAreaCategories ?: emptyList()
        }?.flatten()?.firstOrNull {
            it.areaCategoryUid == areaCategoryUid
        }?.name
    }

    /**
     * Paging metadata and the place list of one page, each of which may be null.
     */
    @Keep
    @Serializable
    data class Places(
        val pageNo: Int?,
        val pageSize: Int?,
        val totalCount: Int?,
        val items: List<Item>?
    ) : java.io.Serializable

    /**
     * One place in the list; bookmarked takes the default false when the JSON omits it, and it is
     * used as the favourite state unless a caller overrides it.
     */
    @Keep
    @Serializable
    data class Item(
        val placeUid: Int?,
        val name: String?,
        val locationDescription: String?,
        val subExhibitionCategoryNames: String?,
        val zip: String?,
        val city: String?,
        val province: String?,
        val street: String?,
        val dong: String?,
        val detailAddress: String?,
        val representMedia: String?,
        val packagePlanInformation: PlanInformation?,
        val partTimePlanInformation: PlanInformation?,
        val reservationApproveType: ReservationApproveType?,
        val longitude: Double?,
        val latitude: Double?,
        val coupon: Coupon?,
        val totalAddress: String?,
        val reviewCount: Int?,
        val reviewGrade: Double?,
        val bookmarkCount: Int?,
        val bookmarked: Boolean = false,
        val saleCount: Int?
    ): java.io.Serializable {
        /**
         * Computed on every read, so it always reflects the current totalAddress and
         * locationDescription, e.g. "Seoul X" plus "5 min" gives "Seoul X | 5 min", and without a
         * description just "Seoul X".
         */
        val address: String
            get() {
                return buildString {
                    append(totalAddress)
                    append(if(locationDescription == null) "" else " | $locationDescription")
                }
            }
    }

    /**
     * A coupon shown on a place, whose title drives the coupon text and visibility in
     * mapperUiData.
     */
    @Keep
    @Serializable
    data class Coupon(
        val couponUid: String?,
        val title: String?,
    ): java.io.Serializable

    /**
     * Price data for one plan kind; priceDate and saleable together decide the saleable flag in
     * mapperUiData.
     */
    @Keep
    @Serializable
    data class PlanInformation(
        val lowPrice: Double?,
        val lowestPrice: Double?,
        val priceDate: String?,
        val provided: Boolean?,
        val saleable: Boolean?,
        val displayPrice: String?
    ): java.io.Serializable

    /**
     * Sort options and filter groups sent with the place list.
     */
    @Keep
    @Serializable
    data class Filter(
        val sortCodes: List<SortCode>?,
        val filterGroups: List<Group>?
    ): java.io.Serializable {
        /**
         * A sort option as a code and its display label.
         */
        @Keep
        @Serializable
        data class SortCode(
            val code: String?,
            val label: String?
        ): java.io.Serializable
    }

    /**
     * The type field picks the branch taken in mapFilterItem, mapFilterUiData and mapTabItems; a
     * null type falls into their else branches and yields nothing.
     */
    @Keep
    @Serializable
    data class Group(
        val title: String?,
        val description: String?,
        val type: FilterUiType?,
        val filters: List<Filter>?
    ): java.io.Serializable {
        /**
         * groupType is required and read from "filterGroupType"; within amenity groups it decides
         * whether the place or cell selection list applies.
         */
        @Keep
        @Serializable
        data class Filter(
            @SerialName("filterGroupType") val groupType: FilterGroupType,
            val title: String?,
            val items: List<Content>?
        ): java.io.Serializable {
            /**
             * value is the token compared against the comma-separated selection strings, and each
             * content also carries its own groupType.
             */
            @Keep
            @Serializable
            data class Content(
                val name: String?,
                val value: String?,
                val description: String? = null,
                @SerialName("filterGroupType") val groupType: FilterGroupType,
            ): java.io.Serializable
        }
    }

    /**
     * Wire names drop the UI_ prefix, e.g. "COUPON" maps to UI_COUPON.
     */
    @Serializable
    enum class FilterUiType {
        @SerialName("RESERVATION")
        UI_RESERVATION,
        @SerialName("COUPON")
        UI_COUPON,
        @SerialName("CATEGORY")
        UI_CATEGORY,
        @SerialName("AMENITY")
        UI_AMENITY
    }

    /**
     * Each constant's paramName equals its serial name.
     */
    @Serializable
    enum class FilterGroupType(val paramName: String) {
        /**
         * 즉시예약
         */
        @SerialName("reservation")
        RESERVATION(paramName = "reservation"),

        /**
         * 쿠폰
         */
        @SerialName("coupon")
        COUPON(paramName = "coupon"),

        /**
         * 체험유형
         */
        @SerialName("category")
        CATEGORY("category"),

        /**
         * 체험어메니티
         */
        @SerialName("placeAmenity")
        PLACE_AMENITY("placeAmenity"),

        /**
         * 환경어메니티
         */
        @SerialName("cellAmenity")
        CELL_AMENITY("cellAmenity"),
    }
}

/**
 * Produces one SpaceFilterItem for every content in groups of the four known UI types, with the
 * selected flag worked out per type from the matching argument; all arguments default to null,
 * meaning nothing is selected.
 */
internal fun List<SpacePlaceResponse.Group>?.mapFilterItem(
    filterCoupon: String? = null,
    filterReservation: String? = null,
    filterCategory: String? = null,
    filterPlaceAmenity: String? = null,
    filterCellAmenity: String? = null
) : Set<SpaceFilterItem> {

    // selected values arrive as comma-separated strings
    val selectedCategories = filterCategory?.split(",")

    val selectedPlaceAmenities = filterPlaceAmenity?.split(",")

    val selectedCellAmenities = filterCellAmenity?.split(",")

    // A null receiver gives an empty set, and toSet drops entries that SpaceFilterItem's equality
    // treats as equal.
    return this?.flatMap { group ->
        when(group.type) {
            // For reservation the content value is ignored: any non-blank filterReservation, e.g.
            // "Y", marks every content selected, while null or blank marks none.
            SpacePlaceResponse.FilterUiType.UI_RESERVATION -> {
                group.filters?.flatMap {
                    it.items?.map { content ->
                        SpaceFilterItem(content, filterReservation.isNullOrBlank().not())
                    } ?: listOf()
                } ?: listOf()
            }

            // Coupon follows the same all-or-nothing rule, using filterCoupon.
            SpacePlaceResponse.FilterUiType.UI_COUPON -> {
                group.filters?.flatMap {
                    it.items?.map { content ->
                        SpaceFilterItem(content, filterCoupon.isNullOrBlank().not())
                    } ?: listOf()
                } ?: listOf()
            }

            // Category selection is an exact token match, e.g. filterCategory "3,7" against values
            // "3", "5" and "7" gives true, false and true.
            SpacePlaceResponse.FilterUiType.UI_CATEGORY -> {
                group.filters?.flatMap {
                    it.items?.map { content ->
                        SpaceFilterItem(content, selectedCategories?.contains(content.value) ?: false)
                    } ?: listOf()
                } ?: listOf()
            }

            // The list used depends on each Filter's groupType: PLACE_AMENITY uses the place list,
            // and any other type, CELL_AMENITY included, uses the cell list.
            SpacePlaceResponse.FilterUiType.UI_AMENITY -> {
                group.filters?.flatMap { filter ->
                    filter.items?.map { content ->
                        SpaceFilterItem(
                            content,
                            when(filter.groupType) {
                                SpacePlaceResponse.FilterGroupType.PLACE_AMENITY -> selectedPlaceAmenities?.contains(content.value) ?: false
                                else -> selectedCellAmenities?.contains(content.value) ?: false
                            },
                        )
                    } ?: listOf()
                } ?: listOf()
            }

            else -> listOf()
        }
    }?.toSet() ?: setOf()
}

/**
 * Copies place fields into analytics report data; exhibitionCategoryUid comes only from the
 * caller, and a non-null isFavor overrides the bookmarked flag.
 */
internal fun SpacePlaceResponse.Item.mapperReportData(exhibitionCategoryUid: Int? = null, isFavor : Boolean? = null) : SpacePLPUiData.Place.ReportData{

    val reviewScore = reviewGrade
    val reviewCount = reviewCount

    val isLike = isFavor ?: bookmarked

    // lowPrice keeps its Double text, e.g. 12000.0 gives "12000.0"; only when it is absent is
    // lowestPrice converted with toStringOrNull.
    val minPackagePrice = packagePlanInformation?.lowPrice?.toString() ?: packagePlanInformation?.lowestPrice.toStringOrNull()
    val minPartTimePrice = partTimePlanInformation?.lowPrice?.toString() ?: partTimePlanInformation?.lowestPrice.toStringOrNull()
    val placeUid = placeUid
    val exhibitionCategoryUid = exhibitionCategoryUid
    val subExhibitionCategoryNames = subExhibitionCategoryNames

    val location = SpacePLPUiData.Place.ReportData.ReportLocation(
        lat = latitude,
        lon = longitude
    )

    val name = name
    // The badge is only the label of the reservation approve type, so a missing type gives a null
    // badge.
    val reservationApproveType = reservationApproveType?.label
    val locationDescription = locationDescription
    val address = address

    return (SpacePLPUiData.Place.ReportData(
        rate = reviewScore,
        reviewCount = reviewCount,
        packagePrice = minPackagePrice,
        partTimePlanPrice = minPartTimePrice,
        placeId = placeUid,
        categoryId = exhibitionCategoryUid,
        propertyType = subExhibitionCategoryNames,
        location = location,
        title = name,
        isFavor = isLike,
        badge = reservationApproveType,
        distance = locationDescription,
        listaddress = address
    ))
}

/**
 * Builds the list-cell model, where absent strings become "" and each optional row gets
 * View.VISIBLE or View.GONE.
 */
internal fun SpacePlaceResponse.Item.mapperUiData() : SpacePLPUiData.Place.UiData {

    val mainImages = representMedia ?: ""

    val mainPlaceType = subExhibitionCategoryNames ?: ""

    val placeTitle = name ?: ""

    val address = address

    // toInt truncates, e.g. lowPrice 12000.9 gives "12000"; lowestPrice is used only when lowPrice
    // is null, and "" when both are null.
    val minPackagePrice = packagePlanInformation?.lowPrice?.toInt()?.toString() ?: packagePlanInformation?.lowestPrice?.toInt()?.toString() ?: ""
    val packagePriceInfo = packagePlanInformation?.displayPrice ?: ""
    val isPackageSource = packagePlanInformation?.provided ?: false
    // Without plan info or a priceDate the flag is true; with a priceDate it is true only when
    // saleable is exactly true, so a null saleable gives false.
    val isShowPackageBtn = packagePlanInformation?.priceDate?.let {
        packagePlanInformation?.saleable == true
    } ?: true

    val minPartTimePrice = partTimePlanInformation?.lowPrice?.toInt()?.toString() ?: partTimePlanInformation?.lowestPrice?.toInt()?.toString() ?: ""
    val partTimePriceInfo = partTimePlanInformation?.displayPrice ?: ""
    val isPartTimeSource = partTimePlanInformation?.provided ?: false
    val isShowPartTimeBtn = partTimePlanInformation?.priceDate?.let {
        partTimePlanInformation?.saleable == true
    } ?: true

    // The label row is shown only when subExhibitionCategoryNames is non-null and non-empty.
    val isShowMainPlaceType = subExhibitionCategoryNames.isNullOrEmpty().not()
    // Shown unless the computed address is empty, which needs an empty totalAddress and no
    // location description.
    val isShowAddress = address.isEmpty().not()
    // A coupon made only of whitespace is hidden as well as a missing one.
    val isShowCoupon = coupon?.title.isNullOrBlank().not()
    // hidden only when a label is present and empty
    val isShowReservationApproveType = reservationApproveType?.label?.isEmpty() != true

    val totalAddress = totalAddress ?: ""
    val longitude = longitude.toString()
    val latitude = latitude.toString()
    // This is false whenever the approve type is missing or its code is anything other than AUTO.
    val isReservationApproveAuto = reservationApproveType?.code == ReservationApproveType.Code.AUTO
    val reservationApproveTypeLabel =  reservationApproveType?.label ?: ""

    val couponTitle = coupon?.title ?: ""

    // A missing grade or count becomes 0.0 or 0, so the cell always gets numbers.
    val reviewScore = reviewGrade ?: 0.0
    val numberOfReviews = reviewCount ?: 0

    return SpacePLPUiData.Place.UiData(
        thumbnail = mainImages,
        label = mainPlaceType,
        title = placeTitle,
        address = address,

        packagePrice = minPackagePrice,
        packageDisplayPrice = packagePriceInfo,
        packageProvided = isPackageSource,
        packagSaleable = isShowPackageBtn,

        partTimePrice = minPartTimePrice,
        partTimeDisplayPrice = partTimePriceInfo,
        partTimeProvided = isPartTimeSource,
        partTimeSaleable = isShowPartTimeBtn,

        discountTitle = couponTitle,
        reservationLabel = reservationApproveTypeLabel,
        reservationAutoCode = isReservationApproveAuto,

        totalAddress = totalAddress,
        longitude = longitude,
        latitude = latitude,

        reviewGrade = reviewScore,
        reviewCount = numberOfReviews,

        labelVisible = if (isShowMainPlaceType) View.VISIBLE else View.GONE,
        addressVisible = if (isShowAddress) View.VISIBLE else View.GONE,
        discountVisible = if (isShowCoupon) View.VISIBLE else View.GONE,
        reservationVisible = if (isShowReservationApproveType) View.VISIBLE else View.GONE
    ).apply {
        // Set after construction so the UI model keeps a reference to the Item it came from.
        responseItem = this@mapperUiData
    }
}

/**
 * Builds filter-screen sections in group order; each item's isSelected comes from containItem on
 * the given set, such as the one mapFilterItem returns.
 */
internal fun List<SpacePlaceResponse.Group>?.mapFilterUiData(selectedItems : Set<SpaceFilterItem>) : List<SpaceFilterUiData> {
    val uiDatas = mutableListOf<SpaceFilterUiData>()

    this?.forEach { group ->

        when(group.type) {
            // One single-line checkbox list is made per Filter, all titled with the group title,
            // so a group with two filters gives two sections; null filter items give null items.
            SpacePlaceResponse.FilterUiType.UI_CATEGORY -> {
                group.filters?.forEach { filter ->
                    val uiData = SpaceFilterUiData.CheckBoxListOneLine(
                        title = group.title ?: "",
                        items = filter.items?.map {
                            SpaceFilterItem(data = it).apply {
                                isSelected = selectedItems.containItem(it)
                            }
                        }
                    )
                    uiDatas.add(uiData)
                }
            }

            // One two-line list is made per group, with one section per Filter; filters with null
            // items are dropped by mapNotNull, and a null filters list adds nothing.
            SpacePlaceResponse.FilterUiType.UI_AMENITY -> {
                group.filters?.let { filters ->
                    val uiData = SpaceFilterUiData.CheckBoxListTwoLine(
                        title = group.title ?: "",
                        items = filters.mapNotNull { filter ->
                            filter.items?.let { contents ->

                                SpaceFilterUiData.CheckBoxListTwoLine.FilterSection(
                                    title = filter.title ?: "",
                                    items = contents.map { content ->
                                        SpaceFilterItem(content).apply {
                                            isSelected = selectedItems.containItem(content)
                                        }
                                    }
                                )
                            }
                        }
                    )
                    uiDatas.add(uiData)
                }
            }

            // Each content becomes its own detail checkbox carrying the group's title and
            // description, so a group with two contents adds two entries.
            SpacePlaceResponse.FilterUiType.UI_COUPON, SpacePlaceResponse.FilterUiType.UI_RESERVATION -> {
                val uiData = group.filters?.flatMap { groupItem ->
                    groupItem.items?.map {
                        SpaceFilterUiData.CheckBoxDetail(
                            title = group.title ?: "",
                            description = group.description ?: "",
                            items = SpaceFilterItem(it).apply {
                                isSelected = selectedItems.containItem(it)
                            }
                        )
                    } ?: listOf()
                }
                uiData?.let {
                    uiDatas.addAll(it)
                }
            }

            else -> {}
        }
    }

    return uiDatas
}

/**
 * Returns one tab per category or amenity group in order; the bullet flag is the same for every
 * tab of a type, since it comes from the caller rather than the group.
 */
internal fun List<SpacePlaceResponse.Group>?.mapTabItems(hasCategoryItem : Boolean = false, hasAmenityItem : Boolean = false) : List<TabItem.LineSmall> {
    return this?.mapNotNull { group ->
        when(group.type) {
            SpacePlaceResponse.FilterUiType.UI_CATEGORY -> TabItem.LineSmall(group.title ?: "", isBullet = hasCategoryItem)
            SpacePlaceResponse.FilterUiType.UI_AMENITY -> TabItem.LineSmall(group.title ?: "", isBullet = hasAmenityItem)
            else -> null
        }
    } ?: listOf()

}
