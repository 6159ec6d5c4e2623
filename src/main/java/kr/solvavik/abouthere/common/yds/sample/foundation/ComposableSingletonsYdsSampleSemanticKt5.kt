/*
 * Keeps one LazyItemScope composable lambda that draws SemanticContent with no arguments. Being an
 * object, it creates the lambda only once.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.sample.foundation.semantic.SemanticContent

internal object ComposableSingletonsYdsSampleSemanticKt5 {
  @JvmField
  public val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
    SemanticContent()
  }
}
