/*
 * Renders up to three stacked caption lines (title, supporting text and notice), each drawn only
 * when its text is non-null and not blank, with 2.dp between visible lines.
 */
package kr.solvavik.abouthere.common.yds.sample.local

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.Caption1LeadingRegular
import kr.solvavik.abouthere.common.yds.foundation.Caption1LeadingSemiBold
import kr.solvavik.abouthere.common.yds.foundation.contentCritical
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary

@Composable
fun ComponentStateTitle(
    modifier: Modifier = Modifier,
    title: String? = null,
    supportingText: String? = null,
    noticeText: String? = null
) {
    // Spacing is placed only between children actually emitted, so a skipped line leaves no empty
    // gap.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start

    ) {

        // takeIf turns a blank string such as "  " into null, so whitespace-only text is skipped
        // the same as null.
        title?.takeIf { it.isNotBlank() }?.let {
            Text(
                text = it,
                color = contentPrimary,
                style = Caption1LeadingSemiBold()
            )
        }

        supportingText?.takeIf { it.isNotBlank() }?.let {
            Text(
                text = it,
                color = contentTertiary,
                style = Caption1LeadingRegular()
            )
        }

        // Notice text shares the regular style with supporting text but uses the critical color
        // instead of tertiary.
        noticeText?.takeIf { it.isNotBlank() }?.let {
            Text(
                text = it,
                color = contentCritical,
                style = Caption1LeadingRegular()
            )
        }
    }
}

@Preview()
@Composable
fun ComponentStateTitlePreview() {
    // Passing all three texts shows every line at once.
    ComponentStateTitle(
        title = "title",
        supportingText = "supportingText",
        noticeText = "noticeText"
    )
}
