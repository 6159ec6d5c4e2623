/*
 * Supplies the two list-item bodies for the spacing sample: a DONE banner carrying
 * YdsInfo.Spacing.version, then the Spacing composable.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import kr.solvavik.abouthere.common.ui_compose.sample.foundation.shadow.Spacing
import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.local.VersionBanner
import kr.solvavik.abouthere.common.yds.sample.local.YdsCode

/**
 * Spacing is imported from the ui_compose shadow package, not from the yds sample tree that the
 * banner comes from.
 */
object `ComposableSingletons$YdsSampleSpacingKt` {

    internal var lambda_1: @Composable LazyItemScope.() -> Unit = { VersionBanner(YdsCode.DONE, YdsInfo.Spacing.version) }

    internal var lambda_2: @Composable LazyItemScope.() -> Unit = { Spacing() }
}
