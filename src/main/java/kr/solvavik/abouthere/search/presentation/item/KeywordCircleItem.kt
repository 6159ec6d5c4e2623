/*
 * Draws a fixed-size tappable tile: a circular image loaded from a URL above one centered caption
 * line. The tile passes taps to the caller through onClickItem. The preview shows one tile inside
 * GCTheme with an empty image URL and sample text.
 */
package kr.solvavik.abouthere.search.presentation.item

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import kr.solvavik.abouthere.common.yds.foundation.Caption1LeadingRegular
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.borderPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentSecondary

/**
 * imageUrl goes unchanged into the image request's data, and text is drawn on a single line.
 */
@Composable
fun KeywordCircleItem(
    imageUrl: String? = "",
    text: String,
    onClickItem: () -> Unit = {}
) {
    // Size comes before padding, so the padding is taken from the 72 by 85 dp box: 72 - 8 - 8
    // leaves 56 dp of width, matching the image. 85 - 3 leaves 82 dp for the 56 dp image, the 10
    // dp gap and the caption.
    Column(
        modifier = Modifier
            .width(72.dp)
            .height(85.dp)
            .padding(
                start = 8.dp,
                top = 0.dp,
                end = 8.dp,
                bottom = 3.dp
            )
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null
            ) {
                // Clickable follows padding, so only the inner area responds to taps, and
                // indication null shows no ripple.
                onClickItem()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Clip is applied before border and size, so the image and its 1 dp outline are both
        // circular; Crop fills the 56 dp circle and trims the overflow.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(imageUrl)
                .crossfade(true)
                .build(),
            contentDescription = "ticketRecommendBrandIamge",
            modifier = Modifier
                .clip(CircleShape)
                .border(BorderStroke(1.dp, borderPrimary), CircleShape)
                .width(56.dp)
                .height(56.dp),
            contentScale = ContentScale.Crop
        )
        // Full width with centered alignment places the caption under the image, and maxLines 1
        // keeps long keywords from growing the tile.
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 0.dp,
                    top = 10.dp,
                    end = 0.dp,
                    bottom = 0.dp
                ),
            color = contentSecondary,
            style = Caption1LeadingRegular(),
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
    }

}

@Preview
@Composable
fun KeywordCircleItemPreview() {
    GCTheme {
        // An empty imageUrl lets the preview render without a real image address.
        KeywordCircleItem(
            imageUrl = "",
            text = "사물놀이",
            onClickItem = {}
        )
    }
}
