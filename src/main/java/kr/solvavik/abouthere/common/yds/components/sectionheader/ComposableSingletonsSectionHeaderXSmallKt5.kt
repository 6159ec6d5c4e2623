package kr.solvavik.abouthere.common.yds.components.sectionheader

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSectionHeaderXSmallKt5 {
  @Composable
  public operator fun invoke() {
    // Light theme, with no Surface behind it.
    SectionHeaderXSmall(theme = SectionHeaderXSmallTheme.Light, titleText = "믿고 가는 MD PICK", sortingText = "정렬")
  }
}
