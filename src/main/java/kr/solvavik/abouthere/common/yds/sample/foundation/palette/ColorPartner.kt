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

    // Four partner colors at four per row make a single full row.
    SectionFlow(
        sectionTitle = "Partner Color",
        itemsPerRow = 4,
    ) {
        // Swatches render in list order, so the row reads kakao_y, kakao_b, facebook, naver.
        partnerColors.forEach { item ->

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
 * Same shape as ColorNavy; brush and border are not passed to ColorContent, so setting them has no
 * visible effect here.
 */
internal data class ColorPartner(override val title: String,
                                 override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
                                 val color: Color? = null,
                                 val brush: Brush? = null,
                                 val border: Boolean? = false
): ComponentInfo(title, deprecatedYdsVersion)

@Preview(showBackground = true)
@Composable
private fun ColorPartnerPreview() {
    ColorPartner()
}
