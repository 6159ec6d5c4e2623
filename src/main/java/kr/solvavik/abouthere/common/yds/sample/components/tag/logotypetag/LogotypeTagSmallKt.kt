/*
 * Sets up the small logotype tag sample: four presets, one each for Elite, Elite Plus, Biz Elite
 * and Biz Elite Plus, and a composable that draws a Section titled LogotypeTag/S, with a system UI
 * preview.
 */
package kr.solvavik.abouthere.common.yds.sample.components.tag.logotypetag

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.yds.components.tag.model.Logotype
import kr.solvavik.abouthere.common.yds.components.tag.model.LogotypeStyle
import kr.solvavik.abouthere.common.yds.sample.local.Section

/**
 * Each entry wraps its logotype in LogotypeStyle.Small and leaves the other optional fields null,
 * so only title and style differ between entries.
 */
internal val smallPresets = listOf(
    LogotypeTagSmall(
        title = "Elite",
        style = LogotypeStyle.Small(Logotype.Elite),
    ),
    LogotypeTagSmall(
        title = "Elite Plus",
        style = LogotypeStyle.Small(Logotype.ElitePlus),
    ),
    LogotypeTagSmall(
        title = "Biz Elite",
        style = LogotypeStyle.Small(Logotype.BizElite),
    ),
    LogotypeTagSmall(
        title = "Biz Elite Plus",
        style = LogotypeStyle.Small(Logotype.BizElitePlus),
    ),
)

@Composable
fun LogotypeTagSmall() {
    // The section's items come from lambda1 on ComposableSingletonsLogotypeTagSmallKt, not from a
    // block written here.
    Section(titleText = "LogotypeTag/S", itemWraps = ComposableSingletonsLogotypeTagSmallKt.lambda1)
}

@Composable
@Preview(showSystemUi = true)
private fun LogotypeTagSmallPreview() {
    LogotypeTagSmall()
}
