/*
 * Keeps one LazyItemScope composable lambda that draws SemanticSupportAsset with no arguments,
 * relying entirely on its default parameters.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.sample.foundation.semantic.SemanticSupportAsset

internal object ComposableSingletonsYdsSampleSemanticKt4 {
  /**
   * The object creates the lambda once and shares it.
   */
  @JvmField
  public val `lambda-12`: @Composable LazyItemScope.() -> Unit = {
    SemanticSupportAsset()
  }
}
