/*
 * Supplies a file-private () -> Unit singleton whose invoke does nothing when called.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

private object PlaceDetailContractOnClickEvent: () -> Unit {
    override fun invoke() { }
}
