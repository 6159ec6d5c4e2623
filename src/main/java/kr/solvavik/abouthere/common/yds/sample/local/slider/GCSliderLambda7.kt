/*
 * A private no-op callback that takes a Boolean and ignores it.
 */
package kr.solvavik.abouthere.common.yds.sample.local.slider

private object GCSliderLambda7 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit
}
