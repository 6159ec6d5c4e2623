/*
 * Renders the Gray Scale palette section, built the same way as the GC Logo section. grayScales is
 * walked in list order, and each entry becomes a weighted ColorWrap cell in a SectionFlow of at
 * most four per row. Each cell wraps a full-width, 40dp-tall Box painted from that entry. Unlike
 * the logo section, it leaves isDivide at SectionFlow's default. The preview at the end only hosts
 * the section.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
@file:JvmName("ColorGrayScaleKt")

package kr.solvavik.abouthere.common.yds.sample.foundation.palette

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.yds.foundation.*
import kr.solvavik.abouthere.common.yds.sample.local.SectionFlow
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.sample.local.ColorWrap

/**
 * There are thirty-six entries in display order: nine NL, fifteen ND and twelve NDS. At four per
 * row that makes nine rows, and the groups do not line up with the rows, so NL0 shares the third
 * row with ND100, ND80 and ND72. border is true for every NL entry and for ND0, and false for the
 * rest. Every entry sets a color and none sets a brush.
 */
private val grayScales = listOf(
    ColorGrayScale(
        title = "NL100",
        color = nl100,
        border = true
    ),
    ColorGrayScale(
        title = "NL88",
        color = nl88,
        border = true
    ),
    ColorGrayScale(
        title = "NL72",
        color = nl72,
        border = true
    ),
    ColorGrayScale(
        title = "NL56",
        color = nl56,
        border = true
    ),
    ColorGrayScale(
        title = "NL48",
        color = nl48,
        border = true
    ),
    ColorGrayScale(
        title = "NL24",
        color = nl24,
        border = true
    ),
    ColorGrayScale(
        title = "NL16",
        color = nl16,
        border = true
    ),
    ColorGrayScale(
        title = "NL8",
        color = nl8,
        border = true
    ),
    ColorGrayScale(
        title = "NL0",
        color = nl0,
        border = true
    ),
    ColorGrayScale(
        title = "ND100",
        color = nd100,
        border = false
    ),
    ColorGrayScale(
        title = "ND80",
        color = nd80,
        border = false
    ),
    ColorGrayScale(
        title = "ND72",
        color = nd72,
        border = false
    ),
    ColorGrayScale(
        title = "ND64",
        color = nd64,
        border = false
    ),
    ColorGrayScale(
        title = "ND56",
        color = nd56,
        border = false
    ),
    ColorGrayScale(
        title = "ND48",
        color = nd48,
        border = false
    ),
    ColorGrayScale(
        title = "ND40",
        color = nd40,
        border = false
    ),
    ColorGrayScale(
        title = "ND36",
        color = nd36,
        border = false
    ),
    ColorGrayScale(
        title = "ND32",
        color = nd32,
        border = false
    ),
    ColorGrayScale(
        title = "ND24",
        color = nd24,
        border = false
    ),
    ColorGrayScale(
        title = "ND16",
        color = nd16,
        border = false
    ),
    ColorGrayScale(
        title = "ND8",
        color = nd8,
        border = false
    ),
    ColorGrayScale(
        title = "ND4",
        color = nd4,
        border = false
    ),
    ColorGrayScale(
        title = "ND2",
        color = nd2,
        border = false
    ),
    ColorGrayScale(
        title = "ND0",
        color = nd0,
        border = true
    ),
    ColorGrayScale(
        title = "NDS20",
        color = nds20,
        border = false
    ),
    ColorGrayScale(
        title = "NDS28",
        color = nds28,
        border = false
    ),
    ColorGrayScale(
        title = "NDS36",
        color = nds36,
        border = false
    ),
    ColorGrayScale(
        title = "NDS44",
        color = nds44,
        border = false
    ),
    ColorGrayScale(
        title = "NDS52",
        color = nds52,
        border = false
    ),
    ColorGrayScale(
        title = "NDS60",
        color = nds60,
        border = false
    ),
    ColorGrayScale(
        title = "NDS68",
        color = nds68,
        border = false
    ),
    ColorGrayScale(
        title = "NDS76",
        color = nds76,
        border = false
    ),
    ColorGrayScale(
        title = "NDS84",
        color = nds84,
        border = false
    ),
    ColorGrayScale(
        title = "NDS92",
        color = nds92,
        border = false
    ),
    ColorGrayScale(
        title = "NDS96",
        color = nds96,
        border = false
    ),
    ColorGrayScale(
        title = "NDS98",
        color = nds98,
        border = false
    ),
)

/**
 * maxItemsInEachRow caps each row at four cells. weight(1f), available from the content lambda's
 * scope, splits a row's width evenly among the cells in that row.
 */
@Composable
internal fun ColorGrayScale() = SectionFlow("Gray Scale", maxItemsInEachRow = 4) {
    grayScales.forEach {
        // Every entry has a color, so isShowTrans is always true here. The nullable border goes to
        // isBorder as it is. deprecatedYdsVersion is null for all entries because none sets it.
        ColorWrap(
            modifier = Modifier.weight(1f),
            title = it.title,
            isBorder = it.border,
            deprecatedYdsVersion = it.deprecatedYdsVersion,
            isShowTrans = it.color != null || it.brush != null,
        ) {
            // The composed lambdas take no parameter, so it refers to the list entry. Each lambda
            // returns its receiver untouched when its field is null. A non-null color adds a solid
            // background, and a brush, if one were set, would draw over it as the later modifier.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .composed { it.color?.let { color -> background(color = color) } ?: this }
                    .composed { it.brush?.let { brush -> background(brush = brush) } ?: this }
            )
        }
    }
}

/**
 * Preview that renders the whole section over a plain background.
 */
@Composable
@Preview(showBackground = true, name = "GrayScale Preview")
private fun ColorGrayScalePreview() {
    ColorGrayScale()
}
