/*
 * Holds three empty composable lambdas with a ColumnScope receiver, each created once and reused
 * wherever an empty column body is passed.
 */
package kr.solvavik.abouthere.common.yds.components.dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal object YDSDialogContainerSingletons {
    @JvmStatic
    val lambda1: @Composable ColumnScope.() -> Unit = {
    }

    @JvmStatic
    val lambda2: @Composable ColumnScope.() -> Unit = {
    }

    @JvmStatic
    val lambda3: @Composable ColumnScope.() -> Unit = {
    }
}
