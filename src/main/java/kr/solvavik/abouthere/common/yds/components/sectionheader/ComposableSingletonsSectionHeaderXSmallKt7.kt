/*
 * Renders exactly what XSmallKt5 renders: the Light header with the same title and sorting text.
 */
package kr.solvavik.abouthere.common.yds.components.sectionheader

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSectionHeaderXSmallKt7 {
  @Composable
  public operator fun invoke() {
    // Light theme with no background Surface.
    SectionHeaderXSmall(theme = SectionHeaderXSmallTheme.Light, titleText = "믿고 가는 MD PICK", sortingText = "정렬")
  }
}
