package kr.solvavik.abouthere.common.yds.components.sectionheader

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.foundation.nl100

internal object ComposableSingletonsSectionHeaderXSmallKt4 {
  @Composable
  public operator fun invoke() {
    // The same Dark header as XSmallKt3, but on an nl100 Surface.
    Surface(color = nl100) {
        SectionHeaderXSmall(theme = SectionHeaderXSmallTheme.Dark, titleText = "믿고 가는 MD PICK", sortingText = "정렬")
    }
  }
}
