package kr.solvavik.abouthere.common.yds.sample.components.tag.logotypetag

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.yds.components.tag.model.Logotype
import kr.solvavik.abouthere.common.yds.components.tag.model.LogotypeStyle
import kr.solvavik.abouthere.common.yds.sample.local.Section

/**
 * One entry per Logotype, all at the Small size, drawn in list order.
 */
private val presets = listOf(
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
    Section(
        title = "LogotypeTag/S",
    ) {
        presets.forEach {
            // Every preset sets style, so the !! cannot fail here; a preset added without a style
            // throws a NullPointerException when the section composes.
            LogotypeTag(it.style!!)
        }
    }
}

@Composable
@Preview(showSystemUi = true)
private fun LogotypeTagSmallPreview() {
    // This no-argument call resolves to the composable, because the data class constructor
    // requires a title.
    LogotypeTagSmall()
}
