/*
 * Builds a catalog page of small box buttons from a fixed table of variants, with one labelled
 * demo per variant. Each BoxButtonSmall entry holds a title and optional deprecation version for
 * its ComponentInfo base, plus the color, icon resources, enabled flag and notice text for one
 * demo. The BoxButtonSmall composable puts every entry into a single Section. It sends each
 * entry's metadata to ItemWrap and its visual settings to BoxButton, with the size fixed to Small.
 * The preview function only calls that composable, and the demos appear in the list's own order.
 */
package kr.solvavik.abouthere.common.yds.sample.components.button.boxbutton

import kr.solvavik.abouthere.common.yds.components.button.BoxButton
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.common.yds.sample.local.ItemWrap
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.sample.local.Section

/**
 * Describes one demo row: title and deprecatedYdsVersion are passed to ComponentInfo, and the
 * other fields are read by the composable below. All fields except title have defaults, so an
 * entry only names what differs. With nothing else set, a row has color null, no icons and enabled
 * true. Because this is a data class, two entries with the same field values compare as equal.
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

/**
 * Lists the variants in display order. Each color group repeats the same pattern: Icon=None with
 * no icon, Icon=Prefix with startIcon, and Icon=Suffix with endIcon, each first enabled and then
 * with enabled = false. All icon variants use the same icn_refresh drawable. The three Primary
 * Loading entries set only a title and noticeText, so they render with null color, no icon and
 * enabled true. The Solid and Outline groups carry DeprecatedYdsVersion.V_4_9_0, which ItemWrap
 * receives. To add a variant, append an entry here; the composable needs no change.
 */
internal val boxButtonSmalls = listOf(
    BoxButtonSmall(
        title = "Primary/Icon=None/Enabled",
        color = ButtonColor.Box.Primary,
    ),
    BoxButtonSmall(
        title = "Primary/Icon=Prefix/Enabled",
        color = ButtonColor.Box.Primary,
        startIcon = R.drawable.icn_refresh,
    ),
    BoxButtonSmall(
        title = "Primary/Icon=Suffix/Enabled",
        color = ButtonColor.Box.Primary,
        endIcon = R.drawable.icn_refresh,
    ),

    BoxButtonSmall(
        title = "Primary/Icon=None/Disabled",
        color = ButtonColor.Box.Primary,
        enabled = false,
    ),
    BoxButtonSmall(
        title = "Primary/Icon=Prefix/Disabled",
        color = ButtonColor.Box.Primary,
        startIcon = R.drawable.icn_refresh,
        enabled = false,
    ),
    BoxButtonSmall(
        title = "Primary/Icon=Suffix/Disabled",
        color = ButtonColor.Box.Primary,
        endIcon = R.drawable.icn_refresh,
        enabled = false,
    ),

    BoxButtonSmall(
        title = "Primary/Icon=None/Loading",
        noticeText = "버튼의 로딩 상태는 개발보류",
    ),
    BoxButtonSmall(
        title = "Primary/Icon=Prefix/Loading",
        noticeText = "버튼의 로딩 상태는 개발보류",
    ),
    BoxButtonSmall(
        title = "Primary/Icon=Suffix/Loading",
        noticeText = "버튼의 로딩 상태는 개발보류",
    ),

    BoxButtonSmall(
        title = "Highlight/Icon=None/Enabled",
        color = ButtonColor.Box.Highlight,
    ),
    BoxButtonSmall(
        title = "Highlight/Icon=Prefix/Enabled",
        color = ButtonColor.Box.Highlight,
        startIcon = R.drawable.icn_refresh,
    ),
    BoxButtonSmall(
        title = "Highlight/Icon=Suffix/Enabled",
        color = ButtonColor.Box.Highlight,
        endIcon = R.drawable.icn_refresh,
    ),

    BoxButtonSmall(
        title = "Highlight/Icon=None/Disabled",
        color = ButtonColor.Box.Highlight,
        enabled = false,
    ),
    BoxButtonSmall(
        title = "Highlight/Icon=Prefix/Disabled",
        color = ButtonColor.Box.Highlight,
        startIcon = R.drawable.icn_refresh,
        enabled = false,
    ),
    BoxButtonSmall(
        title = "Highlight/Icon=Suffix/Disabled",
        color = ButtonColor.Box.Highlight,
        endIcon = R.drawable.icn_refresh,
        enabled = false,
    ),

    BoxButtonSmall(
        title = "Secondary/Icon=None/Enabled",
        color = ButtonColor.Box.Secondary,
    ),
    BoxButtonSmall(
        title = "Secondary/Icon=Prefix/Enabled",
        color = ButtonColor.Box.Secondary,
        startIcon = R.drawable.icn_refresh,
    ),
    BoxButtonSmall(
        title = "Secondary/Icon=Suffix/Enabled",
        color = ButtonColor.Box.Secondary,
        endIcon = R.drawable.icn_refresh,
    ),

    BoxButtonSmall(
        title = "Secondary/Icon=None/Disabled",
        color = ButtonColor.Box.Secondary,
        enabled = false,
    ),
    BoxButtonSmall(
        title = "Secondary/Icon=Prefix/Disabled",
        color = ButtonColor.Box.Secondary,
        startIcon = R.drawable.icn_refresh,
        enabled = false,
    ),
    BoxButtonSmall(
        title = "Secondary/Icon=Suffix/Disabled",
        color = ButtonColor.Box.Secondary,
        endIcon = R.drawable.icn_refresh,
        enabled = false,
    ),

    BoxButtonSmall(
        title = "Solid/Tertiary/Icon=None/Enabled",
        color = ButtonColor.Box.SolidTertiary,
        deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0,
    ),
    BoxButtonSmall(
        title = "Solid/Tertiary/Icon=Prefix/Enabled",
        color = ButtonColor.Box.SolidTertiary,
        startIcon = R.drawable.icn_refresh,
        deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0,
    ),
    BoxButtonSmall(
        title = "Solid/Tertiary/Icon=Suffix/Enabled",
        color = ButtonColor.Box.SolidTertiary,
        endIcon = R.drawable.icn_refresh,
        deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0,
    ),

    BoxButtonSmall(
        title = "Solid/Tertiary/Icon=None/Disabled",
        color = ButtonColor.Box.SolidTertiary,
        enabled = false,
        deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0,
    ),
    BoxButtonSmall(
        title = "Solid/Tertiary/Icon=Prefix/Disabled",
        color = ButtonColor.Box.SolidTertiary,
        startIcon = R.drawable.icn_refresh,
        enabled = false,
        deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0,
    ),
    BoxButtonSmall(
        title = "Solid/Tertiary/Icon=Suffix/Disabled",
        color = ButtonColor.Box.SolidTertiary,
        endIcon = R.drawable.icn_refresh,
        enabled = false,
        deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0,
    ),

    BoxButtonSmall(
        title = "Solid/Warring/Icon=None/Enabled",
        color = ButtonColor.Box.SolidWarning,
        deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0,
    ),
    BoxButtonSmall(
        title = "Solid/Warring/Icon=Prefix/Enabled",
        color = ButtonColor.Box.SolidWarning,
        startIcon = R.drawable.icn_refresh,
        deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0,
    ),
    BoxButtonSmall(
        title = "Solid/Warring/Icon=Suffix/Enabled",
        color = ButtonColor.Box.SolidWarning,
        endIcon = R.drawable.icn_refresh,
        deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0,
    ),

    BoxButtonSmall(
        title = "Solid/Warring/Icon=None/Disabled",
        color = ButtonColor.Box.SolidWarning,
        enabled = false,
        deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0,
    ),
    BoxButtonSmall(
        title = "Solid/Warring/Icon=Prefix/Disabled",
        color = ButtonColor.Box.SolidWarning,
        startIcon = R.drawable.icn_refresh,
        enabled = false,
        deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0,
    ),
    BoxButtonSmall(
        title = "Solid/Warring/Icon=Suffix/Disabled",
        color = ButtonColor.Box.SolidWarning,
        endIcon = R.drawable.icn_refresh,
        enabled = false,
        deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0,
    ),

    BoxButtonSmall(
        title = "Outline/Primary/Icon=None/Enabled",
        color = ButtonColor.Box.OutlinePrimary,
        deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0,
    ),
    BoxButtonSmall(
        title = "Outline/Primary/Icon=Prefix/Enabled",
        color = ButtonColor.Box.OutlinePrimary,
        startIcon = R.drawable.icn_refresh,
        deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0,
    ),
    BoxButtonSmall(
        title = "Outline/Primary/Icon=Suffix/Enabled",
        color = ButtonColor.Box.OutlinePrimary,
        endIcon = R.drawable.icn_refresh,
        deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0,
    ),

    BoxButtonSmall(
        title = "Outline/Primary/Icon=None/Disabled",
        color = ButtonColor.Box.OutlinePrimary,
        enabled = false,
        deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0,
    ),
    BoxButtonSmall(
        title = "Outline/Primary/Icon=Prefix/Disabled",
        color = ButtonColor.Box.OutlinePrimary,
        startIcon = R.drawable.icn_refresh,
        enabled = false,
        deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0,
    ),
    BoxButtonSmall(
        title = "Outline/Primary/Icon=Suffix/Disabled",
        color = ButtonColor.Box.OutlinePrimary,
        endIcon = R.drawable.icn_refresh,
        enabled = false,
        deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0,
    ),

    BoxButtonSmall(
        title = "Outline/Secondary/Icon=None/Enabled",
        color = ButtonColor.Box.OutlineSecondary,
        deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0,
    ),
    BoxButtonSmall(
        title = "Outline/Secondary/Icon=Prefix/Enabled",
        color = ButtonColor.Box.OutlineSecondary,
        startIcon = R.drawable.icn_refresh,
        deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0,
    ),
    BoxButtonSmall(
        title = "Outline/Secondary/Icon=Suffix/Enabled",
        color = ButtonColor.Box.OutlineSecondary,
        endIcon = R.drawable.icn_refresh,
        deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0,
    ),

    BoxButtonSmall(
        title = "Outline/Secondary/Icon=None/Disabled",
        color = ButtonColor.Box.OutlineSecondary,
        enabled = false,
        deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0,
    ),
    BoxButtonSmall(
        title = "Outline/Secondary/Icon=Prefix/Disabled",
        color = ButtonColor.Box.OutlineSecondary,
        startIcon = R.drawable.icn_refresh,
        enabled = false,
        deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0,
    ),
    BoxButtonSmall(
        title = "Outline/Secondary/Icon=Suffix/Disabled",
        color = ButtonColor.Box.OutlineSecondary,
        endIcon = R.drawable.icn_refresh,
        enabled = false,
        deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0,
    ),

    BoxButtonSmall(
        title = "Destructive/Icon=None/Enabled",
        color = ButtonColor.Box.Destructive,
    ),
    BoxButtonSmall(
        title = "Destructive/Icon=Prefix/Enabled",
        color = ButtonColor.Box.Destructive,
        startIcon = R.drawable.icn_refresh,
    ),
    BoxButtonSmall(
        title = "Destructive/Icon=Suffix/Enabled",
        color = ButtonColor.Box.Destructive,
        endIcon = R.drawable.icn_refresh,
    ),

    BoxButtonSmall(
        title = "Destructive/Icon=None/Disabled",
        color = ButtonColor.Box.Destructive,
        enabled = false,
    ),
    BoxButtonSmall(
        title = "Destructive/Icon=Prefix/Disabled",
        color = ButtonColor.Box.Destructive,
        startIcon = R.drawable.icn_refresh,
        enabled = false,
    ),
    BoxButtonSmall(
        title = "Destructive/Icon=Suffix/Disabled",
        color = ButtonColor.Box.Destructive,
        endIcon = R.drawable.icn_refresh,
        enabled = false,
    ),
)

/**
 * Renders the whole table under one heading and keeps no state of its own. Every recomposition
 * walks the list again from the first entry to the last.
 */
@Composable
fun BoxButtonSmall() {
    // A single Section wraps all entries, so the page shows one "BoxButton/Small" title instead of
    // one title per entry.
    Section(
        titleText = "BoxButton/Small"
    ) {
        // Iterates in list order, so moving an entry in boxButtonSmalls moves its demo on screen.
        // An empty list would leave the Section with no items.
        boxButtonSmalls.forEach {
            // ItemWrap receives the row's metadata: the title, an optional notice (null for every
            // entry except the Loading ones) and the deprecation version (null unless set on the
            // entry). The button itself is passed in as the content lambda.
            ItemWrap(
                title = it.title,
                noticeText = it.noticeText,
                deprecatedYdsVersion = it.deprecatedYdsVersion
            ) {
                // Every demo shows the same fixed label; the entry's text and supportingText
                // fields are not passed here. Size is always ButtonSize.Box.Small. Color, the two
                // icon resources and enabled come straight from the entry, so a null color or icon
                // reaches BoxButton as null, as with the Loading rows.
                BoxButton(
                    text = "동작명",
                    size = ButtonSize.Box.Small,
                    color = it.color,
                    startIconRes = it.startIcon,
                    endIconRes = it.endIcon,
                    enabled = it.enabled
                )
            }
        }
    }
}

/**
 * Lets IDE tooling render the full catalog page without launching the app.
 */
@Preview
@Composable
fun BoxButtonSmallPreview() {
    // Calls the page composable directly, so the preview shows the same Section and rows that the
    // app renders.
    BoxButtonSmall()
}
