/*
 * Holds the sample data for the medium box button and a composable that shows it under a titled
 * section. The data class holds one sample's settings and passes its title and deprecation version
 * up to ComponentInfo. The private list names each sample by a slash-separated title of color,
 * icon placement and state, and fills in only the fields that differ from the defaults. The
 * composable passes a fixed title to Section, and a private preview function renders that
 * composable.
 */
package kr.solvavik.abouthere.common.yds.sample.components.button.boxbutton

import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.sample.local.Section

/**
 * Only title has no default, so every entry must supply it. Each other field defaults to null,
 * except enabled, which defaults to true, so an entry lists only what sets it apart. For example,
 * BoxButtonMedium("Primary/Icon=None/Enabled", color = ButtonColor.Box.Primary) leaves text,
 * supportingText, noticeText, startIcon and endIcon null and enabled true. startIcon and endIcon
 * hold drawable resource ids such as R.drawable.icn_refresh. title and deprecatedYdsVersion
 * override ComponentInfo members and are also forwarded to its constructor in the same order.
 */
internal data class BoxButtonMedium(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val text: String? = null,
    val supportingText: String? = null,
    val noticeText: String? = null,
    val color: ButtonColor.Box? = null,
    val startIcon: Int? = null,
    val endIcon: Int? = null,
    val enabled: Boolean = true,
) : ComponentInfo(
    title, deprecatedYdsVersion
)

/**
 * Each color group has six entries: None, Prefix and Suffix, each Enabled and then Disabled.
 * Prefix sets startIcon, Suffix sets endIcon (both the refresh drawable), and Disabled sets
 * enabled = false. The Primary group has three more Loading entries, which set only noticeText, so
 * their color and icons stay null. The Solid and Outline groups pass DeprecatedYdsVersion.V_4_9_0
 * as the second positional argument. That only works while deprecatedYdsVersion stays second in
 * the constructor. Reordering the constructor would make these positional arguments mismatch. The
 * list holds 9 Primary entries plus six each for Highlight, Secondary, Solid/Tertiary,
 * Solid/Warring, Outline/Primary, Outline/Secondary and Destructive, which makes 51 in all, kept
 * in declaration order.
 */
private val boxButtonMediums = listOf(
    BoxButtonMedium("Primary/Icon=None/Enabled", color = ButtonColor.Box.Primary),
    BoxButtonMedium("Primary/Icon=Prefix/Enabled", color = ButtonColor.Box.Primary, startIcon = R.drawable.icn_refresh,),
    BoxButtonMedium("Primary/Icon=Suffix/Enabled", color = ButtonColor.Box.Primary, endIcon = R.drawable.icn_refresh,),
    BoxButtonMedium("Primary/Icon=None/Disabled", color = ButtonColor.Box.Primary, enabled = false),
    BoxButtonMedium("Primary/Icon=Prefix/Disabled", color = ButtonColor.Box.Primary, startIcon = R.drawable.icn_refresh, enabled = false),
    BoxButtonMedium("Primary/Icon=Suffix/Disabled", color = ButtonColor.Box.Primary, endIcon = R.drawable.icn_refresh, enabled = false),
    BoxButtonMedium("Primary/Icon=None/Loading", noticeText = "버튼의 로딩 상태는 개발보류"),
    BoxButtonMedium("Primary/Icon=Prefix/Loading", noticeText = "버튼의 로딩 상태는 개발보류"),
    BoxButtonMedium("Primary/Icon=Suffix/Loading", noticeText = "버튼의 로딩 상태는 개발보류"),
    BoxButtonMedium("Highlight/Icon=None/Enabled", color = ButtonColor.Box.Highlight,),
    BoxButtonMedium("Highlight/Icon=Prefix/Enabled", color = ButtonColor.Box.Highlight,  startIcon = R.drawable.icn_refresh,),
    BoxButtonMedium("Highlight/Icon=Suffix/Enabled", color = ButtonColor.Box.Highlight, endIcon = R.drawable.icn_refresh,),
    BoxButtonMedium("Highlight/Icon=None/Disabled", color = ButtonColor.Box.Highlight, enabled = false,),
    BoxButtonMedium("Highlight/Icon=Prefix/Disabled", color = ButtonColor.Box.Highlight,  startIcon = R.drawable.icn_refresh, enabled = false,),
    BoxButtonMedium("Highlight/Icon=Suffix/Disabled", color = ButtonColor.Box.Highlight, endIcon = R.drawable.icn_refresh, enabled = false,),
    BoxButtonMedium("Secondary/Icon=None/Enabled", color = ButtonColor.Box.Secondary),
    BoxButtonMedium("Secondary/Icon=Prefix/Enabled", color = ButtonColor.Box.Secondary, startIcon = R.drawable.icn_refresh),
    BoxButtonMedium("Secondary/Icon=Suffix/Enabled", color = ButtonColor.Box.Secondary, endIcon = R.drawable.icn_refresh,),
    BoxButtonMedium("Secondary/Icon=None/Disabled", color = ButtonColor.Box.Secondary, enabled = false),
    BoxButtonMedium("Secondary/Icon=Prefix/Disabled", color = ButtonColor.Box.Secondary, startIcon = R.drawable.icn_refresh, enabled = false),
    BoxButtonMedium("Secondary/Icon=Suffix/Disabled", color = ButtonColor.Box.Secondary, endIcon = R.drawable.icn_refresh, enabled = false),
    BoxButtonMedium("Solid/Tertiary/Icon=None/Enabled", DeprecatedYdsVersion.V_4_9_0, color = ButtonColor.Box.SolidTertiary),
    BoxButtonMedium("Solid/Tertiary/Icon=Prefix/Enabled", DeprecatedYdsVersion.V_4_9_0, color = ButtonColor.Box.SolidTertiary, startIcon = R.drawable.icn_refresh),
    BoxButtonMedium("Solid/Tertiary/Icon=Suffix/Enabled", DeprecatedYdsVersion.V_4_9_0, color = ButtonColor.Box.SolidTertiary, endIcon = R.drawable.icn_refresh,),
    BoxButtonMedium("Solid/Tertiary/Icon=None/Disabled", DeprecatedYdsVersion.V_4_9_0, color = ButtonColor.Box.SolidTertiary, enabled = false),
    BoxButtonMedium("Solid/Tertiary/Icon=Prefix/Disabled", DeprecatedYdsVersion.V_4_9_0, color = ButtonColor.Box.SolidTertiary, startIcon = R.drawable.icn_refresh, enabled = false),
    BoxButtonMedium("Solid/Tertiary/Icon=Suffix/Disabled", DeprecatedYdsVersion.V_4_9_0, color = ButtonColor.Box.SolidTertiary, endIcon = R.drawable.icn_refresh, enabled = false),
    BoxButtonMedium("Solid/Warring/Icon=None/Enabled", DeprecatedYdsVersion.V_4_9_0, color = ButtonColor.Box.SolidWarning),
    BoxButtonMedium("Solid/Warring/Icon=Prefix/Enabled", DeprecatedYdsVersion.V_4_9_0, color = ButtonColor.Box.SolidWarning, startIcon = R.drawable.icn_refresh),
    BoxButtonMedium("Solid/Warring/Icon=Suffix/Enabled", DeprecatedYdsVersion.V_4_9_0, color = ButtonColor.Box.SolidWarning, endIcon = R.drawable.icn_refresh,),
    BoxButtonMedium("Solid/Warring/Icon=None/Disabled", DeprecatedYdsVersion.V_4_9_0, color = ButtonColor.Box.SolidWarning, enabled = false),
    BoxButtonMedium("Solid/Warring/Icon=Prefix/Disabled", DeprecatedYdsVersion.V_4_9_0, color = ButtonColor.Box.SolidWarning, startIcon = R.drawable.icn_refresh, enabled = false),
    BoxButtonMedium("Solid/Warring/Icon=Suffix/Disabled", DeprecatedYdsVersion.V_4_9_0, color = ButtonColor.Box.SolidWarning, endIcon = R.drawable.icn_refresh, enabled = false),

    BoxButtonMedium("Outline/Primary/Icon=None/Enabled", DeprecatedYdsVersion.V_4_9_0, color = ButtonColor.Box.OutlinePrimary),
    BoxButtonMedium("Outline/Primary/Icon=Prefix/Enabled", DeprecatedYdsVersion.V_4_9_0, color = ButtonColor.Box.OutlinePrimary, startIcon = R.drawable.icn_refresh),
    BoxButtonMedium("Outline/Primary/Icon=Suffix/Enabled", DeprecatedYdsVersion.V_4_9_0, color = ButtonColor.Box.OutlinePrimary, endIcon = R.drawable.icn_refresh,),
    BoxButtonMedium("Outline/Primary/Icon=None/Disabled", DeprecatedYdsVersion.V_4_9_0, color = ButtonColor.Box.OutlinePrimary, enabled = false),
    BoxButtonMedium("Outline/Primary/Icon=Prefix/Disabled", DeprecatedYdsVersion.V_4_9_0, color = ButtonColor.Box.OutlinePrimary, startIcon = R.drawable.icn_refresh, enabled = false),
    BoxButtonMedium("Outline/Primary/Icon=Suffix/Disabled", DeprecatedYdsVersion.V_4_9_0, color = ButtonColor.Box.OutlinePrimary, endIcon = R.drawable.icn_refresh, enabled = false),

    BoxButtonMedium("Outline/Secondary/Icon=None/Enabled", DeprecatedYdsVersion.V_4_9_0, color = ButtonColor.Box.OutlineSecondary),
    BoxButtonMedium("Outline/Secondary/Icon=Prefix/Enabled", DeprecatedYdsVersion.V_4_9_0, color = ButtonColor.Box.OutlineSecondary, startIcon = R.drawable.icn_refresh),
    BoxButtonMedium("Outline/Secondary/Icon=Suffix/Enabled", DeprecatedYdsVersion.V_4_9_0, color = ButtonColor.Box.OutlineSecondary, endIcon = R.drawable.icn_refresh,),
    BoxButtonMedium("Outline/Secondary/Icon=None/Disabled", DeprecatedYdsVersion.V_4_9_0, color = ButtonColor.Box.OutlineSecondary, enabled = false),
    BoxButtonMedium("Outline/Secondary/Icon=Prefix/Disabled", DeprecatedYdsVersion.V_4_9_0, color = ButtonColor.Box.OutlineSecondary, startIcon = R.drawable.icn_refresh, enabled = false),
    BoxButtonMedium("Outline/Secondary/Icon=Suffix/Disabled", DeprecatedYdsVersion.V_4_9_0, color = ButtonColor.Box.OutlineSecondary, endIcon = R.drawable.icn_refresh, enabled = false),

    BoxButtonMedium("Destructive/Icon=None/Enabled", color = ButtonColor.Box.Destructive,),
    BoxButtonMedium("Destructive/Icon=Prefix/Enabled", color = ButtonColor.Box.Destructive,  startIcon = R.drawable.icn_refresh,),
    BoxButtonMedium("Destructive/Icon=Suffix/Enabled", color = ButtonColor.Box.Destructive, endIcon = R.drawable.icn_refresh,),
    BoxButtonMedium("Destructive/Icon=None/Disabled", color = ButtonColor.Box.Destructive, enabled = false,),
    BoxButtonMedium("Destructive/Icon=Prefix/Disabled", color = ButtonColor.Box.Destructive,  startIcon = R.drawable.icn_refresh, enabled = false,),
    BoxButtonMedium("Destructive/Icon=Suffix/Disabled", color = ButtonColor.Box.Destructive, endIcon = R.drawable.icn_refresh, enabled = false,),
)

/**
 * This composable has the same name as the data class above, which Kotlin allows because one is a
 * function and the other a type. A call with no arguments resolves to this function, because the
 * class constructor requires title.
 */
@Composable
fun BoxButtonMedium() {
    // The section title "BoxButton/Medium" is a fixed literal. It is kept apart from the per-entry
    // titles in boxButtonMediums, which do not repeat the size. The trailing lambda is passed to
    // Section as its content slot.
    Section(
        titleText = "BoxButton/Medium"
    ) {

    }
}

@Preview
@Composable
private fun BoxButtonMediumPreview() {
    // This no-argument call resolves to the BoxButtonMedium composable, not the data class
    // constructor, because the constructor has no default for title.
    BoxButtonMedium()
}
