/*
 * Extension helpers for RecyclerView scrolling and touch handling. The smooth-scroll helpers set a
 * target on a LinearSmoothScroller and pass it to the layout manager, so they do nothing without
 * one. The touch listeners ask the parent not to intercept, and always return false.
 */
package kr.solvavik.abouthere.common.ui.extension

import android.view.MotionEvent
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.centerSmoothToPosition(position: Int){
    val smoothScroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(context) {
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Returns box center minus item center, so the item ends up centered whatever
            // snapPreference is; for example, box 0..1000 and item 800..1000 give 500 - 900 =
            // -400.
            return boxStart + (boxEnd - boxStart) / 2 -
                    (viewStart + (viewEnd - viewStart) / 2)
        }
    }

    smoothScroller.targetPosition = position
    layoutManager?.startSmoothScroll(smoothScroller)
}

fun RecyclerView.onCustomInterceptTouch(){
    addOnItemTouchListener(object :RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            if (e.action == MotionEvent.ACTION_DOWN) {
                // The parent is told only on ACTION_DOWN, once per gesture, so the whole gesture
                // stays with this list in any direction.
                rv.parent?.requestDisallowInterceptTouchEvent(true)
            }
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    })
}

fun RecyclerView.onDisallowParentInterceptWhenVerticalScroll(){
    addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener(){
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            // The parent is blocked only while the list can scroll vertically in either direction;
            // a list that fits its content leaves the parent free to intercept.
            if(rv.canScrollVertically(-1) || rv.canScrollVertically(1)){
                rv.parent.requestDisallowInterceptTouchEvent(true)
            }
            return false
        }
    })
}

fun RecyclerView.refreshAdapter(isNeedStateRestore : Boolean = true) {
    val currentState = layoutManager?.onSaveInstanceState()
    // Reassigning the same adapter makes the list rebind its items; the layout manager state saved
    // just before is restored afterwards unless the caller opts out.
    adapter = this.adapter
    if(isNeedStateRestore){
        layoutManager?.onRestoreInstanceState(currentState)
    }
}

/**
 * snapPreference
 * LinearSmoothScroller.SNAP_TO_END : 우로 끝
 * LinearSmoothScroller.SNAP_TO_START : 좌로 끝
 * see [LinearSmoothScroller.SNAP_TO_START]
 */
fun RecyclerView.smoothSnapToPosition(position: Int, snapPreference: Int = LinearSmoothScroller.SNAP_TO_START) {
    val smoothScroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            return snapPreference
        }

        override fun getHorizontalSnapPreference(): Int {
            return snapPreference
        }
    }

    smoothScroller.targetPosition = position
    layoutManager?.startSmoothScroll(smoothScroller)
}
