/*
 * Builds the models behind home-screen place cards and converts three server shapes (seller card
 * places, product buildings and exhibit components) into one shared UiData. Each sealed subclass
 * pairs a fixed card layout with an optional UiData. The converters inflate coupon badge views,
 * pick the price, strikethrough and sold-out texts, and store a Gson JSON of report data in
 * prodData. Only the seller card converter also attaches a GTM event, chosen by type label. The
 * card-level reportData and reportProdData are mutable, and none of the converters here sets them.
 */
package kr.solvavik.abouthere.model.internal

import android.view.View

import androidx.annotation.LayoutRes
import androidx.compose.runtime.internal.StabilityInferred

import java.io.Serializable

import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.gtm.GtmOnAppear
import kr.solvavik.abouthere.base.model.analytics.event.ExhibitReportData
import android.content.Context
import android.view.LayoutInflater
import java.text.DecimalFormat
import kr.solvavik.abouthere.base.app.CategoryInfo
import kr.solvavik.abouthere.base.consts.AppConst
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.extension.parseColorInt
import kr.solvavik.abouthere.base.extension.toDoubleAndDecimalFormat
import kr.solvavik.abouthere.base.gtm.event.YH_AS
import kr.solvavik.abouthere.base.model.external.data.exhibit.Component
import kr.solvavik.abouthere.base.model.external.data.sellercard.Badge
import kr.solvavik.abouthere.base.model.external.response.SellerCardReportData
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.model.external.response.convertReportData
import kr.solvavik.abouthere.base.remote.model.response.ProductsResponse
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.getCUnitText
import kr.solvavik.abouthere.common.ui.util.StringUtil
import kr.solvavik.abouthere.databinding.CellHomeHotelCouponBadgeBinding
import kr.solvavik.abouthere.databinding.CellHomeMotelCouponBadgeBinding
import kr.solvavik.abouthere.model.type.ContentTypeLabel
import kr.solvavik.abouthere.model.type.HomeTypeLabel

/**
 * Each subclass passes its own layout resource to this constructor and overrides data, so
 * layoutResId tells a list adapter which card layout to inflate for an item.
 */
@StabilityInferred(parameters = 0)
sealed class HomeBuildingUiData(@LayoutRes open val layoutResId: Int, open val data: UiData? = null) : GtmOnAppear(), Serializable {

    /**
     * Starts as null and is not set by any converter in this file, so readers must handle the null
     * case.
     */
    var reportData: ExhibitReportData? = null

    /**
     * Kept apart from UiData.prodData and starts empty, so callers cannot assume it holds JSON.
     */
    var reportProdData: String = ""

    /**
     * Hotel-style card layout for a generic place.
     */
    @StabilityInferred(parameters = 0)
    class Product(override val data: UiData?) :
        HomeBuildingUiData(kr.solvavik.abouthere.R.layout.list_item_home_hotel_card, data)

    /**
     * Nearby-place card layout, with the same UiData shape as the other cards.
     */
    @StabilityInferred(parameters = 0)
    class Nearby(override val data: UiData?) :
        HomeBuildingUiData(kr.solvavik.abouthere.R.layout.list_item_home_near_card, data)

    /**
     * Recommendation card layout, matched by the RECOMMENDATION_PRODUCT GTM branch in the seller
     * card converter.
     */
    @StabilityInferred(parameters = 0)
    class RecommendationProduct(override val data: UiData?) :
        HomeBuildingUiData(kr.solvavik.abouthere.R.layout.list_item_home_recommendation_product, data)

    /**
     * Group-buying card layout.
     */
    @StabilityInferred(parameters = 0)
    class GroupBuying(override val data: UiData?) :
        HomeBuildingUiData(kr.solvavik.abouthere.R.layout.list_item_home_group_buying_card, data)

    /**
     * Holds display-ready values: price fields are pre-formatted strings, the isShow flags drive
     * view visibility, colors are resolved color ints or null, and placeId -1 means no ID could be
     * read.
     */
    @StabilityInferred(parameters = 0)
    data class UiData(
        val placeId: Int = -1,                                      // 상품 ID

        val originPrice: Int = 0,
        val price: Int = 0,

        var imageRatio: String = "1:1",

        val thumbnailImage: String = "",
        val landingUrl: String? = "",
        val badgeList: List<View> = emptyList(),

        val category: Int? = null,
        val categoryText: String = "",                              // 카테고리
        val name: String = "",                                      // 상품명
        val grade: String = "",                                     // 성급
        val address: String = "",                                   // 주소
        val rate: String = "",                                      // 평점
        val reviewCount: String = "",                               // 평가 인원

        val isShowRate: Boolean = false,
        val isShowRent: Boolean = false,

        // 대실
        val dayUseOriginPrice: String = "",
        val isShowDayUseOriginPrice: Boolean = true,
        val isDayUseOriginPriceMiddleLine: Boolean = true,
        val dayUsePrice: String = "",                       // 대실 판매가
        val dayUseSoldOut: String = "",                     // 대실 품절 상태일 때

        val isShowDayUsePrice: Boolean = true,
        val rentListPriceColor: Int? = null,
        val rentRate: String = "",                          // 대실 할인률
        val isShowRentRate: Boolean = false,
        val isRentElite: Boolean = false,

        // 숙박
        val isShowStay: Boolean = false,

        val stayOriginPrice: String = "",
        val isShowStayOriginPrice: Boolean = true,
        val isStayOriginPriceMiddleLine: Boolean = true,
        val stayPrice: String = "",                     // 1박 판매가
        val staySoldOut: String = "",                   // 1박 품절 상태일때

        val isShowStayPrice: Boolean = true,
        val stayListPriceColor: Int? = null,
        val prodData: String = "",

        val stayRate: String = "",                      // 숙박 할인률
        var staySoldCount: Long = 0L,                   // 숙박 판매 수
        val isShowStayRate: Boolean = false,
        val isStayElite: Boolean = false,
        val isStaySoldOut: Boolean = false,
        val continuousText: String = "",                // 연박 할인 텍스트

    ) {

        // Declared in the body rather than the constructor, so it takes no part in equals,
        // hashCode, toString or copy, and a copied UiData loses it; the seller card converter sets
        // it after construction.
        var gtmEvent: TagCode? = null

    }

}

/**
 * Maps one seller card place to UiData, and optionally to a GTM event when typeLabel matches one
 * of three home sections.
 */
fun SellerCardsResponse.Item.Place.convertHomeBuildingUiData(
    context: Context,
    adScore: String?,
    isFavor: Boolean = false,
    typeLabel: String? = null,
    id: String? = null,
    idx: String? = null,
    subTitle: String? = null,
    modulesId: String? = null
): HomeBuildingUiData.UiData {

    // Badge views are inflated with the given context, so the resulting UiData carries live Views
    // rather than plain data.
    val couponImageList = mutableListOf<View>()

    // Motel places keep only QuickCoupon badges and use the motel badge layout, while every other
    // category keeps only VoucherCoupon badges with the hotel layout; badges with blank text are
    // skipped. For example, a motel with [QuickCoupon "A", VoucherCoupon "B"] yields one view.
    if (meta?.category == CategoryConst.MOTEL.categoryId) {
        //모텔상품에서 쿠폰태그찾기
        meta?.badges?.forEach {
            if (it.code == Badge.Code.QuickCoupon && !it?.text.isNullOrBlank()) {
                val couponBadgeMotelBinding = CellHomeMotelCouponBadgeBinding.inflate(LayoutInflater.from(context))
                couponBadgeMotelBinding.tvLabel.text = it.text
                couponImageList.add(couponBadgeMotelBinding.root)
            }
        }
    } else {
        meta?.badges?.forEach {
            if (it.code == Badge.Code.VoucherCoupon && !it?.text.isNullOrBlank()) {
                val couponBadgeHotelBinding = CellHomeHotelCouponBadgeBinding.inflate(LayoutInflater.from(context))
                couponBadgeHotelBinding.cvBadge.text = it.text
                couponImageList.add(couponBadgeHotelBinding.root)
            }
        }
    }

    // Shared empty fallback for both origin-price texts below.
    val defaultTxt = ""

    //대실가격에 따른 노출분기
    //1번우선순위 (일반가격상태) 매진 가격
    //4번우선순위 (특가상태) 특가가격때 매진
    //5번우선순위 0원

    //대실가격
    val rentSoldOutVisible: Boolean = this.room?.rent?.soldOut != null
    // If a rent soldOut object exists, its walk text (or empty) replaces the origin price;
    // otherwise the origin price shows only when a strikePrice exists. When the result is blank,
    // isShowDayUseOriginPrice turns false later on.
    val rentOriginPriceText: String? = if (rentSoldOutVisible) { //1번우선순위
        this.room?.rent?.soldOut?.walk ?: defaultTxt                             //1번우선순위
    } else {
        if (this.room?.rent?.price?.strikePrice != null) this.room?.rent?.price?.getOriginPrice() //4번우선순위
        else defaultTxt                                                                      //5번우선순위
    }
    // The rent price color is the fixed nd80 resource in every price state, unlike the Building
    // converter, which uses server colors.
    val meantimeColor = ResourceContext.getColor(R.color.nd80)

    // Same priority rules as rent, applied to the stay price.
    val staySoldOutVisible: Boolean = null != this.room?.stay?.soldOut
    val stayOriginPriceText: String? = if (staySoldOutVisible) { //1번우선순위
        this.room?.stay?.soldOut?.walk ?: defaultTxt                             //1번우선순위
    } else {
        if (this.room?.stay?.price?.strikePrice != null) this.room?.stay?.price?.getOriginPrice() //4번우선순위
        else defaultTxt                                                                      //5번우선순위
    }
    // Uses the same fixed nd80 color as rent.
    val stayColor = ResourceContext.getColor(R.color.nd80)

    //모텔이면 거리 표시
    val addressText =
        if (meta?.category == CategoryConst.MOTEL.categoryId) ResourceContext.getString(R.string.home_near_product_address, meta?.address?.distance ?: "")
        else meta?.address?.address ?: ""

    // Hotel sends YH_AS_19 with badge texts joined by "^", Pension sends YH_AS_21 with commas, and
    // Recommendation sends YH_AS_146 with commas and an "appear" action instead of "click". Any
    // other label, including null, gives no event.
    val gtm : YH_AS? = when {
        typeLabel == HomeTypeLabel.HOTEL.typeLabel -> YH_AS.YH_AS_19(
                meta?.id?.toString()
                ,meta?.name
                ,meta?.badges?.mapNotNull { it?.text }?.joinToString("^")
                ,meta?.review?.rateString
                ,meta?.review?.count?.toString()
                ,meta?.address?.address
                ,room?.stay?.price?.discountRate
                ,room?.stay?.price?.strikePrice?.toString()
                ,room?.stay?.price?.discountPrice?.toString()
                ,id
                ,idx
                ,subTitle
                ,modulesId
                ,"예시앱"
                ,"home"
                ,"theme_hotel_sec"
                ,"click"
                ,"home"
                ,"YG"
                ,"sellercard"
                ,meta?.id?.toString()

        )
        // Same argument order as the hotel event, but with the pension section name and a comma
        // separator.
        typeLabel == HomeTypeLabel.PENSION.typeLabel -> YH_AS.YH_AS_21(
                meta?.id?.toString()
                ,meta?.name
                ,meta?.badges?.mapNotNull { it?.text }?.joinToString(",")
                ,meta?.review?.rateString
                ,meta?.review?.count?.toString()
                ,meta?.address?.address
                ,room?.stay?.price?.discountRate
                ,room?.stay?.price?.strikePrice?.toString()
                ,room?.stay?.price?.discountPrice?.toString()
                ,id
                ,idx
                ,subTitle
                ,modulesId
                ,"예시앱"
                ,"home"
                ,"theme_pension_sec"
                ,"click"
                ,"home"
                ,"YG"
                ,"sellercard"
                ,meta?.id?.toString()
        )
        // Here subTitle comes first and modulesId comes before id and idx, so the argument order
        // differs from the two events above.
        typeLabel == HomeTypeLabel.RECOMMENDATION_PRODUCT.typeLabel -> YH_AS.YH_AS_146(
                subTitle
                ,meta?.id?.toString()
                ,null
                ,null
                ,null
                ,CategoryInfo.getLabel(meta?.category)
                ,meta?.name
                ,meta?.badges?.mapNotNull { it?.text }?.joinToString(",")
                ,meta?.review?.rateString
                ,meta?.review?.count?.toString()
                ,meta?.address?.address
                ,room?.stay?.price?.discountRate
                ,room?.stay?.price?.strikePrice?.toString()
                ,room?.stay?.price?.discountPrice?.toString()
                ,modulesId
                ,id
                ,idx
                ,"예시앱"
                ,"home"
                ,"date_recommendation_sec"
                ,"appear"
                ,"home"
                ,"YG"
                ,"sellercard"
                ,meta?.id?.toString()
        )
        else -> null
    }

    // A sold-out state hides the selling price and drops the strikethrough, so the walk text shows
    // plain. The rating shows only when the review count is above 0, and missing meta values fall
    // back to empty strings, -1 or 0.
    val uiData = HomeBuildingUiData.UiData(
        placeId = meta?.id?.toInt() ?: -1
        ,originPrice = room?.stay?.price?.strikePrice ?: 0
        ,price = room?.stay?.price?.discountPrice ?: 0
        ,thumbnailImage = meta?.thumbnailImage ?: ""
        ,badgeList = couponImageList
        ,category = meta?.category
        ,categoryText = CategoryInfo.getLabel(meta?.category)
        ,name = meta?.name?.getCUnitText() ?: ""
        ,address = addressText
        ,rate = meta?.review?.rateString ?: ""
        ,reviewCount = meta?.review?.reviewCount ?: ""
        ,isShowRate = (meta?.review?.count ?: 0) > 0
        ,isShowRent = room?.rent != null
        ,dayUseOriginPrice = rentOriginPriceText ?: ""
        ,isShowDayUseOriginPrice = !rentOriginPriceText.isNullOrBlank()
        ,isShowDayUsePrice = !rentSoldOutVisible
        ,dayUsePrice = room?.rent?.price?.getPrice() ?: ""
        ,dayUseSoldOut = room?.rent?.soldOut?.text ?: ""
        ,isDayUseOriginPriceMiddleLine = !rentSoldOutVisible
        ,rentListPriceColor = meantimeColor
        ,rentRate = room?.rent?.price?.discountRate ?: ""
        ,isShowRentRate = room?.rent?.price?.discountRate?.isNotBlank() ?: false
        ,isRentElite = room?.rent?.elite ?: false
        ,isShowStay = room?.stay != null
        ,stayOriginPrice = stayOriginPriceText ?: ""
        ,isShowStayOriginPrice = !stayOriginPriceText.isNullOrBlank()
        ,isShowStayPrice = !staySoldOutVisible
        ,stayPrice = room?.stay?.price?.getPrice() ?: ""
        ,staySoldOut = room?.stay?.soldOut?.text ?: ""
        ,isStayOriginPriceMiddleLine = !staySoldOutVisible
        ,stayListPriceColor = stayColor
        ,prodData = GsonUtils.getGsonBuilder().toJson(convertReportData(isFavor))
        ,stayRate = room?.stay?.price?.discountRate ?: ""
        ,isShowStayRate = room?.stay?.price?.discountRate?.isNotBlank() ?: false
        ,isStayElite = room?.stay?.elite ?: false
        ,continuousText = room?.stay?.price?.continuousText ?: ""
    )
    // Must be assigned after construction because gtmEvent is not a constructor parameter.
    uiData.gtmEvent = gtm

    // The returned UiData still has reportData-style card fields unset; it only carries prodData
    // and gtmEvent.
    return uiData
}

/**
 * Treats a null as 0 and returns true only for a strict drop: (10000, 8000) gives true, (8000,
 * 8000) gives false, and (null, 5000) gives false.
 */
fun isShowStrikePrice(strikePrice: Int?, listPrice: Int?) =
    if ((strikePrice ?: 0) > (listPrice ?: 0)) true
    else false

/**
 * Maps a product building into UiData, using server-supplied price colors and titles in place of
 * sold-out objects.
 */
fun ProductsResponse.Building.convertHomeBuildingUiData(context: Context): HomeBuildingUiData.UiData {
    // Declared as var because both branches may replace the list entirely.
    var couponImageList = mutableListOf<View>()
    // When both rent and stay info exist, only the first discount whose type equals QUICK,
    // ignoring case, becomes a single motel badge. Otherwise hotel badges are built from discounts
    // whose type is not exactly "QUICK", and the stay badgeInfo title is appended last.
    if (null != rentInfo && null != stayInfo) {
        placeInfo?.discounts?.filter {
            it.type.equals("QUICK", true)
        }?.firstOrNull()?.let {
            it.simpleTitle.let { simpleTitle ->
                if (simpleTitle != null) {
                    val couponBadgeMotelBinding = CellHomeMotelCouponBadgeBinding.inflate(LayoutInflater.from(context))
                    couponBadgeMotelBinding.tvLabel.text = simpleTitle
                    // Replaces the list with a one-element list, so at most one motel badge is
                    // produced.
                    couponImageList = mutableListOf(couponBadgeMotelBinding.root)
                }
            }
        }
    } else {
        couponImageList = mutableListOf()
        placeInfo?.discounts?.forEach {
            // This comparison is case-sensitive, unlike the ignoreCase filter above.
            if (it.type != "QUICK"&& null != it.simpleTitle) {
                val couponBadgeHotelBinding = CellHomeHotelCouponBadgeBinding.inflate(LayoutInflater.from(context))
                couponBadgeHotelBinding.cvBadge.text = it.simpleTitle
                couponImageList.add(couponBadgeHotelBinding.root)
            }
        }
        // Added after the discount badges, so it always appears last when present.
        stayInfo?.badgeInfo?.let { badgeInfo ->
            val couponBadgeHotelBinding = CellHomeHotelCouponBadgeBinding.inflate(LayoutInflater.from(context))
            couponBadgeHotelBinding.cvBadge.text = badgeInfo.title
            couponImageList.add(couponBadgeHotelBinding.root)
        }
    }

    // Both colors are null when the matching info is missing; the layout must then fall back to
    // its own color.
    val rentColor = rentInfo?.priceInfo?.color?.parseColorInt()
    val stayColor = stayInfo?.priceInfo?.color?.parseColorInt()
    // A missing listPrice is formatted as 0, so the price text is never empty even when the info
    // is absent.
    val rentPrice = AppConst.D_Format.format(rentInfo?.listPrice ?: 0)
    val stayPrice = AppConst.D_Format.format(stayInfo?.listPrice ?: 0)
    // The price title, or a fallback string resource, fills the sold-out field, while
    // isShowDayUsePrice stays true below.
    val rentPriceTitle = rentInfo?.priceTitle ?: ResourceContext.getString(R.string.room_another_day_check)
    val stayPriceTitle = stayInfo?.priceTitle ?: ResourceContext.getString(R.string.room_another_day_check)

    return HomeBuildingUiData.UiData(
        placeId = placeId ?: -1,
        originPrice = stayInfo?.originalPrice ?: 0,
        price = stayInfo?.listPrice ?: 0,
        badgeList = couponImageList,
        thumbnailImage = thumbnail ?: "",
        name = title?.getCUnitText() ?: "",
        address = listAddress ?: "",
        rate = StringUtil.changeRatingByPolicy(rate),
        reviewCount = String.format("(%,d)", reviewCount),
        isShowRate = try {
            rate > 0
        } catch (e: Exception) {
            false
        },

        //prices
        isShowRent = null != rentInfo,
        dayUseOriginPrice = if (rentInfo?.strikePrice == null) "" else DecimalFormat("###,###").format(rentInfo?.strikePrice?.toDouble()),
        isShowDayUseOriginPrice = isShowStrikePrice(rentInfo?.strikePrice, rentInfo?.listPrice),
        isShowDayUsePrice = true,
        dayUsePrice = rentPrice,
        dayUseSoldOut = rentPriceTitle,
        isDayUseOriginPriceMiddleLine = null != rentInfo && rentInfo?.priceTitle.isNullOrEmpty(),
        rentListPriceColor = rentColor,

        //prices
        isShowStay = null != stayInfo,
        stayOriginPrice = if (stayInfo?.strikePrice == null) "" else DecimalFormat("###,###").format(stayInfo?.strikePrice?.toDouble()),
        isShowStayOriginPrice = isShowStrikePrice(stayInfo?.strikePrice, stayInfo?.listPrice),
        isShowStayPrice = true,
        stayPrice = stayPrice,
        staySoldOut = stayPriceTitle,
        isStayOriginPriceMiddleLine = null != stayInfo && stayInfo?.priceTitle.isNullOrEmpty(),
        stayListPriceColor = stayColor,

        prodData = GsonUtils.getGsonBuilder().toJson(this)
    )
}

/**
 * Reads values from exhibit component content entries by content type and fills only name, image,
 * landing URL, stay prices, rate and sold-out state.
 */
fun Component.convertHomeBuildingUiData() : HomeBuildingUiData.UiData {

    // The first entry whose contentType matches wins; no match gives an empty string.
    val name = textProduct?.contents?.firstOrNull { it.contentType == ContentTypeLabel.NAME.id }?.value ?: ""
    val rate = textProduct?.contents?.firstOrNull { it.contentType == ContentTypeLabel.RATE.id }?.value ?: ""

    // The ID is read with toIntOrNull, so non-numeric or missing text gives -1 both here and in
    // the report placeId. The origin and selling prices fill the report's rentInfo, while the
    // display uses the stay fields.
    return HomeBuildingUiData.UiData(
        placeId = textProduct?.contents?.firstOrNull { it.contentType == ContentTypeLabel.ID.id }?.value?.toIntOrNull() ?: -1,
        thumbnailImage = image?.content?.value ?: "",
        landingUrl = image?.content?.landingValue ?: "",
        name = name,
        stayRate = rate,
        stayOriginPrice = textProduct?.contents?.firstOrNull { it.contentType == ContentTypeLabel.ORIGIN_PRICE.id }?.value.toDoubleAndDecimalFormat() ?: "",
        stayPrice = textProduct?.contents?.firstOrNull { it.contentType == ContentTypeLabel.PRICE.id }?.value.toDoubleAndDecimalFormat() ?: "",
        prodData = GsonUtils.getGsonBuilder().toJson(
            SellerCardReportData(
                placeId = (textProduct?.contents?.firstOrNull { it.contentType == ContentTypeLabel.ID.id }?.value?.toIntOrNull() ?: -1).toLong(),
                title = name,
                rate = rate.toDoubleOrNull(),
                rentInfo = SellerCardReportData.Info(
                    strikePrice = textProduct?.contents?.firstOrNull { it.contentType == ContentTypeLabel.ORIGIN_PRICE.id }?.value?.toIntOrNull(),
                    listPrice = textProduct?.contents?.firstOrNull { it.contentType == ContentTypeLabel.PRICE.id }?.value?.toIntOrNull()
                )
            )
        ),
        isStaySoldOut = soldOutYn
    )
}
