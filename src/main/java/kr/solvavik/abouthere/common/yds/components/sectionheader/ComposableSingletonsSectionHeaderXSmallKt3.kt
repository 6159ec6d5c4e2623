/*
 * Draws a Dark-theme SectionHeaderXSmall with a longer title and the sorting text, on no Surface.
 */
package kr.solvavik.abouthere.common.yds.components.sectionheader

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSectionHeaderXSmallKt3 {
  @Composable
  public operator fun invoke() {
    // Dark theme.
    SectionHeaderXSmall(theme = SectionHeaderXSmallTheme.Dark, titleText = "믿고 가는 MD PICK", sortingText = "정렬")
  }
}
