/*
 * Defines a composable lambda that shows the motel_rent string resource as a small caption. It
 * uses Caption3Bold in the contentTertiary color, with 2dp bottom padding. Because the text comes
 * from stringResource, it follows the current resource configuration.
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

internal val PlaceDetailPriceInfoLambda1: @Composable () -> Unit = @Composable {
    // The label text changes when resources or the locale change, because the Text reads it on
    // every recomposition rather than holding a copied string.
    Text(
        text = stringResource(id = R.string.motel_rent),
        modifier = Modifier
            .padding(
                bottom = 2.dp
            ),
        style = Caption3Bold(),
        color = contentTertiary
    )
}
