/*
 * Builds the image section of the review-writing form: a title, an upload button and, once images
 * exist, a horizontal row of thumbnails with delete icons. It holds no state of its own. The
 * caller passes in the image list and the callbacks. A delete tap sends back the tile's index
 * together with the list the row was drawn from, so the caller builds the new list. Images in the
 * REMOVE state get a dark overlay with a caption.
 */
package kr.solvavik.abouthere.review.presentation.ui.write.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.ImmutableList

import kr.solvavik.abouthere.common.yds.components.button.BoxButton
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.common.yds.components.image.YDSImage
import kr.solvavik.abouthere.common.yds.components.image.YDSImageRatio
import kr.solvavik.abouthere.common.yds.components.sectionheader.SectionHeaderLarge
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.foundation.Caption2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.nd24
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.common.yds.foundation.radius10
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteImage
import kr.solvavik.abouthere.review.presentation.R
import kr.solvavik.abouthere.common.ui.R as RCommon

/**
 * Both callbacks may be null. The button and the delete icons still render, but taps do nothing,
 * because every call goes through ?.invoke.
 */
@Composable
fun ReviewWriteSelectImages(
    modifier: Modifier = Modifier,
    title: String,
    selectedImages: ImmutableList<ReviewWriteImage>,
    onClickSelectImage: (() -> Unit)? = null,
    onClickDeleteImage: ((Int, ImmutableList<ReviewWriteImage>) -> Unit)? = null,
) {
    // Children stack from the top in order: header, upload button, then the optional thumbnail
    // row.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // 제목
        SectionHeaderLarge(
            titleText = AnnotatedString(title)
        )

        // 이미지 선택 버튼
        selectImageButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp, bottom = 16.dp),
            onClick = onClickSelectImage
        )

        // With an empty list the row is left out entirely, so the section ends at the button's
        // 16dp bottom padding.
        if(selectedImages.isNotEmpty()) {
            // 선택된 이미지 LazyRow
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // The key joins url, or filePath when url is null, with the index. For example, a
                // null url with filePath "/a.jpg" at index 2 gives "SelectedImage_/a.jpg_2". The
                // index keeps keys distinct when the same image appears twice. Each delete lambda
                // captures this item's index and the list from the current composition.
                itemsIndexed(
                    items = selectedImages,
                    key = { index, item -> "SelectedImage_${item.url ?: item.filePath}_$index" },
                ) { index, item ->
                    selectedImage(
                        image = item,
                        onClickDeleteImage = { onClickDeleteImage?.invoke(index, selectedImages) }
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun previewReviewWriteSelectImages() {
    GCTheme {

    }
}

/**
 * A null onClick is wrapped in a lambda that does nothing, so BoxButton always receives a handler.
 */
@Composable
fun selectImageButton(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    // 이미지 선택 버튼
    BoxButton(
        modifier = modifier,
        text = stringResource(R.string.review_write_upload_image),
        size = ButtonSize.Box.Large,
        color = ButtonColor.Box.SolidTertiary,
        startIconRes = RCommon.drawable.icn_picture,
        onClick = {
            onClick?.invoke()
        }
    )
}

/**
 * Shows the upload button alone inside the theme, with an empty click handler.
 */
@Preview
@Composable
fun previewSelectImageButton() {
    GCTheme {
        selectImageButton(
            onClick = {

            }
        )
    }
}

/**
 * Draws a 96dp square tile with corners rounded by radius10. The image draws first, then the
 * optional overlay, then the delete icon. Because the icon comes last, it stays visible and
 * tappable above the overlay.
 */
@Composable
fun selectedImage(
    modifier: Modifier = Modifier,
    image: ReviewWriteImage,
    onClickDeleteImage: (() -> Unit)? = null,
) {

    // The tile shows url when it is set and falls back to filePath. URL validation is turned on
    // only when url is non-null, which means the image is a remote one rather than a local file.
    Box(
        modifier = modifier
            .size(96.dp)
            .clip(RoundedCornerShape(radius10)),
        contentAlignment = Alignment.TopStart
    ) {
        // 이미지
        YDSImage(
            modifier = Modifier.fillMaxSize(),
            url = image.url ?: image.filePath,
            isCheckUrlValidation = image.url != null,
            imageRatio = YDSImageRatio.RATIO_1_1
        )

        // Only images whose state is REMOVE get the overlay. All other states show the image with
        // nothing on top.
        if(image.state == ReviewWriteImage.State.REMOVE) {
            // The nd24 fill covers the whole tile, and the caption is centred on it.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(nd24),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.review_list_image_deleted_by_admin),
                    color = nl100,
                    textAlign = TextAlign.Center,
                    style = Caption2SemiBold()
                )
            }
        }

        // 삭제 버튼
        Icon(
            painter = painterResource(id = RCommon.drawable.icn_cancel),
            contentDescription = "deleteIcon",
            modifier = Modifier
                .clickableWithoutRipple {
                    // This runs the lambda built in the row, which forwards this tile's index and
                    // the full list.
                    onClickDeleteImage?.invoke()
                }
                .size(20.dp)
                .align(Alignment.TopEnd)
        )
    }
}

@Preview
@Composable
fun previewSelectedImage() {
    GCTheme {

    }
}
