/*
 * Puts the timer text into a composable slot, forwarding total seconds, the running flag, colors
 * and the timeout callback to the time text composable unchanged.
 */
package kr.solvavik.abouthere.common.yds.components.input

import androidx.compose.runtime.Composable

private class TimeInputFieldTimer(
    private val totalTimeSeconds: Long,
    private val isTimerRunning: Boolean,
    private val colors: InputFieldColors,
    private val onTimeout: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        InputFieldTimeText(
            totalTimeSeconds = totalTimeSeconds,
            isTimerRunning = isTimerRunning,
            colors = colors,
            onTimeout = onTimeout
        )
    }
}
