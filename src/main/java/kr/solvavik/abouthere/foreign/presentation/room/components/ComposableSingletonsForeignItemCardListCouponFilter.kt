/*
 * Holds one prebuilt composable lambda that renders ForeignItemCardListCouponFilter as activated,
 * with its other parameters left at their defaults.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsForeignItemCardListCouponFilterKt {
    internal val `lambda-1`: @Composable () -> Unit = { ->
        ForeignItemCardListCouponFilter(
            isActivated = true,
        )
    }
}
