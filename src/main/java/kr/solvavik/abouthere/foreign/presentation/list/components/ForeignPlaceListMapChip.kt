/*
 * Draws a 40dp-tall rounded chip holding a small map icon followed by the map_show string label on
 * a backgroundOverlayDarkTertiary fill. Taps are handled only when a callback is passed in. The
 * preview renders it inside GCTheme without one.
 */
package kr.solvavik.abouthere.foreign.presentation.list.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.foundation.Body3Bold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundOverlayDarkTertiary
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentInversePrimary

@Composable
fun ForeignPlaceListMapChip(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    Row(
        modifier = modifier
            .height(40.dp)
            .clip(shape = RoundedCornerShape(28.dp))
            .background(color = backgroundOverlayDarkTertiary)
            // Only clickable when a click handler is given
            .then(
                if (onClick != null) {
                    // Inside the null check onClick is smart-cast to non-null, so it can be
                    // invoked directly.
                    Modifier.clickableWithoutRipple {
                        onClick()
                    }
                } else {
                    // An empty Modifier leaves the chain unchanged, so the chip is display-only.
                    Modifier
                }
            )
            .padding(start = 11.dp, end = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        // The icon is tinted with backgroundPrimary, while the label uses contentInversePrimary.
        Image(
            painter = painterResource(kr.solvavik.abouthere.common.yds.R.drawable.icn_yds_map),
            contentDescription = "leftIcon",
            modifier = Modifier.size(16.dp),
            colorFilter = ColorFilter.tint(color = backgroundPrimary)
        )

        Text(
            text = stringResource(kr.solvavik.abouthere.common.ui.R.string.map_show),
            modifier = Modifier.padding(start = 3.dp),
            style = Body3Bold(),
            color = contentInversePrimary
        )
    }
}

@Composable
@Preview
private fun PreviewForeignPlaceListMapChip() {
    GCTheme {
        // No onClick is passed here, so the preview shows the non-clickable branch.
        ForeignPlaceListMapChip()
    }
}
