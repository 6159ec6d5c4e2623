/*
 * Renders the category home banner area, or nothing at all when the banner list is null or empty.
 * Otherwise a Column holds InfiniteAutoRealBanner with this area's indicator and, only when hackle
 * is "A", a 24dp gap below it. A banner click reaches the caller only as that item's moveUrl. The
 * preview feeds it the fake banner area data with hackle "A".
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.ui_compose.custom.pager.BannerUiData
import kr.solvavik.abouthere.common.ui_compose.custom.pager.InfiniteAutoRealBanner
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

@Composable
internal fun CategoryHomeBannerArea(
    list : ImmutableList<BannerUiData>? = persistentListOf(),
    imageRatio: String,
    hackle: String? = null,
    onClickBannerItem: ((String) -> Unit)? = null
) {
    // Null and empty lists both skip composition entirely, so the default persistentListOf() shows
    // no banner and no spacer.
    if (!list.isNullOrEmpty()) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A click forwards only the item's moveUrl, and is dropped when no callback is given.
            InfiniteAutoRealBanner(
                banners = list,
                imageRatio = imageRatio,
                indicator = CategoryHomeBannerAreaIndicator,
                onClickBannerItem = { item, _ ->
                    onClickBannerItem?.invoke(
                        item.moveUrl
                    )
                }
            )

            // The match is exact, so null (the default) or any other value leaves the area ending
            // flush with the banner.
            if (hackle == "A") {
                Spacer(
                    modifier = Modifier.height(24.dp)
                )
            }
        }
    }
}

@YDSPreviews
@Composable
fun CategoryHomeBannerAreaPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // No click callback is passed here, so taps in the preview are silently dropped.
        CategoryHomeBannerArea(
            list = fakeCategoryHomeBannerUiDaa.banners,
            imageRatio = fakeCategoryHomeBannerUiDaa.imageRatio,
            hackle = "A"
        )
    }
}
