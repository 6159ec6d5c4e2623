/*
 * Supplies a private (Int) -> Unit object whose invoke ignores the Int and returns Unit.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

private object PlaceDetailContractOnClickPaymentBenefits: (Int) -> Unit {
    override fun invoke(value: Int) { }
}
