/*
 * Draws a Light-theme SectionHeaderXSmall on a Surface filled with the dp500 color, which
 * colorResource reads from the current Context's resources during composition.
 */
package kr.solvavik.abouthere.common.yds.components.sectionheader

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import kr.solvavik.abouthere.common.ui.R

internal object ComposableSingletonsSectionHeaderXSmallKt6 {
  @Composable
  public operator fun invoke() {
    Surface(color = colorResource(id = R.color.dp500)) {
        SectionHeaderXSmall(theme = SectionHeaderXSmallTheme.Light, titleText = "믿고 가는 MD PICK", sortingText = "정렬")
    }
  }
}
