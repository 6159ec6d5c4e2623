package kr.solvavik.abouthere.common.yds.sample.foundation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Each member holds one fixed lambda so the same instance is reused across recompositions instead
 * of being reallocated; every lambda only forwards to its matching YdsSampleTypographyLambda
 * function.
 */
object `ComposableSingletons$YdsSampleTypographyKt` {
  /**
   * Typed as a LazyItemScope receiver so it can be passed straight to a LazyColumn item block.
   */
  internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        YdsSampleTypographyLambda1()
    }

  internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        YdsSampleTypographyLambda2()
    }

  internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
        YdsSampleTypographyLambda3()
    }

  internal val lambda_4: @Composable LazyItemScope.() -> Unit = {
        YdsSampleTypographyLambda4()
    }

  internal val lambda_5: @Composable LazyItemScope.() -> Unit = {
        YdsSampleTypographyLambda5()
    }

  internal val lambda_6: @Composable LazyItemScope.() -> Unit = {
        YdsSampleTypographyLambda6()
    }

  internal val lambda_7: @Composable LazyItemScope.() -> Unit = {
        YdsSampleTypographyLambda7()
    }
}
