package kr.solvavik.abouthere.common.yds.components.chips

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import kr.solvavik.abouthere.common.yds.extension.collectIsClickedAsDelayedState

/**
 * [key]의 상태 값을 읽음
 */
internal fun readBooleanState(key: State<Boolean>): Boolean = key.value

/**
 * return [ChipStyle]에서 [ChipState]를 반환
 * @param selected 선택된 상태인지
 * @param disabled 비활성화인지
 * @param interactionSource 상태 Flow
 */
@Composable
internal fun ChipStyle.getCurrentChipState(
    selected: Boolean,
    disabled: Boolean,
    interactionSource: MutableInteractionSource
): ChipState {
    // Pressed comes from the interaction source through a delayed collector, so the pressed look
    // can lag or outlast the touch itself.
    val isPressed = interactionSource.collectIsClickedAsDelayedState()

    // Disabled is checked first, so a disabled chip shows its disabled look whatever the selected
    // or pressed values are.
    return when {
        // disabled
        disabled -> {
            this.disabled
        }
        // press Default
        selected.not() && readBooleanState(isPressed) -> {
            this.defaultPress
        }
        // default
        selected.not() && readBooleanState(isPressed).not() -> {
            this.default
        }
        // press Selected
        selected && readBooleanState(isPressed) -> {
            this.selectedPress
        }
        // selected
        selected && readBooleanState(isPressed).not() -> {
            this.selected
        }
        else -> {
            this.default
        }
    }
}
