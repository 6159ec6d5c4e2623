/*
 * Provides a private () -> Unit object; calling invoke has no effect at all.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

private object PlaceDetailContractOnClickFacility: () -> Unit {
    override fun invoke() { }
}
