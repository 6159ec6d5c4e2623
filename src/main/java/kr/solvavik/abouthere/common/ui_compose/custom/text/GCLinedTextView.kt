/*
 * Shows centered text above evenly spaced horizontal rules, both as a composable and as an Android
 * View wrapper. GCLinedTextView keeps the text and the line count in Compose state, set together
 * through setTextInfo, and Content hands them to LinedTextView under GCTheme. LinedTextView pads
 * the text to the requested number of lines and takes an offset from its first text layout. It
 * then draws one rule per line behind the text, at multiples of that offset.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.text

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.yds.extension.dpToSp
import kr.solvavik.abouthere.common.yds.foundation.nd4
import kr.solvavik.abouthere.common.yds.foundation.ntm48

class GCLinedTextView@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
): AbstractComposeView(context, attrs, defStyle) {

    companion object {
    }

    /**
     * Three lines are used until setTextInfo gives another count.
     */
    private val lines = mutableStateOf(3)
    private val text = mutableStateOf("")

    fun setTextInfo(text: String, lines: Int) {
        setText(text)
        setLines(lines)
    }

    private fun setText(text: String) {
        this.text.value = text
    }

    private fun setLines(lines: Int) {
        this.lines.value = lines
    }

    @Composable
    override fun Content() {
        GCTheme {
            LinedTextView(text = text.value, lines = lines.value)
        }
    }

}

@Composable
fun LinedTextView(
    text: String,
    lines: Int,
    textSize: TextUnit = 18.dpToSp(),
    textColor : Color = ntm48,
    textStyle : TextStyle = GCTheme.typography.font_b,
    lineHeight: TextUnit = 26.dpToSp(),
    lineStrokeWidth: Int = 1.toDp(), // 선 굵기
    lineColor: Color = nd4,
) {
    // Counts lines by splitting on newlines. An empty string counts as one line, and a trailing
    // newline adds an empty line.
    val textLines = text.lines().size
    var firstBaseline by remember { mutableStateOf(0f) }

    // Keyed on text and lines, so a new input starts again from the raw text instead of keeping
    // old padding.
    var workText by remember(text, lines) { mutableStateOf(text) }
    // Pad the text with blank lines so that it always spans the requested number of lines
    if(textLines < lines) {
        // For example, two text lines with lines = 3 append one "\n " and give three lines. Each
        // added line holds a single space.
        workText = text + "\n ".repeat(lines - textLines)
    }

    // maxLines cuts off any text beyond the requested count, and every line is centered
    // horizontally.
    Text(
        text = workText,
        modifier = Modifier
            .fillMaxWidth()
            .drawBehind {
                // Skips drawing while firstBaseline still holds its initial 0, that is, before
                // onTextLayout has reported a layout.
                if (firstBaseline > 0) {
                    if (lines > 0) {
                        // Rule i is drawn at i times firstBaseline, so the spacing equals the
                        // first offset rather than lineHeight. That offset is the first baseline
                        // plus 15 times 1.dp.value, which is 1, so 15 px are added at any density.
                        // A 40 px offset with three lines puts rules at 40, 80 and 120 px.
                        for (i in 1..lines) {
                            drawLine(
                                color = lineColor,
                                start = Offset(0f, firstBaseline * i),
                                end = Offset(size.width, firstBaseline * i),
                                strokeWidth = lineStrokeWidth.toFloat()
                            )
                        }
                    }
                }
            },
        textAlign = TextAlign.Center,
        lineHeight = lineHeight,
        maxLines = lines,
        onTextLayout = { layoutResult ->
            firstBaseline = layoutResult.firstBaseline + (15 * 1.dp.value)
        },
        style = textStyle,
        color = textColor,
        fontSize = textSize
    )
}

/**
 * Renders two text lines padded to three ruled lines, using the default sizes and colors.
 */
@Preview(showBackground = true)
@Composable
fun LinedTextViewPreview() {
    LinedTextView(
        text = "첫번째 라인 입니다.\n두번째 라인 입니다.",
        lines = 3
    )
}
