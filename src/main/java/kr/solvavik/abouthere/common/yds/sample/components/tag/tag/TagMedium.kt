/*
 * Builds the medium tag sample screen. A list of catalogue entries covers each color with and
 * without an icon. A composable draws one Tag per entry inside a titled section, and a preview
 * renders that composable.
 */
package kr.solvavik.abouthere.common.yds.sample.components.tag.tag

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.yds.components.tag.Tag
import kr.solvavik.abouthere.common.yds.components.tag.model.TagColor
import kr.solvavik.abouthere.common.yds.components.tag.model.TagStyle
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion
import kr.solvavik.abouthere.common.yds.sample.local.Section
import kr.solvavik.abouthere.common.ui.R

/**
 * Catalogue entry for one medium tag variant. Title and deprecatedYdsVersion are passed to
 * ComponentInfo, and the other fields default to null, so an entry built from a title alone has no
 * style.
 */
internal data class TagMedium(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,

    val supportingText: String? = null,
    val noticeText: String? = null,
    val text: String? = null,
    val style: TagStyle? = null,
) : ComponentInfo(title, deprecatedYdsVersion)

/**
 * Sixteen entries in total: each of the eight colors appears twice, first without and then with
 * imageRes set to the tag icon. List order is the order in which the tags are drawn.
 */
internal val tagMediums = listOf(
    TagMedium(
        title = "Red/Left icon=False",
        style = TagStyle.Medium(TagColor.Red),
    ),
    TagMedium(
        title = "Red/Left icon=True",
        style = TagStyle.Medium(TagColor.Red, imageRes = R.drawable.icn_tag),
    ),
    TagMedium(
        title = "Blue/Left icon=False",
        style = TagStyle.Medium(TagColor.Blue),
    ),
    TagMedium(
        title = "Blue/Left icon=True",
        style = TagStyle.Medium(TagColor.Blue, imageRes = R.drawable.icn_tag),
    ),
    TagMedium(
        title = "Orange/Left icon=False",
        style = TagStyle.Medium(TagColor.Orange),
    ),
    TagMedium(
        title = "Orange/Left icon=True",
        style = TagStyle.Medium(TagColor.Orange, imageRes = R.drawable.icn_tag),
    ),
    TagMedium(
        title = "Gray/Left icon=False",
        style = TagStyle.Medium(TagColor.Gray),
    ),
    TagMedium(
        title = "Gray/Left icon=True",
        style = TagStyle.Medium(TagColor.Gray, imageRes = R.drawable.icn_tag),
    ),
    TagMedium(
        title = "Black/Left icon=False",
        style = TagStyle.Medium(TagColor.Black),
    ),
    TagMedium(
        title = "Black/Left icon=True",
        style = TagStyle.Medium(TagColor.Black, imageRes = R.drawable.icn_tag),
    ),
    TagMedium(
        title = "Purple/Left icon=False",
        style = TagStyle.Medium(TagColor.Purple),
    ),
    TagMedium(
        title = "Purple/Left icon=True",
        style = TagStyle.Medium(TagColor.Purple, imageRes = R.drawable.icn_tag),
    ),
    TagMedium(
        title = "Cyan/Left icon=False",
        style = TagStyle.Medium(TagColor.Cyan),
    ),
    TagMedium(
        title = "Cyan/Left icon=True",
        style = TagStyle.Medium(TagColor.Cyan, imageRes = R.drawable.icn_tag),
    ),
    TagMedium(
        title = "Disabled/Left icon=False",
        style = TagStyle.Medium(TagColor.Disabled),
    ),
    TagMedium(
        title = "Disabled/Left icon=True",
        style = TagStyle.Medium(TagColor.Disabled, imageRes = R.drawable.icn_tag),
    ),
)

@Composable
fun TagMedium() {
    Section(
        titleText = "Tag/M",
    ) {
        tagMediums.forEach {
            // Every entry in tagMediums sets style, so the non-null assertion holds; an entry
            // added without a style would throw a NullPointerException during composition. Each
            // tag gets the fixed label "Tag", so the drawn tags differ only by their style.
            Tag(
                style = it.style!!,
                text = "Tag",
            )
        }
    }
}

/**
 * Shows the whole medium tag section in the IDE preview.
 */
@Preview
@Composable
fun TagMediumPreview() {
    TagMedium()
}
