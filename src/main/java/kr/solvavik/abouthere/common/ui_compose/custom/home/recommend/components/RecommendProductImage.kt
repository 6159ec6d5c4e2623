/*
 * Draws a 160dp square product thumbnail with 4dp rounded corners, filling it with an image loaded
 * from the given URL. When a location label is present, it lays a dark rounded tag over the
 * bottom-left corner, holding a small tinted location icon and the label text. The two preview
 * functions render the same composable inside GCTheme, one with a label and one without.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.yds.R
import kr.solvavik.abouthere.common.yds.components.image.YDSImage
import kr.solvavik.abouthere.common.yds.components.image.YDSImageRatio
import kr.solvavik.abouthere.common.yds.foundation.Caption3Regular
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundOverlayDarkPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentInversePrimary

@Composable
fun RecommendProductImage(modifier: Modifier = Modifier, uiData: RecommendProductImageUiData) {
    // Box draws its children in order, so the image is painted first and the label row sits on top
    // of it. BottomStart pins the row to the lower-left corner. The clip comes after size, so the
    // image corners are rounded as well. Only the top-end and bottom-start corners of the tag are
    // rounded, so it meets the thumbnail's own rounded corner. A null locationLabel skips the row
    // entirely and shows the bare image.
    Box(
        modifier = modifier.size(160.dp).clip(RoundedCornerShape(4.dp)),
        contentAlignment = Alignment.BottomStart,
        content = {
            YDSImage(
                modifier = Modifier.fillMaxSize(),
                url = uiData.firstImage,
                imageRatio = YDSImageRatio.RATIO_1_1,
            )

            uiData.locationLabel?.let { label ->
                Row(
                    modifier = Modifier.clip(
                        RoundedCornerShape(topEnd = 4.dp, bottomStart = 4.dp)
                    ).background(backgroundOverlayDarkPrimary).padding(start = 6.dp, top = 3.dp, end = 8.dp, bottom = 3.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    content = {
                        Image(
                            painter = painterResource(R.drawable.icn_yds_location),
                            contentDescription = null,
                            modifier = Modifier.size(8.dp),
                            colorFilter = ColorFilter.tint(contentInversePrimary),
                        )
                        Spacer(modifier = Modifier.width(2.dp))
                        Text(text = label, color = contentInversePrimary, style = Caption3Regular())
                    },
                )
            }
        },
    )
}

/**
 * Sample with the label "명동", exercising the overlay branch.
 */
@Composable
fun RecommendProductImagePreview() {
    GCTheme {
        RecommendProductImage(
            uiData = RecommendProductImageUiData(
                firstImage = "https://dummyimage.com/200x200/000/fff",
                locationLabel = "명동",
            ),
        )
    }
}

/**
 * Same image with locationLabel set to null, so only the image is drawn.
 */
@Composable
fun RecommendProductImageNoLabelPreview() {
    GCTheme {
        RecommendProductImage(
            uiData = RecommendProductImageUiData(
                firstImage = "https://dummyimage.com/200x200/000/fff",
                locationLabel = null,
            ),
        )
    }
}
