/*
 * Implements () -> Unit as a private singleton whose invoke has an empty body.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

private object PlaceDetailContractOnClickBtfPlaceRating: () -> Unit {
    override fun invoke() { }
}
