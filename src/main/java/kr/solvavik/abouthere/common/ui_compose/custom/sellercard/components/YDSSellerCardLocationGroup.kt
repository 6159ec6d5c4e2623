/*
 * Draws one row of up to three texts (distance, location, traffic) from a
 * YDSSellerCardLocationGroupUiData. Each blank field is hidden, and a "・" separator appears only
 * between two visible texts. The preview stacks three rows to show the long-text cases.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.model.sellerCardLocationGroupData
import kr.solvavik.abouthere.common.yds.foundation.Body3SemiBold
import kr.solvavik.abouthere.common.yds.foundation.contentSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary

@Composable
fun YDSSellerCardLocationGroup(
    modifier: Modifier = Modifier,
    data: YDSSellerCardLocationGroupUiData = YDSSellerCardLocationGroupUiData(),
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {

        // Distance is limited to one line but has no ellipsis overflow, unlike the other two
        // texts.
        if (data.distance.isNotBlank()) {
            Text(
                text = data.distance,
                color = contentSecondary,
                style = Body3SemiBold(),
                maxLines = 1
            )
        }

        // This separator needs a visible part after distance, so distance "16M" with blank
        // location and traffic shows only "16M", with no trailing dot.
        if (data.distance.isNotBlank() && (data.location.isNotBlank() || data.traffic.isNotBlank())) {
            Text(
                text = "・",
                color = contentSecondary,
                style = Body3SemiBold(),
            )
        }


        // The Row sets no weights, so its children are measured in order, and a long location can
        // leave little width for the traffic text.
        if (data.location.isNotBlank()) {
            Text(
                text = data.location,
                color = contentSecondary,
                style = Body3SemiBold(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        // The second separator shows only when both location and traffic are present. With a blank
        // location, the separator after distance alone divides distance from traffic.
        if (data.location.isNotBlank() && data.traffic.isNotBlank()) {
            Text(
                text = "・",
                color = contentSecondary,
                style = Body3SemiBold(),
            )
        }

        // Traffic uses contentTertiary, which sets it apart from the contentSecondary of the other
        // texts.
        if (data.traffic.isNotBlank()) {
            Text(
                text = data.traffic,
                color = contentTertiary,
                style = Body3SemiBold(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

@Composable
@Preview
fun YDSSellerCardLocationGroupPreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        YDSSellerCardLocationGroup(
            data = sellerCardLocationGroupData,
        )
        // A long location with no traffic shows ellipsis truncation after "16M・".
        YDSSellerCardLocationGroup(
            data = YDSSellerCardLocationGroupUiData(
                distance = "16M",
                location = "강남구 길어질 경우 가나다라마바사아자차카타파하가나다라마바사아자차카타파하"
            )
        )
        // The location is blank, so a single separator sits between distance and traffic.
        YDSSellerCardLocationGroup(
            data = YDSSellerCardLocationGroupUiData(
                distance = "16M",
                traffic = "삼성중앙역 도보 7분 가나다라마바사아자차카타파하가나다라마바사아자차카타파하"
            )
        )
    }
}
