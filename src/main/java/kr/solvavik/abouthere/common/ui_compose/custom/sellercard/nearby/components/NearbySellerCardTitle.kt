/*
 * Renders a seller card's title block as a column. The top row holds an optional category and an
 * optional new label, and the title text sits below it. Blank category or new text drops that
 * piece from the row, but the title is always composed.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.sellercard.nearby.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components.YDSSellerCardTitleUiData
import kr.solvavik.abouthere.common.yds.foundation.Body2LeadingBold
import kr.solvavik.abouthere.common.yds.foundation.Caption2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentSecondary

@Composable
fun NearbySellerCardTitle(
    modifier: Modifier = Modifier,
    data: YDSSellerCardTitleUiData = YDSSellerCardTitleUiData()
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.Top
        ) {

            // The category may wrap to two lines before it is ellipsized.
            if (data.category.isNotBlank()) {
                Text(
                    text = data.category,
                    color = contentSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = Caption2SemiBold()
                )
            }

            // The label needs both a non-blank newText and isShowNew set to true, so a false flag
            // hides it even when text is present. It has no line limit and sits directly after the
            // category with no spacing.
            if (data.newText.isNotBlank() && data.isShowNew) {
                Text(
                    text = data.newText,
                    color = contentSecondary,
                    style = Caption2SemiBold()
                )
            }
        }

        // The title is composed even when blank. It keeps its 2dp top padding when the row above
        // is empty, and is capped at two ellipsized lines.
        Text(
            modifier = Modifier.padding(top = 2.dp),
            text = data.title,
            color = contentPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = Body2LeadingBold()
        )
    }
}
