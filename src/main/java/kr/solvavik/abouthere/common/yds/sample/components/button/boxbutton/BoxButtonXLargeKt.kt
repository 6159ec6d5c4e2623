/*
 * Lists sample settings for the extra-large box button and provides composables that show them
 * under a titled section. Each color has an enabled and a disabled entry, and several entries also
 * carry a deprecation version. The preview function only calls the section composable. The JvmName
 * annotation names the JVM class for this file's top-level functions BoxButtonXLargeKt, instead of
 * the default name, which adds Kt after the file name.
 */
@file:JvmName("BoxButtonXLargeKt")

package kr.solvavik.abouthere.common.yds.sample.components.button.boxbutton

import androidx.compose.runtime.Composable

import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion
import kr.solvavik.abouthere.common.yds.sample.local.Section

/**
 * Titles use a slash-separated color/state pattern. Each disabled entry copies its enabled
 * partner's color and deprecation version and only sets enabled to false. The Loading entry sets
 * only a notice text, so its color stays null.
 */
private val samples = listOf(
    BoxButtonXLarge(title = "Primary/Enabled", color = ButtonColor.Box.Primary),
    BoxButtonXLarge(title = "Primary/Disabled", color = ButtonColor.Box.Primary, enabled = false),
    BoxButtonXLarge(title = "Primary/Loading", noticeText = "버튼의 로딩 상태는 개발보류"),
    BoxButtonXLarge(title = "Highlight/Enabled", color = ButtonColor.Box.Highlight),
    BoxButtonXLarge(title = "Highlight/Disabled", color = ButtonColor.Box.Highlight, enabled = false),
    BoxButtonXLarge(title = "Secondary/Enabled", color = ButtonColor.Box.Secondary),
    BoxButtonXLarge(title = "Secondary/Disabled", color = ButtonColor.Box.Secondary, enabled = false),
    BoxButtonXLarge(title = "Solid/Tertiary/Enabled", color = ButtonColor.Box.SolidTertiary, deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0),
    BoxButtonXLarge(title = "Solid/Tertiary/Disabled", color = ButtonColor.Box.SolidTertiary, deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0, enabled = false),
    BoxButtonXLarge(title = "Solid/Warring/Enabled", color = ButtonColor.Box.SolidWarning, deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0),
    BoxButtonXLarge(title = "Solid/Warring/Disabled", color = ButtonColor.Box.SolidWarning, deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0, enabled = false),
    BoxButtonXLarge(title = "Outline/Primary/Enabled", color = ButtonColor.Box.OutlinePrimary, deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0),
    BoxButtonXLarge(title = "Outline/Primary/Disabled", color = ButtonColor.Box.OutlinePrimary, deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0, enabled = false),
    BoxButtonXLarge(title = "Outline/Secondary/Enabled", color = ButtonColor.Box.OutlineSecondary, deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0),
    BoxButtonXLarge(title = "Outline/Secondary/Disabled", color = ButtonColor.Box.OutlineSecondary, deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0, enabled = false),
    BoxButtonXLarge(title = "Destructive/Enabled", color = ButtonColor.Box.Destructive),
    BoxButtonXLarge(title = "Destructive/Disabled", color = ButtonColor.Box.Destructive, enabled = false)
)

@Composable
fun BoxButtonXLargePreview() {
    // This calls the no-argument composable below, not the data class, because the data class
    // constructor needs a title.
    BoxButtonXLarge()
}

/**
 * This has the same name as the data class in this package, and the compiler picks this function
 * only when the call passes no title.
 */
@Composable
fun BoxButtonXLarge() {
    // The section heading uses the same slash style as the sample titles.
    Section(
        titleText = "BoxButton/XLarge"
    ) {

    }
}
