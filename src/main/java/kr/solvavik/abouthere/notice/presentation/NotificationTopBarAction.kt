/*
 * An empty no-argument action; calling it has no effect.
 */
package kr.solvavik.abouthere.notice.presentation

internal object NotificationTopBarAction : Function0<Unit> {
    override fun invoke() {
        // do nothing
    }
}
