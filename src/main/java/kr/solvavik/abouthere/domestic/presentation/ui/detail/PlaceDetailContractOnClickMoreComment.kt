/*
 * Implements () -> Unit as a file-private singleton whose invoke performs no action.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

private object PlaceDetailContractOnClickMoreComment: () -> Unit {
    override fun invoke() { }
}
