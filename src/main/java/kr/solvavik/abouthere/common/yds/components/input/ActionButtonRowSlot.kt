/*
 * Renders an optional action button inside a row, with a 4 dp gap before it and an 8 dp gap after
 * it. When there is no button, it emits nothing.
 */
package kr.solvavik.abouthere.common.yds.components.input

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * BoxInputDecorationBox action button 행 슬롯 composable lambda.
 *
 * @property actionButton 액션 버튼
 */

internal class ActionButtonRowSlot(
     val actionButton: (@Composable () -> Unit)?,
) {

     @Composable
     operator fun invoke(rowScope: RowScope) {
        // A null button returns early, so neither spacer is added.
        actionButton ?: return
        Spacer(Modifier.width(4.dp))
        actionButton.invoke()
        Spacer(Modifier.width(8.dp))
    }
}
