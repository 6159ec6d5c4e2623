/*
 * Keeps one LazyItemScope composable lambda that draws SemanticSupportRewards with no arguments.
 * The backticks let its name contain a hyphen.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.sample.foundation.semantic.SemanticSupportRewards

internal object ComposableSingletonsYdsSampleSemanticKt2 {
  @JvmField
  public val `lambda-10`: @Composable LazyItemScope.() -> Unit = {
    SemanticSupportRewards()
  }
}
