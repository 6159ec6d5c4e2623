/*
 * Describes one carousel card of a search result: place id, prices, images, rating, title and
 * location, with two separate price blocks of the same price type. It meets ListKey through key
 * and IComposeGtmOnAppear through appear, which defaults to a new ComposeGtmOnAppear.
 */
package kr.solvavik.abouthere.search.presentation.result.building.modules.carousel.components

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.gtm.ComposeGtmOnAppear
import kr.solvavik.abouthere.base.gtm.IComposeGtmOnAppear
import kr.solvavik.abouthere.common.yds.model.AnyValue
import kr.solvavik.abouthere.common.yds.model.ListKey

@Immutable
class CarouselUiData(
    override val key: AnyValue,
    val category: Int? = null,
    val placeId: Long? = null,
    val discountPrice: Int? = null,
    val strikePrice: Int? = null,
    val imgPaths: ImmutableList<String> = persistentListOf(),
    val thumbnailImage: String = "",
    val isShowRate: Boolean? = false,
    val rate: String? = null,
    val isShowTitleAD: Boolean = false,
    val title: String? = "",
    val location: String? = "",
    val rentPriceUiData: CarouselPriceUiData,
    val stayPriceUiData: CarouselPriceUiData,
    override val appear: ComposeGtmOnAppear = ComposeGtmOnAppear(),
): ListKey, IComposeGtmOnAppear {

    /**
     * The only mutable member: it stays null until assigned, so readers must handle null.
     */
    var clickGtmEvent: TagCode? = null

}
