/*
 * Draws a one-line distance label for a nearby seller card. It shows a 12dp location icon tinted
 * with the tertiary content colour, a 2dp gap, and then the caller's distance string in the
 * secondary content colour. The string is shown exactly as given, so any unit or formatting must
 * already be part of it.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.sellercard.nearby.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.yds.R
import kr.solvavik.abouthere.common.yds.foundation.Caption1SemiBold
import kr.solvavik.abouthere.common.yds.foundation.contentSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary

/**
 * 가까운 판매자 카드 내 거리 텍스트 컴포넌트
 */
@Composable
fun NearbySellerCardDistance(
    modifier: Modifier = Modifier,
    distance : String
){

    // The row aligns its children to the top. The icon overrides this with its own
    // CenterVertically alignment so it sits midway against the text line.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // A null content description marks the icon as decorative, so accessibility services
        // announce only the distance text.
        Image(
            painter = painterResource(id = R.drawable.icn_yds_location),
            contentDescription = null,
            modifier = Modifier
                .size(12.dp)
                .align(Alignment.CenterVertically),
            colorFilter = ColorFilter.tint(contentTertiary)
        )

        Spacer(modifier = Modifier.width(2.dp))

        // Text
        Text(
            text = distance,
            color = contentSecondary,
            maxLines = 1,
            style = Caption1SemiBold(),
        )

    }
}
