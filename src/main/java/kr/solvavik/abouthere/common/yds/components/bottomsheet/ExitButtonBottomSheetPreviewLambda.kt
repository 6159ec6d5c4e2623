/*
 * A private singleton callback whose invoke performs no work at all.
 */
package kr.solvavik.abouthere.common.yds.components.bottomsheet

private object ExitButtonBottomSheetPreviewLambda: () -> Unit {
    override fun invoke() {

    }
}
