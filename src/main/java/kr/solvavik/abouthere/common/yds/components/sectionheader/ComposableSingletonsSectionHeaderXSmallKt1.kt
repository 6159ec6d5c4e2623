/*
 * Draws one Dark-theme SectionHeaderXSmall with fixed title and sorting text, with no background
 * Surface.
 */
package kr.solvavik.abouthere.common.yds.components.sectionheader

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSectionHeaderXSmallKt1 {
  @Composable
  public operator fun invoke() {
    SectionHeaderXSmall(theme = SectionHeaderXSmallTheme.Dark, titleText = "SectionHeader", sortingText = "정렬")
  }
}
