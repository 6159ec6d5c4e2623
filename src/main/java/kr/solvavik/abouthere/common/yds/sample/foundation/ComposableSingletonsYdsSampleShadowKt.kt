/*
 * Supplies the two list-item bodies for the shadow sample: a version banner marked DONE with the
 * Shadow version from YdsInfo, then the Shadow composable.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.foundation.shadow.Shadow
import kr.solvavik.abouthere.common.yds.sample.local.VersionBanner
import kr.solvavik.abouthere.common.yds.sample.local.YdsCode

/**
 * Both fields are vars, so a reassignment changes what later compositions of that item show.
 */
object `ComposableSingletons$YdsSampleShadowKt` {

    internal var lambda_1: @Composable LazyItemScope.() -> Unit = { VersionBanner(YdsCode.DONE, YdsInfo.Shadow.version) }

    internal var lambda_2: @Composable LazyItemScope.() -> Unit = { Shadow() }
}
