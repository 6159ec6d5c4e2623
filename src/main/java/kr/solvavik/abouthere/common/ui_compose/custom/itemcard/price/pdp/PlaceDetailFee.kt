/*
 * Renders the service fee from PlaceDetailFeeUiData as one small text line with 3dp top padding,
 * and emits nothing when the fee is null or empty, so callers can pass the data without checking
 * it first.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.pdp

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.extension.dpToSp
import kr.solvavik.abouthere.common.yds.foundation.GCTheme

@Composable
internal fun PlaceDetailFee(
    uiData: PlaceDetailFeeUiData,
) {
    // A null fee and an empty string both skip the Text entirely, so no padding space is left
    // behind.
    uiData.serviceFee?.let { serviceFee ->
        if (serviceFee.isNotEmpty()) {
            Text(
                modifier = Modifier.padding(
                    top = 3.dp
                ),
                text = serviceFee,
                fontSize = 10.dpToSp(),
                style = GCTheme.typography.font_m
            )
        }
    }
}

@Preview
@Composable
private fun PlaceDetailFeePreview() {
    GCTheme {
        PlaceDetailFee(
            uiData = PlaceDetailFeeUiData(
                serviceFee = "+15% 서비스 요금"
            )
        )
    }
}
