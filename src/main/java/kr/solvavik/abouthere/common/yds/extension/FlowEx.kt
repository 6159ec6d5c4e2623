package kr.solvavik.abouthere.common.yds.extension

import android.os.SystemClock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Collects the first event, SKIP the rest of events for [periodMillis] milliseconds, and repeats...
 * @param periodMillis - time window for the first event, which decides whether to skip
 *                      the following ones.
 */
fun <T> Flow<T>.throttleFirst(periodMillis: Long): Flow<T> {
    // The window is timed with SystemClock.uptimeMillis, which does not advance during deep sleep,
    // so time asleep does not count toward it.
    return flow {
        // Starting at zero lets the first value through, since uptime at collection already
        // exceeds any usual period.
        var lastTime = 0L
        collect { value ->
            val currentTime = SystemClock.uptimeMillis()
            // A value arriving exactly periodMillis after the last emitted one is emitted. With a
            // 500 ms period, values at 1000, 1300 and 1500 emit 1000 and 1500.
            if (currentTime - lastTime >= periodMillis) {
                // Only emitted values restart the window, so dropped values never extend it.
                lastTime = currentTime
                emit(value)
            }
        }
    }
}
