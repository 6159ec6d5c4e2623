/*
 * Shows a seller card's title on one line, with a location tag under it. The title is capped in
 * width and cut with an ellipsis, so a long name cannot push the card wider. A preview stacks a
 * short title and a long title to show both cases.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components.sellercard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.tag.Tag
import kr.solvavik.abouthere.common.yds.components.tag.model.TagColor
import kr.solvavik.abouthere.common.yds.components.tag.model.TagStyle
import kr.solvavik.abouthere.common.yds.foundation.Body2Bold
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary

@Composable
internal fun CategoryHomeSellerCardTitle(
    title: String,
    location: String
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is capped at 151dp wide with maxLines = 1 and ellipsis overflow, so any text
        // past that width ends in "…" instead of wrapping.
        Text(
            text = title,
            modifier = Modifier
                .widthIn(max = 151.dp),
            color = contentPrimary,
            style = Body2Bold(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // A fixed 4dp gap separates the title from the location tag below it.
        Spacer(Modifier.height(4.dp))

        // The location string is shown as a small blue tag with a location icon before it.
        Tag(
            style = TagStyle.Small(TagColor.Blue, R.drawable.icn_location),
            text = location
        )
    }
}

@Composable
@Preview
@Suppress("ModifierComposableDetector")
private fun CategoryHomeSellerCardTitlePreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CategoryHomeSellerCardTitle("샘플 호텔", "내 위치에서 255m")
        // This title is long enough to pass the 151dp cap, so it shows the ellipsis truncation.
        CategoryHomeSellerCardTitle("샘플 호텔 길어질경우, 샘플 호텔 길어질경우", "내 위치에서 255m")
    }
}
