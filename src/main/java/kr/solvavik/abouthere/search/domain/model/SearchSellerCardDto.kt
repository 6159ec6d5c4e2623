/*
 * Models the rows of a seller-card search result as one sealed set of variants, so a when over a
 * SearchSellerCardDto can be checked for completeness by the compiler. Each concrete variant
 * carries a string key, and several wrap an item or list from SellerCardsResponse that may be
 * null.
 */
package kr.solvavik.abouthere.search.domain.model

import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.gtm.GtmOnAppear
import kr.solvavik.abouthere.base.model.external.data.sellercard.Empty
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse

sealed class SearchSellerCardDto : GtmOnAppear() {

    /**
     * Ratio is kept as a text such as "5:2", the default when the caller omits it.
     */
    class Banners(
        val key: String,
        val banners: List<SellerCardsResponse.Item.Banner>?,
        val ratio: String = "5:2",
        val isAuto: Boolean = false,
    ) : SearchSellerCardDto()

    class Banner(
        val key: String,
        val banner: SellerCardsResponse.Item.Banner?,
        val ratio: String? = null
    ) : SearchSellerCardDto()

    class Group(
        val key: String,
        val item: SellerCardsResponse.Item.Group?,
        val isTopBackground: Boolean = false,
        val isSort : Boolean = true,
        val isNearby: Boolean = false,
        val isBackgroundPrimary: Boolean = false
    ) : SearchSellerCardDto()

    class Footer(
        val key: String,
        val isWhiteBackground: Boolean = false
    ) : SearchSellerCardDto()

    class ListEmpty(
        val key: String,
        val empty: Empty? = null
    ) : SearchSellerCardDto()

    /**
     * Place is itself sealed, with YDS as its only subtype here; item is open so YDS can override
     * it and pass its own value up.
     */
    sealed class Place(
        open val item: SellerCardsResponse.Item.Place?
    ) : SearchSellerCardDto() {

        /**
         * These two are mutable and not part of any constructor, so callers set them after
         * creating the card; until then the event is null and the report text is empty.
         */
        var clickGtmEvent : TagCode? = null
        var reportData: String = ""

        /**
         * The recommend and auto-complete flags are separate booleans, and nothing here stops more
         * than one being true.
         */
        class YDS(
            val key: String,
            val isAutoCompleteItem: Boolean = false,
            val isRecommendItem: Boolean = false,
            val isEmptyRecommendItem: Boolean = false,
            val autoCompleteItem: SellerCardsResponse.Item? = null,
            val isZzim: Boolean = false,
            override val item: SellerCardsResponse.Item.Place? = null,
        ) : Place(item)
    }

    /**
     * The carousel list defaults to null, not empty, so readers must handle both cases.
     */
    class CarouselModule(
        val key: String,
        val exposureIndex: Int?,
        val groupTitle: String?,
        val groupTitleKeyword: String = "",
        val carouselItems: List<SellerCardsResponse.Item.Place>? = null
    ) : SearchSellerCardDto()

    class EmptyRecommendGroup(
        val key: String,
        val title: String?,
        val keyword: String = "",
    ) : SearchSellerCardDto()

    class RecommendationCarouselModule(
        val key: String,
        val carouselItems: List<SellerCardsResponse.Item.Place>? = null
    ) : SearchSellerCardDto()

    class AutoCompleteRecommendGroup(
        val key: String,
        val title: String?
    ) : SearchSellerCardDto()

    //오타 키워드 모듈
    class TypingMistakeModule(
        val key: String,
        val modifyKeyword: String?,
        val inputKeyword: String?
    ) : SearchSellerCardDto()
}
