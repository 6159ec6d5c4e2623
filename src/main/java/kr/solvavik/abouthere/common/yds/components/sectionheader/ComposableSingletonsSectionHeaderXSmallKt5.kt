package kr.solvavik.abouthere.common.yds.components.sectionheader

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSectionHeaderXSmallKt5 {
  @Composable
  public operator fun invoke() {
    // Light theme, with showArrow left at its default and no Surface behind it.
    SectionHeaderXSmall(theme = SectionHeaderXSmallTheme.Light, title = "믿고 가는 MD PICK", sortText = "정렬")
  }
}
