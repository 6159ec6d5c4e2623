/*
 * Implements (Boolean) -> Unit as a private singleton that ignores its Boolean argument entirely.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

private object PlaceDetailContractOnClickLike : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
