/*
 * Shows a banner image in the search building results at a 5:2 ratio, filling the width with 10dp
 * of padding below. A tap hands the banner's data to the contract's banner handler. Null data
 * draws nothing.
 */
package kr.solvavik.abouthere.search.presentation.result.building.modules

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.yds.components.image.YDSImage
import kr.solvavik.abouthere.common.yds.components.image.YDSImageRatio
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData
import kr.solvavik.abouthere.search.presentation.result.building.SearchBuildingListComposeContract

@Composable
internal fun Banner(
    uiData: SearchSellerCardUiData.Banner? = null,
    onClick: SearchBuildingListComposeContract.OnClick
) {
    // With no banner data, the function returns early and leaves no empty slot in the list.
    if (uiData == null) return

    Box(contentAlignment = Alignment.TopStart) {
        // The padding sits inside the image's modifier, so the 10dp gap below counts as part of
        // the image's clickable area.
        YDSImage(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = 10.dp),
            url = uiData.image,
            imageRatio = YDSImageRatio.RATIO_5_2,
            onClick = { onClick.banner(uiData) }
        )
    }
}

@Composable
@Preview
fun BannerPreview() {
    // The theme block holds no content, so this preview draws no banner.
    GCTheme {
    }
}
