/*
 * Implements () -> Unit as a private singleton whose invoke body is empty, so calls have no
 * effect.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

private object PlaceDetailContractOnClickBillInfo: () -> Unit {
    override fun invoke() { }
}
