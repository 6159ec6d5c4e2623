/*
 * Holds four composable lambdas with a ColumnScope receiver and empty bodies, so invoking any of
 * them inside a Column emits nothing.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * The members differ only by name, and as properties of an object each is created once and reused
 * on every access.
 */
object ComposableSingletonsItemCardPriceKt {
    // ComposableSingletons$ItemCardPriceKt.lambda-1

    internal val lambda_1: @Composable ColumnScope.() -> Unit = {
    }

    // ComposableSingletons$ItemCardPriceKt.lambda-2

    internal val lambda_2: @Composable ColumnScope.() -> Unit = {
    }

    // ComposableSingletons$ItemCardPriceKt.lambda-3

    internal val lambda_3: @Composable ColumnScope.() -> Unit = {
    }

    // ComposableSingletons$ItemCardPriceKt.lambda-4

    internal val lambda_4: @Composable ColumnScope.() -> Unit = {
    }
}
