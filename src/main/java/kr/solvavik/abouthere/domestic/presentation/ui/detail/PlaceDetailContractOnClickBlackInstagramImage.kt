/*
 * Supplies a private (Int) -> Unit singleton that ignores its Int argument and does nothing.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

private object PlaceDetailContractOnClickBlackInstagramImage : (Int) -> Unit {
    override fun invoke(value: Int) {}
}
