package kr.solvavik.abouthere.space.model.response

import android.view.View
import kr.solvavik.abouthere.base.extension.toStringOrNull
import kr.solvavik.abouthere.common.yds.components.tab.TabItem
import kr.solvavik.abouthere.space.model.ui.SpaceFilterItem
import kr.solvavik.abouthere.space.model.ui.SpaceFilterItem.Companion.containItem
import kr.solvavik.abouthere.space.model.ui.SpaceFilterUiData
import kr.solvavik.abouthere.space.model.ui.SpacePLPUiData

/**
 * Builds the initially selected filter set from query strings: reservation and coupon items are
 * all selected when their string is non-blank, while category and amenity items are selected by
 * matching their value against the split lists. Null or empty receiver yields an empty set, and
 * duplicates collapse in the set.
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

    // Items in PLACE_AMENITY filters are matched against this list; every other amenity filter
    // groupType uses the cell list below.
    val selectedPlaceAmenities = filterPlaceAmenity?.split(",")

    val selectedCellAmenities = filterCellAmenity?.split(",")

    return this?.flatMap { group ->
        when(group.type) {
            // Every item in the group takes the same selected state, since only the presence of
            // filterReservation is checked, not its value.
            SpacePlaceResponse.FilterUiType.UI_RESERVATION -> {
                group.filters?.flatMap {
                    it.items?.map { content ->
                        SpaceFilterItem(content, filterReservation.isNullOrBlank().not())
                    } ?: listOf()
                } ?: listOf()
            }

            SpacePlaceResponse.FilterUiType.UI_COUPON -> {
                group.filters?.flatMap {
                    it.items?.map { content ->
                        SpaceFilterItem(content, filterCoupon.isNullOrBlank().not())
                    } ?: listOf()
                } ?: listOf()
            }

            SpacePlaceResponse.FilterUiType.UI_CATEGORY -> {
                group.filters?.flatMap {
                    it.items?.map { content ->
                        SpaceFilterItem(content, selectedCategories?.contains(content.value) ?: false)
                    } ?: listOf()
                } ?: listOf()
            }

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
 * Builds report data; isFavor, when given, overrides the item's bookmarked flag.
 */
internal fun SpacePlaceResponse.Item.mapperReportData(exhibitionCategoryUid: Int? = null, isFavor : Boolean? = null) : SpacePLPUiData.Place.ReportData{

    val reviewScore = reviewGrade
    val reviewCount = reviewCount

    val isLike = isFavor ?: bookmarked

    // lowPrice wins over lowestPrice; either missing plan or both prices null gives null.
    val minPackagePrice = packagePlanInformation?.lowPrice?.toString() ?: packagePlanInformation?.lowestPrice.toStringOrNull()
    val minPartTimePrice = partTimePlanInformation?.lowPrice?.toString() ?: partTimePlanInformation?.lowestPrice.toStringOrNull()
    val placeUid = placeUid
    val exhibitionCategoryUid = exhibitionCategoryUid
    val subExhibitionCategoryNames = subExhibitionCategoryNames

    val location = SpacePLPUiData.Place.ReportData.ReportLocation(
        latitude = latitude,
        longitude = longitude
    )

    val name = name
    val reservationApproveType = reservationApproveType?.label
    val locationDescription = locationDescription
    val address = address

    return (SpacePLPUiData.Place.ReportData(
        reviewScore = reviewScore,
        reviewCount = reviewCount,
        minPackagePrice = minPackagePrice,
        minPartTimePrice = minPartTimePrice,
        placeUid = placeUid,
        exhibitionCategoryUid = exhibitionCategoryUid,
        subExhibitionCategoryNames = subExhibitionCategoryNames,
        location = location,
        name = name,
        isLike = isLike,
        reservationApproveType = reservationApproveType,
        locationDescription = locationDescription,
        address = address
    ))
}

/**
 * Maps a response item to list UI data, replacing nulls with empty strings, false or zero so the
 * view never receives null text.
 */
internal fun SpacePlaceResponse.Item.mapperUiData() : SpacePLPUiData.Place.UiData {

    val mainImages = representMedia ?: ""

    val mainPlaceType = subExhibitionCategoryNames ?: ""

    val placeTitle = name ?: ""

    val address = address

    // Prices are truncated to whole numbers with toInt, e.g. 12500.7 shows as "12500"; with no
    // price the string is empty.
    val minPackagePrice = packagePlanInformation?.lowPrice?.toInt()?.toString() ?: packagePlanInformation?.lowestPrice?.toInt()?.toString() ?: ""
    val packagePriceInfo = packagePlanInformation?.displayPrice ?: ""
    val isPackageSource = packagePlanInformation?.provided ?: false
    // The button is shown whenever priceDate is null; only when a price date exists does saleable
    // decide, and a null saleable then hides it.
    val isShowPackageBtn = packagePlanInformation?.priceDate?.let {
        packagePlanInformation?.saleable == true
    } ?: true

    val minPartTimePrice = partTimePlanInformation?.lowPrice?.toInt()?.toString() ?: partTimePlanInformation?.lowestPrice?.toInt()?.toString() ?: ""
    val partTimePriceInfo = partTimePlanInformation?.displayPrice ?: ""
    val isPartTimeSource = partTimePlanInformation?.provided ?: false
    val isShowPartTimeBtn = partTimePlanInformation?.priceDate?.let {
        partTimePlanInformation?.saleable == true
    } ?: true

    val isShowMainPlaceType = subExhibitionCategoryNames.isNullOrEmpty().not()
    // Unlike other fields, address is read without a null fallback.
    val isShowAddress = address.isEmpty().not()
    val isShowCoupon = coupon?.title.isNullOrBlank().not()
    // hidden only when a label is present and empty
    val isShowReservationApproveType = reservationApproveType?.label?.isEmpty() != true

    val totalAddress = totalAddress ?: ""
    val longitude = longitude.toString()
    val latitude = latitude.toString()
    // A null approve type counts as not automatic.
    val isReservationApproveAuto = reservationApproveType?.code == ReservationApproveType.Code.AUTO
    val reservationApproveTypeLabel =  reservationApproveType?.label ?: ""

    val couponTitle = coupon?.title ?: ""

    val reviewScore = reviewGrade ?: 0.0
    val numberOfReviews = reviewCount ?: 0

    return SpacePLPUiData.Place.UiData(
        mainImages = mainImages,
        mainPlaceType = mainPlaceType,
        placeTitle = placeTitle,
        address = address,

        minPackagePrice = minPackagePrice,
        packagePriceInfo = packagePriceInfo,
        isPackageSource = isPackageSource,
        isShowPackageBtn = isShowPackageBtn,

        minPartTimePrice = minPartTimePrice,
        partTimePriceInfo = partTimePriceInfo,
        isPartTimeSource = isPartTimeSource,
        isShowPartTimeBtn = isShowPartTimeBtn,

        couponTitle = couponTitle,
        reservationApproveTypeLabel = reservationApproveTypeLabel,
        isReservationApproveAuto = isReservationApproveAuto,

        totalAddress = totalAddress,
        longitude = longitude,
        latitude = latitude,

        reviewScore = reviewScore,
        numberOfReviews = numberOfReviews,

        isShowMainPlaceType = if (isShowMainPlaceType) View.VISIBLE else View.GONE,
        isShowAddress = if (isShowAddress) View.VISIBLE else View.GONE,
        isShowCoupon = if (isShowCoupon) View.VISIBLE else View.GONE,
        isShowReservationApproveType = if (isShowReservationApproveType) View.VISIBLE else View.GONE
    ).apply {
        // Keeps the source item on the UI data so later actions can reach fields not copied above.
        responseItem = this@mapperUiData
    }
}

/**
 * Builds filter sections for display, marking each item selected when selectedItems already holds
 * it; groups of unhandled types are dropped.
 */
internal fun List<SpacePlaceResponse.Group>?.mapFilterUiData(selectedItems : Set<SpaceFilterItem>) : List<SpaceFilterUiData> {
    val uiDatas = mutableListOf<SpaceFilterUiData>()

    this?.forEach { group ->

        when(group.type) {
            // Each filter in a category group becomes its own one-line list, all sharing the group
            // title.
            SpacePlaceResponse.FilterUiType.UI_CATEGORY -> {
                group.filters?.forEach { filter ->
                    val uiData = SpaceFilterUiData.CheckBoxListOneLine(
                        title = group.title ?: "",
                        items = filter.items?.map {
                            SpaceFilterItem(content = it).apply {
                                isSelected = selectedItems.containItem(it)
                            }
                        }
                    )
                    uiDatas.add(uiData)
                }
            }

            SpacePlaceResponse.FilterUiType.UI_AMENITY -> {
                // An amenity group becomes a single two-line list; filters with null items are
                // left out as sections.
                group.filters?.let { filters ->
                    val uiData = SpaceFilterUiData.CheckBoxListTwoLine(
                        title = group.title ?: "",
                        sections = filters.mapNotNull { filter ->
                            filter.items?.let { contents ->

                                SpaceFilterUiData.CheckBoxListTwoLine.FilterSection(
                                    sectionTitle = filter.title ?: "",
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

            // Coupon and reservation items each become a separate detail row carrying the group
            // title and description.
            SpacePlaceResponse.FilterUiType.UI_COUPON, SpacePlaceResponse.FilterUiType.UI_RESERVATION -> {
                val uiData = group.filters?.flatMap { groupItem ->
                    groupItem.items?.map {
                        SpaceFilterUiData.CheckBoxDetail(
                            title = group.title ?: "",
                            subTitle = group.description ?: "",
                            item = SpaceFilterItem(it).apply {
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
 * Only category and amenity groups produce tabs, in response order; hasChild comes from the
 * caller, not from the group contents.
 */
internal fun List<SpacePlaceResponse.Group>?.mapTabItems(hasCategoryItem : Boolean = false, hasAmenityItem : Boolean = false) : List<TabItem.LineSmall> {
    return this?.mapNotNull { group ->
        when(group.type) {
            SpacePlaceResponse.FilterUiType.UI_CATEGORY -> TabItem.LineSmall(group.title ?: "", hasChild = hasCategoryItem)
            SpacePlaceResponse.FilterUiType.UI_AMENITY -> TabItem.LineSmall(group.title ?: "", hasChild = hasAmenityItem)
            else -> null
        }
    } ?: listOf()

}
