/*
 * initialize converts the end time to epoch millis and calls start. start measures the time left
 * against the wall clock, draws it once and, while time remains, runs a CountDownTimer that
 * redraws on each tick and calls onTimeOver when it finishes. Detaching cancels the timer and
 * records whether it was still running. Attaching again restarts from the real time left, and if
 * the end passed while the view was detached, it calls onTimeOver at that point.
 */
package kr.solvavik.abouthere.common.ui

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.concurrent.TimeUnit
import kr.solvavik.abouthere.common.ui.databinding.CellCountDownTimerBinding

/**
 * 종료 시각까지 남은 시간을 시/분/초 두 자리씩(cell_count_down_timer) 보여주는 타이머.
 * [initialize] 의 endTime 은 종료 시각(epoch, [TimeUnit] 단위)이고, 0이 되면 00:00:00 에서 멈춘다.
 */
class CountDownTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /** ALL: 시:분:초, HOUR_AND_MINUTE: 시:분, MINUTE_AND_SECOND: 분:초 */
    enum class Mode { ALL, HOUR_AND_MINUTE, MINUTE_AND_SECOND }

    data class UiData(
        val leftHours: String,
        val rightHours: String,
        val leftMinutes: String,
        val rightMinutes: String,
        val leftSeconds: String,
        val rightSeconds: String,
        val endText: String,
        val mode: Mode
    ) {
        companion object {
            /** 남은 시간 [remainMillis] 를 자리수별로 나눈다. 100시간 이상이면 앞자리에 나머지 자리가 붙는다. */
            fun of(remainMillis: Long, endText: String, mode: Mode): UiData {
                // A negative time left, as when the end has already passed, is shown as zeros.
                val remain = remainMillis.coerceAtLeast(0L)
                // For example, 3,723,000 ms gives hours "01", minutes "02" and seconds "03", each
                // split into two digits such as "0" and "1".
                val hours = "%02d".format(TimeUnit.MILLISECONDS.toHours(remain))
                val minutes = "%02d".format(TimeUnit.MILLISECONDS.toMinutes(remain) % 60)
                val seconds = "%02d".format(TimeUnit.MILLISECONDS.toSeconds(remain) % 60)
                return UiData(
                    hours.dropLast(1), hours.takeLast(1),
                    minutes.dropLast(1), minutes.takeLast(1),
                    seconds.dropLast(1), seconds.takeLast(1),
                    endText, mode
                )
            }
        }
    }

    private val binding = CellCountDownTimerBinding.inflate(LayoutInflater.from(context), this, true)

    private var timer: CountDownTimer? = null
    /**
     * Zero means initialize has not run, and onAttachedToWindow restarts the count only when this
     * is above zero.
     */
    private var endTimeMillis = 0L
    private var endText = ""
    private var intervalMillis = 1000L
    private var mode = Mode.ALL
    private var onTimeOver: (() -> Unit)? = null
    private var interrupted = false

    /** Called once when the count reaches zero (the home's group-buying timer title). */
    fun setTimeOver(listener: () -> Unit) {
        onTimeOver = listener
    }

    fun initialize(endTime: Long, endText: String, interval: Long, timeUnit: TimeUnit, mode: Mode) {
        this.endTimeMillis = timeUnit.toMillis(endTime)
        this.endText = endText
        // interval is always taken as milliseconds, and timeUnit converts only endTime.
        this.intervalMillis = interval
        this.mode = mode
        start()
    }

    private fun start() {
        // Cancelling first keeps a repeated initialize from leaving two timers writing to the
        // binding.
        timer?.cancel()
        val remain = endTimeMillis - System.currentTimeMillis()
        update(remain)
        // When the end is already past, the zeros are shown but onTimeOver is not called.
        if (remain <= 0) return
        timer = object : CountDownTimer(remain, intervalMillis) {
            override fun onTick(millisUntilFinished: Long) = update(millisUntilFinished)
            override fun onFinish() {
                // Clearing timer before the callback lets onAttachedToWindow tell a finished count
                // from a running one.
                timer = null
                update(0L)
                onTimeOver?.invoke()
            }
        }.start()
    }

    private fun update(remainMillis: Long) {
        binding.item = UiData.of(remainMillis, endText, mode)
        binding.executePendingBindings()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 재부착 시 남은 시간부터 다시 센다.
        if (endTimeMillis > 0 && timer == null) {
            start()
            if (interrupted && timer == null) onTimeOver?.invoke()
        }
        interrupted = false
    }

    override fun onDetachedFromWindow() {
        // This is read before the cancel and the reset below erase whether a count was running.
        interrupted = timer != null
        timer?.cancel()
        timer = null
        super.onDetachedFromWindow()
    }
}
