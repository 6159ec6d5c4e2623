package kr.solvavik.abouthere.common.yds.sample.components.button.boxbutton

import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.sample.local.Section

/**
 * Sample entry for a small box button. Null text, color or icons leave them unset; title and
 * deprecatedYdsVersion are forwarded to ComponentInfo, and enabled defaults to true.
 */
internal data class BoxButtonSmall(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val text: String? = null,
    val supportingText: String? = null,
    val noticeText: String? = null,
    val color: ButtonColor.Box? = null,
    val startIcon: Int? = null,
    val endIcon: Int? = null,
    val enabled: Boolean = true,
): ComponentInfo(title, deprecatedYdsVersion)

internal val boxButtonSmalls = listOf(
    BoxButtonSmall(
        name = "Primary/Icon=None/Enabled",
        color = ButtonColor.Box.Primary,
    ),
    BoxButtonSmall(
        name = "Primary/Icon=Prefix/Enabled",
        color = ButtonColor.Box.Primary,
        startIcon = R.drawable.icn_refresh,
    ),
    BoxButtonSmall(
        name = "Primary/Icon=Suffix/Enabled",
        color = ButtonColor.Box.Primary,
        endIcon = R.drawable.icn_refresh,
    ),

    BoxButtonSmall(
        name = "Primary/Icon=None/Disabled",
        color = ButtonColor.Box.Primary,
        disabled = false,
    ),
    BoxButtonSmall(
        name = "Primary/Icon=Prefix/Disabled",
        color = ButtonColor.Box.Primary,
        startIcon = R.drawable.icn_refresh,
        disabled = false,
    ),
    BoxButtonSmall(
        name = "Primary/Icon=Suffix/Disabled",
        color = ButtonColor.Box.Primary,
        endIcon = R.drawable.icn_refresh,
        disabled = false,
    ),

    BoxButtonSmall(
        name = "Primary/Icon=None/Loading",
        loadingMessage = "버튼의 로딩 상태는 개발보류",
    ),
    BoxButtonSmall(
        name = "Primary/Icon=Prefix/Loading",
        loadingMessage = "버튼의 로딩 상태는 개발보류",
    ),
    BoxButtonSmall(
        name = "Primary/Icon=Suffix/Loading",
        loadingMessage = "버튼의 로딩 상태는 개발보류",
    ),

    BoxButtonSmall(
        name = "Highlight/Icon=None/Enabled",
        color = ButtonColor.Box.Highlight,
    ),
    BoxButtonSmall(
        name = "Highlight/Icon=Prefix/Enabled",
        color = ButtonColor.Box.Highlight,
        startIcon = R.drawable.icn_refresh,
    ),
    BoxButtonSmall(
        name = "Highlight/Icon=Suffix/Enabled",
        color = ButtonColor.Box.Highlight,
        endIcon = R.drawable.icn_refresh,
    ),

    BoxButtonSmall(
        name = "Highlight/Icon=None/Disabled",
        color = ButtonColor.Box.Highlight,
        disabled = false,
    ),
    BoxButtonSmall(
        name = "Highlight/Icon=Prefix/Disabled",
        color = ButtonColor.Box.Highlight,
        startIcon = R.drawable.icn_refresh,
        disabled = false,
    ),
    BoxButtonSmall(
        name = "Highlight/Icon=Suffix/Disabled",
        color = ButtonColor.Box.Highlight,
        endIcon = R.drawable.icn_refresh,
        disabled = false,
    ),

    BoxButtonSmall(
        name = "Secondary/Icon=None/Enabled",
        color = ButtonColor.Box.Secondary,
    ),
    BoxButtonSmall(
        name = "Secondary/Icon=Prefix/Enabled",
        color = ButtonColor.Box.Secondary,
        startIcon = R.drawable.icn_refresh,
    ),
    BoxButtonSmall(
        name = "Secondary/Icon=Suffix/Enabled",
        color = ButtonColor.Box.Secondary,
        endIcon = R.drawable.icn_refresh,
    ),

    BoxButtonSmall(
        name = "Secondary/Icon=None/Disabled",
        color = ButtonColor.Box.Secondary,
        disabled = false,
    ),
    BoxButtonSmall(
        name = "Secondary/Icon=Prefix/Disabled",
        color = ButtonColor.Box.Secondary,
        startIcon = R.drawable.icn_refresh,
        disabled = false,
    ),
    BoxButtonSmall(
        name = "Secondary/Icon=Suffix/Disabled",
        color = ButtonColor.Box.Secondary,
        endIcon = R.drawable.icn_refresh,
        disabled = false,
    ),

    BoxButtonSmall(
        name = "Solid/Tertiary/Icon=None/Enabled",
        color = ButtonColor.Box.SolidTertiary,
        deprecatedVersion = DeprecatedYdsVersion.V_4_9_0,
    ),
    BoxButtonSmall(
        name = "Solid/Tertiary/Icon=Prefix/Enabled",
        color = ButtonColor.Box.SolidTertiary,
        startIcon = R.drawable.icn_refresh,
        deprecatedVersion = DeprecatedYdsVersion.V_4_9_0,
    ),
    BoxButtonSmall(
        name = "Solid/Tertiary/Icon=Suffix/Enabled",
        color = ButtonColor.Box.SolidTertiary,
        endIcon = R.drawable.icn_refresh,
        deprecatedVersion = DeprecatedYdsVersion.V_4_9_0,
    ),

    BoxButtonSmall(
        name = "Solid/Tertiary/Icon=None/Disabled",
        color = ButtonColor.Box.SolidTertiary,
        disabled = false,
        deprecatedVersion = DeprecatedYdsVersion.V_4_9_0,
    ),
    BoxButtonSmall(
        name = "Solid/Tertiary/Icon=Prefix/Disabled",
        color = ButtonColor.Box.SolidTertiary,
        startIcon = R.drawable.icn_refresh,
        disabled = false,
        deprecatedVersion = DeprecatedYdsVersion.V_4_9_0,
    ),
    BoxButtonSmall(
        name = "Solid/Tertiary/Icon=Suffix/Disabled",
        color = ButtonColor.Box.SolidTertiary,
        endIcon = R.drawable.icn_refresh,
        disabled = false,
        deprecatedVersion = DeprecatedYdsVersion.V_4_9_0,
    ),

    BoxButtonSmall(
        name = "Solid/Warring/Icon=None/Enabled",
        color = ButtonColor.Box.SolidWarning,
        deprecatedVersion = DeprecatedYdsVersion.V_4_9_0,
    ),
    BoxButtonSmall(
        name = "Solid/Warring/Icon=Prefix/Enabled",
        color = ButtonColor.Box.SolidWarning,
        startIcon = R.drawable.icn_refresh,
        deprecatedVersion = DeprecatedYdsVersion.V_4_9_0,
    ),
    BoxButtonSmall(
        name = "Solid/Warring/Icon=Suffix/Enabled",
        color = ButtonColor.Box.SolidWarning,
        endIcon = R.drawable.icn_refresh,
        deprecatedVersion = DeprecatedYdsVersion.V_4_9_0,
    ),

    BoxButtonSmall(
        name = "Solid/Warring/Icon=None/Disabled",
        color = ButtonColor.Box.SolidWarning,
        disabled = false,
        deprecatedVersion = DeprecatedYdsVersion.V_4_9_0,
    ),
    BoxButtonSmall(
        name = "Solid/Warring/Icon=Prefix/Disabled",
        color = ButtonColor.Box.SolidWarning,
        startIcon = R.drawable.icn_refresh,
        disabled = false,
        deprecatedVersion = DeprecatedYdsVersion.V_4_9_0,
    ),
    BoxButtonSmall(
        name = "Solid/Warring/Icon=Suffix/Disabled",
        color = ButtonColor.Box.SolidWarning,
        endIcon = R.drawable.icn_refresh,
        disabled = false,
        deprecatedVersion = DeprecatedYdsVersion.V_4_9_0,
    ),

    BoxButtonSmall(
        name = "Outline/Primary/Icon=None/Enabled",
        color = ButtonColor.Box.OutlinePrimary,
        deprecatedVersion = DeprecatedYdsVersion.V_4_9_0,
    ),
    BoxButtonSmall(
        name = "Outline/Primary/Icon=Prefix/Enabled",
        color = ButtonColor.Box.OutlinePrimary,
        startIcon = R.drawable.icn_refresh,
        deprecatedVersion = DeprecatedYdsVersion.V_4_9_0,
    ),
    BoxButtonSmall(
        name = "Outline/Primary/Icon=Suffix/Enabled",
        color = ButtonColor.Box.OutlinePrimary,
        endIcon = R.drawable.icn_refresh,
        deprecatedVersion = DeprecatedYdsVersion.V_4_9_0,
    ),

    BoxButtonSmall(
        name = "Outline/Primary/Icon=None/Disabled",
        color = ButtonColor.Box.OutlinePrimary,
        disabled = false,
        deprecatedVersion = DeprecatedYdsVersion.V_4_9_0,
    ),
    BoxButtonSmall(
        name = "Outline/Primary/Icon=Prefix/Disabled",
        color = ButtonColor.Box.OutlinePrimary,
        startIcon = R.drawable.icn_refresh,
        disabled = false,
        deprecatedVersion = DeprecatedYdsVersion.V_4_9_0,
    ),
    BoxButtonSmall(
        name = "Outline/Primary/Icon=Suffix/Disabled",
        color = ButtonColor.Box.OutlinePrimary,
        endIcon = R.drawable.icn_refresh,
        disabled = false,
        deprecatedVersion = DeprecatedYdsVersion.V_4_9_0,
    ),

    BoxButtonSmall(
        name = "Outline/Secondary/Icon=None/Enabled",
        color = ButtonColor.Box.OutlineSecondary,
        deprecatedVersion = DeprecatedYdsVersion.V_4_9_0,
    ),
    BoxButtonSmall(
        name = "Outline/Secondary/Icon=Prefix/Enabled",
        color = ButtonColor.Box.OutlineSecondary,
        startIcon = R.drawable.icn_refresh,
        deprecatedVersion = DeprecatedYdsVersion.V_4_9_0,
    ),
    BoxButtonSmall(
        name = "Outline/Secondary/Icon=Suffix/Enabled",
        color = ButtonColor.Box.OutlineSecondary,
        endIcon = R.drawable.icn_refresh,
        deprecatedVersion = DeprecatedYdsVersion.V_4_9_0,
    ),

    BoxButtonSmall(
        name = "Outline/Secondary/Icon=None/Disabled",
        color = ButtonColor.Box.OutlineSecondary,
        disabled = false,
        deprecatedVersion = DeprecatedYdsVersion.V_4_9_0,
    ),
    BoxButtonSmall(
        name = "Outline/Secondary/Icon=Prefix/Disabled",
        color = ButtonColor.Box.OutlineSecondary,
        startIcon = R.drawable.icn_refresh,
        disabled = false,
        deprecatedVersion = DeprecatedYdsVersion.V_4_9_0,
    ),
    BoxButtonSmall(
        name = "Outline/Secondary/Icon=Suffix/Disabled",
        color = ButtonColor.Box.OutlineSecondary,
        endIcon = R.drawable.icn_refresh,
        disabled = false,
        deprecatedVersion = DeprecatedYdsVersion.V_4_9_0,
    ),

    BoxButtonSmall(
        name = "Destructive/Icon=None/Enabled",
        color = ButtonColor.Box.Destructive,
    ),
    BoxButtonSmall(
        name = "Destructive/Icon=Prefix/Enabled",
        color = ButtonColor.Box.Destructive,
        startIcon = R.drawable.icn_refresh,
    ),
    BoxButtonSmall(
        name = "Destructive/Icon=Suffix/Enabled",
        color = ButtonColor.Box.Destructive,
        endIcon = R.drawable.icn_refresh,
    ),

    BoxButtonSmall(
        name = "Destructive/Icon=None/Disabled",
        color = ButtonColor.Box.Destructive,
        disabled = false,
    ),
    BoxButtonSmall(
        name = "Destructive/Icon=Prefix/Disabled",
        color = ButtonColor.Box.Destructive,
        startIcon = R.drawable.icn_refresh,
        disabled = false,
    ),
    BoxButtonSmall(
        name = "Destructive/Icon=Suffix/Disabled",
        color = ButtonColor.Box.Destructive,
        endIcon = R.drawable.icn_refresh,
        disabled = false,
    ),
)

/**
 * Sample screen for the small box button, wrapped in a single Section titled "BoxButton/Small". It
 * takes no parameters, so it can be called directly from the preview below.
 */
@Composable
fun BoxButtonSmall() {
    // The title matches the group path used in this file's package, components/button/boxbutton,
    // with the size appended.
    Section(
        title = "BoxButton/Small",
    ) {
        // The body is the BoxButtonSmalls composable, which this function calls with no arguments.
        // Whatever it renders therefore does not come through this call, because nothing is passed
        // to it here.
        BoxButtonSmalls()
    }
}

/**
 * Preview entry point that renders the same sample screen with no extra setup, so what it shows
 * matches what BoxButtonSmall shows.
 */
@Composable
fun BoxButtonSmallPreview() {
    BoxButtonSmall()
}
