/*
 * Keeps one LazyItemScope composable lambda that draws SemanticSupport with no arguments, leaving
 * every setting to its defaults.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.sample.foundation.semantic.SemanticSupport

internal object ComposableSingletonsYdsSampleSemanticKt11 {
  @JvmField
  public val `lambda-8`: @Composable LazyItemScope.() -> Unit = {
    SemanticSupport()
  }
}
