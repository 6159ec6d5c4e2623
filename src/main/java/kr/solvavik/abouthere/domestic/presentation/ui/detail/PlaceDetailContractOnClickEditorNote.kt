/*
 * Implements (String) -> Unit as a private object that ignores the passed string.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

private object PlaceDetailContractOnClickEditorNote: (String) -> Unit {
    override fun invoke(value: String) { }
}
