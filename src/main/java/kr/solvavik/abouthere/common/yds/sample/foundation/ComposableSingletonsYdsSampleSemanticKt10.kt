/*
 * Keeps one LazyItemScope composable lambda that calls SemanticButton with no arguments, so its
 * default parameters decide the result.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.sample.foundation.semantic.SemanticButton

internal object ComposableSingletonsYdsSampleSemanticKt10 {
  @JvmField
  public val `lambda-7`: @Composable LazyItemScope.() -> Unit = {
    SemanticButton()
  }
}
