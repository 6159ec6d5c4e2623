/*
 * Defines the medium box subtle button sample page in one file. The file holds the sample-case
 * data class, a list of twelve cases, a composable that draws one Section titled
 * "BoxSubtleButton/Medium", and an IDE preview of that composable. The data class has the same
 * fields as the large variant, so both pages describe their cases the same way.
 */
package kr.solvavik.abouthere.common.yds.sample.components.button.boxsubtlebutton

import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion
import androidx.annotation.DrawableRes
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
 * Every field except title has a default. A case therefore only names what differs from an enabled
 * button with no texts, a null color and no icons. startIcon and endIcon take drawable resource
 * IDs.
 */
internal data class BoxSubtleButtonMedium(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val text: String? = null,
    val supportingText: String? = null,
    val noticeText: String? = null,
    val color: ButtonColor.BoxSubtle? = null,
    val startIcon: Int? = null,
    val endIcon: Int? = null,
    val enabled: Boolean = true
): ComponentInfo(title, deprecatedYdsVersion)

/**
 * Holds the same twelve combinations as the large list, in the same order. BoxSubtle here is the
 * imported ButtonColor.BoxSubtle. Each entry sets at most one of startIcon or endIcon, matching
 * Prefix or Suffix in its title.
 */
internal val mediumSamples = listOf(
    BoxSubtleButtonMedium(title = "Blue/Icon=None/Enabled", color = BoxSubtle.Blue),
    BoxSubtleButtonMedium(title = "Blue/Icon=Prefix/Enabled", color = BoxSubtle.Blue, startIcon = R.drawable.icn_plus_circle),
    BoxSubtleButtonMedium(title = "Blue/Icon=Suffix/Enabled", color = BoxSubtle.Blue, endIcon = R.drawable.icn_plus_circle),
    BoxSubtleButtonMedium(title = "Blue/Icon=None/Disabled", color = BoxSubtle.Blue, enabled = false),
    BoxSubtleButtonMedium(title = "Blue/Icon=Prefix/Disabled", color = BoxSubtle.Blue, startIcon = R.drawable.icn_plus_circle, enabled = false),
    BoxSubtleButtonMedium(title = "Blue/Icon=Suffix/Disabled", color = BoxSubtle.Blue, endIcon = R.drawable.icn_plus_circle, enabled = false),
    BoxSubtleButtonMedium(title = "White/Icon=None/Enabled", color = BoxSubtle.White),
    BoxSubtleButtonMedium(title = "White/Icon=Prefix/Enabled", color = BoxSubtle.White, startIcon = R.drawable.icn_plus_circle),
    BoxSubtleButtonMedium(title = "White/Icon=Suffix/Enabled", color = BoxSubtle.White, endIcon = R.drawable.icn_plus_circle),
    BoxSubtleButtonMedium(title = "White/Icon=None/Disabled", color = BoxSubtle.White, enabled = false),
    BoxSubtleButtonMedium(title = "White/Icon=Prefix/Disabled", color = BoxSubtle.White, startIcon = R.drawable.icn_plus_circle, enabled = false),
    BoxSubtleButtonMedium(title = "White/Icon=Suffix/Disabled", color = BoxSubtle.White, endIcon = R.drawable.icn_plus_circle, enabled = false),
)

@Composable
fun BoxSubtleButtonMedium() {
    Section(titleText = "BoxSubtleButton/Medium", itemWraps = ComposableSingletonsBoxSubtleButtonMediumKt.lambda1)
}

@Preview
@Composable
fun BoxSubtleButtonMediumPreview() {
    // Resolves to the no-argument composable above rather than to the data class constructor,
    // which needs a title.
    BoxSubtleButtonMedium()
}
