/*
 * Builds a sample catalogue of large box buttons. A fixed list of BoxButtonLarge entries describes
 * each color, icon placement and enabled combination. The BoxButtonLarge composable iterates that
 * list, wraps every entry in an ItemWrap labelled with its title, notice and deprecation version,
 * and draws a BoxButton at ButtonSize.Box.Large. Data flows one way from the list into the UI and
 * nothing is mutated, so adding a variant means adding one entry. The data class and the
 * composable share a name and Kotlin tells them apart by arguments: a call with a title builds an
 * entry, and a call with none renders the section.
 */
package kr.solvavik.abouthere.common.yds.sample.components.button.boxbutton

import kr.solvavik.abouthere.common.yds.components.button.BoxButton
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.common.yds.sample.local.ItemWrap
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.sample.local.Section

/**
 * Describes one sample variant: title and deprecatedYdsVersion go to ComponentInfo, noticeText
 * goes to ItemWrap, and color, startIcon, endIcon and enabled go straight to BoxButton. The icons
 * are drawable resource ids. Every nullable field defaults to null and enabled defaults to true,
 * so an entry sets only what differs from that baseline.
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
 * Rendered top to bottom in this order: 51 entries grouped by color in threes (no icon, prefix via
 * startIcon, suffix via endIcon), each color first enabled and then with enabled = false. Primary
 * alone adds three Loading entries that set only noticeText, so they reach BoxButton with a null
 * color and no icons while enabled stays true. The Solid and Outline groups, 24 entries in all,
 * carry DeprecatedYdsVersion.V_4_9_0. Destructive uses icn_refresh, while every other entry with
 * an icon uses icn_plus_circle.
 */
val boxButtonLarges = listOf(
    BoxButtonLarge("Primary/Icon=None/Enabled", color = ButtonColor.Box.Primary),
    BoxButtonLarge("Primary/Icon=Prefix/Enabled", color = ButtonColor.Box.Primary, startIcon = R.drawable.icn_plus_circle),
    BoxButtonLarge("Primary/Icon=Suffix/Enabled", color = ButtonColor.Box.Primary, endIcon = R.drawable.icn_plus_circle),

    BoxButtonLarge("Primary/Icon=None/Disabled", color = ButtonColor.Box.Primary, enabled = false),
    BoxButtonLarge("Primary/Icon=Prefix/Disabled", color = ButtonColor.Box.Primary, startIcon = R.drawable.icn_plus_circle, enabled = false),
    BoxButtonLarge("Primary/Icon=Suffix/Disabled", color = ButtonColor.Box.Primary, endIcon = R.drawable.icn_plus_circle, enabled = false),

    BoxButtonLarge("Primary/Icon=None/Loading", noticeText = "버튼의 로딩 상태는 개발보류"),
    BoxButtonLarge("Primary/Icon=Prefix/Loading", noticeText = "버튼의 로딩 상태는 개발보류"),
    BoxButtonLarge("Primary/Icon=Suffix/Loading", noticeText = "버튼의 로딩 상태는 개발보류"),

    BoxButtonLarge("Highlight/Icon=None/Enabled", color = ButtonColor.Box.Highlight),
    BoxButtonLarge("Highlight/Icon=Prefix/Enabled", color = ButtonColor.Box.Highlight, startIcon = R.drawable.icn_plus_circle),
    BoxButtonLarge("Highlight/Icon=Suffix/Enabled", color = ButtonColor.Box.Highlight, endIcon = R.drawable.icn_plus_circle),

    BoxButtonLarge("Highlight/Icon=None/Disabled", color = ButtonColor.Box.Highlight, enabled = false),
    BoxButtonLarge("Highlight/Icon=Prefix/Disabled", color = ButtonColor.Box.Highlight, startIcon = R.drawable.icn_plus_circle, enabled = false),
    BoxButtonLarge("Highlight/Icon=Suffix/Disabled", color = ButtonColor.Box.Highlight, endIcon = R.drawable.icn_plus_circle, enabled = false),

    BoxButtonLarge("Secondary/Icon=None/Enabled", color = ButtonColor.Box.Secondary),
    BoxButtonLarge("Secondary/Icon=Prefix/Enabled", color = ButtonColor.Box.Secondary, startIcon = R.drawable.icn_plus_circle),
    BoxButtonLarge("Secondary/Icon=Suffix/Enabled", color = ButtonColor.Box.Secondary, endIcon = R.drawable.icn_plus_circle),

    BoxButtonLarge("Secondary/Icon=None/Disabled", color = ButtonColor.Box.Secondary, enabled = false),
    BoxButtonLarge("Secondary/Icon=Prefix/Disabled", color = ButtonColor.Box.Secondary, startIcon = R.drawable.icn_plus_circle, enabled = false),
    BoxButtonLarge("Secondary/Icon=Suffix/Disabled", color = ButtonColor.Box.Secondary, endIcon = R.drawable.icn_plus_circle, enabled = false),

    BoxButtonLarge("Solid/Tertiary/Icon=None/Enabled", color = ButtonColor.Box.SolidTertiary, deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0),
    BoxButtonLarge("Solid/Tertiary/Icon=Prefix/Enabled", color = ButtonColor.Box.SolidTertiary, startIcon = R.drawable.icn_plus_circle, deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0),
    BoxButtonLarge("Solid/Tertiary/Icon=Suffix/Enabled", color = ButtonColor.Box.SolidTertiary, endIcon = R.drawable.icn_plus_circle, deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0),

    BoxButtonLarge("Solid/Tertiary/Icon=None/Disabled", color = ButtonColor.Box.SolidTertiary, enabled = false, deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0),
    BoxButtonLarge("Solid/Tertiary/Icon=Prefix/Disabled", color = ButtonColor.Box.SolidTertiary, startIcon = R.drawable.icn_plus_circle, enabled = false, deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0),
    BoxButtonLarge("Solid/Tertiary/Icon=Suffix/Disabled", color = ButtonColor.Box.SolidTertiary, endIcon = R.drawable.icn_plus_circle, enabled = false, deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0),

    BoxButtonLarge("Solid/Warring/Icon=None/Enabled", color = ButtonColor.Box.SolidWarning, deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0),
    BoxButtonLarge("Solid/Warring/Icon=Prefix/Enabled", color = ButtonColor.Box.SolidWarning, startIcon = R.drawable.icn_plus_circle, deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0),
    BoxButtonLarge("Solid/Warring/Icon=Suffix/Enabled", color = ButtonColor.Box.SolidWarning, endIcon = R.drawable.icn_plus_circle, deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0),

    BoxButtonLarge("Solid/Warring/Icon=None/Disabled", color = ButtonColor.Box.SolidWarning, enabled = false, deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0),
    BoxButtonLarge("Solid/Warring/Icon=Prefix/Disabled", color = ButtonColor.Box.SolidWarning, startIcon = R.drawable.icn_plus_circle, enabled = false, deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0),
    BoxButtonLarge("Solid/Warring/Icon=Suffix/Disabled", color = ButtonColor.Box.SolidWarning, endIcon = R.drawable.icn_plus_circle, enabled = false, deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0),

    BoxButtonLarge("Outline/Primary/Icon=None/Enabled", color = ButtonColor.Box.OutlinePrimary, deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0),
    BoxButtonLarge("Outline/Primary/Icon=Prefix/Enabled", color = ButtonColor.Box.OutlinePrimary, startIcon = R.drawable.icn_plus_circle, deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0),
    BoxButtonLarge("Outline/Primary/Icon=Suffix/Enabled", color = ButtonColor.Box.OutlinePrimary, endIcon = R.drawable.icn_plus_circle, deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0),

    BoxButtonLarge("Outline/Primary/Icon=None/Disabled", color = ButtonColor.Box.OutlinePrimary, enabled = false, deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0),
    BoxButtonLarge("Outline/Primary/Icon=Prefix/Disabled", color = ButtonColor.Box.OutlinePrimary, startIcon = R.drawable.icn_plus_circle, enabled = false, deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0),
    BoxButtonLarge("Outline/Primary/Icon=Suffix/Disabled", color = ButtonColor.Box.OutlinePrimary, endIcon = R.drawable.icn_plus_circle, enabled = false, deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0),

    BoxButtonLarge("Outline/Secondary/Icon=None/Enabled", color = ButtonColor.Box.OutlineSecondary, deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0),
    BoxButtonLarge("Outline/Secondary/Icon=Prefix/Enabled", color = ButtonColor.Box.OutlineSecondary, startIcon = R.drawable.icn_plus_circle, deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0),
    BoxButtonLarge("Outline/Secondary/Icon=Suffix/Enabled", color = ButtonColor.Box.OutlineSecondary, endIcon = R.drawable.icn_plus_circle, deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0),

    BoxButtonLarge("Outline/Secondary/Icon=None/Disabled", color = ButtonColor.Box.OutlineSecondary, enabled = false, deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0),
    BoxButtonLarge("Outline/Secondary/Icon=Prefix/Disabled", color = ButtonColor.Box.OutlineSecondary, startIcon = R.drawable.icn_plus_circle, enabled = false, deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0),
    BoxButtonLarge("Outline/Secondary/Icon=Suffix/Disabled", color = ButtonColor.Box.OutlineSecondary, endIcon = R.drawable.icn_plus_circle, enabled = false, deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0),

    BoxButtonLarge("Destructive/Icon=None/Enabled", color = ButtonColor.Box.Destructive),
    BoxButtonLarge("Destructive/Icon=Prefix/Enabled", color = ButtonColor.Box.Destructive, startIcon = R.drawable.icn_refresh),
    BoxButtonLarge("Destructive/Icon=Suffix/Enabled", color = ButtonColor.Box.Destructive, endIcon = R.drawable.icn_refresh),

    BoxButtonLarge("Destructive/Icon=None/Disabled", color = ButtonColor.Box.Destructive, enabled = false),
    BoxButtonLarge("Destructive/Icon=Prefix/Disabled", color = ButtonColor.Box.Destructive, startIcon = R.drawable.icn_refresh, enabled = false),
    BoxButtonLarge("Destructive/Icon=Suffix/Disabled", color = ButtonColor.Box.Destructive, endIcon = R.drawable.icn_refresh, enabled = false),
)

/**
 * Renders the whole list inside one Section; because the list is a top-level val, every
 * recomposition reads the same entries in the same order.
 */
@Composable
fun BoxButtonLarge() {
    // isDivide is not passed here, so Section's own default applies, unlike the EdgeCase section,
    // which passes false.
    Section(
        titleText = "BoxButton/Large"
    ) {
        // Emits one ItemWrap per entry, so the number of rows on screen equals
        // boxButtonLarges.size, which is 51 with the list above.
        boxButtonLarges.forEach {
            // Receives the entry's title, its noticeText (non-null only for the three Loading
            // entries) and its deprecation version (non-null only for the 24 Solid and Outline
            // entries); how each is displayed is decided inside ItemWrap.
            ItemWrap(
                title = it.title,
                noticeText = it.noticeText,
                deprecatedYdsVersion = it.deprecatedYdsVersion
            ) {
                // Every button gets the same fixed label and the Large size, and only color, icons
                // and enabled come from the entry. For example, "Destructive/Icon=Prefix/Disabled"
                // yields color Destructive, startIconRes = icn_refresh, endIconRes = null and
                // enabled = false.
                BoxButton(
                    text = "동작명",
                    size = ButtonSize.Box.Large,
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
 * Previews the full section with a background at 140 dp width; unlike the EdgeCase preview, this
 * preview function is public.
 */
@Preview(showBackground = true, widthDp = 140)
@Composable
fun BoxButtonLargePreview() {
    BoxButtonLarge()
}
