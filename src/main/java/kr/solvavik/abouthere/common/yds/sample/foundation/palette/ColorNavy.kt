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
 * Navy Color
 */
@Composable
fun ColorNavy() {

    // Lays the swatches out four per row; eleven named navy entries plus one blank entry fill
    // exactly three rows of four.
    SectionFlow(
        sectionTitle = "Navy",
        itemsPerRow = 4,
    ) {
        // List order is display order, so entries render left to right, row by row.
        navyColors.forEach { item ->

            ColorContent(
                modifier = Modifier.fillMaxWidth(),
                title = item.title,
                color = item.color,
                ydsVersion = item.deprecatedYdsVersion,
            )
        }
    }
}

/**
 * Only title, color and deprecatedYdsVersion reach ColorContent here; brush and border are carried
 * but never read by this screen.
 */
internal data class ColorNavy(override val title: String,
                              override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
                              val color: Color? = null,
                              val brush: Brush? = null,
                              val border: Boolean? = false
): ComponentInfo(title, deprecatedYdsVersion)

@Preview(showBackground = true)
@Composable
private fun ColorNavyPreview() {
    ColorNavy()
}
