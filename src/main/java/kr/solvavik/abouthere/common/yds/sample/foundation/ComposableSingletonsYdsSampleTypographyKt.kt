/*
 * Keeps one composable item body for each typography sample section of a lazy list, plus a banner
 * marked DONE with the Typography version. Each lambda has LazyItemScope as its receiver but does
 * not use it. A second object re-exposes the same seven lambdas under underscore names, so both
 * share single instances.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.foundation.typography.TypographyBadge
import kr.solvavik.abouthere.common.yds.sample.foundation.typography.TypographyBody
import kr.solvavik.abouthere.common.yds.sample.foundation.typography.TypographyCaption
import kr.solvavik.abouthere.common.yds.sample.foundation.typography.TypographyDisplay
import kr.solvavik.abouthere.common.yds.sample.foundation.typography.TypographyEdgeCase
import kr.solvavik.abouthere.common.yds.sample.foundation.typography.TypographyTitle
import kr.solvavik.abouthere.common.yds.sample.local.VersionBanner
import kr.solvavik.abouthere.common.yds.sample.local.YdsCode

object ComposableSingletonsYdsSampleTypographyKt {

    /**
     * The version is read each time the banner composes, not once when the object is created.
     */
    internal val lambda1: @Composable (LazyItemScope.() -> Unit) =
        @Composable {
            VersionBanner(
                YdsCode.DONE,
                YdsInfo.Typography.version,
            )
        }

    /**
     * lambda2 through lambda6 each make one call, for Display, Title, Body, Caption and Badge in
     * turn.
     */
    internal val lambda2: @Composable (LazyItemScope.() -> Unit) =
        @Composable {
            TypographyDisplay()
        }

    internal val lambda3: @Composable (LazyItemScope.() -> Unit) =
        @Composable {
            TypographyTitle()
        }

    internal val lambda4: @Composable (LazyItemScope.() -> Unit) =
        @Composable {
            TypographyBody()
        }

    internal val lambda5: @Composable (LazyItemScope.() -> Unit) =
        @Composable {
            TypographyCaption()
        }

    internal val lambda6: @Composable (LazyItemScope.() -> Unit) =
        @Composable {
            TypographyBadge()
        }

    /**
     * The last entry renders the edge-case typography sample.
     */
    internal val lambda7: @Composable (LazyItemScope.() -> Unit) =
        @Composable {
            TypographyEdgeCase()
        }
}

/**
 * The name holds a dollar sign, so Kotlin code must backquote it.
 */
object `ComposableSingletons$YdsSampleTypographyKt` {
  /**
   * Reading any property here initialises the first object and returns its existing lambda.
   */
  internal val lambda_1: @Composable LazyItemScope.() -> Unit = ComposableSingletonsYdsSampleTypographyKt.lambda1

  internal val lambda_2: @Composable LazyItemScope.() -> Unit = ComposableSingletonsYdsSampleTypographyKt.lambda2

  internal val lambda_3: @Composable LazyItemScope.() -> Unit = ComposableSingletonsYdsSampleTypographyKt.lambda3

  internal val lambda_4: @Composable LazyItemScope.() -> Unit = ComposableSingletonsYdsSampleTypographyKt.lambda4

  internal val lambda_5: @Composable LazyItemScope.() -> Unit = ComposableSingletonsYdsSampleTypographyKt.lambda5

  internal val lambda_6: @Composable LazyItemScope.() -> Unit = ComposableSingletonsYdsSampleTypographyKt.lambda6

  internal val lambda_7: @Composable LazyItemScope.() -> Unit = ComposableSingletonsYdsSampleTypographyKt.lambda7
}
