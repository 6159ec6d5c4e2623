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

    private fun createPriceUiData(
        dto: RecommendPlaceDto.PlaceDto.RoomDto.RoomItemDto?,
        isMotel: Boolean,
        isRent: Boolean
    ): CategoryHomeSellerCardUiData.PriceUiData {
        // A missing room item yields default price data, so the card can still be drawn for a
        // place that lacks rent or stay.
        if (dto == null) return CategoryHomeSellerCardUiData.PriceUiData()
        val price = dto.price
        // A missing discount price is formatted as 0.0 rather than left empty, so the empty-string
        // sold-out check only catches what the formatter itself returns as empty.
        val priceDecimal = AppConst.d_Format.format(price?.discountPrice?.toDouble() ?: 0.0)
        val title = dto.title ?: ""
        return CategoryHomeSellerCardUiData.PriceUiData(
            isMotel = title.isNotBlank() && isMotel,
            title = title,
            timeText = if (!isRent) "" else dto.label?.checkInOut ?: "",
            isSoldOut = (dto.soldOut?.text?.length ?: 0) > 0 || priceDecimal.isEmpty(),
            soldOutText = dto.soldOut?.text ?: ResourceContext.getString(R.string.room_another_day_check),
            priceText = priceDecimal,
            isDiscount = price?.strikePrice?.toDouble() != null && !((dto.soldOut?.text?.length ?: 0) > 0 || priceDecimal.isEmpty()),
            isShowDiscountPrice = price?.strikePrice != null && !((dto.soldOut?.text?.length ?: 0) > 0 || priceDecimal.isEmpty()),
            discountPriceText = AppConst.d_Format.format(price?.strikePrice?.toDouble() ?: 0.0),
        )
    }

    /**
     * HH_AS_30 and HH_AS_31 take identical fields, so a change to one must be made to the other.
     * Any other trigger yields null.
     */
    fun createGTMTagCode(dto: RecommendPlaceDto.PlaceDto, placeIndex: Int, tagTrigger: TagTrigger): TagCode? {
        val meta = dto.meta
        return when(tagTrigger) {
            TagTrigger.HH_AS_30 -> HH_AS.HH_AS_30(
                sec_id = meta?.id.toStringOrNull(),
                sec_nm = meta?.name,
                sec_order = dto.index.toStringOrNull() ?: placeIndex.toStringOrNull(),
                detail_id = meta?.id.toStringOrNull(),
                review = dto.review?.rate.toStringOrNull(),
                distance = dto.address?.userAround?.distance.toStringOrNull(),
                d_bed_price = dto.room?.rent?.price?.strikePrice.toStringOrNull(),
                d_bed_pop_price = dto.room?.rent?.price?.discountPrice.toStringOrNull(),
                d_bed_type = ((dto.room?.rent?.label?.option ?: "") + " " + (dto.room?.rent?.label?.checkInOut ?: ""))
                    .takeIf { it.isNotBlank() },
                d_bed_stock = dto.room?.rent?.soldOut?.text,
                stay_hrs_price = dto.room?.stay?.price?.strikePrice.toStringOrNull() ?: "0",
                stay_hrs_pop_price = dto.room?.stay?.price?.discountPrice.toStringOrNull() ?: "0",
                stay_hrs_type = dto.room?.stay?.title.takeIf { !it.isNullOrBlank() },
                stay_hrs_stock = dto.room?.stay?.soldOut?.text
            )
            TagTrigger.HH_AS_31 -> HH_AS.HH_AS_31(
                sec_id = meta?.id.toStringOrNull(),
                sec_nm = meta?.name,
                sec_order = dto.index.toStringOrNull() ?: placeIndex.toStringOrNull(),
                detail_id = meta?.id.toStringOrNull(),
                review = dto.review?.rate.toStringOrNull(),
                distance = dto.address?.userAround?.distance.toStringOrNull(),
                d_bed_price = dto.room?.rent?.price?.strikePrice.toStringOrNull(),
                d_bed_pop_price = dto.room?.rent?.price?.discountPrice.toStringOrNull(),
                d_bed_type = ((dto.room?.rent?.label?.option ?: "") + " " + (dto.room?.rent?.label?.checkInOut ?: ""))
                    .takeIf { it.isNotBlank() },
                d_bed_stock = dto.room?.rent?.soldOut?.text,
                stay_hrs_price = dto.room?.stay?.price?.strikePrice.toStringOrNull() ?: "0",
                stay_hrs_pop_price = dto.room?.stay?.price?.discountPrice.toStringOrNull() ?: "0",
                stay_hrs_type = dto.room?.stay?.title.takeIf { !it.isNullOrBlank() },
                stay_hrs_stock = dto.room?.stay?.soldOut?.text
            )
            else -> null
        }

    }

    /**
     * Tab order is kept as given; an empty list gives an empty persistent list.
     */
    fun toPresentation(dto: List<RecommendPlaceDto.TabInfoDto>): ImmutableList<CategoryHomeRecommendPlaceTabUiData> {
        return dto.map {
            CategoryHomeRecommendPlaceTabUiData(
                name = it.tabTitle,
                tabId = it.tabId
            )
        }.toPersistentList()
    }

    /**
     * Only motel places flag their price rows as motel, and a row is flagged only when it also has
     * a non-blank title.
     */
    fun toPresentation(dto: RecommendPlaceDto.PlaceDto): CategoryHomeSellerCardUiData {
        val isMotel = dto.meta?.category == CategoryConst.MOTEL.categoryId

        return CategoryHomeSellerCardUiData(
            sellerId = dto.meta?.id.toStringOrNull(),
            imageUrl = dto.meta?.images?.firstOrNull() ?: "",
            thumbnailRatio = dto.meta?.thumbnail?.imageRatio ?: "5:4",

            showScore = (dto.review?.count ?: 0) > 0,
            scoreText = StringUtil.changeRatingByPolicy(dto?.review?.rate ?: 0.0),

            sellerName = dto.meta?.name ?: "",
            locationText = dto.address?.userAround?.displayText ?: "",
            rentPrice = createPriceUiData(dto.room?.rent, isMotel, true),
            stayPrice = createPriceUiData(dto.room?.stay, isMotel, false)
        )
    }
}
