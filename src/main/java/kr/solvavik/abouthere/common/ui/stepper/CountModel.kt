/*
 * Abstract counter state with a current count, min and max bounds, a start value and display text
 * for any count, copyable by shallow clone.
 */
package kr.solvavik.abouthere.common.ui.stepper

abstract class CountModel: Cloneable {

    abstract var count: Int

    abstract var min: Int

    abstract var max: Int

    abstract fun getCountText(count: Int): String

    abstract var start: Int

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): CountModel = super.clone() as CountModel
}
