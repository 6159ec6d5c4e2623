/*
 * Shows a place's photos as a horizontal strip of square cards below a section header, and shows
 * nothing when there are no images. BlackInstagram lays out the header and a LazyRow, and builds
 * one InstagramPhotoItem for each image. A tap on a card reaches the caller as that image's index
 * in uiData.images. The header action calls onClickMore. A caller can pass listState to keep or
 * control the scroll position.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.modules

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.image.YDSImage
import kr.solvavik.abouthere.common.yds.components.image.YDSImageRatio
import kr.solvavik.abouthere.common.yds.components.sectionheader.SectionHeaderMedium
import kr.solvavik.abouthere.common.yds.extension.clickableInterval
import kr.solvavik.abouthere.common.yds.foundation.Body3Regular
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentInversePrimary
import kr.solvavik.abouthere.common.yds.foundation.spacing16
import kr.solvavik.abouthere.common.yds.foundation.spacing20
import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData

@Composable
fun BlackInstagram(
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    uiData: PlaceDetailUiData.BlackInstagram,
    onClickMore: () -> Unit = {},
    onClickImage: (Int) -> Unit = {},
) {
    // Returning early here means an empty list draws no header, background or padding, so the
    // section takes up no space.
    if(uiData.images.isEmpty()) {
        return
    }

    Column(
        modifier = modifier
            .background(backgroundPrimary)
            .padding(top = spacing16, bottom = spacing20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionHeaderMedium(
            titleText = uiData.title,
            actionText = uiData.more?.takeIf { it.isNotBlank() }?.let {
                stringResource(id = R.string.more)
            }.orEmpty(),
            icon = kr.solvavik.abouthere.common.yds.R.drawable.icn_yds_picture,
            actionTextColor = ButtonColor.Text.Blue,
            onClickAction = { onClickMore() }
        )

        LazyRow(
            state = listState,
            contentPadding = PaddingValues(horizontal = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            itemsIndexed(
                items = uiData.images,
                key = { index, item -> item.imageUrl + "_" + index }
            ) { index, item ->
                InstagramPhotoItem(
                    data = item,
                    onClickImage = { onClickImage(index) }
                )
            }
        }
    }
}

@Composable
fun InstagramPhotoItem(
    modifier: Modifier = Modifier,
    data: InstagramPhotoItemUiData,
    onClickImage: () -> Unit
) {
    // Each card is a fixed 240dp wide. Clipping before clickableInterval rounds the image and also
    // keeps the tap area inside the rounded corners. BottomEnd alignment places the title over the
    // bottom of the photo.
    Box(
        modifier = modifier
            .width(240.dp)
            .clip(RoundedCornerShape(8.dp))
            .clickableInterval(onClick = { onClickImage() }),
        contentAlignment = Alignment.BottomEnd
    ) {
        YDSImage(
            modifier = Modifier.fillMaxWidth(),
            url = data.imageUrl,
            imageRatio = YDSImageRatio.RATIO_1_1
        )

        // The title is inset 16dp from the card edges and held to one ellipsized line, so a long
        // title never wraps upward over the photo.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            text = data.title,
            color = contentInversePrimary,
            style = Body3Regular(),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

@Composable
fun BlackInstagramPreview() {
    GCTheme {

    }
}
