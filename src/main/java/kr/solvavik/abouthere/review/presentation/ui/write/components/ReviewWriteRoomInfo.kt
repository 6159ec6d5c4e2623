/*
 * Renders a header block with a square place thumbnail beside the place name and room name, on the
 * primary background colour. ReviewWriteRoomInfo reads one condition,
 * reviewWriteType.isReviewWritePage(), in two places: once for the outer bottom padding and once
 * to decide whether a divider is appended. Because both read the same call, the padding and the
 * divider switch together. The preview renders the component inside GCTheme with fixed sample
 * values.
 */
package kr.solvavik.abouthere.review.presentation.ui.write.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.yds.components.divider.DividerStyle
import kr.solvavik.abouthere.common.yds.components.divider.YDSDivider
import kr.solvavik.abouthere.common.yds.components.image.YDSImage
import kr.solvavik.abouthere.common.yds.components.image.YDSImageRatio
import kr.solvavik.abouthere.common.yds.foundation.Body2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Caption1Regular
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.common.yds.foundation.radius8
import kr.solvavik.abouthere.review.presentation.extension.isReviewWritePage
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteType

/**
 * Uses MODIFY as the sample type; whether the divider appears depends on isReviewWritePage for
 * that value.
 */
@Preview
@Composable
fun PreviewReviewWriteRoomInfo() {
    GCTheme {
        ReviewWriteRoomInfo(
            placeImageUrl = "https://images.example/room.jpg",
            placeName = "사랑의 불시착",
            roomName = "아름다운 넓은 테라스",
            reviewWriteType = ReviewWriteType.MODIFY,
        )
    }
}

// On the review write page the bottom padding is dropped and a divider is shown instead
@Composable
fun ReviewWriteRoomInfo(
    modifier: Modifier = Modifier,
    placeImageUrl: String?,
    placeName: String,
    roomName: String,
    reviewWriteType: ReviewWriteType,
) {
    // The background is applied before the padding, so the colour also fills the padded margin.
    // When isReviewWritePage is true, the padding is 20dp on each side, 16dp on top and 0dp at the
    // bottom; otherwise it is 16dp at both top and bottom.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = backgroundPrimary)
            .padding(
                start = 20.dp,
                top = 16.dp,
                end = 20.dp,
                bottom = if (reviewWriteType.isReviewWritePage()) 0.dp else 16.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Centring vertically lines the two-line text column up with the middle of the 46dp
        // thumbnail.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // placeImageUrl is nullable and is passed to YDSImage unchanged. The 46dp square size
            // matches the 1:1 ratio, and the clip rounds the corners by radius8.
            YDSImage(
                url = placeImageUrl,
                modifier = Modifier
                    .size(46.dp)
                    .clip(RoundedCornerShape(radius8)),
                imageRatio = YDSImageRatio.RATIO_1_1
            )
            // The 10dp start padding is the only gap between the thumbnail and the text.
            Column(
                modifier = Modifier.padding(start = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Limited to one line with an ellipsis, so a long place name is cut off rather
                // than wrapping onto more lines.
                Text(
                    text = placeName,
                    color = contentPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = Body2SemiBold()
                )
                Spacer(modifier = Modifier.height(4.dp))
                // Uses the same single-line ellipsis rule as the place name, with a tertiary
                // colour and a smaller caption style.
                Text(
                    text = roomName,
                    color = contentTertiary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = Caption1Regular()
                )
            }
        }

        // When this is true, the divider is the last child and there is no bottom padding below
        // it, so it sits against the column's bottom edge.
        if (reviewWriteType.isReviewWritePage()) {
            YDSDivider(
                style = DividerStyle.SmallPrimary(16.dp)
            )
        }
    }
}
