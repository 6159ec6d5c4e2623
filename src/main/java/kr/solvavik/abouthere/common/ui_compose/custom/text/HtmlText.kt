/*
 * Shows HTML-formatted text in Compose by hosting a classic TextView. Styling is applied once when
 * the view is created, and the parsed text is set again on each update.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.text

import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView

import kr.solvavik.abouthere.common.ui.extension.fromHtml
import kr.solvavik.abouthere.common.yds.extension.dpToPx

@Composable
fun HtmlText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = Color.Unspecified,
    @StyleRes fontRes: Int,
    gravity: Int = 0,
    lineSpacingExtra: Float? = 2.dpToPx(),
    maxLines: Int? = null,
) {
    // Only text is refreshed in update, so the other parameters take effect only at creation.
    AndroidView(
        modifier = modifier,
        factory = { context ->
            TextView(context).apply {
                setTextColor(color.toArgb())
                // A text color in the fontRes style replaces the color set just above.
                setTextAppearance(fontRes)
                this.gravity = gravity
                // Passing the current multiplier changes only the extra spacing.
                lineSpacingExtra?.let { setLineSpacing(lineSpacingExtra, lineSpacingMultiplier) }

                includeFontPadding = false
                maxLines?.let { this.maxLines = maxLines }
            }

        },
        update = {
            it.text = text.fromHtml()
        })
}
