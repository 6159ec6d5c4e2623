/*
 * Renders a seller card's promotion text as a full-width, one-line highlighted box, and draws
 * nothing when the text is blank; a preview function shows it with sample text.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.Caption3SemiBold
import kr.solvavik.abouthere.common.yds.foundation.backgroundContainerHighlighted
import kr.solvavik.abouthere.common.yds.foundation.contentSecondary

@Composable
fun YDSSellerCardPromotion(
    modifier: Modifier = Modifier,
    promotion: String = "",
) {
    // isNotBlank also skips whitespace-only text, so the default empty string adds nothing to the
    // layout.
    if(promotion.isNotBlank()){
        // clip comes before background so the fill gets the 8dp rounded corners, and padding comes
        // last so it insets the text inside that fill.
        Text(
            text = promotion,
            modifier = modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(backgroundContainerHighlighted)
                .padding(horizontal = 12.dp, vertical = 6.dp),
            color = contentSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Caption3SemiBold()
        )
    }
}

@Composable
@Preview
fun YDSSellerCardPromotionPreview(){
    YDSSellerCardPromotion(promotion = "갓성비 혜택만 모았다! #무료 룸업 #식음크레딧")
}
