package kr.solvavik.abouthere.common.yds.components.input

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * BoxInputDecorationBox trailing icon 행 슬롯 composable lambda.
 *
 * @property trailingIconButton 후행 아이콘
 * @property timeText 시간 텍스트 (Spacer 제어용)
 * @property actionButton 액션 버튼 (Spacer 제어용)
 */

internal class TrailingIconRowSlot(
     val trailingIconButton: (@Composable () -> Unit)?,
     val timeText: (@Composable () -> Unit)?,
     val actionButton: (@Composable () -> Unit)?,
) {

     /**
      * Emits nothing when no trailing icon is given.
      */
     @Composable
     operator fun invoke(rowScope: RowScope) {
        trailingIconButton ?: return
        Spacer(Modifier.width(4.dp))
        trailingIconButton.invoke()

        // Closing 8.dp spacer is added only if no time text or action button follows, which bring
        // their own spacing.
        if (timeText == null && actionButton == null) {
            Spacer(Modifier.width(8.dp))
        }
    }
}
