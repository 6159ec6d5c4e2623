/*
 * Draws the medium logotype tag samples as one titled section. The fixed mediumSamples list feeds
 * the LogotypeTagMedium composable, which draws one LogotypeTag per entry in list order. A preview
 * calls that composable.
 */
package kr.solvavik.abouthere.common.yds.sample.components.tag.logotypetag

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.yds.components.tag.LogotypeTag
import kr.solvavik.abouthere.common.yds.components.tag.model.Logotype
import kr.solvavik.abouthere.common.yds.components.tag.model.LogotypeStyle
import kr.solvavik.abouthere.common.yds.sample.local.Section

/**
 * These calls pass arguments, so they resolve to the data class constructor and not to the
 * same-named composable below.
 */
internal val mediumSamples = listOf(
    LogotypeTagMedium(title = "Elite", style = LogotypeStyle.Medium(Logotype.Elite)),
    LogotypeTagMedium(title = "Elite Plus", style = LogotypeStyle.Medium(Logotype.ElitePlus)),
    LogotypeTagMedium(title = "Biz Elite", style = LogotypeStyle.Medium(Logotype.BizElite)),
    LogotypeTagMedium(title = "Biz Elite Plus", style = LogotypeStyle.Medium(Logotype.BizElitePlus))
)

@Composable
fun LogotypeTagMedium() {
    Section(
        titleText = "LogotypeTag/M",
        itemWraps = @Composable {
            mediumSamples.forEach { sample ->
                sample.style?.let {
                    LogotypeTag(
                        style = it,
                    )
                }
            }
        }
    )
}

@Preview
@Composable
private fun LogotypeTagMediumPreview() {
    LogotypeTagMedium()
}
