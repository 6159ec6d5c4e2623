/*
 * String helpers that produce styled or shortened text, plus a preview composable.
 * buildStrikethrough and ellipsize are pure transforms of their input. toImageRatio parses numbers
 * out of a string and falls back to a default on null input or any thrown exception.
 */
package kr.solvavik.abouthere.common.ui_compose.extension

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import kotlinx.collections.immutable.persistentListOf

import kr.solvavik.abouthere.common.yds.extension.annotatedStringWithAccentStyle
import kr.solvavik.abouthere.common.yds.foundation.Body2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.brandFont
import kr.solvavik.abouthere.common.yds.foundation.contentCritical
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary

/**
 * Preview only: it passes three substring-to-style pairs to annotatedStringWithAccentStyle and
 * shows the result in a full-width Text with 20 dp padding.
 */
@Composable
@Preview(showBackground = true)
fun annotatedStringWithAccentStylePreview() {
    val textLiteral = "최대 20% 할인 쿠폰 입니다."
    textLiteral.annotatedStringWithAccentStyle(
        accentStyleList = persistentListOf(
            "20%" to SpanStyle(
                color = contentCritical,
                fontSize = 20.sp,
                fontStyle = FontStyle.Italic,
                fontFamily = brandFont
            ),
            "할인" to SpanStyle(color = Color.Blue),
            "최대" to SpanStyle(color = Color.Gray, fontWeight = FontWeight.Normal),
        ),
    ).let {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            text = it,
            style = Body2SemiBold(),
            color = contentPrimary
        )
    }
}



/**
 * 입력된 원본문에서 [start..end] 범위를 취소선으로 표시합니다.
 */
fun String.buildStrikethrough(
    start: Int = 0,
    end: Int = this.length,
    style: SpanStyle = SpanStyle()
): AnnotatedString = buildAnnotatedString {
    // The whole string is appended first, so the addStyle indices map directly onto the original
    // characters.
    append(this@buildStrikethrough)
    // The given style's decoration is replaced by LineThrough, and the bounds are clamped. For
    // example, "hello".buildStrikethrough(1, 10) cuts end to 5 and strikes "ello".
    addStyle(
        style.copy(textDecoration = TextDecoration.LineThrough),
        start = start.coerceAtLeast(0),
        end = end.coerceAtMost(this@buildStrikethrough.length)
    )
}

/**
 * 입력된 원본문에 대하여 지정된 개수만큼을 보여주고 생략표를 추가합니다.
 */
fun String?.ellipsize(count: Int): String {
    val str = this
    // Null input or a count of zero or less yields an empty string, never null.
    return if (str != null && count > 0) {
        if (count < str.length) {
            // "abcdef".ellipsize(3) returns "abc...", so the result is three characters longer
            // than count.
            str.substring(0, count) + "..."
        } else {
            str
        }
    } else ""
}
/**
 * 입력된 값에 대한 "w/h" 비율값을 산출합니다.
 */
fun String?.toImageRatio(defaultValue: Float): Float {
    return try {
        this?.split("")
            ?.filter { it.toFloatOrNull() != null }
            ?.map { it.toFloat() }
            ?.let {
                // Float division does not throw, so a zero second value yields Infinity or NaN
                // instead of the default.
                it[0] / it[1]
            } ?: defaultValue
    } catch (e: Exception) {
        // This also covers the case of fewer than two parsed numbers, where indexing it[1] throws
        // and the default is returned.
        defaultValue
    }
}
