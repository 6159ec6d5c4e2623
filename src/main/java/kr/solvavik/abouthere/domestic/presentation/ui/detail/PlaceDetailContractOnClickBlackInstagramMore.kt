/*
 * Implements () -> Unit as a file-private object whose invoke performs no action.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

private object PlaceDetailContractOnClickBlackInstagramMore: () -> Unit {
    override fun invoke() { }
}
