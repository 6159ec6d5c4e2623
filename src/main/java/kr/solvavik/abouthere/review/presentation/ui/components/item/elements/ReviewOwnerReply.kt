/*
 * Shows a shop owner's reply to a review as a full-width rounded card. A header row pairs the
 * owner's name with the formatted reply time, and the reply text sits below it in a ReadMoreText.
 * The expanded state is not kept here. The caller passes isExpanded and must change its own state
 * in onClickExpand so the card redraws with the new value.
 */
package kr.solvavik.abouthere.review.presentation.ui.components.item.elements

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.common.ui_compose.custom.text.ReadMoreText
import kr.solvavik.abouthere.common.ui_compose.custom.text.ReadMoreTextButtonType
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.common.yds.foundation.Body2LeadingRegular
import kr.solvavik.abouthere.common.yds.foundation.Body2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Caption1Regular

/**
 * onClickExpand defaults to null and is passed unchanged to ReadMoreText as onExpanded.
 */
@Composable
fun ReviewOwnerReply(
    modifier: Modifier = Modifier,
    ownerName: String,
    repliedTimeInMillis: Long,
    textContent: String,
    isExpanded: Boolean,
    onClickExpand: (() -> Unit)? = null,
) {
    // The card uses the theme's large shape on backgroundSecondary, and the 20dp Column padding
    // insets every child from its edges.
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = GCTheme.shapes.large,
        color = backgroundSecondary,
        content = {
            Column(modifier = Modifier.padding(20.dp)) {
                // CenterVertically lines up the name and the time, which use different text
                // styles, on a shared centre line.
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = ownerName,
                        color = contentPrimary,
                        style = Body2SemiBold(),
                    )
                    // The millisecond timestamp is turned into display text by
                    // DateUtils.getTimeFromTimeStamp. The 8dp start padding separates it from the
                    // name.
                    Text(
                        modifier = Modifier.padding(start = 8.dp),
                        text = DateUtils.getTimeFromTimeStamp(repliedTimeInMillis),
                        color = contentTertiary,
                        style = Caption1Regular()
                    )
                }
                // The 14dp top padding spaces the reply body below the header row.
                ReadMoreText(
                    modifier = Modifier.padding(top = 14.dp),
                    text = textContent,
                    style = Body2LeadingRegular(),
                    type = ReadMoreTextButtonType.ReviewOwnerReply,
                    expanded = isExpanded,
                    onExpanded = onClickExpand
                )
            }
        }
    )
}

@Preview
@Composable
fun PreviewReviewOwnerReply() {
    // The preview wraps only empty content in GCTheme, so it draws no reply card.
    GCTheme {

    }
}
