/*
 * Logs the user out from a web view: turns push off in analytics, logs out, clears notifications
 * and restarts the app.
 */
package kr.solvavik.abouthere.base.webview

import kotlinx.coroutines.CoroutineScope
import kr.solvavik.abouthere.base.extension.clearNotification

internal class LogoutRestartAction(
    private val fragment: GCWebFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A detached fragment skips every step, so there is no partial logout.
        if (fragment.activity == null) return
        with(fragment) {
            analyticsManager.sendPushOnOff(false)
            userManager.logout()
            fragment.activity?.clearNotification()
            appConfig.restartApp(activity)
        }
    }
}
