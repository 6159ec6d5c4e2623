package kr.solvavik.abouthere.common.yds.components.input

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * BoxInputDecorationBox cancel icon 행 슬롯 composable lambda.
 *
 * @property cancelIconButton 클리어 아이콘
 * @property transformedText 입력 텍스트 (비어있지 않을 때만 아이콘 표시)
 * @property trailingIconButton 후행 아이콘 (Spacer 제어용)
 * @property timeText 시간 텍스트 (Spacer 제어용)
 * @property actionButton 액션 버튼 (Spacer 제어용)
 * @property isFocused 포커스 상태
 */

internal class CancelIconRowSlot(
     val cancelIconButton: (@Composable () -> Unit)?,
     val transformedText: String,
     val trailingIconButton: (@Composable () -> Unit)?,
     val timeText: (@Composable () -> Unit)?,
     val actionButton: (@Composable () -> Unit)?,
     val isFocused: State<Boolean>,
) {

     /**
      * Shows the clear icon only when one is given, text is non-empty and the field is focused.
      */
     @Composable
     operator fun invoke(rowScope: RowScope) {
        // A null clear icon emits nothing, not even spacers.
        cancelIconButton ?: return
        if (transformedText.isNotEmpty() && isFocused.value) {
            Spacer(Modifier.width(4.dp))
            cancelIconButton.invoke()

            // Trailing 4.dp spacer is added only when the clear icon is the last element in the
            // row; otherwise the next slot's leading spacer provides the gap.
            if (trailingIconButton == null && timeText == null && actionButton == null) {
                Spacer(Modifier.width(4.dp))
            }
        }
    }
}
