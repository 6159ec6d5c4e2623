/*
 * Draws a single-line small section header: a full-width column with the given background and 20dp
 * side padding, optionally starting with a 12dp spacer, then the text in Body1Bold. A preview
 * renders it inside GCTheme with the default colors and no top spacing.
 */
package kr.solvavik.abouthere.common.yds.components.sectionheader

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.Body1Bold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentAdditionalSecondary
import kr.solvavik.abouthere.common.yds.model.YdsInfo

@Deprecated(
    message = "YDS 4.9.0",
)
@Composable
fun SectionHeaderSmall(
    info: YdsInfo? = YdsInfo.SectionHeader,
    text: String,
    textColor: Color = contentAdditionalSecondary,
    backgroundColor: Color = backgroundPrimary,
    isTopSpacing: Boolean = false,
) {
    // wrapContentHeight makes the height follow the content: 8dp above and below the text line,
    // plus 12dp more when isTopSpacing is true.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(backgroundColor)
            .padding(horizontal = 20.dp)
        ,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        if (isTopSpacing) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp)
            )
        }
        // softWrap false together with maxLines 1 keeps a long title on one line, so the overflow
        // setting cuts its end with an ellipsis instead of growing the header.
        Text(
            modifier = Modifier
                .padding(vertical = 8.dp)
            ,
            style = Body1Bold(),
            text = text,
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )
    }
}

@Preview
@Composable
fun SectionHeaderSmallPreview() {
    // The preview wraps the header in GCTheme, as the medium view does, so it renders under the
    // same theme as the app.
    GCTheme {
        SectionHeaderSmall(
            text = "예약내역",
        )
    }
}
