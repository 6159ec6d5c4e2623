/*
 * A private singleton callback whose invoke intentionally performs no action.
 */
package kr.solvavik.abouthere.common.yds.components.bottomsheet

private object ModalBottomSheetSlotLambda: () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
