/*
 * Lays out a seller card's distance, location and traffic texts in one top-aligned row. Each text
 * appears only when it is not blank, and a "・" separator is drawn only between two texts that are
 * both visible. The visible result is any of the combinations of the three texts, in a fixed
 * order, with no stray leading or trailing dot.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.sellercard.nearby.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components.YDSSellerCardLocationGroupUiData
import kr.solvavik.abouthere.common.yds.foundation.Body3SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Caption1SemiBold
import kr.solvavik.abouthere.common.yds.foundation.contentSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary

@Composable
fun NearbySellerCardLocationGroup(
    modifier: Modifier = Modifier,
    data: YDSSellerCardLocationGroupUiData = YDSSellerCardLocationGroupUiData()
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        if (data.distance.isNotBlank()) {
            NearbySellerCardDistance(distance = data.distance)
        }

        // The dot after the distance needs a visible distance and at least one text after it, so a
        // distance "300m" with blank location and traffic shows only "300m". A distance with blank
        // location and non-blank traffic gives "300m ・ traffic".
        if (data.distance.isNotBlank() && (data.location.isNotBlank() || data.traffic.isNotBlank())) {
            Text(
                text = "・",
                color = contentSecondary,
                style = Body3SemiBold()
            )
        }

        if (data.location.isNotBlank()) {
            // Location is limited to one line and ellipsized, so a long name cannot push the row
            // taller.
            Text(
                text = data.location,
                color = contentTertiary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Caption1SemiBold()
            )
        }

        // This second dot depends only on location and traffic. When the distance is blank, the
        // output is "location ・ traffic" with nothing in front of it.
        if (data.location.isNotBlank() && data.traffic.isNotBlank()) {
            Text(
                text = "・",
                color = contentSecondary,
                style = Body3SemiBold()
            )
        }

        // Traffic follows the same one-line, ellipsized styling as the location.
        if (data.traffic.isNotBlank()) {
            Text(
                text = data.traffic,
                color = contentTertiary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Caption1SemiBold()
            )
        }
    }
}
