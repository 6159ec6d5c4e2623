/*
 * Defines the kinds of domestic search result entries: an empty state, a typo correction, one or
 * several banners, a place, a group, and a footer. Each entry carries an AnyValue key along with
 * its own display flags.
 */
package kr.solvavik.abouthere.domestic.domain.model

import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.model.external.data.sellercard.Empty
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.common.yds.model.AnyValue

sealed class DomesticSearchResultDto(open val key: AnyValue){

    /**
     * ListEmpty and Place are data classes and compare by their constructor values, while the
     * other subclasses compare by reference.
     */
    data class ListEmpty(override val key: AnyValue, val empty: Empty): DomesticSearchResultDto(key)
    class TypingMistakeModule(override val key: AnyValue, val modifyKeyword: String?, val inputKeyword: String?): DomesticSearchResultDto(key)
    class Banner(override val key: AnyValue, val banner: SellerCardsResponse.Item.Banner?, val ratio: String = "5:2"): DomesticSearchResultDto(key)
    class Banners(override val key: AnyValue, val banners: List<SellerCardsResponse.Item.Banner>?, val ratio: String = "5:2", val isAuto: Boolean = false): DomesticSearchResultDto(key)
    /**
     * The clickGtmEvent, appearGtmEvent and reportData fields live in the body, so equals,
     * hashCode and copy() leave them out.
     */
    data class Place(override val key: AnyValue, val isZzim: Boolean = false, val item: SellerCardsResponse.Item.Place?): DomesticSearchResultDto(key) {
        var clickGtmEvent: TagCode ?= null
        var appearGtmEvent: TagCode ?= null

        var reportData: String = ""
    }
    class Group(override val key: AnyValue, val item: SellerCardsResponse.Item.Group?, val isNew: Boolean = false, val isTopBackground: Boolean = false, val isSort: Boolean = true, val isNearby: Boolean = false, val isBackgroundPrimary: Boolean = false): DomesticSearchResultDto(key)
    class Footer(override val key: AnyValue, val isWhiteBackground: Boolean = false): DomesticSearchResultDto(key)
}
