/*
 * Renders a showcase section with one card for each entry in `shadows`, and each card is a
 * full-width, 60.dp rounded box with a shadow style applied. Each entry's title does two jobs: it
 * labels the card, and a string match uses it to pick the shadow modifier. The deprecated version
 * is passed through to the card wrapper unchanged. The preview function only renders the section.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation.shadow

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.common.yds.foundation.shadowFlat
import kr.solvavik.abouthere.common.yds.foundation.shadowFloat
import kr.solvavik.abouthere.common.yds.foundation.shadowHeader
import kr.solvavik.abouthere.common.yds.foundation.shadowRasied
import kr.solvavik.abouthere.common.yds.foundation.shadowSheet
import kr.solvavik.abouthere.common.yds.sample.local.ItemWrap
import kr.solvavik.abouthere.common.yds.sample.local.Section

@Composable
fun Shadow() {
    Section(titleText = "Shadow") {
        shadows.forEachIndexed { _, shadow ->
            ItemWrap(
                title = shadow.title,
                deprecatedYdsVersion = shadow.deprecatedYdsVersion
            ) {
                // The shadow modifier comes first in the chain, and clip and background follow it,
                // so the 8.dp rounded clip applies only to the background drawn after it. A title
                // with no match falls to `else`, which returns the chain unchanged and gives a
                // plain box with no shadow.
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier
                        .composed {
                            // Applies the shadow style named by the sample's title
                            when (shadow.title) {
                                "shadow_Flat" -> shadowFlat()
                                "shadow_Float" -> shadowFloat()
                                "shadow_Sheet" -> shadowSheet()
                                "shadow_Header" -> shadowHeader()
                                "shadow_Raised" -> shadowRasied()
                                else -> this
                            }
                        }
                        .fillMaxWidth()
                        .height(60.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(nl100)
                ) { }
            }
        }
    }
}

@Preview
@Composable
fun ShadowPreview() {
    Shadow()
}
