/*
 * Renders the partner color section the same way as the navy section, with its own title and item
 * lambda passed to SectionFlow. The ColorPartner composable and the ColorPartner data class share
 * a name, and calls with no arguments resolve to the composable. Each record carries a title, an
 * optional deprecation version, an optional color or brush, and a border flag that defaults to
 * false.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package kr.solvavik.abouthere.common.yds.sample.foundation.palette

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion
import kr.solvavik.abouthere.common.yds.sample.local.SectionFlow

/**
 * Partner Color
 */
@Composable
fun ColorPartner() {
    // The title differs from the type name, so this section header reads "Partner Color".
    SectionFlow(
        titleText = "Partner Color",
        maxItemsInEachRow = 4,
        itemWraps = ComposableSingletonsColorPartnerKt.lambda_1
    )
}




/**
 * Same shape as ColorNavy.
 */
internal data class ColorPartner(override val title: String,
                                 override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
                                 val color: Color? = null,
                                 val brush: Brush? = null,
                                 val border: Boolean? = false
): ComponentInfo(title, deprecatedYdsVersion)

/**
 * Shows background in the IDE preview, so light swatches stay visible.
 */
@Preview(showBackground = true)
@Composable
private fun ColorPartnerPreview() {
    ColorPartner()
}
