/*
 * Draws an item card's title block: an optional small red tag above a one-line bold title that
 * ends in an ellipsis when too long. Whether the tag shows and how much top padding the title gets
 * both depend on promotionText being non-blank. The two previews render each case.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.components.tag.Tag
import kr.solvavik.abouthere.common.yds.components.tag.model.TagColor
import kr.solvavik.abouthere.common.yds.components.tag.model.TagStyle
import kr.solvavik.abouthere.common.yds.foundation.Body2LeadingBold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import androidx.compose.material.Text

@Composable
internal fun ItemCardTitle(
    modifier: Modifier = Modifier,
    uiData: ItemCardTitleUiData
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // Null or blank text skips both the tag and its spacer, so an empty string draws no empty
        // tag.
        uiData.promotionText?.takeIf { it.isNotBlank() }?.let {
            Tag(
                text = it,
                style = TagStyle.Small(tagColor = TagColor.Red)
            )
            Spacer(modifier = Modifier.height(4.dp))
        }

        // Top padding is 8dp only when there is no tag; with a tag, the 4dp spacer separates tag
        // and title instead. The isNullOrBlank test mirrors the takeIf above, so both branches
        // agree.
        Text(
            text = uiData.title,
            color = contentPrimary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = Body2LeadingBold(),
            modifier = Modifier.padding(
                top = if(uiData.promotionText.isNullOrBlank()) 8.dp else 0.dp,
                bottom = 8.dp
            )
        )
    }
}

/**
 * Covers the no-tag branch; the next preview covers the tag branch.
 */
@Preview
@Composable
private fun ItemCardTitlePreview() {
    GCTheme {
        ItemCardTitle(
            uiData = ItemCardTitleUiData(
                title = "샘플 호텔",
                promotionText = null
            )
        )
    }
}

@Preview
@Composable
private fun ItemCardTitlePromotionPreview() {
    GCTheme {
        ItemCardTitle(
            uiData = ItemCardTitleUiData(
                title = "샘플 호텔",
                promotionText = "타임 세일"
            )
        )
    }
}
