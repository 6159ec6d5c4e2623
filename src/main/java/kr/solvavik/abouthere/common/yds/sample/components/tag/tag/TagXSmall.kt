/*
 * Defines the extra-small tag sample type and its sixteen samples, then shows a section titled
 * "Tag/XS". TagXSmall forwards title and deprecatedYdsVersion to ComponentInfo and carries
 * optional text fields plus a TagStyle, all defaulting to null. The samples list pairs each of
 * eight TagColor values with TagStyle.XSmall, first without and then with the icn_tag drawable.
 * The TagXSmall composable passes ComposableSingletonsTagXSmall.lambda1 to Section, and the
 * preview calls it.
 */
package kr.solvavik.abouthere.common.yds.sample.components.tag.tag

import kr.solvavik.abouthere.common.yds.components.tag.model.TagStyle
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.tag.model.TagColor
import kr.solvavik.abouthere.common.yds.sample.local.Section

/**
 * title and deprecatedYdsVersion override members of ComponentInfo and are also passed to its
 * constructor. supportingText, noticeText and text stay null in every sample below, so only title
 * and style vary.
 */
internal data class TagXSmall(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val supportingText: String? = null,
    val noticeText: String? = null,
    val text: String? = null,
    val style: TagStyle? = null
): ComponentInfo(title, deprecatedYdsVersion)

/**
 * TagStyle.XSmall takes the colour first and an optional drawable second, both positionally. The
 * icon=True/False suffix in each title has to be kept in step with that second argument by hand.
 */
internal val samples = listOf(
    TagXSmall("Red/Left icon=False", style = TagStyle.XSmall(TagColor.Red)),
    TagXSmall("Red/Left icon=True", style = TagStyle.XSmall(TagColor.Red, R.drawable.icn_tag)),
    TagXSmall("Blue/Left icon=False", style = TagStyle.XSmall(TagColor.Blue)),
    TagXSmall("Blue/Left icon=True", style = TagStyle.XSmall(TagColor.Blue, R.drawable.icn_tag)),
    TagXSmall("Orange/Left icon=False", style = TagStyle.XSmall(TagColor.Orange)),
    TagXSmall("Orange/Left icon=True", style = TagStyle.XSmall(TagColor.Orange, R.drawable.icn_tag)),
    TagXSmall("Gray/Left icon=False", style = TagStyle.XSmall(TagColor.Gray)),
    TagXSmall("Gray/Left icon=True", style = TagStyle.XSmall(TagColor.Gray, R.drawable.icn_tag)),
    TagXSmall("Black/Left icon=False", style = TagStyle.XSmall(TagColor.Black)),
    TagXSmall("Black/Left icon=True", style = TagStyle.XSmall(TagColor.Black, R.drawable.icn_tag)),
    TagXSmall("Purple/Left icon=False", style = TagStyle.XSmall(TagColor.Purple)),
    TagXSmall("Purple/Left icon=True", style = TagStyle.XSmall(TagColor.Purple, R.drawable.icn_tag)),
    TagXSmall("Cyan/Left icon=False", style = TagStyle.XSmall(TagColor.Cyan)),
    TagXSmall("Cyan/Left icon=True", style = TagStyle.XSmall(TagColor.Cyan, R.drawable.icn_tag)),
    TagXSmall("Disabled/Left icon=False", style = TagStyle.XSmall(TagColor.Disabled)),
    TagXSmall("Disabled/Left icon=True", style = TagStyle.XSmall(TagColor.Disabled, R.drawable.icn_tag)),
)

/**
 * A call with no arguments resolves to this function rather than the TagXSmall constructor,
 * because the constructor requires a title. Calls with a String argument resolve to the
 * constructor.
 */
@Composable
fun TagXSmall()
{
    Section(titleText = "Tag/XS", itemWraps = ComposableSingletonsTagXSmall.lambda1)
}

/**
 * Unlike the Tag/S preview, this one does not set showBackground, so the section is drawn without
 * a background fill.
 */
@Preview
@Composable
private fun TagXSmallPreview() {
    TagXSmall()
}
