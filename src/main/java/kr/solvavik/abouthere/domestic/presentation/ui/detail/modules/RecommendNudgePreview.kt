/*
 * Previews RecommendNudge, which is called here with no arguments.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun RecommendNudgePreview() {
    RecommendNudge()
}
