/*
 * Renders a full-width notice block that shows one localized string from the shared UI resources,
 * in contentTertiary on backgroundSecondary. The preview wraps it in GCTheme.
 */
package kr.solvavik.abouthere.foreign.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.foundation.Caption2Regular
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary

@Composable
fun ForeignSellerNotice(modifier: Modifier = Modifier) {

    // background is chained before padding, so the tinted area also covers the 12/20/24/80 dp
    // insets. Swapping the two calls would leave those margins untinted. The caller's modifier is
    // applied first, ahead of fillMaxWidth.
    Column(
        modifier = modifier
            .background(backgroundSecondary)
            .fillMaxWidth()
            .padding(
                top = 12.dp,
                start = 20.dp,
                end = 24.dp,
                bottom = 80.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This Text comes from the Material package, not Material3. Its color argument still
        // overrides any color set in the Caption2Regular style.
        Text(
            text = stringResource(R.string.payment_law_foreign),
            color = contentTertiary,
            style = Caption2Regular()
        )
    }
}

@Preview
@Composable
fun ForeignSellerNoticePreview() {

    GCTheme {
        ForeignSellerNotice()
    }
}
