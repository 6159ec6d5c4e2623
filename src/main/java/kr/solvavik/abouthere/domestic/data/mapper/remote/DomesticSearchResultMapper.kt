package kr.solvavik.abouthere.domestic.data.mapper.remote

import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.extension.gson
import kr.solvavik.abouthere.base.extension.takeIfNotBlank
import kr.solvavik.abouthere.base.extension.toStringOrNull
import kr.solvavik.abouthere.base.gtm.event.HL_SI
import kr.solvavik.abouthere.base.model.external.data.sellercard.Promotion
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.model.external.response.convertReportData
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.data.model.local.WishEntity
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui_compose.model.toMembershipGradeGTMText
import kr.solvavik.abouthere.common.yds.model.AnyValue
import kr.solvavik.abouthere.domestic.domain.model.DomesticSearchResultDto
import kr.solvavik.abouthere.domestic.domain.model.DomesticSearchResultDto.Banner
import kr.solvavik.abouthere.domestic.domain.model.DomesticSearchResultDto.Banners
import kr.solvavik.abouthere.domestic.domain.model.DomesticSearchResultDto.Footer
import kr.solvavik.abouthere.domestic.domain.model.DomesticSearchResultDto.Group
import kr.solvavik.abouthere.domestic.domain.model.DomesticSearchResultDto.ListEmpty
import kr.solvavik.abouthere.domestic.domain.model.DomesticSearchResultDto.Place
import kr.solvavik.abouthere.domestic.domain.model.DomesticSearchResultDto.TypingMistakeModule
import kr.solvavik.abouthere.domestic.domain.usecase.result.OnDomesticSearchResultPagingEvent

/**
 * Has no fields, so every key built from getModuleIndexCount depends on what earlier calls to the
 * event callbacks recorded, not on anything stored here.
 */
object DomesticSearchResultMapper {

    /**
     * ### 국내 / 해외 검색 결과 변환 로직
     *
     * 1. *items* 의 각 항목을 *Banners*, *Banner*, *Group*, *Place* 모듈로 변환
     * 2. *typo* 값이 존재할 경우 리스트 맨 앞에 추가 후 ModuleIndexCount 증가
     * 3. 첫 페이지에서 리스트가 비어있을 경우 *empty* 값과 함께 빈 화면 표시 여부 전달
     * 4. 마지막 페이지 전달시 Footer 추가
     */
    fun SellerCardsResponse.toDomain(
        sortPosition: Int,
        isSortView: Boolean,
        isFirstPage: Boolean,
        isLastPage: Boolean,
        wishList: List<WishEntity> = listOf(),
        onDomesticSearchResultPagingEvent: OnDomesticSearchResultPagingEvent
    ): List<DomesticSearchResultDto> {
        val isEmptyList = empty != null     // listEmpty 값이 존재할 경우 true

        // DTO 디자인 요소 (Banners, Banner, Group, Place, Footer) 배열 선언
        val moduleList = mutableListOf<DomesticSearchResultDto>()

        // 1. 화면 리스트 데이터 변환
        items?.forEach { item ->
            // 디자인 요소 생성
            val module = item.toDomainItme(
                sortPosition, isSortView, wishList, isEmptyList, onDomesticSearchResultPagingEvent
            )
            // 리스트 추가
            if (module != null) {
                moduleList.add(module)
            }
        }

        // 2. 오타인식 모듈 저장
        createTypingMistakeModule(onDomesticSearchResultPagingEvent)?.let {
            // The typo module is built only after all items, so its key reads the index count as
            // the items left it, and the increment comes after the key is taken.
            moduleList.add(0, it)
            // ModuleIndexCount 증가
            onDomesticSearchResultPagingEvent.moduleIndexCountIncrement.invoke()
        }


        // 3. 판매 상품 없을 경우
        val isVisibleView = (moduleList.isEmpty() && isFirstPage)
        // Called on every page. Visibility is true only for a first page with no modules, and a
        // typo module alone counts as a module: a first page with only a typo and no items gives
        // false. The ListEmpty argument is built whenever empty is non-null, even when visibility
        // is false.
        onDomesticSearchResultPagingEvent.showEmptyView.invoke(
            isVisibleView,
            createListEmpty(onDomesticSearchResultPagingEvent)
        )

        // 4. Footer 모듈 저장 (Footer 모듈 생성시 ModuleIndexCount 증가)
        if (isLastPage && moduleList.isNotEmpty()) {
            // The footer key reads the count before the increment on the next line, and an empty
            // last page gets no footer.
            moduleList.add(createFooter(onDomesticSearchResultPagingEvent))
            onDomesticSearchResultPagingEvent.moduleIndexCountIncrement.invoke()
        }

        // Final order is the optional typo module, then the mapped items in response order, then
        // the optional footer.
        return moduleList
    }

    /*
    * 상품 리스트에 표시되는 각 모듈을 DTO 타입으로 변환
    * */
    private fun SellerCardsResponse.Item.toDomainItme(
        sortPosition: Int,
        isSortView: Boolean,
        wishList: List<WishEntity>,
        isNotNullEmpty: Boolean,
        event: OnDomesticSearchResultPagingEvent
    ): DomesticSearchResultDto? {
        // Read once before the when, so each key built for this item uses the count as it was
        // before any callback this item fires. If the count is 4, a banner gets "Banner_4"
        // whatever onAddedBanner does afterwards.
        val currentIndex = event.getModuleIndexCount.invoke()
        return when (type) {
            SellerCardsResponse.Item.Type.Banner -> {
                event.onAddedBanner.invoke()
                // The banner payload is passed through unchecked, so a Banner module can carry a
                // null banner.
                return Banner(
                    key = AnyValue("Banner_${currentIndex}"),
                    banner = banner,
                )
            }
            // Group keys use the module index count but no callback fires, so a group does not
            // advance the count here.
            SellerCardsResponse.Item.Type.Group -> Group(
                key = AnyValue("Group_${currentIndex}"),
                item = group,
                isSort = isSortView,
            )
            // Place keys use the place id and index, not the module count; id 123 with index 7
            // gives "123_7", and a missing meta or index appears as the text "null" in the key.
            SellerCardsResponse.Item.Type.Place -> {
                return Place(
                    key = AnyValue("${place?.meta?.id}_${place?.index}"),
                    item = place,
                    isZzim = wishList.any { it.placeId == place?.meta?.id && it.category == place?.meta?.category },
                ).apply {
                    // This isZzim matches on placeId and category, the same as the constructor
                    // argument, so report and GTM data agree with the item.
                    val isZzim = wishList.any { it.placeId == place?.meta?.id && it.category == place?.meta?.category }
                    // 국내/해외 검색결과 신고하기의 데이터 생성 및 저장
                    reportData = gson.toJson(place?.convertReportData(isZzim))

                    // 국내/해외 검색결과 Appear GTM 데이터 생성 및 저장
                    appearGtmEvent = place?.convertSellerCardGtmData(TagTrigger.HL_SI_13, isZzim)

                    // 국내/해외 검색결과 Click GTM 데이터 생성 및 저장
                    clickGtmEvent = place?.convertSellerCardGtmData(TagTrigger.HL_SI_12, isZzim)

                    // Reports the place index to the paging event, or 0 when the place or its
                    // index is null; this runs for every Place item, in item order.
                    event.updateLastPlaceIndex.invoke(this.item?.index ?: 0)
                }
            }
            // Event banners fall back to a 5:2 ratio and do not auto-scroll, unlike the top
            // variant below.
            SellerCardsResponse.Item.Type.EventBanner -> {
                event.onAddedEventBanners.invoke()
                return Banners(
                    key = AnyValue("EventBanner_${currentIndex}"),
                    banners = banners,
                    ratio = imageRatio ?: "5:2",
                    isAuto = false,
                )
            }
            // Top event banners fall back to a 5:1 ratio and auto-scroll; both banner-list types
            // fire the same onAddedEventBanners callback.
            SellerCardsResponse.Item.Type.TopEventBanner -> {
                event.onAddedEventBanners.invoke()
                return Banners(
                    key = AnyValue("TopEventBanner_${currentIndex}"),
                    banners = banners,
                    ratio = imageRatio ?: "5:1",
                    isAuto = true,
                )
            }
            else -> null
        }
    }

    /*
    * 상품 리스트 모듈의 바닥 항목 생성
    * */
    private fun createFooter(event: OnDomesticSearchResultPagingEvent) = Footer(
        key = AnyValue("Footer_${event.getModuleIndexCount.invoke()}"),
    )

    /*
    * 오타 검색시 표시되는 모듈을 위한 데이터 변환
    * */
    private fun SellerCardsResponse.createTypingMistakeModule(event: OnDomesticSearchResultPagingEvent): TypingMistakeModule? =
        typo?.let { typing ->
            TypingMistakeModule(
                key = AnyValue("TypingMistakeModule_${event.getModuleIndexCount.invoke()}"),
                modifyKeyword = typing.correctKeyword,
                inputKeyword = typing.keyword,
            )
        }

    /*
    * 검색 결과 없을시 표시되는 모듈을 위한 데이터 변환
    * */
    private fun SellerCardsResponse.createListEmpty(event: OnDomesticSearchResultPagingEvent): ListEmpty? {
        // Copying the property into a local lets the null check smart-cast it for the ListEmpty
        // constructor.
        val empty = this.empty
        return if (empty != null) ListEmpty(
            key = AnyValue("ListEmpty_${event.getModuleIndexCount.invoke()}"),
            empty = empty
        ) else null
    }

    /**
     * * 국내/해외 객실정보를 출력하기 위해
     * SellerCardsResponse.Item.Place 데이터를 활용 및 가공
     *
     * 모텔일 경우에만 값을 유지하고, 그 외에는 null
     * */
    private fun keepIfMotel(place: SellerCardsResponse.Item.Place, data: String?): String? {
        // Paired with nullIfMotel: for any place exactly one of the two returns data. A place with
        // null meta or category never matches, so it is treated as non-motel.
        return if (place.meta?.category == CategoryConst.MOTEL.categoryId)
            data else null
    }

    // 모텔일 경우 null, 그 외에는 값을 유지
    private fun nullIfMotel(place: SellerCardsResponse.Item.Place, data: String?): String? {
        // Used for the shared price and status slots, which are filled only for non-motel places.
        return if (place.meta?.category == CategoryConst.MOTEL.categoryId)
            null else data
    }

    /**
     * * 국내/해외 검색결과의 Appear GTM 데이터 생성
     * trigger = [TagTrigger.HL_SI_13]
     *
     * * 국내/해외 검색결과의 Click GTM 데이터 생성
     * trigger = [TagTrigger.HL_SI_12]
     *
     * */
    private fun SellerCardsResponse.Item.Place.convertSellerCardGtmData(
        trigger: TagTrigger,
        isZzim: Boolean,
    ): HL_SI? {
        // Stays null for any trigger other than HL_SI_12 and HL_SI_13.
        var item: HL_SI? = null

        val position = index.toStringOrNull()
        val roomIdx = meta?.id.toStringOrNull()
        val categoryName = meta?.category?.toStringOrNull()
        val categoryCode = meta?.gradeCode
        val categoryGrade = meta?.grade.takeIfNotBlank()
        val rsvnTypeName = SellerCardsResponse.Item.Group.Type.getValueByType(meta?.group)
        val roomOptionName = meta?.advertiseType?.name
        val value = meta?.name
        val performance = meta?.review?.rate
        // The rating is dropped when the review count is exactly 0, even if a rate exists; a null
        // count does not suppress a non-null rate.
        val performanceStar = if (performance == null || meta?.review?.count == 0) null else performance.toStringOrNull()
        val rvwCount = meta?.review?.count.toStringOrNull()
        val roomAddress1Dep = meta?.address?.location
        val roomAddress2Dep = meta?.address?.traffic
        // The separator is used only when both parts are non-blank. Location "A" with traffic "B"
        // gives "A · B", location only gives "A", and two blanks give an empty string that then
        // goes through takeIfNotBlank.
        val locationDelimiter = if (roomAddress1Dep.isNullOrBlank() || roomAddress2Dep.isNullOrBlank()) "" else " · "
        // A non-null meta address always wins over the location and traffic fallback.
        val roomAddress3Dep = meta?.address?.address
            ?: roomAddress1Dep.orEmpty().plus(locationDelimiter).plus(roomAddress2Dep.orEmpty())
                .takeIfNotBlank()

        // Badges without a server code are skipped and the rest are joined with "^", so codes X
        // and Y give "X^Y"; a null or fully filtered list ends as null.
        val roomTags = meta?.badges?.filterNot { it.code?.serverCode == null }
            ?.joinToString("^") { "${it.code?.serverCode}" }
            .orEmpty().ifEmpty { null }

        // A badge with a membership grade is prefixed by its grade text and a space. Without a
        // grade, its text goes through toString, so a null text becomes "null". Entries are joined
        // with "^".
        val roomTag = meta?.promotionBadges?.joinToString("^") { badge ->
            badge.membershipGrade?.let { grade -> "${grade.toMembershipGradeGTMText()} ${badge.text}" }
                ?: badge.text.toString()
        }.orEmpty().takeIfNotBlank()
        val freeCancellation = meta?.freeCancel?.text
        // Each promotion becomes "title^content" and entries are joined with "|". An empty list
        // gives null, and a null title or content appears as "null" inside an entry.
        val ribbonTags =
            promotions?.joinToString("|") { promotion: Promotion -> "${promotion.title}^${promotion.content?.text}" }
                ?.ifEmpty { null }

        // The stay discount price becomes "0" when any link in the chain is missing, before the
        // motel filter is applied.
        val facilities = room?.stay?.price?.discountPrice?.toString() ?: "0"
        val roomPrice = nullIfMotel(this, facilities)
        val remainingRoomNumber = nullIfMotel(this, room?.stay?.label?.remain)
        val couponIssuanceStatus = nullIfMotel(
            this,
            if (room?.stay?.coupon != null) ResourceContext.getString(R.string.building_apply_coupon) else null
        )
        val roomSoldOutDisplay = nullIfMotel(this, room?.stay?.soldOut?.text)

        // The strike price is reported only when isDiscountRate is true; otherwise it is "0", and
        // it is also "0" when a discounted price has no strike price.
        val facilityPrice = nullIfMotel(
            place = this,
            data = if (room?.stay?.price?.isDiscountRate() == true) room?.stay?.price?.strikePrice?.toString() ?: "0" else "0"
        )

        // From here the rent and stay detail fields are kept only for motels, while non-motels use
        // the shared item slots above.
        val motelRemainingRoomNumber = keepIfMotel(this, room?.rent?.label?.remain)
        val motelCouponIssuanceStatus = keepIfMotel(
            this,
            if (room?.rent?.coupon != null) ResourceContext.getString(R.string.building_apply_coupon) else null
        )
        val motelRoomSoldOutDisplay = keepIfMotel(this, room?.rent?.soldOut?.text)

        val motelPriceBeforeDiscount = keepIfMotel(this, room?.rent?.price?.strikePrice.toStringOrNull())
        val motelDiscountedPrice = keepIfMotel(this, room?.rent?.price?.discountPrice.toStringOrNull())
        val motelStayTime = keepIfMotel(this, meta?.maxRentTime)
        // Title and check-in/out text are joined by a space. If both are missing the result is a
        // single blank space and becomes null, and a title alone keeps a trailing space.
        val motelTime = keepIfMotel(
            this,
            "${room?.rent?.title ?: ""} ${room?.rent?.label?.checkInOut ?: ""}".ifBlank { null }
        )

        val facilityRemainingRoomNumber = keepIfMotel(this, room?.stay?.label?.remain)
        val facilityPriceBeforeDiscount = keepIfMotel(this, room?.stay?.price?.strikePrice.toStringOrNull())
        val facilityDiscountedPrice = keepIfMotel(this, room?.stay?.price?.discountPrice.toStringOrNull())
        val facilityFor = keepIfMotel(
            this,
            "${room?.stay?.title ?: ""} ${room?.stay?.label?.checkInOut ?: ""}".ifBlank { null }
        )
        val facilityCouponIssuanceStatus = keepIfMotel(
            this,
            if (room?.stay?.coupon != null) ResourceContext.getString(R.string.building_apply_coupon) else null
        )
        val facilitySoldOutDisplay = keepIfMotel(this, room?.stay?.soldOut?.text)

        // Gives "TRUE" or "FALSE" for the isZzim slot of both payloads.
        val isApplied = isZzim.toString().uppercase()
        when (trigger) {
            // HL_SI_12 and HL_SI_13 take the same field mapping. roomIdx also fills item,
            // so a change to one branch must be mirrored in the other.
            TagTrigger.HL_SI_12 -> item = HL_SI.HL_SI_12(
                category = categoryName,
                item = roomIdx,
                isZzim = isApplied,
                itemIndex = position,
                parentId = roomIdx,
                title = value,
                itemAd = rsvnTypeName,
                itemSubAd = roomOptionName,
                itemGrade = categoryCode,
                itemGradeText = categoryGrade,
                itemRate = performanceStar,
                itemReviewCount = rvwCount,
                itemLocation = roomAddress3Dep,
                itemIsNew = roomTags,
                itemBadge = roomTag,
                cancelInfo = freeCancellation,
                itemStrikePrice = facilityPrice,
                itemPrice = roomPrice,
                itemRemain = remainingRoomNumber,
                itemPriceLabel = couponIssuanceStatus,
                itemStatus = roomSoldOutDisplay,
                itemRentInfoStrikePrice = motelPriceBeforeDiscount,
                itemRentInfoPrice = motelDiscountedPrice,
                itemRentInfoRemain = motelRemainingRoomNumber,
                itemRentInfoScheduleInfo = motelTime,
                itemRentInfoPriceLabel = motelCouponIssuanceStatus,
                itemRentInfoStatus = motelRoomSoldOutDisplay,
                itemRentInfoMaxUsing = motelStayTime,
                itemStayInfoStrikePrice = facilityPriceBeforeDiscount,
                itemStayInfoPrice = facilityDiscountedPrice,
                itemStayInfoRemain = facilityRemainingRoomNumber,
                itemStayInfoScheduleInfo = facilityFor,
                itemStayInfoPriceLabel = facilityCouponIssuanceStatus,
                itemStayInfoStatus = facilitySoldOutDisplay,
                itemPromotion = ribbonTags,
            )
            TagTrigger.HL_SI_13 -> item = HL_SI.HL_SI_13(
                category = categoryName,
                item = roomIdx,
                isZzim = isApplied,
                itemIndex = position,
                parentId = roomIdx,
                title = value,
                itemAd = rsvnTypeName,
                itemSubAd = roomOptionName,
                itemGrade = categoryCode,
                itemGradeText = categoryGrade,
                itemRate = performanceStar,
                itemReviewCount = rvwCount,
                itemLocation = roomAddress3Dep,
                itemIsNew = roomTags,
                itemBadge = roomTag,
                cancelInfo = freeCancellation,
                itemStrikePrice = facilityPrice,
                itemPrice = roomPrice,
                itemRemain = remainingRoomNumber,
                itemPriceLabel = couponIssuanceStatus,
                itemStatus = roomSoldOutDisplay,
                itemRentInfoStrikePrice = motelPriceBeforeDiscount,
                itemRentInfoPrice = motelDiscountedPrice,
                itemRentInfoRemain = motelRemainingRoomNumber,
                itemRentInfoScheduleInfo = motelTime,
                itemRentInfoPriceLabel = motelCouponIssuanceStatus,
                itemRentInfoStatus = motelRoomSoldOutDisplay,
                itemRentInfoMaxUsing = motelStayTime,
                itemStayInfoStrikePrice = facilityPriceBeforeDiscount,
                itemStayInfoPrice = facilityDiscountedPrice,
                itemStayInfoRemain = facilityRemainingRoomNumber,
                itemStayInfoScheduleInfo = facilityFor,
                itemStayInfoPriceLabel = facilityCouponIssuanceStatus,
                itemStayInfoStatus = facilitySoldOutDisplay,
                itemPromotion = ribbonTags,
            )
            else -> {}
        }

        return item
    }
}
