/*
 * Defines a catalogue of background shade gradients and shows it as one section of a design-system
 * sample screen. Each SemanticBackgroundShade entry pairs a title with an optional color or Brush
 * and a border flag. backgroundShades builds a fixed list of these entries from the imported
 * backgroundShade color sets. The SemanticBackgroundShade composable hands rendering to
 * SectionFlow, and the preview calls that composable unchanged. The file-level opt-in lets
 * experimental Compose layout APIs be used here without marking each declaration.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package kr.solvavik.abouthere.common.yds.sample.foundation.semantic

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.yds.foundation.backgroundShadeBlueDiagonal
import kr.solvavik.abouthere.common.yds.foundation.backgroundShadeDarkDownToTop
import kr.solvavik.abouthere.common.yds.foundation.backgroundShadeDarkLeftToRight
import kr.solvavik.abouthere.common.yds.foundation.backgroundShadeDarkRightToLeft
import kr.solvavik.abouthere.common.yds.foundation.backgroundShadeDarkTopToDown
import kr.solvavik.abouthere.common.yds.foundation.backgroundShadeGrayDownToTop
import kr.solvavik.abouthere.common.yds.foundation.backgroundShadeGrayLeftToRight
import kr.solvavik.abouthere.common.yds.foundation.backgroundShadeGrayRightToLeft
import kr.solvavik.abouthere.common.yds.foundation.backgroundShadeGrayTopToDown
import kr.solvavik.abouthere.common.yds.foundation.backgroundShadeLightDownToTop
import kr.solvavik.abouthere.common.yds.foundation.backgroundShadeLightGrayDownToTop
import kr.solvavik.abouthere.common.yds.foundation.backgroundShadeLightGrayLeftToRight
import kr.solvavik.abouthere.common.yds.foundation.backgroundShadeLightGrayRightToLeft
import kr.solvavik.abouthere.common.yds.foundation.backgroundShadeLightGrayTopToDown
import kr.solvavik.abouthere.common.yds.foundation.backgroundShadeLightLeftToRight
import kr.solvavik.abouthere.common.yds.foundation.backgroundShadeLightRightToLeft
import kr.solvavik.abouthere.common.yds.foundation.backgroundShadeLightTopToDown
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion
import kr.solvavik.abouthere.common.yds.sample.local.SectionFlow

/**
 * One shade sample; title and deprecatedYdsVersion override ComponentInfo's properties and are
 * also passed to its constructor. color and brush are independent and optional, so an entry may
 * carry either, both or neither. border is nullable but defaults to false, not null.
 */
internal data class SemanticBackgroundShade(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val color: Color? = null,
    val brush : Brush? = null,
    val border : Boolean? = false,
) : ComponentInfo(title, deprecatedYdsVersion)

/**
 * Sixteen entries form four tone groups of four directions. TopToDown and DownToTop use
 * verticalGradient, and RightToLeft and LeftToRight use horizontalGradient, so the direction
 * within an axis comes from the order of the imported colors, not from the Brush call.
 * BlueDiagonal uses linearGradient, which by default runs from the top-left corner to the
 * bottom-right, and it leaves border at false. The last entry has an empty title, no color or
 * brush, and border false.
 */
internal val backgroundShades = listOf(
    SemanticBackgroundShade("DarkTopToDown", brush = Brush.verticalGradient(backgroundShadeDarkTopToDown), border = true),
    SemanticBackgroundShade("DarkDownToTop", brush = Brush.verticalGradient(backgroundShadeDarkDownToTop), border = true),
    SemanticBackgroundShade("DarkRightToLeft", brush = Brush.horizontalGradient(backgroundShadeDarkRightToLeft), border = true),
    SemanticBackgroundShade("DarkLeftToRight", brush = Brush.horizontalGradient(backgroundShadeDarkLeftToRight), border = true),

    SemanticBackgroundShade("GrayTopToDown", brush = Brush.verticalGradient(backgroundShadeGrayTopToDown), border = true),
    SemanticBackgroundShade("GrayDownToTop", brush = Brush.verticalGradient(backgroundShadeGrayDownToTop), border = true),
    SemanticBackgroundShade("GrayRightToLeft", brush = Brush.horizontalGradient(backgroundShadeGrayRightToLeft), border = true),
    SemanticBackgroundShade("GrayLeftToRight", brush = Brush.horizontalGradient(backgroundShadeGrayLeftToRight), border = true),

    SemanticBackgroundShade("LightGrayTopToDown", brush = Brush.verticalGradient(backgroundShadeLightGrayTopToDown), border = true),
    SemanticBackgroundShade("LightGrayDownToTop", brush = Brush.verticalGradient(backgroundShadeLightGrayDownToTop), border = true),
    SemanticBackgroundShade("LightGrayRightToLeft", brush = Brush.horizontalGradient(backgroundShadeLightGrayRightToLeft), border = true),
    SemanticBackgroundShade("LightGrayLeftToRight", brush = Brush.horizontalGradient(backgroundShadeLightGrayLeftToRight), border = true),

    SemanticBackgroundShade("LightTopToDown", brush = Brush.verticalGradient(backgroundShadeLightTopToDown), border = true),
    SemanticBackgroundShade("LightDownToTop", brush = Brush.verticalGradient(backgroundShadeLightDownToTop), border = true),
    SemanticBackgroundShade("LightRightToLeft", brush = Brush.horizontalGradient(backgroundShadeLightRightToLeft), border = true),
    SemanticBackgroundShade("LightLeftToRight", brush = Brush.horizontalGradient(backgroundShadeLightLeftToRight), border = true),

    SemanticBackgroundShade("BlueDiagonal", brush = Brush.linearGradient(backgroundShadeBlueDiagonal)),

    SemanticBackgroundShade(""),
)

@Composable
internal fun SemanticBackgroundShade() {
    // maxItemsInEachRow = 2 caps each flow row at two samples. itemWraps receives a lambda held in
    // a singleton object, so what each item draws is decided by that lambda, not here.
    SectionFlow(
        titleText = "background/Shade",
        maxItemsInEachRow = 2,
        itemWraps = ComposableSingletonsSemanticBackgroundShadeKt.`lambda-1`
    )
}


/**
 * Preview entry point; it only calls SemanticBackgroundShade(), so the preview shows exactly what
 * the section renders.
 */
@Preview
@Composable
private fun SemanticBackgroundShadePreview() {
    SemanticBackgroundShade()
}
