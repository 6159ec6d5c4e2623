/*
 * Object with a composable RowScope extension that renders no content.
 */
package kr.solvavik.abouthere.common.yds.components.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object ButtonDockLambda15 {
    @Composable
    fun RowScope.invoke() {

    }
}
