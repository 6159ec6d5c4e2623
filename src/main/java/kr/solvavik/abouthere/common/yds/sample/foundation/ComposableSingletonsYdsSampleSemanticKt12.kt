/*
 * Keeps one LazyItemScope composable lambda that draws SemanticSupportAverage, passing no
 * arguments so its own defaults apply.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.sample.foundation.semantic.SemanticSupportAverage

/**
 * The object creates the lambda once and shares it.
 */
internal object ComposableSingletonsYdsSampleSemanticKt12 {
  @JvmField
  public val `lambda-9`: @Composable LazyItemScope.() -> Unit = {
    SemanticSupportAverage()
  }
}
