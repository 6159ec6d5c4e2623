/*
 * Renders one row of the domestic search autocomplete list: a tinted icon, the item's display text
 * with the typed keyword colored, an optional one-line description and a bottom divider. The row
 * is a fixed 64dp box, and tapping it passes the row's index and item to an optional callback. A
 * preview shows a sample row whose text begins with the keyword.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.search.keyword

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.yds.R
import kr.solvavik.abouthere.common.yds.foundation.Caption1LeadingRegular
import kr.solvavik.abouthere.common.yds.foundation.Title2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentInteractive
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentQuaternary
import kr.solvavik.abouthere.common.yds.foundation.nds52
import kr.solvavik.abouthere.common.yds.foundation.nds96
import kr.solvavik.abouthere.domestic.presentation.model.data.search.DomesticAutoComplete

/**
 * The index is not used for layout; it is only handed back unchanged through onClickItem, so the
 * caller decides what it refers to.
 */
@Composable
fun AutoCompleteItem(
    keyword: String,
    item : DomesticAutoComplete,
    index : Int,
    onClickItem: ((index: Int, DomesticAutoComplete) -> Unit)? = null,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .drawBehind {
                // Fills the whole box with the primary background before the children draw over
                // it.
                this.drawRect(backgroundPrimary)
            }
            .clickable {
                // With no callback given, the safe call makes a tap do nothing.
                onClickItem?.invoke(index, item)
            },
        contentAlignment = Alignment.TopStart
    ) {
        // Fills the 64dp box so the icon and the text column are centered vertically in the row.
        Row(
            modifier = Modifier
                .matchParentSize()
                .height(64.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(item.iconResId),
                contentDescription = "",
                colorFilter = ColorFilter.tint(contentQuaternary)
            )
            // The 44dp end padding keeps the text clear of the row's right edge, and any overflow
            // is cut with an ellipsis.
            Column(
                modifier = Modifier
                    .padding(start = 12.dp)
                    .padding(end = 44.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Highlights the first occurrence of the keyword in the display text
                val annotatedString = buildAnnotatedString {
                    // The match is exact and case-sensitive. With an empty keyword, contains is
                    // true, the prefix is empty and substringAfter returns the whole text, so the
                    // row shows plain text.
                    val isSearch = item.displayText.contains(keyword)

                    if (isSearch) {
                        // The "" fallbacks never apply here, because contains was checked first.
                        // For keyword "가나" in "가나다", the prefix is "", the keyword is colored and
                        // the suffix is "다".
                        append(item.displayText.substringBefore(keyword, ""))
                        withStyle(
                            SpanStyle(
                                color = contentInteractive,
                            )
                        )
                        {
                            // Appending the keyword rather than slicing the text gives the same
                            // characters, since the match is exact.
                            append(keyword)
                        }
                        append(item.displayText.substringAfter(keyword, ""))
                    } else {
                        append(item.displayText)
                    }
                }
                // The span color overrides contentPrimary only for the keyword part of the text.
                Text(
                    text = annotatedString,
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = contentPrimary,
                    style = Title2SemiBold(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // When the description is empty, only the title line is shown.
                if (item.description.isNotEmpty()) {

                    Text(
                        text = item.description,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 3.dp),
                        color = nds52,
                        style = Caption1LeadingRegular(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }
        // Pinned to the bottom of the box and inset 32dp from the start edge.
        Divider(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = 32.dp),
            thickness = 1.dp,
            color = nds96
        )
    }
}

@Preview
@Composable
fun AutoCompleteItemPreview(){
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Passes no click callback, so the previewed row ignores taps.
        AutoCompleteItem(
            "가나",
            DomesticAutoComplete(
                category = 1,
                displayText = "가나다",
                description = "경기도 고양시",
                iconResId = R.drawable.icn_yds_car
            ),
            0
        )
    }
}
