/*
 * Renders a showcase section titled "StateTag/S" from a fixed list of small state-tag samples.
 * Each sample goes into an ItemWrap that receives its title, supporting and notice texts and
 * deprecation version. The StateTag is drawn inside the wrap only when the sample has a style.
 */
package kr.solvavik.abouthere.common.yds.sample.components.tag.statetag

import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.components.tag.StateTag
import kr.solvavik.abouthere.common.yds.components.tag.model.StateTagStyle
import kr.solvavik.abouthere.common.yds.components.tag.model.TagColor
import kr.solvavik.abouthere.common.yds.sample.local.ItemWrap
import kr.solvavik.abouthere.common.yds.sample.local.Section

/**
 * Eight samples, one per TagColor, each setting only title and a Small style, so every entry
 * renders a tag and uses its title as the label.
 */
private val samples: List<StateTagSmall> = listOf(
    StateTagSmall(
        title = "Red",
        style = StateTagStyle.Small(tagColor = TagColor.Red)
    ),
    StateTagSmall(
        title = "Blue",
        style = StateTagStyle.Small(tagColor = TagColor.Blue)
    ),
    StateTagSmall(
        title = "Orange",
        style = StateTagStyle.Small(tagColor = TagColor.Orange)
    ),
    StateTagSmall(
        title = "Gray",
        style = StateTagStyle.Small(tagColor = TagColor.Gray)
    ),
    StateTagSmall(
        title = "Black",
        style = StateTagStyle.Small(tagColor = TagColor.Black)
    ),
    StateTagSmall(
        title = "Purple",
        style = StateTagStyle.Small(tagColor = TagColor.Purple)
    ),
    StateTagSmall(
        title = "Cyan",
        style = StateTagStyle.Small(tagColor = TagColor.Cyan)
    ),
    StateTagSmall(
        title = "Disabled",
        style = StateTagStyle.Small(tagColor = TagColor.Disabled)
    )
)

@Composable
fun StateTagSmall() {
    Section(
        titleText = "StateTag/S",
    ) {

        for (item in samples) {
            ItemWrap(
                title = item.title,
                supportingText = item.supportingText,
                noticeText = item.noticeText,
                deprecatedYdsVersion = item.deprecatedYdsVersion
            ) {
                // The label is text when present, else the title; text is unset in every sample,
                // so the Red entry shows "Red".
                item.style?.let { StateTag(text = item.text ?: item.title.orEmpty(), style = it) }
            }
        }
    }
}

/**
 * Shows the same section as StateTagSmall, with no extra setup.
 */
@Composable
fun StateTagSmallPreview() {
    StateTagSmall()
}
