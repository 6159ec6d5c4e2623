/*
 * Suspends for three seconds, then plays the toolbar's popup disappear animation.
 */
package kr.solvavik.abouthere.base.widget.gnb

import kotlinx.coroutines.delay

private suspend fun ListToolbar.hidePopupAfterDelay() {
    delay(3000)
    disappearPopupAnimate()
}
