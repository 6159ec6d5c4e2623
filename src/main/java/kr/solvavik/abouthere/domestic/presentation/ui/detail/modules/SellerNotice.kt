/*
 * Renders a full-width block on the secondary background that shows a fixed legal notice string in
 * the inactive overlay colour, with optional extra space below it. Whether that space appears
 * depends only on the ui data's visibleBottomSpace flag, and the preview builds the block from
 * default SellerNotice data.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.modules

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.foundation.Caption3Regular
import kr.solvavik.abouthere.common.yds.foundation.backgroundOverlayDarkInactive
import kr.solvavik.abouthere.common.yds.foundation.backgroundSecondary
import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData

@Composable
internal fun SellerNotice(
    modifier: Modifier = Modifier,
    uiData: PlaceDetailUiData.SellerNotice
) {
    // Background is applied before padding, so the padded area is coloured too; top padding is
    // 18dp against 24dp on the other sides.
    Column(
        modifier = modifier
            .background(backgroundSecondary)
            .fillMaxWidth()
            .padding(start = 24.dp, top = 18.dp, end = 24.dp, bottom = 24.dp)
    ) {
        Text(
            text = stringResource(id = R.string.payment_law),
            color = backgroundOverlayDarkInactive,
            style = Caption3Regular()
        )

        // When true, a 68dp spacer sits inside the coloured column, stretching the background;
        // when false, only the 24dp bottom padding remains.
        if (uiData.visibleBottomSpace) {
            Spacer(modifier = Modifier.height(68.dp))
        }
    }
}

@Composable
fun SellerNoticePreview() {
    SellerNotice(uiData = PlaceDetailUiData.SellerNotice())
}
