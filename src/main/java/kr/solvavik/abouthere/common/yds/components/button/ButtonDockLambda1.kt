/*
 * Object holding a composable RowScope extension that emits no UI when called.
 */
package kr.solvavik.abouthere.common.yds.components.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object ButtonDockLambda1 {
    @Composable
    fun RowScope.invoke() {

    }
}
