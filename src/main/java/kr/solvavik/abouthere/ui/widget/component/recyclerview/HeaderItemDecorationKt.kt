/*
 * Registers a layout-change listener that is never removed, so the action keeps firing.
 */
package kr.solvavik.abouthere.ui.widget.component.recyclerview

import android.view.View

/**
 * 레이아웃이 변경될 때마다 action을 호출
 */
inline fun View.doOnEachNextLayout(crossinline action: (view: View) -> Unit) {
    addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ -> action(view) }
}
