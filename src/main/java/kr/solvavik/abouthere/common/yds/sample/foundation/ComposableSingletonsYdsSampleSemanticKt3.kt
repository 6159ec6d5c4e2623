/*
 * Keeps one LazyItemScope composable lambda that draws SemanticSupportSkeleton with no arguments,
 * so every setting comes from its defaults.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.sample.foundation.semantic.SemanticSupportSkeleton

internal object ComposableSingletonsYdsSampleSemanticKt3 {
  @JvmField
  public val `lambda-11`: @Composable LazyItemScope.() -> Unit = {
    SemanticSupportSkeleton()
  }
}
