package kr.solvavik.abouthere.common.yds.components.sectionheader

import androidx.compose.runtime.Composable

/**
 * Singleton lambda implementations for use in composition.
 */
internal object ComposableSingletonsSectionHeaderMediumKt {
  /**
   * Light theme with the Plane row. This and the next three lambdas cover every theme and row
   * pairing with the state shown.
   */
  internal val lambda1: @Composable () -> Unit = {
    SectionHeaderMedium(
        theme = SectionHeaderMediumTheme.Light,
        left = "SectionHeader / 15B",
        stateVisible = true,
        rowContent = SectionHeaderMediumRowContent.Plane,
    )
  }

  /**
   * Same as lambda1 but with the Arrow row, so the two Light variants differ only in rowContent.
   */
  internal val lambda2: @Composable () -> Unit = {
    SectionHeaderMedium(
        theme = SectionHeaderMediumTheme.Light,
        left = "SectionHeader / 15B",
        stateVisible = true,
        rowContent = SectionHeaderMediumRowContent.Arrow,
    )
  }

  /**
   * Dark counterpart of lambda1, so theme is the only difference between them.
   */
  internal val lambda3: @Composable () -> Unit = {
    SectionHeaderMedium(
        theme = SectionHeaderMediumTheme.Dark,
        left = "SectionHeader / 15B",
        stateVisible = true,
        rowContent = SectionHeaderMediumRowContent.Plane,
    )
  }

  internal val lambda4: @Composable () -> Unit = {
    SectionHeaderMedium(
        theme = SectionHeaderMediumTheme.Dark,
        left = "SectionHeader / 15B",
        stateVisible = true,
        rowContent = SectionHeaderMediumRowContent.Arrow,
    )
  }

  /**
   * This is the only variant with stateVisible set to false, and the only one using
   * ArrowFirstLeftDp600 with a different label.
   */
  internal val lambda5: @Composable () -> Unit = {
    SectionHeaderMedium(
        theme = SectionHeaderMediumTheme.Dark,
        left = "섹션열기 - dp600",
        stateVisible = false,
        rowContent = SectionHeaderMediumRowContent.ArrowFirstLeftDp600,
    )
  }
}
