/*
 * Shows one optional My Page image as a full-width, clickable picture with 3.dp rounded corners,
 * and reports taps by passing the image back as MyPageUiData. Membership banners get wider side
 * padding and less vertical padding than other images.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui_compose.extension.toImageRatio
import kr.solvavik.abouthere.common.yds.components.image.YDSImage
import kr.solvavik.abouthere.common.yds.components.image.YDSImageRatio
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.mypage.model.interfaces.MyPageUiData
import kr.solvavik.abouthere.mypage.model.internal.MyPageComponentUiData

@Composable
internal fun HorizontalImage(
    image: MyPageComponentUiData.HorizontalImage? = null,
    onClick: ((MyPageUiData) -> Unit)? = null
) {
    // With no image the function emits nothing, so callers can pass a missing item without their
    // own check; the preview relies on this.
    if (image == null) return
    YDSImage(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                if (image.isMembershipBanner()) {
                    PaddingValues(horizontal = 20.dp, vertical = 10.dp)
                } else {
                    PaddingValues(horizontal = 14.dp, vertical = 20.dp)
                }
            )
            .clip(RoundedCornerShape(3.dp))
            .clickable(
                onClick = remember(onClick, image) {
                    {
                        // The handler is remembered per onClick and image pair so the modifier
                        // stays stable across recompositions; a null onClick makes taps do
                        // nothing.
                        onClick?.invoke(image)
                    }
                }
            ),
        url = image.value,
        imageRatio = image.imageRatio?.let {
            // A null imageRatio passes no ratio to YDSImage, leaving its default in place.
            YDSImageRatio.Custom(it.toImageRatio(1f))
        },
    )
}

@Preview(showBackground = true)
@Composable
private fun HorizontalImagePreview() {
    GCTheme {
        HorizontalImage()
    }
}
