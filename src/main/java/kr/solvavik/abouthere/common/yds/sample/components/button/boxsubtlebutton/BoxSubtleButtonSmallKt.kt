/*
 * Builds the sample data and the screen section for small box-subtle buttons. smallSamples lists
 * the button setups to show. BoxSubtleButtonSmall draws a Section titled "BoxSubtleButton/Small"
 * whose items come from a prepared lambda, and the preview calls that composable directly. JvmName
 * sets the name of the JVM class that holds these top-level members.
 */
@file:JvmName("BoxSubtleButtonSmallKt")

package kr.solvavik.abouthere.common.yds.sample.components.button.boxsubtlebutton

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.button.BoxSubtleButton
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor.BoxSubtle
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.common.yds.sample.local.Section

/**
 * Twelve entries cover each mix of two colors (Blue, White), three icon placements (none, start,
 * end) and enabled or disabled, so 2 × 3 × 2 = 12. Each title spells out its mix as
 * Color/Icon/State, and no entry sets text.
 */
internal val smallSamples = listOf(
    BoxSubtleButtonSmall(title = "Blue/Icon=None/Enabled", color = BoxSubtle.Blue),
    BoxSubtleButtonSmall(title = "Blue/Icon=Prefix/Enabled", color = BoxSubtle.Blue, startIcon = R.drawable.icn_plus_circle),
    BoxSubtleButtonSmall(title = "Blue/Icon=Suffix/Enabled", color = BoxSubtle.Blue, endIcon = R.drawable.icn_plus_circle),
    BoxSubtleButtonSmall(title = "Blue/Icon=None/Disabled", color = BoxSubtle.Blue, enabled = false),
    BoxSubtleButtonSmall(title = "Blue/Icon=Prefix/Disabled", color = BoxSubtle.Blue, startIcon = R.drawable.icn_plus_circle, enabled = false),
    BoxSubtleButtonSmall(title = "Blue/Icon=Suffix/Disabled", color = BoxSubtle.Blue, endIcon = R.drawable.icn_plus_circle, enabled = false),
    BoxSubtleButtonSmall(title = "White/Icon=None/Enabled", color = BoxSubtle.White),
    BoxSubtleButtonSmall(title = "White/Icon=Prefix/Enabled", color = BoxSubtle.White, startIcon = R.drawable.icn_plus_circle),
    BoxSubtleButtonSmall(title = "White/Icon=Suffix/Enabled", color = BoxSubtle.White, endIcon = R.drawable.icn_plus_circle),
    BoxSubtleButtonSmall(title = "White/Icon=None/Disabled", color = BoxSubtle.White, enabled = false),
    BoxSubtleButtonSmall(title = "White/Icon=Prefix/Disabled", color = BoxSubtle.White, startIcon = R.drawable.icn_plus_circle, enabled = false),
    BoxSubtleButtonSmall(title = "White/Icon=Suffix/Disabled", color = BoxSubtle.White, endIcon = R.drawable.icn_plus_circle, enabled = false),
)

@Composable
fun BoxSubtleButtonSmall() {
    // itemWraps gets ComposableSingletonsBoxSubtleButtonSmallKt.lambda1 rather than a lambda
    // written here, so the items shown depend on that lambda.
    Section(titleText = "BoxSubtleButton/Small", itemWraps = ComposableSingletonsBoxSubtleButtonSmallKt.lambda1)
}

/**
 * The tooling can draw this preview with no arguments because BoxSubtleButtonSmall takes none.
 */
@Preview
@Composable
fun BoxSubtleButtonSmallPreview() {
    BoxSubtleButtonSmall()
}
