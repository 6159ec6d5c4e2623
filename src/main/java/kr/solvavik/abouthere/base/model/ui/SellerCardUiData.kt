package kr.solvavik.abouthere.base.model.ui

import androidx.annotation.LayoutRes
import androidx.lifecycle.MutableLiveData
import java.io.Serializable
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.R
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.base.gtm.GtmOnAppear
import kr.solvavik.abouthere.base.model.external.data.sellercard.Empty
import kr.solvavik.abouthere.base.model.external.data.sellercard.isEliteBadge
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.YDSSellerCardUiData

/**
 * Each subclass fixes its own row layout through layoutResId, so a list adapter can choose the
 * view for an item from that value alone. Every row type also inherits GtmOnAppear and
 * Serializable.
 */
sealed class SellerCardUiData constructor(@LayoutRes open val layoutResId: Int) : GtmOnAppear(), Serializable {

    /**
     * 숙소 또는 Group의 정보
     * @param item
     * @param layoutResId
     * @param paletteSection: SelerCard를 리스트에 표시할때 색상 구분을 위한 코드
     * @param autoCompleteItem
     * @param isNearby
     * @param isAutoCompleteItem
     * @param isRecommendItem
     */
    sealed class Place(
        @LayoutRes override val layoutResId: Int,
        open val paletteSection : PaletteSection = PaletteSection.PLP,
        open val autoCompleteItem: SellerCardsResponse.Item?,
        open val item: SellerCardsResponse.Item.Place?,
        open val isNearby: Boolean = false,
        open val isAutoCompleteItem: Boolean = false,
        open val isRecommendItem: Boolean = false
    ) : SellerCardUiData(layoutResId){

        /**
         * Not a constructor parameter, so it starts null and holds a value only after a caller
         * assigns one to the built card.
         */
        var clickGtmEvent : TagCode? = null //클릭 GTM 이벤트
        /**
         * Starts empty and is filled after construction. It belongs to every Place card, Normal or
         * YDS.
         */
        var reportData: String = ""

        /**
         * Always binds the classic seller card layout with no autocomplete item. isZzim is held
         * only by this variant.
         */
        class Normal constructor(
            override val paletteSection: PaletteSection = PaletteSection.PLP,
            override val item: SellerCardsResponse.Item.Place?,
            override val isNearby: Boolean = false,
            val isZzim: Boolean = false
        ) : Place(R.layout.list_item_seller_card, paletteSection, autoCompleteItem = null, item = item, isNearby = isNearby)

        /**
         * 리스트 UI
         * @param paletteSection: SelerCard를 리스트에 표시할때 색상 구분을 위한 코드
         * @param autoCompleteItem: 오토컴플릿 타입 데이터
         * @param item: 숙소 정보
         */
        class YDS constructor(
            override val paletteSection: PaletteSection = PaletteSection.PLP,
            override val item: SellerCardsResponse.Item.Place?,
            override val isNearby: Boolean = false,
            override val isAutoCompleteItem: Boolean = false,
            override val isRecommendItem: Boolean = false,
            override val autoCompleteItem: SellerCardsResponse.Item? = null,
            val uiData: YDSSellerCardUiData? = null
        ): Place(R.layout.list_item_seller_card_yds, paletteSection, autoCompleteItem = null, item = item, isNearby = isNearby)

    }

    /**
     * Both values are optional, so an empty-state row can be built with no Empty data at all.
     */
    class ListEmpty constructor(
        val empty: Empty? = null,
        val isBackgroundPrimary: Boolean = false
    ): SellerCardUiData(R.layout.list_item_seller_card_empty)

    /**
     * The defaults, 0 results over 1 page, let a count row be shown before any paging data
     * arrives.
     */
    class TotalCount constructor(
        val totalCount: Long = 0,
        val totalPage: Int = 1
    ): SellerCardUiData(R.layout.list_item_seller_card_total_count)

    /**
     * 그룹 리스트 UI
     * @param item
     * @param isNew
     * @param isSort 그룹리스트 상단 정렬 표시 여부
     * @param isTopBackground 그룹리스트 상단 Background
     * @param isNearby
     * @param isBackgroundPrimary 배경색 변경용
     */
    class Group constructor(
        val item: SellerCardsResponse.Item.Group?,
        val isNew: Boolean = false,
        val isTopBackground: Boolean = false,
        val isSort: Boolean = true,
        val isNearby: Boolean = false,
        val isBackgroundPrimary: Boolean = false
    ): SellerCardUiData(R.layout.list_item_seller_card_group)

    /**
     * 연관/지역 그룹 리스트 이전 추천검색어 결과 UI
     * @param title
     */
    class RecommendGroup constructor(
        val title: String?
    ): SellerCardUiData(R.layout.list_item_seller_card_recommend_group)

    /**
     * 연관/지역 추천 검색어 상품 UI
     * @param place
     */
    data class RecommendPlace(val place: SellerCardsResponse.Item.Place? = null): SellerCardUiData(R.layout.list_item_seller_card_recommend_place) {
        /**
         * True only when place, room, stay and badges are all non-null and at least one badge code
         * counts as elite. A null anywhere in that chain, or an empty badge list, gives false.
         */
        val isEliteBadge: Boolean
            get() = place?.room?.stay?.badges?.any { it.code.isEliteBadge() } ?: false
    }

    /**
     * Title, ad, items and visibility are LiveData, so the row can change after it is in the list
     * without replacing the item.
     */
    class RecommendationInventories constructor(
        val title: MutableLiveData<String>,
        val ad: MutableLiveData<String>,
        val list: MutableLiveData<List<RecommendPlace>>,
        val isShow: MutableLiveData<Boolean>
    ): SellerCardUiData(R.layout.list_item_seller_card_recommend_moloco) {
        /**
         * Kept separately because this class does not extend Place and so does not inherit
         * Place.reportData.
         */
        var reportData: String = ""
    }
    /**
     * 맨고퀵 연관상품 AU
     * @param banner
     */
    class Banner(
        val banner: SellerCardsResponse.Item.Banner?,
        val ratio: String? = null
    ): SellerCardUiData(R.layout.list_item_seller_card_mango_banner)

    /**
     * @param banners
     * @param ratio 5:2 1:1 배너 비율
     */
    class Banners constructor(
        val banners: List<SellerCardsResponse.Item.Banner>?,
        val ratio: String = "5:2",
        val isAuto: Boolean = false
    ): SellerCardUiData(R.layout.list_item_seller_card_banner)

    /**
     * 타이핑 오류 모듈 UI
     * @param modifyKeyword 변경된 추천검색어
     * @param inputKeyword 원래 입력한 키워드
     */
    class TypingMistakeModule constructor(
        val modifyKeyword: String?,
        val inputKeyword: String?
    ): SellerCardUiData(R.layout.list_item_seller_card_typing_mistake_module) {
    }

    /**
     * Only the background choice varies; the footer layout is fixed.
     */
    class Footer(
        val isWhiteBackground: Boolean = false
        ): SellerCardUiData(R.layout.list_item_seller_card_footer) {

    }


}
