/*
 * Adapts OnCountChange to a settable lambda that countChange builds in a DSL block, and makes any
 * call a no-op while no lambda is set.
 */
@file:JvmName("OnCountChangeKt")

package kr.solvavik.abouthere.common.ui.stepper

class OnCountChangeImpl : OnCountChange {

    var onCountChange: ((count: Int, changeType: OnCountChange.ChangeType) -> Unit)? = null

    override fun onCountChange(count: Int, changeType: OnCountChange.ChangeType) {
        onCountChange?.invoke(count, changeType)
    }
}

fun countChange(block: OnCountChangeImpl.() -> Unit): OnCountChangeImpl {
    return OnCountChangeImpl().apply { block.invoke(this) }
}
