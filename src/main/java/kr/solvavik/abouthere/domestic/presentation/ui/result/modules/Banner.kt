/*
 * Shows one seller-card banner as a full-width image with a fixed 5:2 ratio and a 10dp gap below
 * it. Each tap is passed to the caller along with the banner item.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.modules

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.common.yds.components.image.YDSImage
import kr.solvavik.abouthere.common.yds.components.image.YDSImageRatio
import kr.solvavik.abouthere.common.yds.foundation.GCTheme

@Composable
internal fun Banner(
    uiData: SellerCardsResponse.Item.Banner? = null,
    onClick: ((SellerCardsResponse.Item.Banner) -> Unit)? = null,
) {
    // When uiData is null, nothing is emitted, so the preview and any caller that passes no banner
    // render as empty.
    uiData?.let {
        Box(
            modifier = Modifier
        ) {
            // The click lambda captures uiData itself, so the callback gets the whole item; when
            // onClick is null, taps do nothing.
            YDSImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(bottom = 10.dp),
                url = uiData.image,
                imageRatio = YDSImageRatio.RATIO_5_2,
                onClick = {
                    onClick?.invoke(uiData)
                },
            )
        }
    }
}

@Composable
private fun BannerPreview() {
    GCTheme {
        Banner()
    }
}
