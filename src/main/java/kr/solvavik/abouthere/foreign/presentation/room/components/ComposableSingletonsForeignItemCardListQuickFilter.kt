/*
 * Holds one composable lambda, run in a LazyItemScope, that draws an empty Spacer 20 dp wide with
 * no height set. It gives a lazy list a fixed horizontal gap as an item.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsForeignItemCardListQuickFilterKt {
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.width(20.dp))
    }
}
