/*
 * Shows a remaining-rooms string, supplied by the caller, in one Text that is always tinted with
 * supportCritical. The caller can replace the text style, which defaults to Caption2SemiBold. The
 * preview renders a sample string inside GCTheme.
 */
package kr.solvavik.abouthere.foreign.presentation.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.yds.foundation.Caption2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.supportCritical

@Composable
fun ForeignRemainingRoomsText(
    modifier: Modifier = Modifier,
    remainingRoomsText: String,
    style: TextStyle = Caption2SemiBold(),
) {
    // The explicit color argument takes precedence over any color carried in the passed style, so
    // callers can change the typography but not the tint.
    Text(
        modifier = modifier,
        text = remainingRoomsText,
        style = style,
        color = supportCritical
    )
}

@Preview
@Composable
fun ForeignRemainingRoomsTextPreview() {
    GCTheme {
        ForeignRemainingRoomsText(remainingRoomsText = "2개 남음")
    }
}
