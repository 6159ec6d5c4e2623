/*
 * Provides a no-argument callback whose invocation has no effect at all.
 */
package kr.solvavik.abouthere.common.yds.components.input

internal class TimeInputFieldPreviewLambda2 : Function0<Unit> {
    override fun invoke() {}
}
