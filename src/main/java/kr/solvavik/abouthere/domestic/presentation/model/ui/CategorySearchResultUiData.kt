/*
 * Defines the rows of the category search result list as one sealed class, so a when expression
 * over a row has to cover every subclass. Each row exposes a ListKey key and an appear tracker for
 * IComposeGtmOnAppear; the tracker defaults to a new ComposeGtmOnAppear for each instance, so rows
 * never share one. The companion from() maps a DTO through CategorySearchResultMapper and then
 * sets the wish state, but only on PlaceYDS rows. Group derives its membership logo resource, its
 * visibility and its width from its grade.
 */
package kr.solvavik.abouthere.domestic.presentation.model.ui

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.gtm.ComposeGtmOnAppear
import kr.solvavik.abouthere.base.gtm.IComposeGtmOnAppear
import kr.solvavik.abouthere.base.model.external.data.sellercard.Group as SellerCardGroup
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData
import kr.solvavik.abouthere.common.data.model.local.WishEntity
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.YDSSellerCardUiData
import kr.solvavik.abouthere.common.ui_compose.model.MembershipGrade
import kr.solvavik.abouthere.common.ui_compose.model.getMembershipIconRes
import kr.solvavik.abouthere.common.ui_compose.model.isEliteUser
import kr.solvavik.abouthere.common.yds.model.AnyValue
import kr.solvavik.abouthere.common.yds.model.ListKey
import kr.solvavik.abouthere.domestic.domain.model.DomesticSearchResultDto
import kr.solvavik.abouthere.domestic.presentation.mapper.result.CategorySearchResultMapper
import kr.solvavik.abouthere.domestic.presentation.ui.result.modules.ListEmpty

/**
 * One row of the category search result list, mapped from DomesticSearchResultDto by
 * CategorySearchResultMapper and drawn by CategorySearchResultUiDataConverter.
 */
sealed class CategorySearchResultUiData(
    override val key: AnyValue,
    override val appear: ComposeGtmOnAppear = ComposeGtmOnAppear()
) : ListKey, IComposeGtmOnAppear {

    /**
     * Carries the keyword as typed and modifyKeyword side by side; either one may be null.
     */
    class TypingMistakeModule(
        override val key: AnyValue,
        val modifyKeyword: String?,
        val inputKeyword: String?
    ) : CategorySearchResultUiData(key)

    /**
     * imageRatio is kept as a String and is null unless the mapper supplies one.
     */
    class Banner(
        override val key: AnyValue,
        val banner: SellerCardsResponse.Item.Banner?,
        val imageRatio: String? = null
    ) : CategorySearchResultUiData(key)

    class Banners(
        override val key: AnyValue,
        val item: SellerCardUiData.Banners
    ) : CategorySearchResultUiData(key)

    class Footer(
        override val key: AnyValue,
        val isWhiteBackground: Boolean = false
    ) : CategorySearchResultUiData(key)

    class ListEmptyUiData(
        override val key: AnyValue,
        val item: ListEmpty
    ) : CategorySearchResultUiData(key)

    /**
     * Its wish state is held in a MutableState, so composables that read isZzim.value recompose
     * when that value changes.
     */
    @Stable
    class PlaceYDS(
        override val key: AnyValue,
        val placeId: Long? = null,
        val category: Int? = null,
        val listPosition: Int? = null,
        val title: String? = null,
        val isBlack: Boolean? = null,
        val discountPrice: Int? = null,
        val strikePrice: Int? = null,
        val ydsSellerCardUiData: YDSSellerCardUiData? = null
    ) : CategorySearchResultUiData(key) {
        /**
         * Unlike the constructor fields, this is set after construction and stays null until
         * something assigns it.
         */
        var clickGtmEvent: TagCode? = null
        /**
         * isZzim is a var holding a MutableState. Assigning a new state object would not reach
         * composables still reading the old one, so write through .value, as from() does.
         */
        var isZzim = mutableStateOf(false)
        /**
         * Starts as an empty string rather than null.
         */
        var reportData: String = ""
    }

    class Group(
        override val key: AnyValue,
        val title: String?,
        val detail: String?,
        val sort: Boolean?,
        val type: SellerCardGroup.Type?,
        val isAdvertise: Boolean?,
        val score: String?,
        val membershipGrade: MembershipGrade?,
        val isDetail: Boolean?,
        val isDark: Boolean,
        val showDivider: Boolean,
        val isSort: Boolean = true,
        val isNearby: Boolean = false,
        val isCircleRadius: Boolean = false,
        val isNew: Boolean = false,
        val isTopBackground: Boolean = false,
        val isBackgroundPrimary: Boolean = false
    ) : CategorySearchResultUiData(key) {
        /**
         * A null grade gives a null resource id.
         */
        val membershipLogoRes: Int?
            get() = membershipGrade?.getMembershipIconRes()

        /**
         * A null grade counts as not visible.
         */
        val membershipLogoVisible: Boolean
            get() = membershipGrade?.isEliteUser() ?: false

        /**
         * Each listed grade passes its own number through toDp() and then converts the result to
         * Float. Example: ELITE_PLUS gives 33.toDp(). Grades not listed, and null, go through the
         * same path with 0.
         */
        val membershipLogoWidth: Float
            get() = when (membershipGrade) {
                MembershipGrade.ELITE -> 27.5.toDp().toFloat()
                MembershipGrade.ELITE_PLUS -> 33.toDp().toFloat()
                MembershipGrade.BIZ_ELITE -> 44.toDp().toFloat()
                MembershipGrade.BIZ_ELITE_PLUS -> 49.5.toDp().toFloat()
                else -> 0.toDp().toFloat()
            }
    }

    companion object {
        /**
         * Maps a result row; a place's wish state follows the given wish list when there is one.
         */
        fun from(dto: DomesticSearchResultDto, wishEntities: List<WishEntity>?): CategorySearchResultUiData {
            // toPresentation is called with 0 here, whatever the row's actual place in the list.
            val uiData = with(CategorySearchResultMapper) { dto.toPresentation(0) }
            // With a null wish list, the check is skipped and isZzim keeps whatever the mapper
            // produced. Non-place rows are never touched.
            if (uiData is PlaceYDS && wishEntities != null) {
                // A match needs both placeId and category to be equal. Example: a wish with
                // placeId 10 and category 1 matches a row with 10 and 1, but not one with 10 and
                // 2. An empty list sets the value to false, overriding any value the mapper set.
                uiData.isZzim.value = wishEntities.any { it.placeId == uiData.placeId && it.category == uiData.category }
            }
            return uiData
        }
    }
}
