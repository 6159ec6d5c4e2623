/*
 * Defines the closed set of row models for a category home exhibit list. Each row carries a key
 * through ListKey and an appear tracker through IComposeGtmOnAppear. Subclasses pass only their
 * key up, and the base creates a fresh ComposeGtmOnAppear for each instance, so rows never share
 * appear state. Recommend-place rows nest their own seller card models, which implement both
 * interfaces separately.
 */
package kr.solvavik.abouthere.domestic.presentation.model.ui

import androidx.compose.runtime.Stable
import androidx.compose.ui.text.AnnotatedString
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.gtm.ComposeGtmOnAppear
import kr.solvavik.abouthere.base.gtm.IComposeGtmOnAppear
import kr.solvavik.abouthere.common.ui_compose.custom.pager.BannerUiData
import kr.solvavik.abouthere.common.yds.model.AnyValue
import kr.solvavik.abouthere.common.yds.model.ListKey
import kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components.CategoryHomeRecommendPlaceTabUiData
import kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components.sellercard.CategoryHomeSellerCardUiData
import kr.solvavik.abouthere.domestic.presentation.ui.components.region.RegionUiData
import org.apache.http.annotation.Immutable

/**
 * Because the class is sealed, a `when` over these types can be exhaustive without an else branch,
 * so adding a subclass forces each such `when` to handle it.
 */
sealed class CategoryHomeExhibitUiData(
    override val key: AnyValue,
    override val appear: ComposeGtmOnAppear = ComposeGtmOnAppear(),
) : ListKey, IComposeGtmOnAppear {

    @Immutable
    data class SearchBarUiData(
        override val key: AnyValue,
        val title: String,
    ) : CategoryHomeExhibitUiData(key)

    @Immutable
    data class ShortcutUiData(
        override val key: AnyValue,
        val aroundMe: String,
    ) : CategoryHomeExhibitUiData(key)


    /**
     * Banners default to an empty persistent list, and imageRatio is kept as a raw String rather
     * than parsed here.
     */
    @Immutable
    data class BannerAreaUiData(
        override val key: AnyValue,
        val banners: ImmutableList<BannerUiData> = persistentListOf(),
        val imageRatio: String,
    ) : CategoryHomeExhibitUiData(key)

    @Immutable
    data class RegionListUiData(
        override val key: AnyValue,
        val uiData: RegionUiData,
    ) : CategoryHomeExhibitUiData(key)

    @Immutable
    data class SectionHeaderUiData(
        override val key: AnyValue,
        val title: AnnotatedString,
    ) : CategoryHomeExhibitUiData(key)


    /**
     * tabList defaults to empty, while sellerCardList is nullable with a null default, so callers
     * can tell null apart from an empty list.
     */
    @Immutable
    data class RecommendPlaceUiData(
        override val key: AnyValue,
        val isLoading: Boolean,
        val viewTabId: String,
        val tabList: ImmutableList<CategoryHomeRecommendPlaceTabUiData> = persistentListOf(),

        val sellerCardList: ImmutableList<RecommendPlaceSellerCardUiData>? = null,
    ) : CategoryHomeExhibitUiData(key) {

        /**
         * This card does not extend CategoryHomeExhibitUiData, so it cannot be a top-level row;
         * its appear default gives each card its own tracker.
         */
        @Stable
        data class RecommendPlaceSellerCardUiData(
            override val key: AnyValue,
            val uiData: CategoryHomeSellerCardUiData,
            override val appear: ComposeGtmOnAppear = ComposeGtmOnAppear(),
        ) : ListKey, IComposeGtmOnAppear {

            /**
             * Declared in the body as a var, it is left out of equals, hashCode, toString and
             * copy, so a copied card starts with null.
             */
            var clickTagCode: TagCode? = null


        }

    }

    /**
     * 추천 숙소 (제목, 지역명영역)
     */
    @Immutable
    data class RecommendPlaceTitleUiData(
        override val key: AnyValue,
        val locationText: String,
        val title: String,
    ) : CategoryHomeExhibitUiData(key)


}
