/*
 * Turns recommended-place API data into UI models for the category home screen, and builds
 * analytics tag events for a single place. The tab overload maps tab info to title and id pairs.
 * The place overload builds a seller card and calls createPriceUiData twice, once for the rent
 * room and once for the stay room. createGTMTagCode stands apart: it reads the same place data but
 * is chosen by a trigger, and the object keeps no state between calls.
 */
package kr.solvavik.abouthere.domestic.presentation.mapper.exhibit

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.base.consts.AppConst
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.extension.toStringOrNull
import kr.solvavik.abouthere.base.gtm.event.HH_AS
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.util.StringUtil
import kr.solvavik.abouthere.domestic.domain.model.RecommendPlaceDto
import kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components.CategoryHomeRecommendPlaceTabUiData
import kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components.sellercard.CategoryHomeSellerCardUiData

/**
 * RecommendPlace api -> presentation 맵핑
 *
 */
internal object RecommendPlaceMapper {

    /**
     * isMotel only controls whether the room type title is shown, and isRent only controls whether
     * the check-in/out label is kept.
     */
    private fun createPriceUiData(
        dto: RecommendPlaceDto.PlaceDto.RoomDto.RoomItemDto?,
        isMotel: Boolean,
        isRent: Boolean
    ): CategoryHomeSellerCardUiData.PriceUiData {
        // A missing room yields the default PriceUiData.
        if (dto == null) return CategoryHomeSellerCardUiData.PriceUiData()
        val price = dto.price
        // A missing discount price is formatted from 0.0 rather than skipped, so the card is
        // treated as sold out only if that formatted text is empty.
        val priceDecimal = AppConst.D_Format.format(price?.discountPrice?.toDouble() ?: 0.0)
        val title = dto.title ?: ""
        // When sold out (non-empty soldOut text or empty formatted price), the origin price and
        // its strike line are both hidden. Otherwise both need a non-null strikePrice. The soldOut
        // text falls back to a resource string even when isShowSoldOut is false.
        return CategoryHomeSellerCardUiData.PriceUiData(
            isShowRoomType = title.isNotBlank() && isMotel,
            title = title,
            checkInOut = if (!isRent) "" else dto.label?.checkInOut ?: "",
            isShowSoldOut = (dto.soldOut?.text?.length ?: 0) > 0 || priceDecimal.isEmpty(),
            soldOut = dto.soldOut?.text ?: ResourceContext.getString(R.string.room_another_day_check),
            disCountPrice = priceDecimal,
            isOriginPrickMiddleLine = price?.strikePrice?.toDouble() != null && !((dto.soldOut?.text?.length ?: 0) > 0 || priceDecimal.isEmpty()),
            isShowOriginPrice = price?.strikePrice != null && !((dto.soldOut?.text?.length ?: 0) > 0 || priceDecimal.isEmpty()),
            originPrice = AppConst.D_Format.format(price?.strikePrice?.toDouble() ?: 0.0),
        )
    }

    /**
     * Only HH_AS_30 and HH_AS_31 produce a code, and any other trigger returns null. itemIndex
     * prefers the place's own index over placeIndex. Missing stay prices become "0", while missing
     * rent prices stay null.
     */
    fun createGTMTagCode(dto: RecommendPlaceDto.PlaceDto, placeIndex: Int, tagTrigger: TagTrigger): TagCode? {
        val meta = dto.meta
        return when(tagTrigger) {
            // Rent schedule info joins option and checkInOut with a space and is null only when
            // the joined text is blank. For example, option "A" with no checkInOut gives "A ",
            // which is kept.
            TagTrigger.HH_AS_30 -> HH_AS.HH_AS_30(
                parentId = meta?.id.toStringOrNull(),
                parentName = meta?.name,
                itemIndex = dto.index.toStringOrNull() ?: placeIndex.toStringOrNull(),
                item = meta?.id.toStringOrNull(),
                itemRate = dto.review?.rate.toStringOrNull(),
                itemDistance = dto.address?.userAround?.distance.toStringOrNull(),
                itemRentinfoStrikePrice = dto.room?.rent?.price?.strikePrice.toStringOrNull(),
                itemRentinfoPrice = dto.room?.rent?.price?.discountPrice.toStringOrNull(),
                itemRentinfoScheduleInfo = ((dto.room?.rent?.label?.option ?: "") + " " + (dto.room?.rent?.label?.checkInOut ?: ""))
                    .takeIf { it.isNotBlank() },
                itemRentinfoStatus = dto.room?.rent?.soldOut?.text,
                itemStayinfoStrikePrice = dto.room?.stay?.price?.strikePrice.toStringOrNull() ?: "0",
                itemStayinfoPrice = dto.room?.stay?.price?.discountPrice.toStringOrNull() ?: "0",
                itemStayinfoScheduleInfo = dto.room?.stay?.title.takeIf { !it.isNullOrBlank() },
                itemStayinfoStatus = dto.room?.stay?.soldOut?.text
            )
            // Fills exactly the same fields as HH_AS_30, so a change to one branch should be
            // mirrored here.
            TagTrigger.HH_AS_31 -> HH_AS.HH_AS_31(
                parentId = meta?.id.toStringOrNull(),
                parentName = meta?.name,
                itemIndex = dto.index.toStringOrNull() ?: placeIndex.toStringOrNull(),
                item = meta?.id.toStringOrNull(),
                itemRate = dto.review?.rate.toStringOrNull(),
                itemDistance = dto.address?.userAround?.distance.toStringOrNull(),
                itemRentinfoStrikePrice = dto.room?.rent?.price?.strikePrice.toStringOrNull(),
                itemRentinfoPrice = dto.room?.rent?.price?.discountPrice.toStringOrNull(),
                itemRentinfoScheduleInfo = ((dto.room?.rent?.label?.option ?: "") + " " + (dto.room?.rent?.label?.checkInOut ?: ""))
                    .takeIf { it.isNotBlank() },
                itemRentinfoStatus = dto.room?.rent?.soldOut?.text,
                itemStayinfoStrikePrice = dto.room?.stay?.price?.strikePrice.toStringOrNull() ?: "0",
                itemStayinfoPrice = dto.room?.stay?.price?.discountPrice.toStringOrNull() ?: "0",
                itemStayinfoScheduleInfo = dto.room?.stay?.title.takeIf { !it.isNullOrBlank() },
                itemStayinfoStatus = dto.room?.stay?.soldOut?.text
            )
            else -> null
        }

    }

    /**
     * Keeps the input order, and an empty list gives an empty persistent list.
     */
    fun toPresentation(dto: List<RecommendPlaceDto.TabInfoDto>): ImmutableList<CategoryHomeRecommendPlaceTabUiData> {
        return dto.map {
            CategoryHomeRecommendPlaceTabUiData(
                title = it.tabTitle,
                tabId = it.tabId
            )
        }.toPersistentList()
    }

    fun toPresentation(dto: RecommendPlaceDto.PlaceDto): CategoryHomeSellerCardUiData {
        // A missing meta or category makes this false, so room type titles stay hidden.
        val isMotel = dto.meta?.category == CategoryConst.MOTEL.categoryId

        // Review rate is shown only when the review count is above zero. A missing rate passes 0.0
        // to changeRatingByPolicy, and a missing thumbnail ratio defaults to "5:4".
        return CategoryHomeSellerCardUiData(
            placeId = dto.meta?.id.toStringOrNull(),
            thumbnailImageUrl = dto.meta?.images?.firstOrNull() ?: "",
            imageRatio = dto.meta?.thumbnail?.imageRatio ?: "5:4",

            isShowReviewRate = (dto.review?.count ?: 0) > 0,
            reviewRate = StringUtil.changeRatingByPolicy(dto?.review?.rate ?: 0.0),

            title = dto.meta?.name ?: "",
            location = dto.address?.userAround?.displayText ?: "",
            rentPrice = createPriceUiData(dto.room?.rent, isMotel, true),
            stayPrice = createPriceUiData(dto.room?.stay, isMotel, false)
        )
    }
}
