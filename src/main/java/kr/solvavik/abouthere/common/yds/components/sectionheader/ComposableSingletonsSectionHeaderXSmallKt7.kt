package kr.solvavik.abouthere.common.yds.components.sectionheader

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSectionHeaderXSmallKt7 {
  @Composable
  public operator fun invoke() {
    // Light theme with showArrow set to false and no background Surface.
    SectionHeaderXSmall(theme = SectionHeaderXSmallTheme.Light, title = "믿고 가는 MD PICK", sortText = "정렬", showArrow = false)
  }
}
