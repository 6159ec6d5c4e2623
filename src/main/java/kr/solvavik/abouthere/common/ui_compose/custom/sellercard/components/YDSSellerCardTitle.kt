/*
 * Renders a seller card heading: a row that can hold a category label and a new label, above a
 * bold title, all read from one YDSSellerCardTitleUiData. Each part is chosen independently: a
 * blank category or blank new text leaves its label out, but the row and the title are always
 * emitted. The category and the title are cut to two lines with an ellipsis, while the new label
 * has no line limit.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.model.sellerCardTitleData
import kr.solvavik.abouthere.common.yds.foundation.Caption2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Title2Bold
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentSecondary

@Composable
fun YDSSellerCardTitle(
    modifier: Modifier = Modifier,
    uiData: YDSSellerCardTitleUiData = YDSSellerCardTitleUiData()
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The labels sit side by side, top-aligned. With neither label shown, this row stays in
        // the column but is empty.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // isNotBlank treats whitespace-only text as missing, so the default empty string hides
            // the label.
            if (uiData.category.isNotBlank()) {
                Text(
                    text = uiData.category,
                    color = contentSecondary,
                    style = Caption2SemiBold(),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // Both conditions must hold; for example, non-blank newText with isShowNew false shows
            // nothing.
            if (uiData.newText.isNotBlank() && uiData.isShowNew) {
                Text(
                    text = uiData.newText,
                    color = contentSecondary,
                    style = Caption2SemiBold(),
                )
            }
        }
        Text(
            text = uiData.title,
            color = contentPrimary,
            style = Title2Bold(),
            maxLines = 2,
            modifier = Modifier
                .padding(
                    top = if (uiData.category.isNotBlank() &&
                        uiData.newText.isNotBlank() && uiData.isShowNew
                    ) {
                        // The 2dp gap applies only when the category and the new label are both
                        // shown; with the category alone, the title gets 0dp.
                        2.dp
                    } else {
                        0.dp
                    },
                ),
            overflow = TextOverflow.Ellipsis,
        )
    }
}

@Preview(backgroundColor = 0xFFFFFF)
@Composable
fun YDSSellerCardTitlePreview() {
    YDSSellerCardTitle(
        uiData = sellerCardTitleData
    )
}
