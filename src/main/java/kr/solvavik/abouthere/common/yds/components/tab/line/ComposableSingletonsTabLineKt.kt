/*
 * Holds three top-level composable lambdas that each draw the same 1 dp Divider in nds96. Because
 * they are top-level vals, each lambda is created once and reused on every recomposition.
 */
package kr.solvavik.abouthere.common.yds.components.tab.line

import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.nds96

internal val tabLineLambda1: @Composable () -> Unit = {
    Divider(
        thickness = 1.dp,
        color = nds96
    )
}

internal val tabLineLambda2: @Composable () -> Unit = {
    Divider(
        thickness = 1.dp,
        color = nds96
    )
}

internal val tabLineLambda3: @Composable () -> Unit = {
    Divider(
        thickness = 1.dp,
        color = nds96
    )
}
