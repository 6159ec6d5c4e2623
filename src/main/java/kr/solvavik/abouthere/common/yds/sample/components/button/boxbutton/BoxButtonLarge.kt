package kr.solvavik.abouthere.common.yds.sample.components.button.boxbutton

import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.sample.local.Section

/**
 * Sample entry for a large box button. Every optional field is null by default and enabled is
 * true, so a bare title builds a valid entry; title and deprecatedYdsVersion pass through to
 * ComponentInfo.
 */
data class BoxButtonLarge(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val text: String? = null,
    val supportingText: String? = null,
    val noticeText: String? = null,

    val color: ButtonColor.Box? = null,
    val startIcon: Int? = null,
    val endIcon: Int? = null,
    val enabled: Boolean = true
) : ComponentInfo(title, deprecatedYdsVersion)

/**
 * Every entry in this list becomes one sample row, shown in this order. Names follow a
 * "Color/Icon=Placement/State" pattern and are shown as the row title, so they are display text
 * only; the styling comes from the named arguments alone.
 */
val boxButtonLarges = listOf(
    BoxButtonLarge("Primary/Icon=None/Enabled", boxColor = ButtonColor.Box.Primary),
    BoxButtonLarge("Primary/Icon=Prefix/Enabled", boxColor = ButtonColor.Box.Primary, prefix = R.drawable.icn_plus_circle),
    BoxButtonLarge("Primary/Icon=Suffix/Enabled", boxColor = ButtonColor.Box.Primary, suffix = R.drawable.icn_plus_circle),

    BoxButtonLarge("Primary/Icon=None/Disabled", boxColor = ButtonColor.Box.Primary, enabled = false),
    BoxButtonLarge("Primary/Icon=Prefix/Disabled", boxColor = ButtonColor.Box.Primary, prefix = R.drawable.icn_plus_circle, enabled = false),
    BoxButtonLarge("Primary/Icon=Suffix/Disabled", boxColor = ButtonColor.Box.Primary, suffix = R.drawable.icn_plus_circle, enabled = false),

    BoxButtonLarge("Primary/Icon=None/Loading", progressText = "버튼의 로딩 상태는 개발보류"),
    BoxButtonLarge("Primary/Icon=Prefix/Loading", progressText = "버튼의 로딩 상태는 개발보류"),
    BoxButtonLarge("Primary/Icon=Suffix/Loading", progressText = "버튼의 로딩 상태는 개발보류"),

    BoxButtonLarge("Highlight/Icon=None/Enabled", boxColor = ButtonColor.Box.Highlight),
    BoxButtonLarge("Highlight/Icon=Prefix/Enabled", boxColor = ButtonColor.Box.Highlight, prefix = R.drawable.icn_plus_circle),
    BoxButtonLarge("Highlight/Icon=Suffix/Enabled", boxColor = ButtonColor.Box.Highlight, suffix = R.drawable.icn_plus_circle),

    BoxButtonLarge("Highlight/Icon=None/Disabled", boxColor = ButtonColor.Box.Highlight, enabled = false),
    BoxButtonLarge("Highlight/Icon=Prefix/Disabled", boxColor = ButtonColor.Box.Highlight, prefix = R.drawable.icn_plus_circle, enabled = false),
    BoxButtonLarge("Highlight/Icon=Suffix/Disabled", boxColor = ButtonColor.Box.Highlight, suffix = R.drawable.icn_plus_circle, enabled = false),

    BoxButtonLarge("Secondary/Icon=None/Enabled", boxColor = ButtonColor.Box.Secondary),
    BoxButtonLarge("Secondary/Icon=Prefix/Enabled", boxColor = ButtonColor.Box.Secondary, prefix = R.drawable.icn_plus_circle),
    BoxButtonLarge("Secondary/Icon=Suffix/Enabled", boxColor = ButtonColor.Box.Secondary, suffix = R.drawable.icn_plus_circle),

    BoxButtonLarge("Secondary/Icon=None/Disabled", boxColor = ButtonColor.Box.Secondary, enabled = false),
    BoxButtonLarge("Secondary/Icon=Prefix/Disabled", boxColor = ButtonColor.Box.Secondary, prefix = R.drawable.icn_plus_circle, enabled = false),
    BoxButtonLarge("Secondary/Icon=Suffix/Disabled", boxColor = ButtonColor.Box.Secondary, suffix = R.drawable.icn_plus_circle, enabled = false),

    BoxButtonLarge("Solid/Tertiary/Icon=None/Enabled", boxColor = ButtonColor.Box.SolidTertiary, deprecatedVersion = DeprecatedYdsVersion.V_4_9_0),
    BoxButtonLarge("Solid/Tertiary/Icon=Prefix/Enabled", boxColor = ButtonColor.Box.SolidTertiary, prefix = R.drawable.icn_plus_circle, deprecatedVersion = DeprecatedYdsVersion.V_4_9_0),
    BoxButtonLarge("Solid/Tertiary/Icon=Suffix/Enabled", boxColor = ButtonColor.Box.SolidTertiary, suffix = R.drawable.icn_plus_circle, deprecatedVersion = DeprecatedYdsVersion.V_4_9_0),

    BoxButtonLarge("Solid/Tertiary/Icon=None/Disabled", boxColor = ButtonColor.Box.SolidTertiary, enabled = false, deprecatedVersion = DeprecatedYdsVersion.V_4_9_0),
    BoxButtonLarge("Solid/Tertiary/Icon=Prefix/Disabled", boxColor = ButtonColor.Box.SolidTertiary, prefix = R.drawable.icn_plus_circle, enabled = false, deprecatedVersion = DeprecatedYdsVersion.V_4_9_0),
    BoxButtonLarge("Solid/Tertiary/Icon=Suffix/Disabled", boxColor = ButtonColor.Box.SolidTertiary, suffix = R.drawable.icn_plus_circle, enabled = false, deprecatedVersion = DeprecatedYdsVersion.V_4_9_0),

    BoxButtonLarge("Solid/Warring/Icon=None/Enabled", boxColor = ButtonColor.Box.SolidWarning, deprecatedVersion = DeprecatedYdsVersion.V_4_9_0),
    BoxButtonLarge("Solid/Warring/Icon=Prefix/Enabled", boxColor = ButtonColor.Box.SolidWarning, prefix = R.drawable.icn_plus_circle, deprecatedVersion = DeprecatedYdsVersion.V_4_9_0),
    BoxButtonLarge("Solid/Warring/Icon=Suffix/Enabled", boxColor = ButtonColor.Box.SolidWarning, suffix = R.drawable.icn_plus_circle, deprecatedVersion = DeprecatedYdsVersion.V_4_9_0),

    BoxButtonLarge("Solid/Warring/Icon=None/Disabled", boxColor = ButtonColor.Box.SolidWarning, enabled = false, deprecatedVersion = DeprecatedYdsVersion.V_4_9_0),
    BoxButtonLarge("Solid/Warring/Icon=Prefix/Disabled", boxColor = ButtonColor.Box.SolidWarning, prefix = R.drawable.icn_plus_circle, enabled = false, deprecatedVersion = DeprecatedYdsVersion.V_4_9_0),
    BoxButtonLarge("Solid/Warring/Icon=Suffix/Disabled", boxColor = ButtonColor.Box.SolidWarning, suffix = R.drawable.icn_plus_circle, enabled = false, deprecatedVersion = DeprecatedYdsVersion.V_4_9_0),

    BoxButtonLarge("Outline/Primary/Icon=None/Enabled", boxColor = ButtonColor.Box.OutlinePrimary, deprecatedVersion = DeprecatedYdsVersion.V_4_9_0),
    BoxButtonLarge("Outline/Primary/Icon=Prefix/Enabled", boxColor = ButtonColor.Box.OutlinePrimary, prefix = R.drawable.icn_plus_circle, deprecatedVersion = DeprecatedYdsVersion.V_4_9_0),
    BoxButtonLarge("Outline/Primary/Icon=Suffix/Enabled", boxColor = ButtonColor.Box.OutlinePrimary, suffix = R.drawable.icn_plus_circle, deprecatedVersion = DeprecatedYdsVersion.V_4_9_0),

    BoxButtonLarge("Outline/Primary/Icon=None/Disabled", boxColor = ButtonColor.Box.OutlinePrimary, enabled = false, deprecatedVersion = DeprecatedYdsVersion.V_4_9_0),
    BoxButtonLarge("Outline/Primary/Icon=Prefix/Disabled", boxColor = ButtonColor.Box.OutlinePrimary, prefix = R.drawable.icn_plus_circle, enabled = false, deprecatedVersion = DeprecatedYdsVersion.V_4_9_0),
    BoxButtonLarge("Outline/Primary/Icon=Suffix/Disabled", boxColor = ButtonColor.Box.OutlinePrimary, suffix = R.drawable.icn_plus_circle, enabled = false, deprecatedVersion = DeprecatedYdsVersion.V_4_9_0),

    BoxButtonLarge("Outline/Secondary/Icon=None/Enabled", boxColor = ButtonColor.Box.OutlineSecondary, deprecatedVersion = DeprecatedYdsVersion.V_4_9_0),
    BoxButtonLarge("Outline/Secondary/Icon=Prefix/Enabled", boxColor = ButtonColor.Box.OutlineSecondary, prefix = R.drawable.icn_plus_circle, deprecatedVersion = DeprecatedYdsVersion.V_4_9_0),
    BoxButtonLarge("Outline/Secondary/Icon=Suffix/Enabled", boxColor = ButtonColor.Box.OutlineSecondary, suffix = R.drawable.icn_plus_circle, deprecatedVersion = DeprecatedYdsVersion.V_4_9_0),

    BoxButtonLarge("Outline/Secondary/Icon=None/Disabled", boxColor = ButtonColor.Box.OutlineSecondary, enabled = false, deprecatedVersion = DeprecatedYdsVersion.V_4_9_0),
    BoxButtonLarge("Outline/Secondary/Icon=Prefix/Disabled", boxColor = ButtonColor.Box.OutlineSecondary, prefix = R.drawable.icn_plus_circle, enabled = false, deprecatedVersion = DeprecatedYdsVersion.V_4_9_0),
    BoxButtonLarge("Outline/Secondary/Icon=Suffix/Disabled", boxColor = ButtonColor.Box.OutlineSecondary, suffix = R.drawable.icn_plus_circle, enabled = false, deprecatedVersion = DeprecatedYdsVersion.V_4_9_0),

    BoxButtonLarge("Destructive/Icon=None/Enabled", boxColor = ButtonColor.Box.Destructive),
    BoxButtonLarge("Destructive/Icon=Prefix/Enabled", boxColor = ButtonColor.Box.Destructive, prefix = R.drawable.icn_refresh),
    BoxButtonLarge("Destructive/Icon=Suffix/Enabled", boxColor = ButtonColor.Box.Destructive, suffix = R.drawable.icn_refresh),

    BoxButtonLarge("Destructive/Icon=None/Disabled", boxColor = ButtonColor.Box.Destructive, enabled = false),
    BoxButtonLarge("Destructive/Icon=Prefix/Disabled", boxColor = ButtonColor.Box.Destructive, prefix = R.drawable.icn_refresh, enabled = false),
    BoxButtonLarge("Destructive/Icon=Suffix/Disabled", boxColor = ButtonColor.Box.Destructive, suffix = R.drawable.icn_refresh, enabled = false),
)

/**
 * This zero-argument composable has the same name as the data constructor used in the list above.
 * Kotlin picks between them by argument list, so a call with no arguments always resolves here.
 */
@Composable
fun BoxButtonLarge() {
    // The whole list is grouped under a single "BoxButton/Large" section rather than one section
    // per color.
    Section(
        title = "BoxButton/Large"
    ) {
        // boxButtonLarges is a top-level val, so the order is fixed between recompositions. That
        // keeps each remembered value below tied to the same entry.
        boxButtonLarges.forEach {
            // rememberScrollState() is called once per loop pass, so every row gets its own scroll
            // state, keyed by its call position. If the list were ever filtered or reordered at
            // runtime, states would move to different rows unless each item were wrapped in key().
            BoxButton(
                title = it.name,
                prefix = it.prefix,
                suffix = it.suffix,
                scrollState = rememberScrollState(),
                boxColor = it.boxColor,
                enabled = it.enabled,
                progressText = it.progressText,
                deprecatedVersion = it.deprecatedVersion
            )
        }
    }
}

/**
 * widthDp = 140 keeps the preview narrow, so longer titles and prefix or suffix icons wrap or
 * scroll the way they would in a tight layout.
 */
@Preview(showBackground = true, widthDp = 140)
@Composable
fun BoxButtonLargePreview() {
    // Renders the full list, so the preview grows with every entry added above.
    BoxButtonLarge()
}
