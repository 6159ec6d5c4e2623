/*
 * Object with a ColumnScope composable extension that emits no content.
 */
package kr.solvavik.abouthere.common.yds.components.button

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal object ButtonDockLambda17 {
    @Composable
    fun ColumnScope.invoke() {

    }
}
