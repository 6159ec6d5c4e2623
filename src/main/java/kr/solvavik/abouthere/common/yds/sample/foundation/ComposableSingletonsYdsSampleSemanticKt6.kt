/*
 * Keeps one LazyItemScope composable lambda that draws SemanticBackground with no arguments, so
 * its default parameters decide what appears.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.sample.foundation.semantic.SemanticBackground

internal object ComposableSingletonsYdsSampleSemanticKt6 {
  @JvmField
  public val `lambda-3`: @Composable LazyItemScope.() -> Unit = {
    SemanticBackground()
  }
}
