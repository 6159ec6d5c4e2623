/*
 * Keeps one composable lambda, run in LazyItemScope, that shows a VersionBanner marked
 * YdsCode.DONE with the version from YdsInfo.Semantic.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.local.VersionBanner
import kr.solvavik.abouthere.common.yds.sample.local.YdsCode

/**
 * Being an object, it builds the lambda once and every reader shares that instance.
 */
internal object ComposableSingletonsYdsSampleSemanticKt1 {
  // Sticky header content
  @JvmField
  public val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
    VersionBanner(code = YdsCode.DONE, figmaVersion = YdsInfo.Semantic.version)
  }
}
