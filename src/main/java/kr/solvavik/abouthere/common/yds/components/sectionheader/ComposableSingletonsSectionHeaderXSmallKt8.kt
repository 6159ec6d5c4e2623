package kr.solvavik.abouthere.common.yds.components.sectionheader

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import kr.solvavik.abouthere.common.ui.R

internal object ComposableSingletonsSectionHeaderXSmallKt8 {
  @Composable
  public operator fun invoke() {
    // Light header as in XSmallKt7, but placed on a dp500 color-resource Surface.
    Surface(color = colorResource(id = R.color.dp500)) {
        SectionHeaderXSmall(theme = SectionHeaderXSmallTheme.Light, titleText = "믿고 가는 MD PICK", sortingText = "정렬")
    }
  }
}
