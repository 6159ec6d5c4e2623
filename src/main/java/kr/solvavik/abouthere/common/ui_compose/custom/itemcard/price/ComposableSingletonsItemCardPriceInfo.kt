/*
 * Holds two no-argument composable lambdas with empty bodies, and calling either emits no UI.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price

import androidx.compose.runtime.Composable

/**
 * Each lambda is created once with the object and returns the same instance on every read.
 */
object ComposableSingletonsItemCardPriceInfoKt {
    // ComposableSingletons$ItemCardPriceInfoKt.lambda-1

    internal val lambda_1: @Composable () -> Unit = {
    }

    // ComposableSingletons$ItemCardPriceInfoKt.lambda-2

    internal val lambda_2: @Composable () -> Unit = {
    }
}
