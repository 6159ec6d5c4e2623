/*
 * Shows a full-width nudge banner whose text comes from a string resource and is converted from
 * HTML markup into styled text. The text uses the inverse content colour on an ntm32 background;
 * the preview wraps it in GCTheme.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.modules

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.extension.htmlToAnnotatedString
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Body3LeadingRegular
import kr.solvavik.abouthere.common.yds.foundation.contentInversePrimary
import kr.solvavik.abouthere.common.yds.foundation.ntm32

@Composable
fun RecommendNudge(
    modifier: Modifier = Modifier
) {
    // Background is applied before padding, so the ntm32 fill covers the 20dp by 12dp padding as
    // well as the text.
    Text(
        text = stringResource(id = R.string.building_recommend_nudge).htmlToAnnotatedString(),
        modifier = modifier
            .fillMaxWidth()
            .background(ntm32)
            .padding(horizontal = 20.dp, vertical = 12.dp),
        color = contentInversePrimary,
        style = Body3LeadingRegular()
    )
}

@Preview
@Composable
fun RecommendNudgePreview() {
    // Uses the default Modifier, so the banner fills the preview width.
    GCTheme {
        RecommendNudge()
    }
}
