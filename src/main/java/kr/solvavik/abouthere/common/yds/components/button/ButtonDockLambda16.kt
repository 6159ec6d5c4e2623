/*
 * Object whose ColumnScope composable extension draws one YDSDivider in the SmallPrimary style
 * inside a column.
 */
package kr.solvavik.abouthere.common.yds.components.button

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import kr.solvavik.abouthere.common.yds.components.divider.DividerStyle
import kr.solvavik.abouthere.common.yds.components.divider.YDSDivider

internal object ButtonDockLambda16 {

    @Composable
    fun ColumnScope.invoke() {
        YDSDivider(style = DividerStyle.SmallPrimary())
    }
}
