/*
 * Builds a typography sample inside a lazy list. It adds a sticky header and then six items, one
 * for each style family (Display, H, B, U, P, Caption). Each item passes a fixed list of style
 * names to YdsSampleContainer. For each name it looks up the style with displayStyleByName and
 * renders a YdsXLabel that shows the name, font size and line height in that same style. Because
 * this is a LazyListScope extension, it can only be called from a lazy list builder, such as the
 * LazyColumn in the preview.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

/**
 * stickyHeader is an experimental foundation API, which is why the opt-in is needed; the header
 * stays pinned at the top while the six family items scroll beneath it.
 */
@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.YdsSampleTypography() {
    stickyHeader {
        Text(
            text = "Typography(Style)",
            style = YDSTheme.typography.b1Bold
        )
    }

    item {
        YdsSampleContainer(
            title = "Display",
            contents = {
                listOf(
                    "Display02", "Display03", "Display04", "Display05", "Display06", "Display07"
                ).forEach { displayStyleType ->
                    val displayStyle = displayStyleByName(displayStyleType)

                    // Every listed name must resolve to a non-null style, because each !! throws
                    // NullPointerException on null and the whole sample then fails to compose.
                    // Sizes are the raw numeric values cut down by toInt, so a style of 20.5 sp
                    // over 28 sp reads "20 / 28".
                    YdsXLabel(
                        text = "$displayStyleType   ${displayStyle!!.fontSize.value.toInt()} / ${displayStyle!!.lineHeight.value.toInt()}",
                        style = displayStyle!!
                    )
                }
            }
        )
    }

    // The H family lists four names: three weights of H1 and one of H2.
    item {
        YdsSampleContainer(
            title = "H",
            contents = {
                listOf(
                    "H1Medium", "H1Semibold", "H1Bold", "H2Bold"
                ).forEach { displayStyleType ->
                    val displayStyle = displayStyleByName(displayStyleType)

                    YdsXLabel(
                        text = "$displayStyleType   ${displayStyle!!.fontSize.value.toInt()} / ${displayStyle!!.lineHeight.value.toInt()}",
                        style = displayStyle!!
                    )
                }
            }
        )
    }

    // Sixteen names here, with four weights for each of B1 to B4. Each string reaches
    // displayStyleByName exactly as spelled, so its casing must match what the lookup expects.
    item {
        YdsSampleContainer(
            title = "B",
            contents = {
                listOf(
                    "B1Bold", "B1Semibold", "B1medium", "B1Regular",
                    "B2Bold", "B2Semibold", "B2Medium", "B2Regular",
                    "B3Bold", "B3Semibold", "B3Medium", "B3Regular",
                    "B4Bold", "B4Semibold", "B4Medium", "B4Regular"
                ).forEach { displayStyleType ->
                    val displayStyle = displayStyleByName(displayStyleType)

                    YdsXLabel(
                        text = "$displayStyleType   ${displayStyle!!.fontSize.value.toInt()} / ${displayStyle!!.lineHeight.value.toInt()}",
                        style = displayStyle!!
                    )
                }
            }
        )
    }

    // Five U names, including an Underline variant alongside the weights.
    item {
        YdsSampleContainer(
            title = "U",
            contents = {
                listOf(
                    "U1Bold", "U1Semibold", "U1Medium", "U1Underline", "U1Regular"
                ).forEach { displayStyleType ->
                    val displayStyle = displayStyleByName(displayStyleType)

                    YdsXLabel(
                        text = "$displayStyleType   ${displayStyle!!.fontSize.value.toInt()} / ${displayStyle!!.lineHeight.value.toInt()}",
                        style = displayStyle!!
                    )
                }
            }
        )
    }

    // Thirteen names: three weights for each of P1 to P4, plus P4Underline.
    item {
        YdsSampleContainer(
            title = "P",
            contents = {
                listOf(
                    "P1Bold", "P1Semibold", "P1Medium",
                    "P2Bold", "P2Semibold", "P2Medium",
                    "P3Bold", "P3Semibold", "P3Medium",
                    "P4Bold", "P4Semibold", "P4Medium", "P4Underline"
                ).forEach { displayStyleType ->
                    val displayStyle = displayStyleByName(displayStyleType)

                    YdsXLabel(
                        text = "$displayStyleType   ${displayStyle!!.fontSize.value.toInt()} / ${displayStyle!!.lineHeight.value.toInt()}",
                        style = displayStyle!!
                    )
                }
            }
        )
    }

    // Three Caption names, passed to the lookup exactly as spelled.
    item {
        YdsSampleContainer(
            title = "Caption",
            contents = {
                listOf(
                    "CaptionBlod", "CaptionMedium", "CaptionRegular"
                ).forEach { displayStyleType ->
                    val displayStyle = displayStyleByName(displayStyleType)

                    YdsXLabel(
                        text = "$displayStyleType   ${displayStyle!!.fontSize.value.toInt()} / ${displayStyle!!.lineHeight.value.toInt()}",
                        style = displayStyle!!
                    )
                }
            }
        )
    }
}

@YDSPreviews
@Composable
fun YdsSampleTypographyPreview() {

    // The LazyColumn supplies the LazyListScope receiver that YdsSampleTypography and its sticky
    // header require.
    LazyColumn {
        YdsSampleTypography()
    }
}
