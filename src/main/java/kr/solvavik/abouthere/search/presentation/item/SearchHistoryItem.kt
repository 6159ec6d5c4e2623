/*
 * Draws one row of a recent-search list in Compose: a clock icon, the entry's title and optional
 * description, a close icon, and an optional divider at the bottom. Tapping the row and tapping
 * the close icon each pass the same RecentSearchModel to caller-supplied callbacks, which do
 * nothing by default. Three previews show the row with a description, without one, and with a
 * title that contains a line break.
 */
package kr.solvavik.abouthere.search.presentation.item

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.base.model.internal.RecentSearchModel
import kr.solvavik.abouthere.common.yds.foundation.Caption1LeadingRegular
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Title2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.contentDisabled
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.nds52
import kr.solvavik.abouthere.common.yds.foundation.nds84
import kr.solvavik.abouthere.common.yds.foundation.nds96
import kr.solvavik.abouthere.common.ui.R as DR

/**
 * Holds no state of its own, so the row changes only when the caller passes a different model or
 * flag. The divider is on by default, so a caller that wants no line under a row must pass false.
 */
@Composable
fun SearchHistoryItem(
    recentSearchModel: RecentSearchModel,
    isShowDivider: Boolean = true,
    onClickItem: (RecentSearchModel) -> Unit = {},
    onClickRightIcon: (RecentSearchModel) -> Unit = {},
) {
    // The row is fixed at 64dp high, and tapping anywhere in it not covered by the close icon's
    // own clickable reports the model to onClickItem.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .clickable {
                onClickItem(recentSearchModel)
            },
        verticalAlignment = Alignment.CenterVertically
    ) {

        Image(
            modifier = Modifier
                .width(20.dp)
                .height(20.dp),
            imageVector = ImageVector.vectorResource(id = DR.drawable.icn_time),
            contentDescription = "search",
            colorFilter = ColorFilter.tint(color = nds84)
        )

        // This column follows the fixed 20dp icon and 12dp gap, and its full-width divider makes
        // it fill the remaining width.
        Column(
            modifier = Modifier
                .padding(start = 12.dp),
        ) {
            // With weight(1f) in the column, this row takes whatever height the divider leaves:
            // 63dp when the divider is shown and 64dp without it, so the divider always sits at
            // the bottom edge.
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Weighting the text column lets it take only the width left after the close icon,
                // so a long title is cut off with an ellipsis instead of pushing the icon out of
                // view.
                Column(
                    modifier = Modifier
                        .weight(1f)
                ) {
                    // With a single line allowed, a title containing a line break, as in the third
                    // preview, shows only its first line.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth(),
                        text = recentSearchModel.title,
                        color = contentPrimary,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = Title2SemiBold()
                    )

                    // An empty or whitespace-only description leaves out both this text and its
                    // 3dp top gap, so the title alone is centred vertically.
                    if(recentSearchModel.description.isNotBlank()) {
                        Text(
                            modifier = Modifier
                                .padding(top = 3.dp)
                                .fillMaxWidth(),
                            text = recentSearchModel.description,
                            color = nds52,
                            style = Caption1LeadingRegular()
                        )
                    }

                }

                // The padding comes before the size and the click handler, so the icon occupies
                // 48dp (16 + 16 + 16) but only its inner 16dp square calls onClickRightIcon. A tap
                // on the padding reaches the row's handler and calls onClickItem.
                Image(
                    modifier = Modifier
                        .padding(16.dp)
                        .width(16.dp)
                        .height(16.dp)
                        .clickable {
                            onClickRightIcon(recentSearchModel)
                        },
                    imageVector = ImageVector.vectorResource(id = DR.drawable.icn_close),
                    contentDescription = "search",
                    alignment = Alignment.Center,
                    colorFilter = ColorFilter.tint(contentDisabled)
                )
            }

            // The divider is a 1dp box, so it takes 1dp of the 64dp row height from the content
            // above it.
            if(isShowDivider) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(nds96)
                )
            }
        }

    }
}


@Preview
@Composable
fun SearchHistoryItemPreview() {
    GCTheme {
        SearchHistoryItem(
            recentSearchModel = RecentSearchModel(
                title = "타이틀",
                description = "설명 설명 설명"
            )
        )
    }
}

@Preview
@Composable
fun SearchHistoryItemPreview_2() {
    GCTheme {
        SearchHistoryItem(
            recentSearchModel = RecentSearchModel(
                title = "타이틀",
                description = ""
            )
        )
    }
}

/**
 * The title's line break tests how the single-line title handles multi-line text.
 */
@Preview
@Composable
fun SearchHistoryItemPreview_3() {
    GCTheme {
        SearchHistoryItem(
            recentSearchModel = RecentSearchModel(
                title = "선호하시는 위치에 따른\n추천 숙소를 만나보세요!",
                description = ""
            )
        )
    }
}
