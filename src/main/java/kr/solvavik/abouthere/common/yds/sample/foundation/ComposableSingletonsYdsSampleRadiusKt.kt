/*
 * Holds the radius sample's two list-item contents as composable lambdas with a LazyItemScope
 * receiver, created once when the object initializes.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.foundation.radius.Radius
import kr.solvavik.abouthere.common.yds.sample.local.VersionBanner
import kr.solvavik.abouthere.common.yds.sample.local.YdsCode

object `ComposableSingletons$YdsSampleRadiusKt` {
	/**
	 * Shows a banner marked DONE that takes its version from YdsInfo.Radius.
	 */
	internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
		VersionBanner(
			code = YdsCode.DONE,
			figmaVersion = YdsInfo.Radius.version
		)
	}

	internal val lambda_2: @Composable LazyItemScope.() -> Unit = { Radius() }
}
