/*
 * Waits 300 ms, then reruns MainActivity's deep link handling on the activity's current intent.
 */
package kr.solvavik.abouthere.ui.main

import kotlinx.coroutines.delay

internal class HandleDeepLinkStandByOkRoutine(
    private val activity: MainActivity
): suspend () -> Unit {
    override suspend fun invoke() {
        delay(300L)

        //딥링크 처리 대기
        activity.handleDeepLink(activity.intent)
    }
}
