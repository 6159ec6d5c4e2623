/*
 * Advances a ViewPager2 one page at a time on a timer. It posts steps to a Handler every
 * scrollDuration seconds and moves each page with a fake-drag animation. startAutoRolling clears
 * pending posts and schedules a step, and each step reschedules itself only after a successful
 * move. So the chain ends when no next page exists, the activity is finishing, or stopAutoRolling
 * sets the flag. When isStopWhenItTouched is true, touching the pager's first child pauses rolling
 * on down or move and resumes it on up or cancel.
 */
package kr.solvavik.abouthere.common.ui.viewpager

import android.annotation.SuppressLint
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kr.solvavik.abouthere.common.ui.extension.getActivity
import kr.solvavik.abouthere.common.ui.extension.setCurrentItemWithFakeDrag
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogW

@SuppressLint("ClickableViewAccessibility")
class AutoScrollViewPager2 constructor(
    private val viewPager: ViewPager2,
    scrollDuration: Int,
    private val isStopWhenItTouched: Boolean, // 각 viewPager item 터치시 빠른시간에 페이지가 넘어가는 처리를 제어할 때 true
    private val isInfinite: Boolean = false, // 무한 스크롤 여부
    var itemCount: Int? = null // 아이템 개수 (null 이면 adapter 의 아이템 개수 사용)
) {

    @Volatile
    private var stopRolling = false // 이 View가 Touch 된 경우 true가 되는 플래그
    private val handler = Handler()
    /**
     * scrollDuration is in seconds, so 3 becomes 3000 ms.
     */
    private val scrollDelay = scrollDuration * 1000 // Millis

    init {
        // If the pager has no child yet, no listener is attached and touches never pause rolling.
        viewPager.getChildAt(0)?.setOnTouchListener { v, event -> handleTouch(v, event) }
    }

    private fun handleTouch(
        v: View,
        event: MotionEvent?,
    ): Boolean {
        if (!isStopWhenItTouched) return false
        when (event?.actionMasked) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> // ACTION_UP시 타이머를 다시 동작
                startAutoRolling()
            MotionEvent.ACTION_DOWN -> // ACTION_DOWN시 타이머를 중단한다.
                stopAutoRolling()
            MotionEvent.ACTION_MOVE -> // ACTION_MOVE시 타이머를 중단한다.
                stopAutoRolling()
        }
        // Returning false leaves the event unconsumed, so swiping still works while the timer is
        // paused.
        return false
    }

    // 페이지 넘기기 구현
    private fun autoScrollStep() {
        if (stopRolling)
            return

        // An explicit itemCount takes priority over the adapter; a count of zero ends the chain
        // without rescheduling.
        val itemCount = itemCount ?: viewPager.adapter?.itemCount ?: 0 // viewPager의 아이템 개수
        if (itemCount == 0)
            return

        // In infinite mode the modulo wraps, so with 5 items at item 4 the next is 0; otherwise it
        // is 5 and the check below stops rolling.
        var nextItem = if (isInfinite)
            (viewPager.currentItem + 1) % itemCount
        else
            viewPager.currentItem + 1

        if (isInfinite && nextItem == itemCount) {
            nextItem = 0
        } else if (nextItem >= itemCount) {
            // Returning here skips scheduleNext, so rolling stays off until startAutoRolling is
            // called again.
            return
        }

        // No move and no reschedule while the hosting activity is finishing.
        viewPager.context.getActivity()?.let {
            if (it.isFinishing) {
                gcLogW("AutoScrollViewPager2", it.javaClass.simpleName + " is Finishing !!!")
                return
            }
        }

        viewPager.setCurrentItemWithFakeDrag(nextItem, 380)

        // Reschedule
        scheduleNext()
    }

    private fun scheduleNext() {
        handler.postDelayed(Runnable { autoScrollStep() }, scrollDelay.toLong())
    }

    fun startAutoRolling() {
        gcLogD("AutoScrollViewPager2","Banner startAutoRolling")

        stopRolling = false

        // Clearing pending posts first keeps a single step chain, so repeated start calls never
        // stack timers and speed up paging.
        handler.removeCallbacksAndMessages(null)

        scheduleNext()
    }

    fun stopAutoRolling() {
        gcLogD("AutoScrollViewPager2","Banner stopAutoRolling")

        // Besides cancelling posts, the flag makes any step that is already running return early.
        stopRolling = true

        handler.removeCallbacksAndMessages(null)
    }

    fun isStopRolling(): Boolean {
        return stopRolling
    }
}
