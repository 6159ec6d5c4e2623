/*
 * Shows the seller-information section as a medium section header with a leading icon and a
 * trailing action icon, and offers a preview that renders it inside GCTheme.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import kr.solvavik.abouthere.common.yds.components.sectionheader.SectionHeaderMedium
import kr.solvavik.abouthere.common.yds.extension.clickableInterval
import kr.solvavik.abouthere.common.yds.foundation.GCTheme

@Composable
fun SellerInfo(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    // The caller's modifier is chained before clickableInterval, so taps anywhere on the header
    // reach onClick. With the default empty lambda, a tap does nothing.
    SectionHeaderMedium(
        modifier = modifier.clickableInterval(onClick = { onClick() }),
        titleText = stringResource(id = kr.solvavik.abouthere.common.ui.R.string.building_seller_info),
        icon = kr.solvavik.abouthere.common.yds.R.drawable.icn_yds_info_solid,
        actionIcon = kr.solvavik.abouthere.common.yds.R.drawable.icn_yds_right,
    )
}

@Composable
fun SellerInfoPreview() {
    // Uses all defaults inside GCTheme, so the header is drawn with the theme but without a tap
    // handler.
    GCTheme {
        SellerInfo()
    }
}
