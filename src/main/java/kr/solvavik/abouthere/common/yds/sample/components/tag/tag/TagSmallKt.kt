/*
 * Builds the small-tag sample set and shows a section titled "Tag/S". The property tagSmallSamples
 * is evaluated once, when it is first initialized, into sixteen entries covering eight TagColor
 * values. Each colour appears first without and then with the icn_tag drawable. The TagSmall
 * composable passes the title and ComposableSingletonsTagSmall.lambda1 to Section, and the preview
 * only calls that composable.
 */
package kr.solvavik.abouthere.common.yds.sample.components.tag.tag

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.tag.model.TagColor
import kr.solvavik.abouthere.common.yds.components.tag.model.TagStyle
import kr.solvavik.abouthere.common.yds.sample.local.Section

/**
 * Each title names the colour and whether an icon is set. The icon=True suffix must match whether
 * imageRes is given, because nothing here checks that the two agree.
 */
internal val tagSmallSamples = run {
    // Entries that pass only tagColor leave imageRes at the default of TagStyle.Small, and their
    // titles label that case as icon=False.
    val t1 = TagSmall(
        title = "Red/Left icon=False",
        style = TagStyle.Small(
            tagColor = TagColor.Red,
        )
   )

    // This is the same colour as t1 plus R.drawable.icn_tag, completing the Red pair. Every later
    // pair follows the same pattern: the odd-numbered value has no icon and the even-numbered
    // value has the icon.
    val t2 = TagSmall(
        title = "Red/Left icon=True",
        style = TagStyle.Small(
            tagColor = TagColor.Red,
            imageRes = R.drawable.icn_tag
        )
    )

    val t3 = TagSmall(
        title = "Blue/Left icon=False",
        style = TagStyle.Small(
            tagColor = TagColor.Blue,
        )
    )

    val t4 = TagSmall(
        title = "Blue/Left icon=True",
        style = TagStyle.Small(
            tagColor = TagColor.Blue,
            imageRes = R.drawable.icn_tag
        )
    )

    val t5 = TagSmall(
        title = "Orange/Left icon=False",
        style = TagStyle.Small(
            tagColor = TagColor.Orange,
        )
    )

    val t6 = TagSmall(
        title = "Orange/Left icon=True",
        style = TagStyle.Small(
            tagColor = TagColor.Orange,
            imageRes = R.drawable.icn_tag
        )
    )

    val t7 = TagSmall(
        title = "Gray/Left icon=False",
        style = TagStyle.Small(
            tagColor = TagColor.Gray,
        )
    )

    val t8 = TagSmall(
        title = "Gray/Left icon=True",
        style = TagStyle.Small(
            tagColor = TagColor.Gray,
            imageRes = R.drawable.icn_tag
        )
    )

    val t9 = TagSmall(
        title = "Black/Left icon=False",
        style = TagStyle.Small(
            tagColor = TagColor.Black,
        )
    )

    val t10 = TagSmall(
        title = "Black/Left icon=True",
        style = TagStyle.Small(
            tagColor = TagColor.Black,
            imageRes = R.drawable.icn_tag
        )
    )

    val t11 = TagSmall(
        title = "Purple/Left icon=False",
        style = TagStyle.Small(
            tagColor = TagColor.Purple,
        )
    )

    val t12 = TagSmall(
        title = "Purple/Left icon=True",
        style = TagStyle.Small(
            tagColor = TagColor.Purple,
            imageRes = R.drawable.icn_tag
        )
    )

    val t13 = TagSmall(
        title = "Cyan/Left icon=False",
        style = TagStyle.Small(
            tagColor = TagColor.Cyan,
        )
    )

    val t14 = TagSmall(
        title = "Cyan/Left icon=True",
        style = TagStyle.Small(
            tagColor = TagColor.Cyan,
            imageRes = R.drawable.icn_tag
        )
    )

    // The Disabled pair closes the set, so these two stay the last entries of the resulting list.
    val t15 = TagSmall(
        title = "Disabled/Left icon=False",
        style = TagStyle.Small(
            tagColor = TagColor.Disabled,
        )
    )

    val t16 = TagSmall(
        title = "Disabled/Left icon=True",
        style = TagStyle.Small(
            tagColor = TagColor.Disabled,
            imageRes = R.drawable.icn_tag
        )
    )

    // Only values named here reach tagSmallSamples, so a pair that is built above but not listed
    // is silently dropped. This order fixes the list order, alternating without-icon and with-icon
    // for each colour.
    listOf(
        t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11, t12, t13, t14, t15, t16
    )
}

/**
 * Renders one Section headed "Tag/S". Its items come from ComposableSingletonsTagSmall.lambda1
 * rather than from a parameter, which is why the function takes no arguments.
 */
@Composable
fun TagSmall() {
    Section(titleText = "Tag/S", itemWraps = ComposableSingletonsTagSmall.lambda1)
}

/**
 * showBackground = true draws the tags over a plain background in the preview instead of a
 * transparent one.
 */
@Composable
@Preview(showBackground = true)
private fun TagSmallPreview() {
    TagSmall()
}
