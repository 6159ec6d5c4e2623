/*
 * Provides a private singleton of type () -> Unit whose invoke does nothing when called.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

private object PlaceDetailContractOnClickBack: () -> Unit {
    override fun invoke() { }
}
