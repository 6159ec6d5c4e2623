/*
 * Draws the large logotype tag samples as one titled section. The fixed largeSamples list feeds
 * the LogotypeTagLarge composable, which draws one LogotypeTag per entry in list order. A preview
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
internal val largeSamples = listOf(
    LogotypeTagLarge(title = "Elite", style = LogotypeStyle.Large(Logotype.Elite)),
    LogotypeTagLarge(title = "Elite Plus", style = LogotypeStyle.Large(Logotype.ElitePlus)),
    LogotypeTagLarge(title = "Biz Elite", style = LogotypeStyle.Large(Logotype.BizElite)),
    LogotypeTagLarge(title = "Biz Elite Plus", style = LogotypeStyle.Large(Logotype.BizElitePlus))
)

@Composable
fun LogotypeTagLarge() {
    Section(
        titleText = "LogotypeTag/L",
        itemWraps = @Composable {
            largeSamples.forEach { sample ->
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
private fun LogotypeTagLargePreview() {
    LogotypeTagLarge()
}
