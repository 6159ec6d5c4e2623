/*
 * Sets up the extra small logotype tag sample: four presets, one each for Elite, Elite Plus, Biz
 * Elite and Biz Elite Plus, and a composable that draws a Section titled LogotypeTag/XS, with a
 * system UI preview.
 */
package kr.solvavik.abouthere.common.yds.sample.components.tag.logotypetag

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.yds.components.tag.model.Logotype
import kr.solvavik.abouthere.common.yds.components.tag.model.LogotypeStyle
import kr.solvavik.abouthere.common.yds.sample.local.Section

/**
 * Same four logotypes as the small presets, but each is wrapped in LogotypeStyle.XSmall; every
 * other optional field stays null.
 */
internal val xSmallPresets = listOf(
    LogotypeTagXSmall(
        title = "Elite",
        style = LogotypeStyle.XSmall(Logotype.Elite),
    ),
    LogotypeTagXSmall(
        title = "Elite Plus",
        style = LogotypeStyle.XSmall(Logotype.ElitePlus),
    ),
    LogotypeTagXSmall(
        title = "Biz Elite",
        style = LogotypeStyle.XSmall(Logotype.BizElite),
    ),
    LogotypeTagXSmall(
        title = "Biz Elite Plus",
        style = LogotypeStyle.XSmall(Logotype.BizElitePlus),
    ),
)

@Composable
fun LogotypeTagXSmall() {
    // The section's items come from lambda1 on ComposableSingletonsLogotypeTagXSmallKt, not from a
    // block written here.
    Section(titleText = "LogotypeTag/XS", itemWraps = ComposableSingletonsLogotypeTagXSmallKt.lambda1)
}

@Composable
@Preview(showSystemUi = true)
private fun LogotypeTagXSmallPreview() {
    LogotypeTagXSmall()
}
