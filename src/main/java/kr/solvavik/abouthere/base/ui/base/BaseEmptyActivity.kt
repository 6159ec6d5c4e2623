/*
 * Finishes the activity five minutes after creation unless a listener takes over. onCreate starts
 * a TickFlow on lifecycleScope with a 300000 ms period. On a collected tick, the activity either
 * finishes or calls timerCollectListener, and then destroy() is called on that TickFlow.
 */
package kr.solvavik.abouthere.base.ui.base

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.lifecycleScope
import java.util.concurrent.TimeUnit
import kr.solvavik.abouthere.base.flow.TickFlow
import kr.solvavik.lib.gclog.gcLogD

@StabilityInferred(parameters = 0)
abstract class BaseEmptyActivity : BaseActivity(0) {

    private var timerFlow: TickFlow? = null

    var timerCollectListener: (() -> Unit)? = null

    fun startTimer() {
        gcLogD()
        timerFlow = TickFlow(lifecycleScope, TimeUnit.MINUTES.toMillis(5)).apply {
            collect {
                gcLogD("collect")
                // Setting timerCollectListener before the tick arrives replaces finishing with the
                // listener's action.
                if(timerCollectListener == null) {
                    gcLogD("timerCollectListener is null")
                    finish()
                } else {
                    gcLogD("timerCollectListener is not null")
                    timerCollectListener?.invoke()
                }

                destroy()
            }
            startTick()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startTimer()
    }

    override fun onDestroy() {
        super.onDestroy()
        gcLogD()
        // Null-safe when startTimer never created a timer.
        timerFlow?.destroy()

    }
}
