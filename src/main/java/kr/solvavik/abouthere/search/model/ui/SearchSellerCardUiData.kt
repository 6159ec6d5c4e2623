/*
 * The sealed hierarchy models every kind of row a search result list can show: group headers,
 * banners, place cards, empty and typo notices, recommendation headers, a footer and two
 * carousels. Each subclass hands only its key to the base constructor, so appear always takes its
 * default there. Place rows carry mutable fields that are set after construction, and the carousel
 * modules hold Compose MutableState flags that the UI can flip while the row is on screen.
 */
package kr.solvavik.abouthere.search.model.ui

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.gtm.ComposeGtmOnAppear
import kr.solvavik.abouthere.base.gtm.IComposeGtmOnAppear
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.YDSSellerCardUiData
import kr.solvavik.abouthere.common.ui_compose.model.MembershipGrade
import kr.solvavik.abouthere.common.ui_compose.model.getMembershipIconRes
import kr.solvavik.abouthere.common.ui_compose.model.isEliteUser
import kr.solvavik.abouthere.common.yds.model.AnyValue
import kr.solvavik.abouthere.common.yds.model.ListKey
import kr.solvavik.abouthere.search.presentation.result.building.modules.carousel.components.CarouselUiData

/**
 * The appear default expression runs on each construction, so every row instance gets its own
 * ComposeGtmOnAppear rather than a shared one.
 */
sealed class SearchSellerCardUiData(
    override val key: AnyValue,
    override val appear: ComposeGtmOnAppear = ComposeGtmOnAppear()
) : ListKey, IComposeGtmOnAppear {

    class Group(
        override val key: AnyValue,
        val isNew: Boolean = false,
        val showTopSpace: Boolean = false,
        val isTopBackground: Boolean = false,
        val isSort: Boolean = true,
        val isNearby: Boolean = false,
        val isBackgroundPrimary: Boolean = false,
        val title: String?,
        val detail: String?,
        val isDetail: Boolean?,
        val isAdvertise: Boolean?,
        val membershipGrade: MembershipGrade? = null,
    ): SearchSellerCardUiData(key) {
        /**
         * This is recomputed on every read and is null when no membership grade is set.
         */
        val membershipLogoRes: Int?
            get() {
                return membershipGrade?.getMembershipIconRes()
            }

        /**
         * A null grade yields false; otherwise isEliteUser on the grade decides.
         */
        val membershipLogoVisible: Boolean
            get() {
                return membershipGrade?.isEliteUser() ?: false
            }
        /**
         * Only the four elite grades get a non-zero width; for example BIZ_ELITE_PLUS passes 49.5
         * to toDp, while any other grade or a null grade converts 0.
         */
        val membershipLogoWidth: Float
            get() {
                return when (membershipGrade) {
                    MembershipGrade.ELITE -> 27.5.toDp().toFloat()
                    MembershipGrade.ELITE_PLUS -> 33.toDp().toFloat()
                    MembershipGrade.BIZ_ELITE -> 44.toDp().toFloat()
                    MembershipGrade.BIZ_ELITE_PLUS -> 49.5.toDp().toFloat()
                    else -> 0.toDp().toFloat()
                }
            }
    }

    class Banner(
        override val key: AnyValue,
        val title: String? = null,
        val image: String? = null,
        val link: String? = null,
        val ratio: String? = null
    ) : SearchSellerCardUiData(key)

    /**
     * The banners list is nullable but defaults to an empty persistent list, so it is null only
     * when a caller passes null explicitly.
     */
    @Immutable
    class Banners(
        override val key: AnyValue,
        val banners: ImmutableList<Banner>? = persistentListOf(),
        val ratio: String = "5:2",
        val isAuto: Boolean = false
    ) : SearchSellerCardUiData(key)

    @Stable
    abstract class Place(
        override val key: AnyValue
    ) : SearchSellerCardUiData(key) {

        var clickGtmEvent: TagCode? = null
        /**
         * Both the property and the state are mutable: setting isZzim.value notifies Compose
         * readers, while assigning a new state object is a plain field write that Compose does not
         * observe.
         */
        var isZzim = mutableStateOf(false)
        var reportData: String = ""

        @Immutable
        class YDS(
            override val key: AnyValue,
            val placeId: Long? = null,
            val category: Int? = null,
            val index: Int? = null,
            val name: String? = null,
            val isBlack: Boolean? = null,
            val discountPrice: Int? = null, // 할인가
            val strikePrice: Int? = null, // 기존가

            val autoCompleteItemPlaceId: Long? = null,
            val autoCompleteItemPlaceName: String? = null,
            val isAutoCompleteItem: Boolean = false,
            val isRecommendItem: Boolean = false,
            val isEmptyRecommendItem: Boolean = false,

            val ydsSellerCardUiData: YDSSellerCardUiData? = null
        ): Place(key)

        /**
         * This variant carries only a key, yet it still inherits the click tag, zzim state and
         * report string from Place.
         */
        class OnlyZzim(
            override val key: AnyValue
        ): Place(key)
    }

    class ListEmpty(
        override val key: AnyValue,
        val title: String?,
        val description: String?,
        val keyword: String? = null
    ) : SearchSellerCardUiData(key)

    class TypingMistakeModule(
        override val key: AnyValue,
        val modifyKeyword: String?,
        val inputKeyword: String?
    ): SearchSellerCardUiData(key)

    class AutoCompleteRecommendGroup(
        override val key: AnyValue,
        val title: String?
    ) : SearchSellerCardUiData(key)

    class EmptyRecommendGroup(
        override val key: AnyValue,
        val title: String?,
        val keyword: String = ""
    ) : SearchSellerCardUiData(key)

    class Footer(
        override val key: AnyValue,
        val isWhiteBackground: Boolean = false
    ): SearchSellerCardUiData(key)


    /**
     * Data class equality, hashCode and copy use only constructor properties, so isAnimated is
     * left out of comparisons, and a copy gets a fresh state starting at false.
     */
    @Stable
    data class RecommendationCarouselModule(
        override val key: AnyValue,
        val height: Int,
        val groupTitle: String,
        val isShowAD: Boolean,
        val carouselItems: ImmutableList<CarouselUiData>? = persistentListOf(),
    ): SearchSellerCardUiData(key) {
        var isAnimated: MutableState<Boolean> = mutableStateOf(false)
    }

    @Stable
    data class CarouselModule(
        override val key: AnyValue,
        val exposureIndex: Int? = null,
        val groupTitle: String = "이 숙소는 어떠세요?",
        val groupTitleKeyword: String = "",
        val carouselItems: ImmutableList<CarouselUiData>? = persistentListOf(),
    ): SearchSellerCardUiData(key) {
        /**
         * As with isAnimated, this flag is outside data class equality, and each constructed or
         * copied module starts it at true.
         */
        var isScrollToFirstItem: MutableState<Boolean> = mutableStateOf(true)
    }

}
