/*
 * Draws one horizontally centered row with a tinted baggage icon and the company name, or no UI at
 * all when no data is given, and adds a themed preview of it. BusinessInfo calls HomeBusinessInfo
 * from its Content with its current state value. The JvmName annotation sets the class name that
 * Java callers see for these top-level functions.
 */
@file:JvmName("BusinessInfoKt")

package kr.solvavik.abouthere.common.ui_compose.custom.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.yds.foundation.Body3Regular
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.contentQuaternary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

@Composable
fun HomeBusinessInfo(
    businessData: BusinessData?
) {
    // Returning early emits nothing, so a null value leaves the row out entirely and it takes no
    // space.
    if (businessData == null) return

    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // The icon is decorative, so it has no content description; it is sized to 14dp and tinted
        // with the quaternary content colour.
        Image(painter = painterResource(id = kr.solvavik.abouthere.common.ui.R.drawable.icn_baggage),
            contentDescription = null,
            modifier = Modifier
                .size(14.dp),
            colorFilter = ColorFilter.tint(
                color = contentQuaternary
            )
        )
        Spacer(
            modifier = Modifier.width(1.dp)
        )
        Text(
            text = businessData.companyName,
            color = contentTertiary,
            style = Body3Regular()
        )
    }
}

@YDSPreviews
@Composable
fun HomeBusinessInfoPreview() {
    GCTheme {
        HomeBusinessInfo(
            BusinessData(
                companyName = "예시여행사"
            )
        )
    }
}
