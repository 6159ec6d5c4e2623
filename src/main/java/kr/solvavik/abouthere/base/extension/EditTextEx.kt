package kr.solvavik.abouthere.base.extension

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import kr.solvavik.abouthere.common.ui.extension.hideKeyboard
import kr.solvavik.abouthere.common.ui.extension.showKeyboard

@SuppressLint("ClickableViewAccessibility")
fun EditText.focusScrollWhenMultiLine() {
    setOnTouchListener(::onMultiLineTouch)
}

@SuppressLint("ClickableViewAccessibility")
private fun onMultiLineTouch(v: View, event: MotionEvent): Boolean {
    v.performClick()

    // 여러 줄이 있다면 스크롤할 수 있음 여부 검사.
    if (v.canScrollVertically(-1) || v.canScrollVertically(1)) {
        // Keeps a scrolling parent from taking the drag while the text itself can still scroll.
        v.parent.requestDisallowInterceptTouchEvent(true) // 부모가 터치 이벤트를 가로채지 못하게 방어

        // 터치가 끝나면 부모가 다시 터치 이벤트를 가로챌 수 있도록 허용.
        if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            // Only ACTION_UP hands interception back; an ACTION_CANCEL leaves it disallowed.
            v.parent.requestDisallowInterceptTouchEvent(false)
        }
    }

    // Returning false lets the EditText still handle the touch itself, so cursor placement and
    // text scrolling keep working.
    return false
}

fun EditText.clearFocusAndHideKeyboard(flag : Int = 0) {
    clearFocus()
    hideKeyboard(flag)
}

fun EditText.focusAndShowKeyboard() {
    requestFocus()
    showKeyboard()
}
