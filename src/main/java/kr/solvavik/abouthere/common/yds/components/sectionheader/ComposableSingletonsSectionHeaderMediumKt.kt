package kr.solvavik.abouthere.common.yds.components.sectionheader

import androidx.compose.runtime.Composable

/**
 * Singleton lambda implementations for use in composition.
 */
internal object ComposableSingletonsSectionHeaderMediumKt {
  /**
   * Header with the action shown. The next three lambdas draw the same header.
   */
  internal val lambda1: @Composable () -> Unit = {
    SectionHeaderMedium(
        titleText = "SectionHeader / 15B",
        isActionVisible = true,
    )
  }

  internal val lambda2: @Composable () -> Unit = {
    SectionHeaderMedium(
        titleText = "SectionHeader / 15B",
        isActionVisible = true,
    )
  }

  internal val lambda3: @Composable () -> Unit = {
    SectionHeaderMedium(
        titleText = "SectionHeader / 15B",
        isActionVisible = true,
    )
  }

  internal val lambda4: @Composable () -> Unit = {
    SectionHeaderMedium(
        titleText = "SectionHeader / 15B",
        isActionVisible = true,
    )
  }

  /**
   * This is the only variant with the action hidden, and the only one with a different label.
   */
  internal val lambda5: @Composable () -> Unit = {
    SectionHeaderMedium(
        titleText = "섹션열기 - dp600",
        isActionVisible = false,
    )
  }
}
