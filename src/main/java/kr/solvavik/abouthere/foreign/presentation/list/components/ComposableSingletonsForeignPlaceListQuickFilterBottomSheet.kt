/*
 * Keeps three fixed lazy-list item bodies as top-level values, so each call site reuses one lambda
 * instance. Each body draws only a full-width blank gap.
 */
package kr.solvavik.abouthere.foreign.presentation.list.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val lambda2: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.fillMaxWidth().height(32.dp))
}
internal val lambda3: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.fillMaxWidth().height(32.dp))
}
/**
 * Unlike lambda2 and lambda3, this gap is 35 dp tall rather than 32 dp.
 */
internal val lambda1: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.fillMaxWidth().height(35.dp))
}
