/*
 * Renders a horizontal row of outline chips: a fixed "around me" chip first, then one closable
 * chip for each recent search. Every click is passed to an optional callback, so a null callback
 * leaves that chip doing nothing. The bottom padding is worked out from the hackle value before
 * the row is laid out.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.yds.R.drawable as YDSIcon
import kr.solvavik.abouthere.common.yds.components.chips.ChipStyle
import kr.solvavik.abouthere.common.yds.components.chips.YDSChip
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews
import kr.solvavik.abouthere.domestic.presentation.model.ui.search.DomesticCategoryRecentUiData

/**
 * With hackle "C" the padding is 20dp; with "A", "B" or "D" it is 16dp; with null or any other
 * string it is 0dp.
 */
@Composable
fun CategoryHomeShortcut(
    modifier: Modifier = Modifier,
    aroundMe: String,
    recentSearchList: ImmutableList<DomesticCategoryRecentUiData> = persistentListOf(),
    hackle: String? = null,
    onClickAroundMe: (() -> Unit)? = null,
    onClickRecentSearch: ((DomesticCategoryRecentUiData, Int) -> Unit)? = null,
    onClickRecentSearchRemove: ((DomesticCategoryRecentUiData, Int) -> Unit)? = null,
){

    // bottom spacing depends on the experiment variant
    val bottomPadding = when(hackle){
        "A" -> 16.dp
        "B" -> 16.dp
        "C" -> 20.dp
        "D" -> 16.dp
        else -> 0.dp
    }

    LazyRow(
        modifier = modifier.padding(bottom = bottomPadding),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        contentPadding = PaddingValues(start = 20.dp, end = 20.dp)
    ){

        // This key must not match any recent search key, and the recent search keys must differ
        // from each other, because LazyRow rejects duplicate keys.
        item(key = "aroundMe") {
            YDSChip(
                text = aroundMe,
                chipStyle = ChipStyle.Outline,
                leftIconResId = YDSIcon.icn_yds_near_me,
                onClick = {
                    onClickAroundMe?.invoke()
                }
            )
        }

        // The index is the position within recentSearchList and does not count the leading chip,
        // so the first recent chip reports 0. A tap on the chip and a tap on its close icon both
        // report the same item and index.
        itemsIndexed(
            items = recentSearchList,
            key = { _, recentSearch ->
                recentSearch.key
            }
        ){ index, recentSearch ->

            YDSChip(
                text = recentSearch.displayTitle,
                chipStyle = ChipStyle.Outline,
                rightIconResId = YDSIcon.icn_yds_close,
                onClick = {
                    onClickRecentSearch?.invoke(recentSearch, index)
                },
                onClickRightIcon = {
                    onClickRecentSearchRemove?.invoke(recentSearch, index)
                }
            )

        }

    }

}

@YDSPreviews
@Composable
fun CategoryHomeShortcutPreview(){

    // The recent list is empty here, so only the "around me" chip is shown, with 16dp of bottom
    // padding from "A".
    CategoryHomeShortcut(
        aroundMe = "내 주변",
        hackle = "A"
    )

}
