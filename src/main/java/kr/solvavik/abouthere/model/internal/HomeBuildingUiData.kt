package kr.solvavik.abouthere.model.internal

import android.view.View

import androidx.annotation.LayoutRes
import androidx.compose.runtime.internal.StabilityInferred

import java.io.Serializable

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.gtm.GtmOnAppear
import kr.solvavik.abouthere.base.model.analytics.event.ExhibitReportData

/**
 * Sealed so every home card kind is one of the four subclasses below, each binding one fixed item
 * layout; an adapter can map layoutResId to a view type and branch exhaustively on the subclass.
 */
@StabilityInferred(parameters = 0)
sealed class HomeBuildingUiData(@LayoutRes open val layoutResId: Int, open val data: UiData? = null) : GtmOnAppear(), Serializable {

    /**
     * Mutable and outside the constructor, so it is not part of UiData equality; it is filled in
     * after creation and stays null until set.
     */
    var reportData: ExhibitReportData? = null

    /**
     * Starts empty rather than null, so readers need no null check.
     */
    var reportProdData: String = ""

    @StabilityInferred(parameters = 0)
    class Product(override val data: UiData?) :
        HomeBuildingUiData(kr.solvavik.abouthere.R.layout.list_item_home_hotel_card, data)

    @StabilityInferred(parameters = 0)
    class Nearby(override val data: UiData?) :
        HomeBuildingUiData(kr.solvavik.abouthere.R.layout.list_item_home_near_card, data)

    @StabilityInferred(parameters = 0)
    class RecommendationProduct(override val data: UiData?) :
        HomeBuildingUiData(kr.solvavik.abouthere.R.layout.list_item_home_recommendation_product, data)

    @StabilityInferred(parameters = 0)
    class GroupBuying(override val data: UiData?) :
        HomeBuildingUiData(kr.solvavik.abouthere.R.layout.list_item_home_group_buying_card, data)

    /**
     * Data class, so equality and copy cover only constructor properties; gtmEvent is excluded.
     * Prices are display strings, except originPrice and price, which stay Int.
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

        // Declared in the body, so two UiData values that differ only in gtmEvent compare equal,
        // and copy() resets it to null.
        var gtmEvent: TagCode? = null

    }

}
