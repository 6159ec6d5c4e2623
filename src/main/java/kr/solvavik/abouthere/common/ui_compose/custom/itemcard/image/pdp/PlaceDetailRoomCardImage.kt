/*
 * Draws a room photo with rounded corners, capped at 144 dp wide in a 4:5 shape. When the data
 * marks the room as VR, it lays a faded VR badge over the photo's bottom-right corner. All content
 * comes from PlaceDetailRoomCardImageUiData, and the preview renders that class with its default
 * values.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.itemcard.image.pdp

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.image.YDSImage
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.common.yds.foundation.ntm88

@Composable
fun PlaceDetailRoomCardImage(
    modifier: Modifier = Modifier,
    uiData: PlaceDetailRoomCardImageUiData,
) {
    // BottomEnd alignment puts the smaller VR icon in the bottom-right corner over the image,
    // since later children draw on top.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.BottomEnd
    ) {
        // Clip comes before background so the ntm88 fill keeps the 11 dp rounded corners. At the
        // 144 dp width cap, the 4:5 ratio gives a 144 by 180 dp image.
        YDSImage(
            modifier = Modifier
                .clip(shape = RoundedCornerShape(11.dp))
                .background(color = ntm88)
                .widthIn(max = 144.dp)
                .aspectRatio(4 / 5f)
                .fillMaxSize(),
            url = uiData.imageUrl
        )

        if (uiData.isVr) {
            // The icon is inset 8 dp from the corner, tinted nl100 and drawn at half opacity so
            // the photo shows through.
            Image(
                painter = painterResource(id = R.drawable.ic_vr),
                contentDescription = "vr icon",
                modifier = Modifier
                    .padding(8.dp)
                    .size(22.dp)
                    .alpha(0.5f),
                colorFilter = ColorFilter.tint(nl100)
            )
        }
    }
}

@Preview
@Composable
private fun PlaceDetailRoomCardImagePreview() {
    GCTheme {
        // Default data has an empty url and isVr false, so the preview shows no VR icon.
        PlaceDetailRoomCardImage(
            uiData = PlaceDetailRoomCardImageUiData()
        )
    }
}
