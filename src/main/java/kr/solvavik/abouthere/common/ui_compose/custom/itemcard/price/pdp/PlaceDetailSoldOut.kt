/*
 * Draws a sold-out label from PlaceDetailSoldOutUiData and emits nothing when the sold-out text is
 * null. With a price, it shows a right-aligned column with the small sold-out line above a row
 * holding the amount and the won string. Without a price, only the sold-out text appears, at 16sp.
 * The preview renders sample data inside GCTheme.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.pdp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.formatDecimal
import kr.solvavik.abouthere.common.yds.extension.dpToSp
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.nd40

@Composable
fun PlaceDetailSoldOut(
    uiData: PlaceDetailSoldOutUiData
) {
    // Nothing is drawn without a sold-out text
    uiData.soldOutText ?: return

    // Price is a smart-cast non-null Int in this branch, so the takeIf below needs no null check.
    if(uiData.price != null) {
        Column(
            verticalArrangement =  Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            // The sold-out text drops to 12sp here so it sits as a caption above the 18sp amount.
            Text(
                text = uiData.soldOutText,
                style = GCTheme.typography.font_b,
                color = nd40,
                fontSize = 12.dpToSp()
            )
            Row (
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.Start
            ) {
                // Zero or negative prices are not formatted and show the literal "0" instead;
                // 30000 is passed to formatDecimal.
                Text(
                    text = uiData.price.takeIf { it > 0 }?.formatDecimal() ?: "0",
                    style = GCTheme.typography.font_xb,
                    color = nd40,
                    fontSize = 18.dpToSp()
                )
                // Bottom alignment lines up the 16sp unit with the bottom edge of the 18sp amount.
                Text(
                    text = stringResource(R.string.won),
                    style = GCTheme.typography.font_r,
                    color = nd40,
                    fontSize = 16.dpToSp()
                )
            }
        }
    } else {
        // The unpriced layout shows the sold-out text at 16sp instead of 12sp.
        Text(
            text = uiData.soldOutText,
            style = GCTheme.typography.font_b,
            color = nd40,
            fontSize = 16.dpToSp()
        )
    }

}

@Preview
@Composable
fun PlaceDetailSoldOutPreview() {
    GCTheme {
        // Only the priced branch is previewed, so the formatted 30000 appears under the sold-out
        // line.
        PlaceDetailSoldOut(PlaceDetailSoldOutUiData(soldOutText = "매진", price = 30000))
    }
}
