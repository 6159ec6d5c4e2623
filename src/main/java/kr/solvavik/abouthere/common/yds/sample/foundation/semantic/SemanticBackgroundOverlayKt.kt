/*
 * Declares the overlay background samples and shows them in a section titled background/Overlay.
 * The eight entries form a dark group and a light group of four each, with matching Primary,
 * Secondary, Tertiary and Inactive steps. Every light entry sets border true, every dark entry
 * keeps the default false, and none sets a brush. The composable passes the title, a row limit of
 * two and `lambda-1` from ComposableSingletonsSemanticBackgroundOverlayKt to SectionFlow as item
 * content.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package kr.solvavik.abouthere.common.yds.sample.foundation.semantic

import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.foundation.backgroundOverlayDarkInactive
import kr.solvavik.abouthere.common.yds.foundation.backgroundOverlayDarkPrimary
import kr.solvavik.abouthere.common.yds.foundation.backgroundOverlayDarkSecondary
import kr.solvavik.abouthere.common.yds.foundation.backgroundOverlayDarkTertiary
import kr.solvavik.abouthere.common.yds.foundation.backgroundOverlayLightInactive
import kr.solvavik.abouthere.common.yds.foundation.backgroundOverlayLightPrimary
import kr.solvavik.abouthere.common.yds.foundation.backgroundOverlayLightSecondary
import kr.solvavik.abouthere.common.yds.foundation.backgroundOverlayLightTertiary
import kr.solvavik.abouthere.common.yds.sample.local.SectionFlow

/**
 * Internal and read-only. The dark entries come before the light ones, and each group runs
 * Primary, Secondary, Tertiary, Inactive.
 */
internal val overlays = listOf(
    SemanticBackgroundOverlay(
        title = "DarkPrimary",
        color = backgroundOverlayDarkPrimary,
    ),
    SemanticBackgroundOverlay(
        title = "DarkSecondary",
        color = backgroundOverlayDarkSecondary,
    ),
    SemanticBackgroundOverlay(
        title = "DarkTertiary",
        color = backgroundOverlayDarkTertiary,
    ),
    SemanticBackgroundOverlay(
        title = "DarkInactive",
        color = backgroundOverlayDarkInactive,
    ),
    SemanticBackgroundOverlay(
        title = "LightPrimary",
        color = backgroundOverlayLightPrimary,
        border = true,
    ),
    SemanticBackgroundOverlay(
        title = "LightSecondary",
        color = backgroundOverlayLightSecondary,
        border = true,
    ),
    SemanticBackgroundOverlay(
        title = "LightTertiary",
        color = backgroundOverlayLightTertiary,
        border = true,
    ),
    SemanticBackgroundOverlay(
        title = "LightInactive",
        color = backgroundOverlayLightInactive,
        border = true,
    ),
)

/**
 * Parameterless, it uses the same SectionFlow layout as SemanticBackground and differs only in
 * title and item content.
 */
@Composable
fun SemanticBackgroundOverlay() {
    SectionFlow(
        titleText = "background/Overlay",
        maxItemsInEachRow = 2,
        itemWraps = ComposableSingletonsSemanticBackgroundOverlayKt.`lambda-1`
    )
}

/**
 * Private and parameterless, it only calls SemanticBackgroundOverlay.
 */
@Composable
private fun SemanticBackgroundOverlayPreview() {
    SemanticBackgroundOverlay()
}
