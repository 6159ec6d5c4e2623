/*
 * Draws a full-width, 32dp-high info strip on the field background, with a tinted info icon, a 2dp
 * gap and a semibold caption centred in one row, plus a themed preview of it.
 */
package kr.solvavik.abouthere.common.calendar.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.foundation.Caption1LeadingSemiBold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundField
import kr.solvavik.abouthere.common.yds.foundation.contentSecondary

@Composable
fun CalendarPricing () {
    // Centring on both axes keeps the icon and text together as one group in the middle of the
    // strip, whatever the text length.
    Row (
        modifier = Modifier.fillMaxWidth().background(backgroundField).height(32.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The content description is null, so screen readers skip the icon and the caption carries
        // the meaning; the tint reuses the text colour so both match.
        Image(
            painter = painterResource(id = R.drawable.icn_info_solid),
            contentDescription = null,
            modifier = Modifier.size(10.5.dp),
            colorFilter = ColorFilter.tint(contentSecondary)
        )

        Spacer(modifier = Modifier.width(2.dp))

        // The text comes from a string resource, so it follows the device locale.
        Text(
            text = stringResource(R.string.calendar_price_info_content),
            color = contentSecondary,
            style = Caption1LeadingSemiBold(),
        )
    }
}

@Preview(showBackground = true)
@Composable
fun CalendarPricingInfoPreview() {
    // The preview wraps the strip in GCTheme so it is drawn inside the app theme.
    GCTheme {
        CalendarPricing()
    }
}
