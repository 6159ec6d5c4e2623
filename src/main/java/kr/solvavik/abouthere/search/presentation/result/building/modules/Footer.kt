/*
 * Draws a full-width band with the centered logo for a footer entry of the search building list,
 * or nothing without footer data. The white-background flag picks one of two theme colors, and
 * fixed vertical padding sets the band's height.
 */
package kr.solvavik.abouthere.search.presentation.result.building.modules

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundFieldHover
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData

@Composable
internal fun Footer(
    uiData: SearchSellerCardUiData.Footer? = null
) {
    // With no footer data the function returns before emitting anything, so the row takes no
    // space.
    uiData ?: return

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                if (uiData.isWhiteBackground) backgroundPrimary else backgroundFieldHover
            )
            .padding(top = 24.2.dp, bottom = 26.1.dp),
        contentAlignment = Alignment.Center
    ) {
        // A null content description marks the logo as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(id = R.drawable.logo),
            contentDescription = null,
        )
    }
}

@Preview
@Composable
fun FooterPreview() {
    GCTheme {
    }
}
