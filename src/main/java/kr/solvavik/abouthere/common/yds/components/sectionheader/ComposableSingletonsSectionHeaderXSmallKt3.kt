package kr.solvavik.abouthere.common.yds.components.sectionheader

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSectionHeaderXSmallKt3 {
  @Composable
  public operator fun invoke() {
    // Dark theme with showArrow set to false. The other calls leave it at its default.
    SectionHeaderXSmall(theme = SectionHeaderXSmallTheme.Dark, title = "믿고 가는 MD PICK", sortText = "정렬", showArrow = false)
  }
}
