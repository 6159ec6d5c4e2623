/*
 * Holds the palette sample's list-item contents as composable lambdas with a LazyItemScope
 * receiver. Each val is created once, when the object initializes, so each slot keeps one lambda
 * instance. The lambdas are numbered in order, from paletteVersionHeader through the colour groups
 * to the partner sample.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import kr.solvavik.abouthere.common.yds.sample.foundation.palette.ColorPartner
import kr.solvavik.abouthere.common.yds.sample.foundation.palette.ColorPermissibleAlpha

object `ComposableSingletons$YdsSamplePaletteKt` {
	/**
	 * lambda_1 to lambda_7 hold the same function values as their named properties instead of
	 * wrapping them in new lambdas.
	 */
	internal val lambda_1: @Composable LazyItemScope.() -> Unit = paletteVersionHeader

	internal val lambda_2: @Composable LazyItemScope.() -> Unit = colorPrimaryItem

	internal val lambda_3: @Composable LazyItemScope.() -> Unit = colorRedItem

	internal val lambda_4: @Composable LazyItemScope.() -> Unit = colorMultiItem

	internal val lambda_5: @Composable LazyItemScope.() -> Unit = colorGrayScaleItem

	internal val lambda_6: @Composable LazyItemScope.() -> Unit = colorNavyItem

	internal val lambda_7: @Composable LazyItemScope.() -> Unit = colorHoverItem

	internal val lambda_8: @Composable LazyItemScope.() -> Unit = { ColorPermissibleAlpha() }

	internal val lambda_9: @Composable LazyItemScope.() -> Unit = { ColorPartner() }
}
