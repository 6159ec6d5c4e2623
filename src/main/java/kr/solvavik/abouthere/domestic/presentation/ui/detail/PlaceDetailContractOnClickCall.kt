/*
 * Supplies a file-private () -> Unit object; invoking it does nothing and returns Unit.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

private object PlaceDetailContractOnClickCall: () -> Unit {
    override fun invoke() { }
}
