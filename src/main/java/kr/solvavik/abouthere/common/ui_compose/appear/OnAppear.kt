/*
 * Contract for an item told its position when it appears; isAppear is atomic for cross-thread
 * updates.
 */
package kr.solvavik.abouthere.common.ui_compose.appear

import java.util.concurrent.atomic.AtomicBoolean

interface OnAppear {
    val isAppear: AtomicBoolean
    val isAppearAlwaysCall: Boolean // 스크롤 할 때마다 호출되는 지
    var shouldIgnoreAppearCall: Boolean
    fun onAppear(
        position: Int
    )
}
