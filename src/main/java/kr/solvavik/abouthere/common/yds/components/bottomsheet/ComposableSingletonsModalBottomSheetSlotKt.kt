package kr.solvavik.abouthere.common.yds.components.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Empty slots render nothing and take no space.
 */
val lambda1: @Composable () -> Unit = { }

val lambda2: @Composable () -> Unit = { }

val lambda3: @Composable ColumnScope.() -> Unit = { }

val lambda4: @Composable () -> Unit = { }

val lambda5: @Composable () -> Unit = { Handlebar() }

val lambda6: @Composable () -> Unit = { }

val lambda7: @Composable ColumnScope.() -> Unit = { }

val lambda8: @Composable () -> Unit = { }

val lambda9: @Composable () -> Unit = { Handlebar() }

val lambda10: @Composable () -> Unit = { Handlebar() }

val lambda11: @Composable () -> Unit = { }

val lambda12: @Composable () -> Unit = { }

val lambda13: @Composable () -> Unit = { Handlebar() }

/**
 * Fixed 100.dp light-gray full-width box used as placeholder sheet content.
 */
val lambda14: @Composable ColumnScope.() -> Unit = {
    Box(
        modifier = Modifier
            .height(100.dp)
            .fillMaxWidth()
            .background(Color.LightGray)
    )
}

val lambda15: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier
            .height(100.dp)
            .fillMaxWidth()
            .background(Color.LightGray)
    )
}

/**
 * Weight 1 with fill = false lets the list shrink to fit its items yet never take more than the
 * column's remaining height, so a long list scrolls inside the sheet instead of pushing it past
 * the screen.
 */
val lambda16: @Composable ColumnScope.() -> Unit = {
    LazyColumn(modifier = Modifier
        .padding(start = 20.dp, end = 20.dp)
        .weight(1F, false)) {
        // The item reuses lambda15, one 100.dp light-gray full-width box, so this list always
        // holds exactly one row.
        item(content = lambda15)
    }
}

val lambda17: @Composable () -> Unit = { }
