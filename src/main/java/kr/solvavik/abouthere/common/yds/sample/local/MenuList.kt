/*
 * Draws one tappable menu row: a label that fills the remaining width, an optional red tag, and a
 * right-arrow icon tinted with the quaternary content color. Taps reach the caller's onClick
 * through clickableInterval. A preview shows the row with its defaults inside GCTheme.
 */
package kr.solvavik.abouthere.common.yds.sample.local

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.tag.StateTag
import kr.solvavik.abouthere.common.yds.components.tag.model.StateTagStyle
import kr.solvavik.abouthere.common.yds.components.tag.model.TagColor
import kr.solvavik.abouthere.common.yds.extension.clickableInterval
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Title2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentQuaternary

/**
 * Menu List
 * @param text String
 * @param isUpdated Boolean, updated 여부
 */
@Composable
fun MenuList(
    text: String? = null,
    isUpdated: Boolean? = null,
    onClick: () -> Unit = {}
) {
    // Background and clickableInterval come before padding, so the fill and the tap area both
    // include the padded region.
    Row(
        modifier = Modifier
            .background(color = backgroundPrimary)
            .clickableInterval { onClick() }
            .padding(start = 20.dp, top = 16.dp, end = 16.dp, bottom = 17.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 텍스트 영역 (가변 폭)
        Text(
            modifier = Modifier.weight(1f),
            text = text ?: "",
            color = contentPrimary,
            style = Title2SemiBold()
        )

        // This 12dp gap always follows the label, whether the tag or the arrow comes next.
        Spacer(Modifier.width(12.dp))

        // 업데이트 태그
        if (isUpdated == true) {
            // isUpdated is nullable, so null and false both hide the tag.
            StateTag(
                text = "\uD83D\uDE4C Updated",
                style = StateTagStyle.Medium(TagColor.Red),
            )
            // This 4dp gap exists only with the tag, so without it the arrow sits exactly 12dp
            // after the label.
            Spacer(Modifier.width(4.dp))
        }

        // 오른쪽 화살표
        Image(
            modifier = Modifier.size(20.dp),
            painter = painterResource(id = R.drawable.icn_right),
            contentDescription = null,
            colorFilter = ColorFilter.tint(contentQuaternary)
        )
    }
}

@Composable
fun YDSItemDetailPreview() = GCTheme {
    // With no arguments, the label shows an empty string, no tag appears and tapping does nothing.
    MenuList()
}
