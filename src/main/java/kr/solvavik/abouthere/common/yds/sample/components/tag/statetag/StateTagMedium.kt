/*
 * Shows a section of medium state tags in eight tag colors, with one sample each. A private list
 * of sample records feeds the public composable. It wraps each record in an item that carries its
 * title, notice text and deprecation version, then draws the tag inside using the record's style.
 * The preview only calls the public composable.
 */
package kr.solvavik.abouthere.common.yds.sample.components.tag.statetag

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.yds.components.tag.StateTag
import kr.solvavik.abouthere.common.yds.components.tag.model.StateTagStyle
import kr.solvavik.abouthere.common.yds.components.tag.model.TagColor
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion
import kr.solvavik.abouthere.common.yds.sample.local.ItemWrap
import kr.solvavik.abouthere.common.yds.sample.local.Section

/**
 * Holds one sample row; every optional field defaults to null, so a sample sets only what it
 * needs.
 */
private data class StateTagMedium(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val supportingText: String? = null,
    val noticeText: String? = null,
    val text: String? = null,
    val style:StateTagStyle? = null
) : ComponentInfo(title, deprecatedYdsVersion)

/**
 * The list order is the order items appear in the section; no sample sets notice text or a
 * deprecation version, so those reach ItemWrap as null.
 */
private val samples = listOf(
    StateTagMedium(
        title = "Red",
        style = StateTagStyle.Medium(tagColor = TagColor.Red)
    ),
    StateTagMedium(
        title = "Blue",
        style = StateTagStyle.Medium(tagColor = TagColor.Blue)
    ),
    StateTagMedium(
        title = "Orange",
        style = StateTagStyle.Medium(tagColor = TagColor.Orange)
    ),
    StateTagMedium(
        title = "Gray",
        style = StateTagStyle.Medium(tagColor = TagColor.Gray)
    ),
    StateTagMedium(
        title = "Black",
        style = StateTagStyle.Medium(tagColor = TagColor.Black)
    ),
    StateTagMedium(
        title = "Purple",
        style = StateTagStyle.Medium(tagColor = TagColor.Purple)
    ),
    StateTagMedium(
        title = "Cyan",
        style = StateTagStyle.Medium(tagColor = TagColor.Cyan)
    ),
    StateTagMedium(
        title = "Disabled",
        style = StateTagStyle.Medium(tagColor = TagColor.Disabled)
    )
)

@Composable
public fun StateTagMedium() {
    Section(
        titleText = "StateTag/M"
    ) {
        samples.forEach{ item->
            ItemWrap(
                title = item.title,
                noticeText = item.noticeText,
                deprecatedYdsVersion = item.deprecatedYdsVersion
            ) {
                // Samples without a style render an empty item
                item.style?.run {
                    // Inside run, this is the sample's non-null style, and every sample shows the
                    // same label text.
                    StateTag(
                        text = "답변대기",
                        style = this
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun StateTagMediumPreview() {
    StateTagMedium()
}
