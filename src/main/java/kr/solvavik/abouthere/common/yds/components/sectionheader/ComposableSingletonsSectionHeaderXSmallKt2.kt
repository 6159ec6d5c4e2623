/*
 * Draws the Dark header of XSmallKt1 again, this time inside an nl100 Surface.
 */
package kr.solvavik.abouthere.common.yds.components.sectionheader

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.foundation.nl100

internal object ComposableSingletonsSectionHeaderXSmallKt2 {
  @Composable
  public operator fun invoke() {
    // The header is the Surface's content, so it is drawn over the nl100 fill.
    Surface(color = nl100) {
        SectionHeaderXSmall(theme = SectionHeaderXSmallTheme.Dark, titleText = "SectionHeader", sortingText = "정렬")
    }
  }
}
