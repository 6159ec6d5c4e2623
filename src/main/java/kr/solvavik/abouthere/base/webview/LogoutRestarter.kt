/*
 * Logs out and fully resets the app. Push is turned off in analytics, the user is logged out and
 * notifications are cleared, with the app restart last. The scope argument is unused.
 */
package kr.solvavik.abouthere.base.webview

import kotlinx.coroutines.CoroutineScope
import kr.solvavik.abouthere.base.extension.clearNotification

//로그아웃, 앱을 완전히 초기화한다.

internal class LogoutRestarter(
    private val activity: GCWebActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.analyticsManager.sendPushOnOff(false)
        activity.userManager.logout()
        activity.clearNotification()
        activity.appConfig.restartApp(activity)
    }
}
