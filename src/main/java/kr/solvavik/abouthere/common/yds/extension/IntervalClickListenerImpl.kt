/*
 * Suppresses repeated clicks, using the monotonic elapsedRealtime clock.
 */
package kr.solvavik.abouthere.common.yds.extension

import android.os.SystemClock

/**
 * 다중 클릭 방지: 마지막으로 실행한 클릭에서 [intervalMillis]가 지나기 전의 클릭은 버린다.
 */
class IntervalClickListenerImpl(
    private val intervalMillis: Long = DEFAULT_INTERVAL_MILLIS,
) : IntervalClickListener {

    private var lastClickTime = 0L

    override fun onClick(click: () -> Unit) {
        val now = SystemClock.elapsedRealtime()
        // Zero means no click has run yet. Example with 500 ms: clicks at 1000, 1300 and 1600 run
        // at 1000 and 1600, and the dropped click at 1300 does not move lastClickTime.
        if (lastClickTime != 0L && now - lastClickTime < intervalMillis) return
        lastClickTime = now
        click()
    }

    companion object {
        const val DEFAULT_INTERVAL_MILLIS = 500L
    }
}
