/*
 * A private callback that takes a Boolean flag and does nothing.
 */
package kr.solvavik.abouthere.common.yds.sample.local.slider

private object GCSliderLambda8 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit
}
