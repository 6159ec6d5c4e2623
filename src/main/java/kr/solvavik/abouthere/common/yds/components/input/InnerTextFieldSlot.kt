package kr.solvavik.abouthere.common.yds.components.input

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * BoxInputDecorationBox inner text field 슬롯 composable lambda.
 *
 * @property cancelIconButton 클리어 아이콘 (포커스 시 end padding 조정용)
 * @property isFocused 포커스 상태
 * @property innerTextField BasicTextField inner 콘텐츠
 */

internal class InnerTextFieldSlot(
     val cancelIconButton: (@Composable () -> Unit)?,
     val isFocused: State<Boolean>,
     val innerTextField: @Composable () -> Unit,
) {

     /**
      * Wraps the inner text field with horizontal padding that depends on focus and on whether a
      * clear icon exists.
      */
     @Composable
     operator fun invoke() {
        val innerStartPadding = 18.dp
        // End padding drops to 0.dp when focused, since the clear icon row then supplies its own
        // spacing. With no clear icon it is always 0.dp; only an unfocused field with a clear icon
        // gets 18.dp.
        val innerEndPadding = if (isFocused.value || cancelIconButton == null) {
            0.dp
        } else {
            18.dp
        }
        Box(
            modifier = Modifier.padding(start = innerStartPadding, end = innerEndPadding)
        ) { innerTextField() }
    }
}
