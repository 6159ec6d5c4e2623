/*
 * Draws a sample section with one full-width, 60dp-high box for each radius token, clipped to that
 * corner shape and filled with c850A20. A private list of entries drives the display: each entry
 * holds a title, an optional deprecated version, and either a fixed Dp size or a percentage.
 * Radius() loops over the list, wraps each box in ItemWrap, and RadiusPreview renders the same
 * section.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation.radius

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.c850A20
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion
import kr.solvavik.abouthere.common.yds.sample.local.ItemWrap
import kr.solvavik.abouthere.common.yds.sample.local.Section

/**
 * List order is display order. The last entry uses percent 50, so on the 60dp-high box each corner
 * becomes half the shorter side (30dp), giving a pill shape.
 */
private val radii = listOf(
    Radius(title = "radius_2", size = 2.dp,),
    Radius(title = "radius_3", size = 3.dp,),
    Radius(title = "radius_4", size = 4.dp,),
    Radius(title = "radius_8", size = 8.dp,),
    Radius(title = "radius_10", size = 10.dp,),
    Radius(title = "radius_12", size = 12.dp,),
    Radius(title = "radius_16", size = 16.dp,),
    Radius(title = "radius_20", size = 20.dp,),
    Radius(title = "radius_Half", percent = 50,),
)

@Composable
fun Radius() {
    Section(titleText = "Radius",) {
        // Inside composed, `it` still refers to this list entry, because that lambda has a
        // Modifier receiver and no parameter.
        radii.forEach {
            ItemWrap(
                title = it.title,
                deprecatedYdsVersion = it.deprecatedYdsVersion
            ) {
                // Clip comes before background so the fill is drawn inside the rounded shape. An
                // entry with neither size nor percent leaves the box square.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp)
                        .composed {
                            // A fixed corner size wins over a percentage
                            when {
                                it.size != null -> clip(RoundedCornerShape(it.size))
                                it.percent != null -> clip(RoundedCornerShape(it.percent))
                                else -> this
                            }
                        }
                        .background(c850A20)
                ) {}
            }
        }
    }
}

@Preview
@Composable
fun RadiusPreview() {
    Radius()
}

/**
 * This private class shares the name Radius with the composable. Calls with named arguments
 * resolve to this constructor, and the no-argument call resolves to the composable.
 */
private data class Radius(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val size: Dp? = null,
    val percent: Int? = null,
) : ComponentInfo(
    title = title,
    deprecatedYdsVersion = deprecatedYdsVersion,
)
