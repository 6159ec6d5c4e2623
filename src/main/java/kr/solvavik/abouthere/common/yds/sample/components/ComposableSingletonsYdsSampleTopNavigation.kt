/*
 * Holds two prebuilt composable item lambdas for a lazy list: one shows the top navigation version
 * banner, the other a fixed text line.
 */
package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.local.VersionBanner
import kr.solvavik.abouthere.common.yds.sample.local.YdsCode

object ComposableSingletonsYdsSampleTopNavigation {
  /**
   * Passes YdsCode.EMPTY as the code argument, with the version read from YdsInfo.TopNavigation.
   */
  internal val lambda1: @Composable LazyItemScope.() -> Unit = {
    VersionBanner(
        YdsCode.EMPTY,
        YdsInfo.TopNavigation.version,
    )
  }

  internal val lambda2: @Composable LazyItemScope.() -> Unit = {
    Text(text = "아직 구현 되지 않았습니다.  \uD83D\uDE4F\uD83C\uDFFB")
  }
}
