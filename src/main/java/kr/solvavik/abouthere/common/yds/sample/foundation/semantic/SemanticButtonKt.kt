/*
 * Builds the ordered list of semantic button color tokens and a composable that shows them as a
 * titled "button" section through SectionFlow. The section holds at most two items per row, and
 * its per-item content comes from SemanticButtonSingletons.lambda1. Each entry pairs a display
 * title with one imported color. Entries marked with DeprecatedYdsVersion.V_4_9_0 carry that
 * version into ComponentInfo. The file-level opt-in to ExperimentalLayoutApi allows experimental
 * Compose layout API in this file, and the preview renders the section in the IDE.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package kr.solvavik.abouthere.common.yds.sample.foundation.semantic

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.yds.foundation.buttonBlue
import kr.solvavik.abouthere.common.yds.foundation.buttonBlueHover
import kr.solvavik.abouthere.common.yds.foundation.buttonBlueOutline
import kr.solvavik.abouthere.common.yds.foundation.buttonDefault
import kr.solvavik.abouthere.common.yds.foundation.buttonDefaultHover
import kr.solvavik.abouthere.common.yds.foundation.buttonDefaultOutline
import kr.solvavik.abouthere.common.yds.foundation.buttonDefaultOutlineDisabled
import kr.solvavik.abouthere.common.yds.foundation.buttonDestructive
import kr.solvavik.abouthere.common.yds.foundation.buttonDisabled
import kr.solvavik.abouthere.common.yds.foundation.buttonFloatingDark
import kr.solvavik.abouthere.common.yds.foundation.buttonFloatingLight
import kr.solvavik.abouthere.common.yds.foundation.buttonHighlight
import kr.solvavik.abouthere.common.yds.foundation.buttonHighlightHover
import kr.solvavik.abouthere.common.yds.foundation.buttonHighlightOutline
import kr.solvavik.abouthere.common.yds.foundation.buttonOutlineDisabled
import kr.solvavik.abouthere.common.yds.foundation.buttonPrimary
import kr.solvavik.abouthere.common.yds.foundation.buttonPrimaryHover
import kr.solvavik.abouthere.common.yds.foundation.buttonSecondary
import kr.solvavik.abouthere.common.yds.foundation.buttonSecondaryHover
import kr.solvavik.abouthere.common.yds.foundation.buttonSubtleWhiteHover
import kr.solvavik.abouthere.common.yds.foundation.buttonTertiary
import kr.solvavik.abouthere.common.yds.foundation.buttonTertiaryHover
import kr.solvavik.abouthere.common.yds.foundation.buttonTertiaryOutline
import kr.solvavik.abouthere.common.yds.foundation.buttonWarning
import kr.solvavik.abouthere.common.yds.foundation.buttonWarningHover
import kr.solvavik.abouthere.common.yds.foundation.buttonWhite
import kr.solvavik.abouthere.common.yds.foundation.buttonWhiteOutline
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion
import kr.solvavik.abouthere.common.yds.sample.local.SectionFlow

/**
 * Holds 27 entries in display order and is built once, as a top-level val. Eight entries carry
 * DeprecatedYdsVersion.V_4_9_0: the Tertiary and Warning groups and Default, DefaultOutline and
 * DefaultOutlineDisabled, but not DefaultHover. Every entry sets color and none sets brush, so
 * brush stays null throughout. Default, White and FloatingLight set border to true, and all the
 * others keep the false default. Reordering entries changes their position for any code that
 * iterates this list.
 */
internal val semanticButtons = listOf(
    SemanticButton(
        title = "Primary",
        color = buttonPrimary,
    ),
    SemanticButton(
        title = "PrimaryHover",
        color = buttonPrimaryHover,
    ),
    SemanticButton(
        title = "Highlight",
        color = buttonHighlight,
    ),
    SemanticButton(
        title = "HighlightOutline",
        color = buttonHighlightOutline,
    ),
    SemanticButton(
        title = "HighlightHover",
        color = buttonHighlightHover,
    ),
    SemanticButton(
        title = "Secondary",
        color = buttonSecondary,
    ),
    SemanticButton(
        title = "SecondaryHover",
        color = buttonSecondaryHover,
    ),
    SemanticButton(
        title = "Tertiary",
        deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0,
        color = buttonTertiary,
    ),
    SemanticButton(
        title = "TertiaryOutline",
        deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0,
        color = buttonTertiaryOutline,
    ),
    SemanticButton(
        title = "TertiaryHover",
        deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0,
        color = buttonTertiaryHover,
    ),
    SemanticButton(
        title = "Warning",
        deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0,
        color = buttonWarning,
    ),
    SemanticButton(
        title = "WarningHover",
        deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0,
        color = buttonWarningHover,
    ),
    SemanticButton(
        title = "Destructive",
        color = buttonDestructive,
    ),
    SemanticButton(
        title = "Default",
        deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0,
        color = buttonDefault,
        border = true,
    ),
    SemanticButton(
        title = "DefaultOutline",
        deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0,
        color = buttonDefaultOutline,
    ),
    SemanticButton(
        title = "DefaultOutlineDisabled",
        deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0,
        color = buttonDefaultOutlineDisabled,
    ),
    SemanticButton(
        title = "Blue",
        color = buttonBlue,
    ),
    SemanticButton(
        title = "BlueOutline",
        color = buttonBlueOutline,
    ),
    SemanticButton(
        title = "BlueHover",
        color = buttonBlueHover,
    ),
    SemanticButton(
        title = "White",
        color = buttonWhite,
        border = true,
    ),
    SemanticButton(
        title = "WhiteOutline",
        color = buttonWhiteOutline,
    ),
    SemanticButton(
        title = "OutlineDisabled",
        color = buttonOutlineDisabled,
    ),
    SemanticButton(
        title = "DefaultHover",
        color = buttonDefaultHover,
    ),
    SemanticButton(
        title = "Disabled",
        color = buttonDisabled,
    ),
    SemanticButton(
        title = "FloatingDark",
        color = buttonFloatingDark,
    ),
    SemanticButton(
        title = "FloatingLight",
        color = buttonFloatingLight,
        border = true,
    ),
    SemanticButton(
        title = "SubtleWhiteHover",
        color = buttonSubtleWhiteHover,
    )
)

/**
 * Takes no parameters and reads no state. The name overloads the SemanticButton data class
 * constructor. A call with no arguments reaches this function because the constructor requires a
 * title.
 */
@Composable
internal fun SemanticButton() {
    // The limit of two per row means that, if the 27 entries are laid out one per item, the
    // section needs 14 rows, with the last row holding a single item.
    SectionFlow(
        titleText = "button",
        maxItemsInEachRow = 2,
        itemWraps = SemanticButtonSingletons.lambda1
    )
}

@Preview
@Composable
private fun SemanticButtonPreview() {
    // Resolves to the no-argument composable overload, not to the data class constructor.
    SemanticButton()
}
