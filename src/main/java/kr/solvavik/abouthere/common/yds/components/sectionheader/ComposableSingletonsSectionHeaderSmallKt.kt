package kr.solvavik.abouthere.common.yds.components.sectionheader

import androidx.compose.runtime.Composable

/**
 * Singleton lambda implementations for use in composition.
 */
internal object ComposableSingletonsSectionHeaderSmallKt {
  /**
   * Small header takes only text, with no theme or row options.
   */
  internal val lambda1: @Composable () -> Unit = {
    SectionHeaderSmall(text = "SectionHeader / 15B")
  }
}
