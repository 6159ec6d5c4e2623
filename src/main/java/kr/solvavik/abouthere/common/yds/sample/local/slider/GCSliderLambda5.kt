/*
 * A private no-op callback that takes a float range, ignores it and returns Unit.
 */
package kr.solvavik.abouthere.common.yds.sample.local.slider

import kotlin.ranges.ClosedFloatingPointRange

private object GCSliderLambda5: (ClosedFloatingPointRange<Float>) -> Unit {
    override fun invoke(p1: ClosedFloatingPointRange<Float>) = Unit
}
