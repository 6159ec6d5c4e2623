/*
 * Matches PlaceDetailPriceInfoLambda1 except that it shows the motel_stay string resource. It uses
 * the same Caption3Bold style, contentTertiary color and 2dp bottom padding. Any style change
 * should be made in both lambdas, or the two labels will no longer match.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.pdp

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.Caption3Bold
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.common.ui.R

internal val PlaceDetailPriceInfoLambda2: @Composable () -> Unit = @Composable {
    Text(
        text = stringResource(id = R.string.motel_stay),
        modifier = Modifier
            .padding(
                bottom = 2.dp
            ),
        style = Caption3Bold(),
        color = contentTertiary
    )
}
