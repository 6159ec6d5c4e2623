/*
 * Renders an item card's promotion text as a filled edge tag rounded at the bottom right, and
 * draws nothing when the text is null or blank.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.yds.components.tag.EdgeTag
import kr.solvavik.abouthere.common.yds.components.tag.EdgeTagBackground
import kr.solvavik.abouthere.common.yds.components.tag.EdgeTagRoundType
import kr.solvavik.abouthere.common.yds.components.tag.model.EdgeTagStyle
import kr.solvavik.abouthere.common.yds.foundation.GCTheme

@Composable
fun ItemCardPromotionBadge(
    uiData: ItemCardPromotionBadgeUiData
) {
    // Null, empty and whitespace-only text all end the chain, so no tag is emitted.
    uiData.promotionText
        ?.takeIf { it.isNotBlank() }
        ?.let {
            EdgeTag(
                text = it,
                edgeTagStyle = EdgeTagStyle.Large(),
                edgeTagBackground = EdgeTagBackground.Fill,
                edgeTagRoundType = EdgeTagRoundType.RightBottom
            )
        }
}

@Preview(showBackground = true)
@Composable
fun RoomCardPromotionBadgePreview() {
    GCTheme {
    }
}
