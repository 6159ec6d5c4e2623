/*
 * Renders a rounded, highlighted box with up to two labelled text rows from
 * ItemCardPromotionUiData: a benefit row, then a promotion row. ItemCardPromotion decides what to
 * draw only by whether each text is null or empty. It skips the box entirely when both are, and
 * adds a spacer only when both rows appear. The three functions after it wrap it in GCTheme with
 * sample data for the benefit-only, promotion-only and empty cases.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.Caption3SemiBold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundContainerHighlighted
import kr.solvavik.abouthere.common.yds.foundation.contentSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary

/**
 * The caller's modifier comes before the clip and background, so any padding it carries sits
 * outside the highlighted box; the 16.dp padding in the previews, for example, leaves a margin
 * around it.
 */
@Composable
fun ItemCardPromotion(modifier: Modifier = Modifier, uiData: ItemCardPromotionUiData) {

    // Rendering goes by the text fields alone: a row shows whenever its text is there.
    val benefitText: CharSequence? = uiData.benefitText
    val promotionText: CharSequence? = uiData.promotionText

    // Nothing is drawn when there is neither a benefit nor a promotion
    if (benefitText.isNullOrEmpty() && promotionText.isNullOrEmpty()) return

    // Clip precedes background so the fill follows the 8.dp rounded corners, and padding comes
    // last so the 12.dp horizontal and 8.dp vertical inset falls inside the coloured area.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(backgroundContainerHighlighted)
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (!benefitText.isNullOrEmpty()) {
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    // The label has a fixed 48.dp width, so the value texts of both rows start at
                    // the same horizontal offset whatever the label length.
                    Text(
                        modifier = Modifier.width(48.dp),
                        text = "이외 옵션",
                        color = contentTertiary,
                        style = Caption3SemiBold(),
                    )
                    // The value is turned into a plain String, so styling spans a CharSequence may
                    // carry are not kept. Long text is cut at three lines with an ellipsis.
                    Text(
                        text = benefitText.toString(),
                        color = contentSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        style = Caption3SemiBold(),
                    )
                }
            }
            // The 4.dp gap appears only between two visible rows, so a lone row has no stray space
            // above or below it.
            if (!benefitText.isNullOrEmpty() && !promotionText.isNullOrEmpty()) {
                Spacer(modifier = Modifier.height(4.dp))
            }
            // Laid out the same way as the benefit row, with its own fixed label.
            if (!promotionText.isNullOrEmpty()) {
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    Text(
                        modifier = Modifier.width(48.dp),
                        text = "프로모션",
                        color = contentTertiary,
                        style = Caption3SemiBold(),
                    )
                    Text(
                        text = promotionText.toString(),
                        color = contentSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        style = Caption3SemiBold(),
                    )
                }
            }
        }
    }
}

@Composable
fun ItemCardPromotionBenefitPreview() {
    GCTheme {
        // Benefit-only sample: only the first row is drawn and no spacer is added.
        ItemCardPromotion(
            modifier = Modifier.padding(16.dp),
            uiData = ItemCardPromotionUiData(
                benefitText = "취소:5PM(PST) H-1, No charge", promotionText = null
            )
        )
    }
}

@Composable
fun ItemCardPromotionPreview() {
    GCTheme {
        // Promotion-only sample: the benefit row and the spacer are both skipped.
        ItemCardPromotion(
            modifier = Modifier.padding(16.dp),
            uiData = ItemCardPromotionUiData(
                benefitText = null, promotionText = "Great suite rate: Save over 10%"
            )
        )
    }
}

@Composable
fun ItemCardPromotionNoBenefitPromotionPreview() {
    GCTheme {
        // Both texts are null, so ItemCardPromotion returns before emitting anything and this
        // sample draws nothing.
        ItemCardPromotion(
            modifier = Modifier.padding(16.dp),
            uiData = ItemCardPromotionUiData(
                benefitText = null, promotionText = null
            )
        )
    }
}
