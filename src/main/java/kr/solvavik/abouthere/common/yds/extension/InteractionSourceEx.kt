/*
 * Exposes an InteractionSource's presses as a Boolean state that turns true on each press and
 * falls back to false a set delay after any other interaction, such as a release or cancel.
 */
package kr.solvavik.abouthere.common.yds.extension

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.delay

/**
 * @Note 클릭 이벤트를 [collectAsState]처럼 return
 * @Usage
 * PressInteraction.Press -> return true
 * PressInteraction.Release -> return false
 *
 * [delayTimeMillis] : false 지연 시간 (0... : 지연 없음)
 */
@Composable
fun InteractionSource.collectIsClickedAsDelayedState(
    delayTimeMillis: Long = 100L
): State<Boolean> {

    val isClicked = remember {
        mutableStateOf(false)
    }

    LaunchedEffect(key1 = this) {
        interactions.collect {
            when(it) {
                is PressInteraction.Press -> {
                    isClicked.value = true
                }
                else -> {
                    // collect suspends here, so a press arriving during the delay is handled only
                    // after this interaction has set the state false.
                    delay(delayTimeMillis)
                    isClicked.value = false
                }
            }
        }
    }

    return isClicked
}
