/*
 * Keeps one LazyItemScope composable lambda that draws SemanticBackgroundOverlay with no
 * arguments, leaving every setting to its own defaults.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.sample.foundation.semantic.SemanticBackgroundOverlay

internal object ComposableSingletonsYdsSampleSemanticKt7 {
  @JvmField
  public val `lambda-4`: @Composable LazyItemScope.() -> Unit = {
    SemanticBackgroundOverlay()
  }
}
