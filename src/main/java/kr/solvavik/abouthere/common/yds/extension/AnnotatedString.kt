/*
 * Turns strings into Compose AnnotatedStrings in two ways. htmlToAnnotatedString parses HTML with
 * HtmlCompat and copies its bold and color spans onto the plain text.
 * annotatedStringWithAccentStyle styles matched substrings inside a flow that is collected as
 * Compose state on Dispatchers.Default. That state starts as the unstyled string and changes to
 * the styled result once the flow emits. The preview renders sample HTML through the first
 * function.
 */
package kr.solvavik.abouthere.common.yds.extension

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.text.HtmlCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.Pair
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kr.solvavik.abouthere.common.ui.extension.indexesOf
import kr.solvavik.abouthere.common.yds.exception.AnnotatedStringException
import kr.solvavik.lib.gclog.gcLogE

fun String.htmlToAnnotatedString(): AnnotatedString {
    val builder = AnnotatedString.Builder()
    val spanned = HtmlCompat.fromHtml(
        SpannableStringBuilder(this).toString(),
        HtmlCompat.FROM_HTML_MODE_COMPACT
    )

    // Appending the parsed text first keeps builder offsets equal to spanned offsets, so span
    // start and end are reused unchanged.
    builder.append(spanned.toString())

    // Querying with Any collects every span type, but only the two cases below add a style; all
    // other spans are dropped.
    spanned.getSpans(0, spanned.length, Any::class.java).forEach { span ->
        val start = spanned.getSpanStart(span)
        val end = spanned.getSpanEnd(span)

        when (span) {
            is StyleSpan -> when (span.style) {
                // Only bold is mapped, so italic and any other StyleSpan style adds nothing.
                Typeface.BOLD -> builder.addStyle(
                    SpanStyle(fontWeight = FontWeight.Bold),
                    start,
                    end
                )
            }

            is ForegroundColorSpan -> builder.addStyle(
                style = SpanStyle(color = Color(span.foregroundColor)),
                start = start,
                end = end
            )
        }
    }

    return builder.toAnnotatedString()
}

@Preview(showBackground = true)
@Composable
fun HtmlTextPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
    ) {
        Text(
            text = "<span style=\"color:#000000\">오늘 체크인 </span><span style=\"color:#1273e4\">호텔 특가</span>".htmlToAnnotatedString(),
        )

        Text(
            text = "<span style=\"color:#000000\">오늘 <b>체크인</b> </span><span style=\"color:#1273e4\">호텔 <b>특가</b></span>".htmlToAnnotatedString(),
        )

        Text(
            text = "최근 <b>본</b> 상품".htmlToAnnotatedString(),
        )

        Text(
            text = "최근 <b>본 상품</b>".htmlToAnnotatedString(),
        )

        Text(
            text = "최근 본 상품".htmlToAnnotatedString(),
        )
    }
}

/**
 * Applies each pair's [SpanStyle] to every occurrence of the pair's text in this string.
 * Failures are logged and reported; the plain string is returned in that case.
 */
@Composable
fun String.annotatedStringWithAccentStyle(
    accentStyleList: ImmutableList<Pair<String, SpanStyle>>
) = flow {
    // Starts unstyled so the emit below still yields plain text when nothing matches or the loop
    // fails.
    var annotatedString = AnnotatedString.Builder().apply {
        append(this@annotatedStringWithAccentStyle)
    }.toAnnotatedString()

    // A failure stops the remaining pairs but keeps earlier ones, since annotatedString holds the
    // last finished pass.
    runCatching {
        accentStyleList.forEach { item ->
            if (
                !item.first.isNullOrBlank() &&
                this@annotatedStringWithAccentStyle.contains(item.first)
            ) {
                // Each pair builds on the current result, so styles accumulate: pairs "ab" then
                // "b" on "abab" give 0..2 and 2..4, then 1..2 and 3..4.
                val destinationBuilder = AnnotatedString.Builder()
                destinationBuilder.append(annotatedString)
                val indexes = annotatedString.indexesOf(item.first)
                indexes.forEach { index ->
                    val endIndex = index + item.first.length
                    destinationBuilder.addStyle(item.second, index, endIndex)
                }
                annotatedString = destinationBuilder.toAnnotatedString()
            }
        }
    }.onFailure {
        gcLogE(it)
        // The style list is attached to the report so the failing input can be seen.
        FirebaseCrashlytics.getInstance().recordException(AnnotatedStringException(accentStyleList.toString(),it))
    }

    emit(annotatedString)
}.collectAsStateWithLifecycle(
    initialValue = AnnotatedString.Builder().apply {
        append(this@annotatedStringWithAccentStyle)
    }.toAnnotatedString(),
    context = Dispatchers.Default
).value
