/*
 * Renders a full-width, centered block with a title over a description, optionally topped by a
 * check icon in a round tile. Both previews pass the same sample strings inside GCTheme and differ
 * only in the icon flag. Text styles and colors come from the yds foundation tokens.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.room

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.foundation.Body2Medium
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Title2LeadingSemiBold
import kr.solvavik.abouthere.common.yds.foundation.backgroundFieldHover
import kr.solvavik.abouthere.common.yds.foundation.contentSecondary

/**
 * Previews the layout without the icon, so the title sits directly below the 40dp top padding.
 */
@Preview(showBackground = true)
@Composable
fun RoomPersonConditionPreview() {
    GCTheme {
        RoomPersonCondition(
            showCheckIcon = false,
            conditionTitle = "인원 정보 변경",
            conditionDesc = "남은 객실이 많지 않으니 인원을 변경해 보세요."
        )
    }
}

/**
 * Previews the layout with the icon, adding the 45dp tile and its 12dp gap above the title.
 */
@Preview(showBackground = true)
@Composable
fun RoomPersonConditionPreviewWithIcon() {
    GCTheme {
        RoomPersonCondition(
            showCheckIcon = true,
            conditionTitle = "인원 정보 변경",
            conditionDesc = "남은 객실이 많지 않으니 인원을 변경해 보세요."
        )
    }
}

/**
 * There is no modifier parameter, so callers cannot change the full width or the 40dp top and 30dp
 * bottom padding set below.
 */
@Composable
fun RoomPersonCondition(
    showCheckIcon: Boolean,
    conditionTitle: String,
    conditionDesc: String
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(top = 40.dp, bottom = 30.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // When false, both the tile and its spacer are skipped, not just the image.
        if (showCheckIcon) {
            // The 25dp corner radius is more than half the 45dp side, so the tile draws as a
            // circle.
            Box(
                modifier = Modifier
                    .background(
                        color = backgroundFieldHover,
                        shape = RoundedCornerShape(25.dp)
                    )
                    .size(45.dp),
                contentAlignment = Alignment.Center
            ) {
                // A null content description marks the icon as decorative, so accessibility
                // services skip it.
                Image(
                    painter = painterResource(id = R.drawable.icn_check),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    colorFilter = ColorFilter.tint(contentSecondary)
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
        }
        Text(
            text = conditionTitle,
            style = Title2LeadingSemiBold()
        )
        // Keeps the description 4dp under the title whether or not the icon is shown.
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = conditionDesc,
            style = Body2Medium()
        )
    }
}
