/*
 * Builds the bottom sheet on the review-writing screen that shows a guide text, sample photos and
 * a button that starts image selection. The main composable puts the guide text and, when there
 * are at least two samples, a row of two sample cards into the sheet's content slot, and puts the
 * upload button into its bottom slot. Each sample card is drawn by RecommendImage as a rounded 5:3
 * image above a gray caption tag. Pressing the button runs the caller's select callback first and
 * then closes the sheet through the shared state.
 */
package kr.solvavik.abouthere.review.presentation.ui.write.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.yds.components.bottomsheet.GcHeaderModalBottomSheet
import kr.solvavik.abouthere.common.yds.components.bottomsheet.state.YDSBottomSheetState
import kr.solvavik.abouthere.common.yds.components.bottomsheet.state.rememberYDSBottomSheetState
import kr.solvavik.abouthere.common.yds.components.button.BoxButton
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.common.yds.components.image.YDSImage
import kr.solvavik.abouthere.common.yds.components.image.YDSImageRatio
import kr.solvavik.abouthere.common.yds.components.tag.Tag
import kr.solvavik.abouthere.common.yds.components.tag.model.TagColor
import kr.solvavik.abouthere.common.yds.components.tag.model.TagStyle
import kr.solvavik.abouthere.common.yds.foundation.Body2LeadingRegular
import kr.solvavik.abouthere.common.yds.foundation.nd80
import kr.solvavik.abouthere.common.yds.foundation.radius10
import kr.solvavik.abouthere.review.presentation.R
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteScreenImage

/**
 * Both callbacks are optional and are called with safe calls, so passing null just skips them.
 * With zero or one image no sample row is drawn, and with three or more only the first two appear.
 */
@Composable
fun ReviewWriteRecommendImageBottomSheet(
    modifier: Modifier = Modifier,
    state: YDSBottomSheetState,
    guideText: String,
    images: ImmutableList<ReviewWriteScreenImage.SampleRecommendImage>,
    onClickSelectImage: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
) {
    // The title comes from a string resource, while the guide text is supplied by the caller.
    GcHeaderModalBottomSheet(
        modifier = modifier,
        state = state,
        title = stringResource(id = R.string.review_write_upload_image_dialog_title),
        onDismiss = {
            onDismiss?.invoke()
        },
        content = {
            Text(
                text = guideText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                style = Body2LeadingRegular(),
                color = nd80,
            )

            if (images.size > 1) {
                // Row height IntrinsicSize.Min gives the two cards a shared height taken from
                // their minimum intrinsic heights. spacedBy(7.dp) leaves a 7dp gap between them.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, top = 20.dp, end = 20.dp)
                        .height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.spacedBy(7.dp),
                    verticalAlignment = Alignment.Top,
                ) {

                    // Each card has weight 1f, so the cards split the width left after the gap
                    // equally. For example, 320dp of width gives (320 - 7) / 2 = 156.5dp per card.
                    // getOrNull means a missing item passes null url and caption instead of
                    // throwing. Inside this size > 1 branch, indexes 0 and 1 always exist.
                    RecommendImage(
                        modifier = Modifier.weight(1f),
                        imageUrl = images.getOrNull(0)?.url,
                        captionText = images.getOrNull(0)?.caption,
                    )

                    // The second card reads index 1 in the same null-tolerant way and gets the
                    // same weight as the first.
                    RecommendImage(
                        modifier = Modifier.weight(1f),
                        imageUrl = images.getOrNull(1)?.url,
                        captionText = images.getOrNull(1)?.caption,
                    )
                }
            }
        },
        bottomArea = {
            BoxButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 20.dp,
                        end = 20.dp,
                        top = 30.dp,
                        bottom = 24.dp,
                    ),
                text = stringResource(id = R.string.review_write_upload_image),
                size = ButtonSize.Box.XLarge,
                color = ButtonColor.Box.Primary,
                onClick = {
                    onClickSelectImage?.invoke()
                    state.dismiss()
                }
            )
        }
    )
}

/**
 * Previews the sheet with two sample images, so the sample row branch is drawn.
 */
@Preview
@Composable
private fun PreviewReviewWriteRecommendImageBottomSheet() {
    ReviewWriteRecommendImageBottomSheet(
        state = rememberYDSBottomSheetState(true),
        guideText = "숙소의 분위기를 느낄 수 있도록\n여러 각도에서 찍은 사진을 올려주세요.",
        images = persistentListOf(
            ReviewWriteScreenImage.SampleRecommendImage("1", "전체"),
            ReviewWriteScreenImage.SampleRecommendImage("2", "디테일"),
        )
    )
}

/**
 * Draws one sample card. A null url is passed to YDSImage unchanged, and a null caption becomes an
 * empty string through orEmpty, so the tag is still shown even with no caption.
 */
@Composable
private fun RecommendImage(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    captionText: String?,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The modifier passed to the column applies only to the column, so the caller's weight
        // and any padding do not act on the image inside it.
        YDSImage(
            modifier = Modifier.clip(
                RoundedCornerShape(radius10)
            ),
            url = imageUrl,
            imageRatio = YDSImageRatio.RATIO_5_3,
        )

        // The caption tag sits 6dp below the image and is centered by the column's horizontal
        // alignment.
        Tag(
            modifier = Modifier.padding(top = 6.dp),
            text = captionText.orEmpty(),
            style = TagStyle.Medium(
                tagColor = TagColor.Gray
            )
        )
    }

}

/**
 * Previews a single card with an empty url, which shows the caption layout without a real image.
 */
@Preview
@Composable
private fun PreviewRecommendImage() {
    RecommendImage(
        imageUrl = "",
        captionText = "전체",
    )
}
