/*
 * A no-argument callback whose invocation does nothing and returns Unit.
 */
package kr.solvavik.abouthere.notice.presentation

internal object LoadingScreenAction : Function0<Unit> {
    override fun invoke() {
        // do nothing
    }
}
