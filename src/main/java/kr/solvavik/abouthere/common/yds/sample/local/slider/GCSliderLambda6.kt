/*
 * A private no-op callback with no arguments that returns Unit.
 */
package kr.solvavik.abouthere.common.yds.sample.local.slider

private object GCSliderLambda6: () -> Unit {
    override fun invoke() = Unit
}
